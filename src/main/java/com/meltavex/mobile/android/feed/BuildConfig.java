package com.meltavex.mobile.android.feed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltavex.mobile.android.feed";
  public static final String BUILD_TYPE = "release";
}
