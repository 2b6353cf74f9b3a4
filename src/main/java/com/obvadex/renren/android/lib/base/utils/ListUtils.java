/*
 * Treats a null list and an empty list alike as empty.
 */
package com.obvadex.renren.android.lib.base.utils;

import java.util.List;

public class ListUtils {

  public static <V> boolean isEmpty(List<V> list) {
    if (list == null || list.size() == 0) {
      return true;
    }
    return false;
  }
}
