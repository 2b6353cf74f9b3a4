/*
 * A singleton created lazily by instance(). The check, the lock and the second check on a volatile
 * field build one instance across threads. init must run before the getters matter; until then
 * getContext returns null and isDebug returns false.
 */
package com.obvadex.renren.android.lib.base.config;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context, a main-thread handler and the debug flag for the base module;
 * the application initialises it at start.
 */
public class ObvaDexBaseModuleHelper {
    private static volatile ObvaDexBaseModuleHelper sInstance;
    private Context context;
    private Handler mainHandler;
    private boolean debug;

    private ObvaDexBaseModuleHelper() {
    }

    public static ObvaDexBaseModuleHelper instance() {
        if (sInstance == null) {
            synchronized (ObvaDexBaseModuleHelper.class) {
                if (sInstance == null) {
                    sInstance = new ObvaDexBaseModuleHelper();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application, boolean isDebug) {
        // Only the application context is kept, so the static field holds nothing shorter-lived
        // than the app.
        this.context = application.getApplicationContext();
        this.debug = isDebug;
    }

    public Context getContext() {
        return context;
    }

    public Handler getMainHandler() {
        // Built on first use from the main Looper, so its posts run on the main thread whichever
        // thread asks.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public boolean isDebug() {
        return debug;
    }
}
