/*
 * Shared base for executors: init stores the activity, app data and config, and sets a flag that
 * checkInited and runOnUiThread require.
 */
package com.meltavex.android.common.pay.base;

import android.app.Activity;

import com.meltavex.android.common.pay.IAppData;
import com.meltavex.android.common.pay.IPayConfig;
import com.meltavex.android.common.pay.IPayExecutor;

public abstract class BasePayExecutor implements IPayExecutor {

    protected Activity activity;

    protected IAppData appData;

    protected IPayConfig payConfig;

    private boolean inited = false;


    @Override
    public boolean init(Activity activity, IAppData appData, IPayConfig payConfig) {
        this.activity = activity;
        this.appData = appData;
        this.payConfig = payConfig;
        // The flag is never cleared, so later pays pass the check using whatever init stored last.
        inited = true;
        return true;
    }

    public void checkInited() {
        if (!isInited()) {
            throw new IllegalStateException(getClass().getName() + " not inited");
        }
    }

    public boolean isInited() {
        return inited;
    }

    protected void runOnUiThread(Runnable r) {
        checkInited();
        // Relies on the activity passed to init being non-null.
        activity.runOnUiThread(r);
    }
}
