/*
 * Turns the WebView application cache on for these settings.
 */
package com.fenvador.zhiboapp.utils;

import android.webkit.WebSettings;

public class RenRenWebSetting {

    public static void enableAppCache(WebSettings webSettings) {
        webSettings.setAppCacheEnabled(true);
    }

}
