package com.meltavex.http_framework;

public final class R {
  private R() {}

  public static final class style {
    public static final int AppBaseTheme = 2131886092;

    public static final int AppTheme = 2131886093;

    private style() {}
  }
}
