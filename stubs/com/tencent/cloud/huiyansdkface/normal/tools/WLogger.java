// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the SDK's log, written to Android's log.
package com.tencent.cloud.huiyansdkface.normal.tools;

import android.util.Log;

public class WLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
