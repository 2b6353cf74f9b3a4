/*
 * Classifies the server environment from the base API URL of the config provider, through a lazily
 * created singleton.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.TextUtils;

public class NetWorkUtlConfigUtils {

  private static NetWorkUtlConfigUtils mNetWorkUtlConfigUtils = null;

  private NetWorkUtlConfigUtils() {

  }

  public static NetWorkUtlConfigUtils getInstance() {
    if (mNetWorkUtlConfigUtils == null) {
      synchronized (NetWorkUtlConfigUtils.class) {
        if (mNetWorkUtlConfigUtils == null) {
          mNetWorkUtlConfigUtils = new NetWorkUtlConfigUtils();
        }
      }
    }
    return mNetWorkUtlConfigUtils;
  }


  //判断是否是测试环境
  public boolean isDebug() {
    // An empty URL counts as test; a URL containing "test" counts as test unless it also contains
    // "mc2", so a test URL containing mc2 gives false.
    if (TextUtils.isEmpty(ProviderUtils.getInstance().mConfigProvider.getBaseApiUrl())) {
      return true;
    }
    if (ProviderUtils.getInstance().mConfigProvider.getBaseApiUrl().contains("test")) {
      if (ProviderUtils.getInstance().mConfigProvider.getBaseApiUrl().contains("mc2")) {
        return false;
      }
      return true;
    }
    return false;
  }


  //判断是否是mc2环境
  public boolean isMc2() {
    // Plain substring check, independent of the test marker.
    if (ProviderUtils.getInstance().mConfigProvider.getBaseApiUrl().contains("mc2")) {
      return true;
    }
    return false;
  }
}
