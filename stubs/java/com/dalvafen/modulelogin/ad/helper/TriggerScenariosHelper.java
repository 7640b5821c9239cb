/*
 * Stand-in for the ad layer's trigger scenarios (ad services are not rebuilt): it only keeps the
 * page the user is on.
 */
package com.dalvafen.modulelogin.ad.helper;

public class TriggerScenariosHelper {

    private static final TriggerScenariosHelper INSTANCE = new TriggerScenariosHelper();

    private String mScenariosPage;

    public static TriggerScenariosHelper getInstance() {
        return INSTANCE;
    }

    public void setScenariosPage(String page) {
        mScenariosPage = page;
    }
}
