/*
 * Static accessors for the app's default SharedPreferences, with named wrappers for three keys.
 * Overloads without a Context use RenRenApplication.getContext(), so they need the application
 * context to exist first. Every write uses commit(), which saves to disk synchronously and blocks
 * the calling thread.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fenvador.zhiboapp.base.RenRenApplication;

public class SharedPrefHelper {

    /**
     * FIRST_YOUNG_KEY and FIRST_LIVE_CLOSE_KEY hold strings and INT_YOUNG_KEY holds an int.
     * Reading a key as a different type than it was stored with makes SharedPreferences throw
     * ClassCastException.
     */
    public static final String FIRST_YOUNG_KEY = "first_young";
    public static final String INT_YOUNG_KEY = "int_young";
    public static final String FIRST_LIVE_CLOSE_KEY = "first_live_close";

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(RenRenApplication.getContext()).getBoolean(key, defaultValue);
    }

    /**
     * Returns null if the key was never set, because getString(key) passes a null default.
     */
    public static String getFirstLiveClose() {
        return getString(FIRST_LIVE_CLOSE_KEY);
    }

    public static String getFirstYoung() {
        return getString(FIRST_YOUNG_KEY);
    }

    /**
     * A missing key reads as 0 here, so an unset key looks the same as a stored 0 unless the
     * defaultValue overload is used.
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, RenRenApplication.getContext());
    }

    public static int getInt(String key, int defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static int getInt(String key, Context context) {
        return getInt(key, 0, context);
    }

    public static int getIntYoung() {
        return getInt(INT_YOUNG_KEY);
    }

    public static long getLong(String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(RenRenApplication.getContext()).getLong(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, null, RenRenApplication.getContext());
    }

    public static String getString(String key, String defaultValue) {
        return getString(key, defaultValue, RenRenApplication.getContext());
    }

    public static String getString(String key, String defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setFirstLiveClose(String value) {
        setString(FIRST_LIVE_CLOSE_KEY, value);
    }
    public static void setFirstYoung(String value) {
        setString(FIRST_YOUNG_KEY, value);
    }
	
public static void setIntYoung(int value) {
        setInt(INT_YOUNG_KEY, value);
    }

    /**
     * The second argument is the value written, not a fallback.
     */
    public static void setBoolean(String key, boolean defaultValue) {
        PreferenceManager.getDefaultSharedPreferences(RenRenApplication.getContext()).edit().putBoolean(key, defaultValue).commit();
    }

    public static void setInt(String key, int value) {
        setInt(key, value, RenRenApplication.getContext());
    }

    public static void setInt(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void setLong(String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(RenRenApplication.getContext()).edit().putLong(key, value).commit();
    }

    /**
     * Writing a null value with putString removes the key, so a later getString returns its
     * default.
     */
    public static void setString(String key, String value) {
        setString(key, value, RenRenApplication.getContext());
    }

    public static void setString(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void remove(String key) {
        remove(key, RenRenApplication.getContext());
    }

    /**
     * Removing a key that is absent is a no-op, but the commit still runs.
     */
    public static void remove(String key, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).commit();
    }

}
