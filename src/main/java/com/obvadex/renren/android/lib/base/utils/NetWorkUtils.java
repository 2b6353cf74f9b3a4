/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, through
 * one eagerly created instance. Both checks share activeNetwork. It returns null when there is no
 * context, no service or no active network, and null counts as not connected.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public class NetWorkUtils {
    private static final NetWorkUtils INSTANCE = new NetWorkUtils();

    private NetWorkUtils() {
    }

    public static NetWorkUtils instance() {
        return INSTANCE;
    }

    private NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * @return whether any network is connected
     */
    public boolean isHaveConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * @return whether the connected network is Wi-Fi
     */
    public boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only TYPE_WIFI counts, so a connected mobile or Ethernet network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
