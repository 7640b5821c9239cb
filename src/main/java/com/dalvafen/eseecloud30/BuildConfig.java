package com.dalvafen.eseecloud30;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dhom.yttysx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dIHOOM";
  public static final int VERSION_CODE = 40900091;
  public static final String VERSION_NAME = "4.9.0.9";
}
