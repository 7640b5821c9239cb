package com.dalvafen.bussiness.helper;

/**
 * Process detection; its interceptor keeps the process from being treated as idle while a task
 * such as an APK download runs.
 */
public class ProcessDetectHelper {

    private static final DetectInterceptor INTERCEPTOR = new DetectInterceptor();

    public static DetectInterceptor getInterceptor() {
        return INTERCEPTOR;
    }

    public static class DetectInterceptor {
        private boolean mIntercept;

        public boolean shouldIntercept() {
            return mIntercept;
        }

        public void setInterceptFlag(boolean intercept, int scene) {
            mIntercept = intercept;
        }
    }
}
