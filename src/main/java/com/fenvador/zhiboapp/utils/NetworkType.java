/*
 * Caches the device's network kind in a static field. update() reads it from the system's
 * ConnectivityManager, and get() returns the last reading, which stays none until update() first
 * runs.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

/**
 * The kind of network the device is on, as last read by update().
 */
public class NetworkType {
    public static final int none = 0;
    public static final int wifi = 1;
    public static final int mobile = 2;

    private static int current = none;

    private NetworkType() {
    }

    public static int get() {
        return current;
    }

    /**
     * Reads the connected network's kind again.
     */
    public static void update() {
        Context context = ObvaDexBaseModuleHelper.instance().getContext();
        // A missing context, a missing service and no active network all end in none.
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            current = none;
        } else {
            // Any connected type other than Wi-Fi, such as Ethernet, counts as mobile.
            current = info.getType() == ConnectivityManager.TYPE_WIFI ? wifi : mobile;
        }
    }
}
