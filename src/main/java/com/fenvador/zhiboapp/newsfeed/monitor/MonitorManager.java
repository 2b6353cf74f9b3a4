// Stand-in for the feed's ad-monitoring service (an ad service is not rebuilt here): it gathers the
// request parameters that the service would be sent, and sends nothing.
package com.fenvador.zhiboapp.newsfeed.monitor;

import android.content.Context;

import com.fenvador.zhiboapp.newsfeed.monitor.utils.DeviceInfoUtils;

import java.util.Map;

public class MonitorManager {

    /**
     * Instances come only from create, which makes a new one on each call.
     */
    private MonitorManager() {
    }

    public static MonitorManager create(Context context) {
        return new MonitorManager();
    }

    /**
     * @return the parameters of a monitoring request at the given position for the given ad zone
     */
    public Map<String, String> validateParams(int position, int adzoneId) {
        // Builds the map through DeviceInfoUtils from the position, a fixed publisher id and the
        // zone id as text; for example, zone 12 gives "12".
        return DeviceInfoUtils.buildRequestParams(position, "YOUR_PUBLISHER_ID", String.valueOf(adzoneId));
    }
}
