/*
 * Stand-in for the ad layer (ad services are not rebuilt): there are no ads, so the app never
 * makes a hot start with a splash ad and the listener is only kept.
 */
package com.dalvafen.modulelogin.ad;

public class ADManager {

    public interface AdListener {
        void onAdShowing(boolean showing);
    }

    private static final ADManager INSTANCE = new ADManager();

    private AdListener mAdListener;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public boolean isHotStart() {
        return false;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }
}
