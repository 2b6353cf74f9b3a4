/*
 * Sends the badge-count broadcast with the count, the package and the launcher activity's class; a
 * launcher that does not handle the broadcast ignores it.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The count on the app's launcher icon, through the launchers' badge broadcast.
 */
public class BadgeUtils {

    private BadgeUtils() {
    }

    public static void setBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped to 0: for example, -3 sends 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // With no launch intent, the class name is sent as empty text.
        intent.putExtra("badge_count_class_name", context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()) == null ? ""
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
