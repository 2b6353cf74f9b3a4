/*
 * Runs network information collection at most once every 24 hours per process and device. The time
 * of the last run is kept both in the static lastDetectTime and in the "lastNetworkDetectTime"
 * preferences file. The persisted value is loaded the first time detect is called. When a run is
 * due and a network is available, detect commits the new timestamp first and then starts a
 * background thread that calls NetworkDetectUtil.collectNetworkInfo.
 */
package com.meltavex.networkdetection;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.meltavex.networkdetection.Utils.NetworkDetectUtil;
import com.meltavex.networkdetection.Utils.NetworkUtil;
import com.meltavex.networkdetection.detectlog.DetectEntryceLog;
import com.meltavex.networkdetection.service.INetWorkDetect;

public class NetworkDetect implements INetWorkDetect {

    private static long lastDetectTime = 0;
    private static SharedPreferences prefs = null;
    private static long elapsedSinceDetect = 0;
    private final static String LOCK = "a";
    private static final long ONE_DAY_MILLIS = 86400000;

    @Override
    public void detect(Context context, DetectEntryceLog log) {
        Log.i("-->ming.zhao", "lastDetectTime = " + lastDetectTime);
        // Quick check without the lock. Before the first load lastDetectTime is 0, so the
        // difference is always at least a day and the code goes on to load the stored time.
        if (System.currentTimeMillis() - lastDetectTime < ONE_DAY_MILLIS) {
            return;
        }

        if (context == null) {
            return;
        }

        // The age is checked again under the lock, so two callers that both pass the quick check
        // do not both start a collection.
        synchronized (LOCK) {
            if (lastDetectTime == 0) {
                prefs = context.getSharedPreferences("lastNetworkDetectTime",
                        Context.MODE_PRIVATE);
                lastDetectTime = prefs.getLong("networkDetectTime", 0);
            }
            elapsedSinceDetect = System.currentTimeMillis() - lastDetectTime;
            if (elapsedSinceDetect >= ONE_DAY_MILLIS && NetworkUtil.isNetworkAvailable(context)) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("lastNetworkDetectTime",
                            Context.MODE_PRIVATE);
                }
                // The timestamp is committed before the thread starts, so a collection that fails
                // still counts as the run for that day.
                prefs.edit().putLong("networkDetectTime", System.currentTimeMillis()).commit();
                lastDetectTime = prefs.getLong("networkDetectTime", 0);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("-->ming.zhao", "6、收集网络信息");
                        NetworkDetectUtil.collectNetworkInfo(context, log);
                    }
                }).start();
            }
        }
    }
}
