/*
 * Wraps the personal-centre fragment layout, whose FrameLayout root holds the contentRv list.
 * inflate builds the layout and returns the binding.
 */
package com.bravora.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravora.modulemain.R;

/**
 * View binding of fragment_x35_personal_centre.xml.
 */
public final class FragmentX35PersonalCentreBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView contentRv;

    private FragmentX35PersonalCentreBinding(FrameLayout rootView, RecyclerView contentRv) {
        this.rootView = rootView;
        this.contentRv = contentRv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentX35PersonalCentreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true, and in that
        // case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_x35_personal_centre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to FrameLayout, and contentRv is looked up once by id under it.
        return new FragmentX35PersonalCentreBinding((FrameLayout) root, root.findViewById(R.id.contentRv));
    }
}
