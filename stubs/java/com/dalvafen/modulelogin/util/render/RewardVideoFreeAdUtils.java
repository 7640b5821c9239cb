/*
 * Stand-in for the reward-video ad-free utility (ad services are not rebuilt): with no ads there
 * is nothing to start, pause or destroy.
 */
package com.dalvafen.modulelogin.util.render;

import android.app.Activity;

public class RewardVideoFreeAdUtils {

    public RewardVideoFreeAdUtils(int scene, Activity activity) {
    }

    public void setPagePause(boolean pause) {
    }

    public void start() {
    }

    public void destroy() {
    }
}
