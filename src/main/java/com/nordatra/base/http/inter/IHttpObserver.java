package com.nordatra.base.http.inter;

import com.nordatra.base.http.error.HttpError;

/**
 * Receives the reply of one request on the main thread: the body parsed into T, or the failure.
 */
public interface IHttpObserver<T> {

    void onHttpSuccess(String requestId, T data);

    /** code: the HTTP status of an error reply, or -1 when the request failed or the body did not parse. */
    void onHttpError(String requestId, int code, HttpError error);
}
