package com.meltavex.networkdetection;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.meltavex.networkdetection";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 9040200;
    public static final String VERSION_NAME = "9.4.2";
}
