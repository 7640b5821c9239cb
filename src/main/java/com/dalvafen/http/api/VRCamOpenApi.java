package com.dalvafen.http.api;

import com.dalvafen.eseecloud30.BuildConfig;

/**
 * The app's identity as the backend knows it, from the build's settings.
 */
public class VRCamOpenApi {

    /** The bundle the backend keys the app's settings by. */
    public static final String APP_BUNDLE = BuildConfig.APPLICATION_ID;
    /** The installed package itself. */
    public static final String REAL_APP_BUNDLE = BuildConfig.APPLICATION_ID;
}
