/*
 * Wraps the main_activity_share_device layout: the included limit tip and the share list. bind
 * looks the views up in a fixed order and raises a NullPointerException naming the first absent id.
 */
package com.bravora.modulemain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravora.modulemain.R;

public final class MainActivityShareDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainLayoutShareLimitTipBinding limitTip;

  @NonNull
  public final RecyclerView recyclerView;

  private MainActivityShareDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MainLayoutShareLimitTipBinding limitTip, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.limitTip = limitTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout has no parent, so the root's layout_ attributes are not applied until it
    // is attached.
    return bind(inflater.inflate(R.layout.main_activity_share_device, null, false));
  }

  @NonNull
  public static MainActivityShareDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block and skips the return, reaching the throw with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.limit_tip;
      View limitTip = ViewBindings.findChildViewById(rootView, id);
      if (limitTip == null) {
        break missingId;
      }
      // The included tip layout gets its own binding, built from the found view.
      MainLayoutShareLimitTipBinding binding_limitTip = MainLayoutShareLimitTipBinding.bind(limitTip);

      // id is set again before each lookup so that the exception names the view that actually
      // failed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout.
      return new MainActivityShareDeviceBinding((LinearLayout) rootView, binding_limitTip,
          recyclerView);
    }
    // getResourceName gives the full name in the form package:id/name, for example ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
