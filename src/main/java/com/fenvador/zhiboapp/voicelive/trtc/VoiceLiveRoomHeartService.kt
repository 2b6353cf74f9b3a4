/*
 * Keeps the app running as a foreground service with one ongoing notification while a voice live
 * room is active. Callers use the companion's startService and stopService. startService skips
 * starting when the service already appears among running services. stopService acts through the
 * instance saved in onCreate, which is the state linking the two: it is set when the system
 * creates the service and cleared on stop.
 */
package com.fenvador.zhiboapp.voicelive.trtc

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.obvadex.renren.android.lib.base.R

class VoiceLiveRoomHeartService : Service() {
    /**
     * Builds the notification handed to startForeground. On Android O and later the
     * "notification_task" channel is registered first, because the builder below posts to that
     * channel id.
     */
    fun createNotification(): Notification {
        val manager: NotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The vibration pattern set below reads as: wait 0 ms, vibrate 1000 ms, pause 500 ms,
            // vibrate 1000 ms.
            val notificationChannel = NotificationChannel(
                "notification_task", // id
                "后台任务", // name
                NotificationManager.IMPORTANCE_HIGH //importance
            )
            // 设置通知渠道的描述
            notificationChannel.description = "这是一个后台任务通道"
            // 设置通知渠道的震动模式
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            // 打开震动
            notificationChannel.enableVibration(true)
            manager.createNotificationChannel(notificationChannel)
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "notification_task")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(getString(R.string.ren_ren_app_name))
        builder.setContentText("星语后台运行中").setWhen(System.currentTimeMillis())
        return builder.build()
    }

    /**
     * Returns a bare Binder with no methods, so a bound client gets no interface; the companion
     * methods are the way to control the service.
     */
    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    /**
     * Calling startForeground here answers the startForegroundService call in startService, so
     * each creation of the service posts notification 1001.
     */
    override fun onCreate() {
        super.onCreate()

        // 给自己一个标识
        instance = this
        // 设置为前台服务
        startForeground(NOTIFICATION_ID, createNotification())
    }

    companion object {
        private const val NOTIFICATION_ID = 1001

        // 当前运行的前台服务实例
        private var instance: VoiceLiveRoomHeartService? = null

        /**
         * 判断指定的服务是否在运行
         */
        fun isServiceRunning(context: Context, className: String): Boolean {
            // Scans getRunningServices for an entry whose class name matches; the loop does not
            // stop at the first match, but the result is the same. A null or empty list gives
            // false.
            var isRunning = false
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val serviceList = activityManager.getRunningServices(Int.MAX_VALUE)
            if (serviceList == null || serviceList.size == 0) {
                return false
            }
            for (serviceInfo in serviceList) {
                if (className == serviceInfo.service.className) {
                    isRunning = true
                }
            }
            return isRunning
        }

        /**
         * 启动方法
         */
        fun startService(context: Context) {
            // The fully qualified class name is what isServiceRunning compares with each entry's
            // service class name.
            val serviceName = VoiceLiveRoomHeartService::class.java.name
            if (isServiceRunning(context, serviceName)) { //如果如果服务已经在运行，不再启动
                return
            }
            val intent = Intent(context, VoiceLiveRoomHeartService::class.java)
            // The service is started only on API 28 (P) and above; below that the method returns
            // without starting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.startForegroundService(intent)
            }
        }

        /**
         * 停止方法
         */
        fun stopService() {
            // Uses the same API gate as startService, and does nothing when no instance is saved.
            // stopForeground(true) removes the notification before stopSelf ends the service.
            // Clearing the instance keeps a second call from acting again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (instance != null) {
                    instance?.stopForeground(true)
                    instance?.stopSelf()
                    instance = null
                }
            }
        }
    }
}
