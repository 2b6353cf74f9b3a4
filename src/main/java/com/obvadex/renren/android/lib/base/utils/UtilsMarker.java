/*
 * An empty final class with no members; nothing in it runs.
 */
package com.obvadex.renren.android.lib.base.utils;

public final class UtilsMarker {
}
