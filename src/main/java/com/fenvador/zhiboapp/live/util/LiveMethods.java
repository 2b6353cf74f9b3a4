/*
 * Passes the shared response check a flag that is true at most once per CHECK_INTERVAL (300000 ms,
 * five minutes) for responses carrying error_code, using the static lastCheckTime as the marker.
 */
package com.fenvador.zhiboapp.live.util;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;

public class LiveMethods {
    private static final String TAG = "LiveMethods";

    public static final long CHECK_INTERVAL = 300000;
    public static long lastCheckTime;

    public static boolean checkNoError(INetRequest request, JsonObject object) {
        return checkNoErrorThrottled(request, object, true);
    }

    public static boolean checkNoErrorThrottled(INetRequest request, JsonObject object, boolean throttled) {
        long currentTime = System.currentTimeMillis();
        if (throttled) {
            // Only an error response arriving after the interval resets the clock. Every other
            // case sends false.
            if (currentTime - lastCheckTime > CHECK_INTERVAL && object.containsKey("error_code")) {
                lastCheckTime = currentTime;
                throttled = true;
            } else {
                throttled = false;
            }
        }
        return Methods.noError(request, object, throttled);
    }

}
