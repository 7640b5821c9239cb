package com.bravora.commonutils.base;

/**
 * The state of a load delivered through LiveData: loading, then success with its data or failure.
 */
public class CommonState<T> {

    public enum STATE {
        STATE_LOADING,
        STATE_SUCCESS,
        STATE_FAILURE
    }

    private final STATE mState;
    private final T mData;

    public CommonState(STATE state, T data) {
        mState = state;
        mData = data;
    }

    public STATE getState() {
        return mState;
    }

    public boolean isSuccess() {
        return mState == STATE.STATE_SUCCESS;
    }

    public T getData() {
        return mData;
    }
}
