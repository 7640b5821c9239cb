package com.bravora.commonutils.mvpbase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP base fragment: inflates the view binding through bindView, registers the presenters of
 * addPresenters with this fragment as their view, then runs init, and the presenters' init.
 */
public abstract class BaseMVPFragment<VB extends ViewBinding> extends Fragment {

    protected VB mBinding;

    private final List<BasePresenter> mPresenters = new ArrayList<>();

    protected abstract VB bindView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract void addPresenters();

    protected abstract void init();

    @SuppressWarnings("unchecked")
    protected void addToPresenters(BasePresenter presenter) {
        presenter.attachView(this);
        mPresenters.add(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = bindView(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenters.clear();
        addPresenters();
        init();
        for (BasePresenter presenter : mPresenters) {
            presenter.init();
        }
    }

    /** The hosting activity hands its new intents on to the fragment here. */
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
    }
}
