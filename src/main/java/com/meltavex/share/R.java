package com.meltavex.share;

public final class R {
  private R() {}
}
