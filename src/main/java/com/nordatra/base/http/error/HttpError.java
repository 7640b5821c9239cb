package com.nordatra.base.http.error;

/**
 * Why a request failed: the error reply's body, or the exception of a failed or unparsable request.
 */
public class HttpError extends Exception {

    public HttpError(String message, Throwable cause) {
        super(message, cause);
    }
}
