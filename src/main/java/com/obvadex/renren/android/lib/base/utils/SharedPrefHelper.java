/*
 * Reads and writes ints and strings in the app's default SharedPreferences. Each overload without
 * a Context uses the application obtained from AppUtils.getApplicationByReflection, and a missing
 * int key reads as 0 unless a default is given.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefHelper {

    public static final String FIRST_LIVE_CLOSE = "first_live_close";
    public static final String INT_YOUNG = "int_young";
    public static final String FIRST_YOUNG = "first_young";

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getInt(key, defValue, AppUtils.getApplicationByReflection());
    }

    public static int getInt(String key, Context context) {
        return getInt(key, 0, context);
    }

    public static int getInt(String key, int defValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void singlePutInt(String key, int value, Context context) {
        // commit() writes to disk synchronously on the calling thread; its boolean result is
        // dropped.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void singlePutInt(String key, int value) {
        singlePutInt(key, value, AppUtils.getApplicationByReflection());
    }

    public static void singlePutStr(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void singlePutStr(String key, String value) {
        singlePutStr(key, value, AppUtils.getApplicationByReflection());
    }
}
