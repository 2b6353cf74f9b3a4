/*
 * Static holder whose calls must come in order. init stores the Application, getVersionInfo reads
 * its version name into version, and getVersion returns it. Before a successful read, getVersion
 * gives the empty string, and getVersionInfo before init does nothing.
 */
package com.obvadex.renren.android.lib.base.config;

import android.app.Application;
import android.content.pm.PackageInfo;

/**
 * Version and channel of the app, as the base module reports them to the server.
 */
public final class AppConfig {
    private static Application application;
    private static String version = "";

    private AppConfig() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * Reads the version name from the package; keeps the last value when the package can't be read.
     */
    public static void getVersionInfo() {
        if (application == null) {
            return;
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getVersion() {
        return version;
    }

    /**
     * @return the channel id the app was installed from
     */
    public static int getFromId() {
        // Delegates to a different class also named AppConfig.
        return com.fenvador.zhiboapp.base.AppConfig.getChannelId();
    }
}
