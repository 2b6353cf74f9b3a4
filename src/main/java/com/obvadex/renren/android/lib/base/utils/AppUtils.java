/*
 * Gives static access to the Application without a Context being passed in.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.app.Application;

/**
 * The running Application, for code that has no context at hand.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * @return the Application, read through ActivityThread.currentApplication; null before it exists
     */
    public static Application getApplicationByReflection() {
        try {
            // ActivityThread is not public API, so it is reached by name. Any failure, such as a
            // missing class or method, is printed and yields null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
