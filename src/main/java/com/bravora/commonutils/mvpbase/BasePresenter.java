package com.bravora.commonutils.mvpbase;

/**
 * Presenter of an MVP page: holds its view from attachView until detachView.
 */
public abstract class BasePresenter<V> {

    private V mView;

    void attachView(V view) {
        mView = view;
    }

    void detachView() {
        mView = null;
    }

    /** The page's view, or null once the page is destroyed. */
    protected V getView() {
        return mView;
    }

    /** Runs once the page has built its view. */
    protected void init() {
    }
}
