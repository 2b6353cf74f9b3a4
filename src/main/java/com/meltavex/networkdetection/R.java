package com.meltavex.networkdetection;

public final class R {
  private R() {}
}
