package com.meltavex.net;

public final class R {
  private R() {}
}
