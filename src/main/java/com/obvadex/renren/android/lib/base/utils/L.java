/*
 * Forwards to android.util.Log at the debug, info, error and warn levels. The one-argument forms
 * all use the fixed tag ObvaDex.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.util.Log;

/**
 * Log shortcuts; a call without a tag logs under the default tag.
 */
public class L {
    private static final String TAG = "ObvaDex";

    private L() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text null instead of passing null on to
        // Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
