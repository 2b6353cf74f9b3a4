package com.meltavex.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.meltavex.share";
  public static final String BUILD_TYPE = "release";
}
