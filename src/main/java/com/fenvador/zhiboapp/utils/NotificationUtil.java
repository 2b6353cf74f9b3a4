/*
 * Builds the ongoing, service-category notification that a foreground service can post. On API 26
 * and up it first registers a notification channel for the given id and name, because a channel
 * must exist before a notification can use it. It then builds the notification with
 * NotificationCompat at minimum priority. Below API 26 it uses the platform builder, which has no
 * channel.
 */
package com.fenvador.zhiboapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationUtil {

    public static final String TASK_CHANNEL_NAME = "任务";
    public static final String TASK_CHANNEL_ID = "CHANEL_TASK";
    public static final String LOCATION_CHANNEL_NAME = "定位";
    public static final String LOCATION_CHANNEL_ID = "CHANEL_LOCATION";
    public static final String DOWNLOAD_CHANNEL_NAME = "下载";
    public static final String DOWNLOAD_CHANNEL_ID = "CHANEL_DOWNLOAD";


    /**
     * The NotificationChannel API exists only from API 26, so callers must check the SDK level
     * first, as createServiceNotification does.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context, String channelID, String channelNAME) {
        // A channel with IMPORTANCE_NONE does not show its notifications to the user; the light
        // color and private lockscreen visibility are set on top of that.
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel mChannel = new NotificationChannel(channelID, channelNAME, importance);
        // 配置通知渠道的属性
        mChannel.setLightColor(Color.BLUE);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not change its importance, so calling
        // this on every service start does no harm.
        mNotificationManager.createNotificationChannel(mChannel);
    }


    /**
     * channelNAME is used only on API 26 and up, as the channel name the user sees; older devices
     * ignore it.
     */
    public static Notification createServiceNotification(Context context, String channelID, String channelNAME){
        Notification notification;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, channelID, channelNAME);
             notification = new NotificationCompat.Builder(context, channelID)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();
        } else {
            // The single-argument Notification.Builder needs no channel, which suits pre-26
            // devices; this branch sets no priority.
            notification = new Notification.Builder(context)
                    .setOngoing(true)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();
        }
        return  notification;
    }

}
