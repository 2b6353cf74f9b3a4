/*
 * Copies the device's main logcat buffer into a text file in the app's cache while running as a
 * foreground service, and shows a small overlay with the file's size. Commands arrive as Intent
 * flag values. Each start posts a one-shot logcat dump onto a helper looper, which appends only
 * the lines newer than the last one saved and then queues another start 4 seconds later on the
 * main-thread controlHandler, forming a polling loop. A second loop on the same handler refreshes
 * the overlay's size every 500 ms. The stopped flag ends both loops, and a restart clears the
 * logcat buffer before polling resumes.
 */
package com.fenvador.zhiboapp.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.fenvador.zhiboapp.base.CrashHandlerPopupWindow;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.NotificationUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.Thread.State;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在安卓程序运行过程中，如果用户操作发生崩溃时，捕获日志
 */
public class CrashHandlerService extends Service {
    private String tag = "CrashHandlerService";
    /**
     * Filled from the application context in initialize(); prepareLogFile and showPopup read it,
     * so initialize must run before either.
     */
    private Context context = null;                                 // 当前程序上下文

    /**
     * Command codes carried as the Intent's flags into onStartCommand; START_LOGCAT and
     * STOP_LOGCAT are also message codes on controlHandler.
     */
    public static final int START_LOGCAT = 1;                       // 开启日志打印
    public static final int STOP_LOGCAT = 2;                        // 停止日志打印
    public static final int RESTART_LOGCAT = 3;                     // 重置日志打印

    private Process logcatProcess;
    private HandlerThread handlerThread = null;
    /**
     * Bound to the helper thread's looper; the logcat dump and the buffer clear are posted here as
     * Runnables, so their blocking reads stay off the main thread.
     */
    private Handler handler = null;
    private WindowManager windowManager;
    private CrashHandlerPopupWindow popupWindow;
    private String logFilePath;                                     // 保存的日志文件路径

    // 以下变量用于定时刷新日志大小
    private final int msgCheckSize = 17;
    /**
     * Created without a Looper, so it binds to the thread that constructs the service, the main
     * thread; every delay and retry goes through it.
     */
    private Handler controlHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_LOGCAT:
                    startLogcat();
                    break;
                case STOP_LOGCAT:
                    stopLogcat();
                    break;
                case msgCheckSize:
                    updateLogSize();
                    break;
                default:
                    break;
            }
        }
    };

    private long lastSize = 0;
    /**
     * True from a start until a stop; clearLogcat does nothing while it is set, so the buffer is
     * not cleared during polling.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Last line written to the file, newline included; it persists between passes so the next dump
     * can skip lines already saved.
     */
    private String lastSavedLine = null;
    Thread logcatThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // Checked again here because a start queued before a stop may still reach this point.
            if (stopped)
                return;

            Log.i("devlog", "mCrashHandlerThread begin");

            List<String> cmdLine = new ArrayList<String>();
            // -d dumps the current buffer and exits, so each pass reads a finite snapshot; the
            // threadtime format begins each line with date and time.
            cmdLine.add("logcat");
            cmdLine.add("-d");
            cmdLine.add("-b");
            cmdLine.add("main");
            cmdLine.add("-v");
            cmdLine.add("threadtime");

            try {
                Process process = Runtime.getRuntime().exec(cmdLine.toArray(new String[cmdLine.size()]));
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                FileOutputStream fos = null;
                // Null when no cache directory is usable; the pass then returns without queuing
                // the next start, which ends polling.
                String filePath = prepareLogFile();
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }

                File logFile = new File(filePath);
                try {
                    if (logFile.exists()) {
                        Log.i("devlog", "文件存在，采用追加的方式");
                        fos = new FileOutputStream(logFile, true);
                    } else {
                        fos = new FileOutputStream(logFile);
                        Log.i("devlog", "文件不存在，直接写入");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                boolean isAppendStart = false;
                while ((line = reader.readLine()) != null) {
                    String outLine = line + "\n";
                    // Empty only before the first line is ever saved, so the whole first dump goes
                    // to the file.
                    if (TextUtils.isEmpty(lastSavedLine)) {
                        if (null != fos) {
                            try {
                                fos.write(outLine.getBytes());
                                fos.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (isAppendStart) {
                            if (null != fos) {
                                try {
                                    fos.write(outLine.getBytes());
                                    fos.flush();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Lines are compared as strings; thanks to the timestamp prefix, the
                            // first line sorting at or after the last saved one marks where new
                            // output begins. That matching line is not written, since it is taken
                            // as the one already saved: with "B" saved and a dump of "A", "B",
                            // "C", A is skipped, B matches and only C is written.
                            if (outLine.compareTo(lastSavedLine) >= 0) {
                                Log.i("devlog", "isAppendStart is true");
                                Log.i("devlog", "lastSavedLog is " + lastSavedLine);
                                Log.i("devlog", "outLine is " + outLine);
                                isAppendStart = true;
                            } else {
                                continue;
                            }
                        }
                    }

                    // Updated for every line from the match onward, so the next pass resumes after
                    // the newest line of this dump.
                    lastSavedLine = outLine;
                }

                if (null != fos) {
                    fos.close();
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // Removing first keeps at most one pending start, so repeated passes do not stack
            // extra polling chains.
            controlHandler.removeMessages(START_LOGCAT);
            controlHandler.sendEmptyMessageDelayed(START_LOGCAT, 4000);
            Log.i("devlog", "mCrashHandlerThread end");
        }
    }, "CrashHandlerThread");

    /**
     * Empties the logcat buffer with logcat -c and waits for it to finish, then resumes polling
     * after 500 ms.
     */
    Thread clearThread = new Thread(new Runnable() {
        @Override
        public void run() {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(
                        new String[]{"logcat", "-c"});
                process.waitFor();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // If exec failed, process is null and the resulting exception is caught here.
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            controlHandler.sendEmptyMessageDelayed(START_LOGCAT, 500);
        }
    });

    @Override
    public void onCreate() {
        Log.i("TAG", tag + ": onCreate");
        super.onCreate();
        String CHANEL_ONE_NAME = "任务";
        Notification notification = NotificationUtil.createServiceNotification(CrashHandlerService.this, "CHANEL_TASK", CHANEL_ONE_NAME);
        // Uses the same notification id as onStartCommand, so repeated calls update a single
        // foreground notification.
        startForeground(1, notification);
        initialize();
    }

    @Override
    public void onDestroy() {
        Log.i("TAG", tag + ": onDestroy");
        stopForeground(true);
        super.onDestroy();
        // The helper looper is stopped and queued controlHandler messages are removed; stopped
        // makes any start queued later return without a pass.
        stopped = true;
        controlHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();

        if (null != logcatProcess) {
            logcatProcess.destroy();
            logcatProcess = null;
        }

        try {
            if (logcatThread != null
                    && (logcatThread.isAlive() || !logcatThread.isInterrupted())) {
                logcatThread.interrupt();
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(tag, tag + "onStartCommand");
        String CHANEL_ONE_NAME = "任务";
        Notification notification = NotificationUtil.createServiceNotification(CrashHandlerService.this, "CHANEL_TASK", CHANEL_ONE_NAME);
        startForeground(1, notification);

        // 用Intent值标识是开始/停止/重新启动 服务
        if (null != intent) {
            // The command travels in the Intent flags rather than in an extra; any other value is
            // ignored.
            switch (intent.getFlags()) {
                case START_LOGCAT:
                    startLogcat();
                    break;
                case STOP_LOGCAT:
                    stopLogcat();
                    break;
                case RESTART_LOGCAT:
                    clearLogcat();
                    break;
                default:
                    break;
            }
        } else {
            // A null intent carries no command, so nothing starts or stops.
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initialize() {
        context = RenRenApplication.getContext();
        if (context != null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        // 创建Handler线程
        handlerThread = new HandlerThread("CrashHandlerService-HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // Also creates the file and its directory; the path is kept for the toast shown in
        // stopLogcat.
        logFilePath = prepareLogFile();
    }

    /**
     * Set by stop and destroy and cleared only by clearLogcat, so within one service instance a
     * plain start after a stop returns without capturing.
     */
    private boolean stopped = false;

    private String prepareLogFile() {
        File dirFile = null;
        // External cache is used only while storage is mounted; the choice is made again on every
        // call, so the path can switch between passes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 首选SDCard
            dirFile = context.getExternalCacheDir();
        }

        File cacheDir = context.getCacheDir();
        if (null == dirFile) {
            // 其次使用内存存储
            dirFile = cacheDir;
        }

        if (null == dirFile) {
            return null;
        }

        // Fixed name under the chosen cache, e.g. <cache>/Logcat/Logcat.txt, so every pass appends
        // to the same file.
        String logFilePath = dirFile + File.separator + "Logcat" + File.separator
                + "Logcat" + ".txt";
        File file = new File(logFilePath);

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Also reached when the file exists but is empty; createNewFile then leaves it unchanged
        // and returns false.
        if (!file.exists() || file.length() <= 0) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return logFilePath;
    }

    private void clearLogcat() {
        // Clearing the stop flag lets the START_LOGCAT sent by clearThread begin polling again.
        stopped = false;
        if (running.get()) {
            return;
        }
        State state = clearThread.getState();
        try {
            // In these states the clear runs on the helper looper rather than as a new thread, so
            // the logcat exec does not block the main looper.
            if (state == State.TERMINATED || state == State.NEW || state == State.RUNNABLE) {
                handler.post(clearThread);
            } else {
                // Reached only for blocked or waiting states, meaning the thread was already
                // started; start() then throws IllegalThreadStateException, which is caught here.
                try {
                    clearThread.interrupt();
                    clearThread.start();
                } catch (IllegalThreadStateException e) {
                    e.printStackTrace();
                    controlHandler.removeMessages(RESTART_LOGCAT);
                    controlHandler.sendEmptyMessageDelayed(RESTART_LOGCAT, 2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry for each polling pass: it shows the overlay and schedules a size refresh, then runs
     * one logcat dump.
     */
    private void startLogcat() {
        Log.i("devlog", "startLogcat");
        if (stopped) {
            running.set(false);
            return;
        } else {
            running.set(true);
        }

        // 显示监控
        showPopup();
        controlHandler.sendEmptyMessageDelayed(msgCheckSize, 100);
        State state = logcatThread.getState();
        Log.i("devlog", "mCrashHandlerThread state is " + state);

        try {
            // In these states the loop runs on the helper looper rather than as a new thread;
            // start() on a finished thread would throw IllegalThreadStateException.
            if (state == State.TERMINATED || state == State.NEW || state == State.RUNNABLE) {
                handler.post(logcatThread);
            } else {
                try {
                    logcatThread.interrupt();
                    logcatThread.start();
                } catch (IllegalThreadStateException e) {
                    e.printStackTrace();
                    controlHandler.removeMessages(START_LOGCAT);
                    controlHandler.sendEmptyMessageDelayed(START_LOGCAT, 2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("devlog", "mCrashHandlerThread.start()");
    }

    /**
     * Removing each queued code ends both loops; a pass already on the helper looper finishes, and
     * the start it queues returns early because stopped is set.
     */
    private void stopLogcat() {
        lastSize = 0;
        Methods.showToast("Logcat has saved in " + logFilePath, true);
        hidePopup();
        stopped = true;
        controlHandler.removeMessages(RESTART_LOGCAT);
        controlHandler.removeMessages(START_LOGCAT);
        controlHandler.removeMessages(msgCheckSize);
        running.set(false);

        // Ends the service, so onDestroy then quits the helper looper and removes any remaining
        // messages.
        stopSelf();
    }

    private void showPopup() {

        if (null == popupWindow && context != null) {
            popupWindow = new CrashHandlerPopupWindow(context);
        }

        if (null != popupWindow && null != windowManager) {
            // The flag prevents adding the same view twice, which WindowManager rejects with an
            // exception.
            if (!popupWindow.getHasAddedToWindow()) {
                popupWindow.initLayoutParams();

                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // The overlay takes a quarter of each screen dimension, e.g. 1080x1920 pixels
                // gives 270x480.
                int drawWidth = dm.widthPixels / 4;
                int drawHeight = dm.heightPixels / 4;
                LayoutParams params = popupWindow.updateLayoutParams(drawWidth,
                        drawHeight);

                windowManager.addView(popupWindow, params);

                popupWindow.setHasAddToWindow(true);
            }
        }
    }

    private void hidePopup() {
        if (windowManager != null
                && popupWindow != null && popupWindow.getHasAddedToWindow()) {
            try {
                windowManager.removeView(popupWindow);
            } catch (Exception e) {
            }

            popupWindow.setHasAddToWindow(false);
        }
        // Dropped even if it was never added, so the next showPopup builds a new window.
        popupWindow = null;
    }

    private void updateLogSize() {
        // Goes through prepareLogFile, which recreates the file and its directory if they were
        // deleted, so the size shown can reset to zero.
        String logFilePath = prepareLogFile();
        if (TextUtils.isEmpty(logFilePath)) {
            return;
        }
        File file = new File(logFilePath);
        lastSize = file.length();

        if (null != popupWindow && popupWindow.getHasAddedToWindow()) {
            popupWindow.updateSizeText(file.length());
        }
        // Reschedules itself every 500 ms until stopLogcat or onDestroy removes the message.
        controlHandler.sendEmptyMessageDelayed(msgCheckSize, 500);
    }

    /**
     * SD卡状态监控器
     */
    class SDStateMonitorReceiver extends BroadcastReceiver {

        /**
         * Only logs storage mount changes; where the file goes is decided afresh by each
         * prepareLogFile call.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
                Log.i(tag, "sdcard is unmounted");
            } else if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
                Log.i(tag, "sdcard is mounted");
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only by start commands.
        return null;
    }

}
