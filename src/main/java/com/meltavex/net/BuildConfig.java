package com.meltavex.net;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltavex.net";
  public static final String BUILD_TYPE = "release";
}
