// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// the SDK's event tracking. There is no tracking service here: events are logged only.
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.Properties;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String eventId, String label, Properties properties) {
        WLogger.d("EventReporter", eventId + (label == null ? "" : " " + label));
    }
}
