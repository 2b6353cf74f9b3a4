/*
 * Turns plugin support on for the given WebView settings.
 */
package com.fenvador.zhiboapp.utils;

import android.webkit.WebSettings;

public class RenRenWebPluginSetting {

    public static void enablePlugins(WebSettings webSettings) {
        webSettings.setPluginState(WebSettings.PluginState.ON);
    }

}
