/*
 * Keeps a process-wide pointer to an activity: an explicitly set strong reference, with a weak
 * reference as fallback.
 */
package com.fenvador.zhiboapp.service;

import com.fenvador.zhiboapp.ui.base.BaseActivity;

import java.lang.ref.WeakReference;

public final class VarComponent {
    private static WeakReference<BaseActivity> weakActivity;

    private static BaseActivity currentActivity = null;

    public static void clearCurrentActivity() {
        if (currentActivity != null) {
            currentActivity = null;
        }
    }

    public static BaseActivity getWeakActivity() {
        // weakActivity stays null until setWeakActivity runs; get() returns null once the activity
        // is collected.
        return weakActivity.get();
    }

    public static BaseActivity getActivity() {
        // The strong reference takes precedence until clearCurrentActivity nulls it.
        if (currentActivity != null) {
            return currentActivity;
        }
        return weakActivity.get();
    }

    public static void setCurrentActivity(BaseActivity activity) {
        currentActivity = activity;
    }

    public static void setWeakActivity(BaseActivity activity) {
        weakActivity = new WeakReference<BaseActivity>(activity);
    }
}
