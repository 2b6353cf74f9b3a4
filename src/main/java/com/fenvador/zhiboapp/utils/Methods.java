/*
 * Static helpers for the Android app: they write crash and debug log files, pick usable storage
 * directories, convert dp and sp to pixels, show toasts, copy and read streams, classify the
 * active network, put the logged-in user's tickets into WebView cookies and open URLs. The largest
 * path is noError, which turns a server JSON reply into a boolean: it reports any error through
 * ServiceProvider first, then maps each error_code to a toast, a session-expired dialog or a
 * return to MainActivity. Shared mutable state is held in static fields: debugEnabled gates most
 * logging helpers, lastThrottleTime backs isWithinThrottle, and sessionRedirectAllowed keeps the
 * session-failure redirect from starting again while one is pending. Most methods get the
 * application context from RenRenApplication.getContext().
 */
package com.fenvador.zhiboapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.drawable.IRecyclingDrawable;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.profile.utils.LogoutUtils;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.service.VarComponent;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.ui.RenrenConceptDialog;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class Methods {

    /**
     * Checked at the top of logError, logInfo, logVerbose, writeLogFile and logWithCaller; when
     * false those return at once. It is public and non-final, so its value can change at runtime.
     */
    public static boolean debugEnabled = Config.IS_DEBUG_BUILD;

    /**
     * Tag used by logError, logInfo and logVerbose-free paths such as isStartDateNotAfter;
     * logVerbose and logWithCaller take their tags elsewhere.
     */
    private static final String logTag = "renren";

    private static char debugFlagChar = 'c';

    /**
     * Elapsed-realtime milliseconds of the last call that isWithinThrottle let through. Starting
     * at 0 means the first call passes unless the device booted less than a second ago.
     */
    public static long lastThrottleTime = 0;

    /**
     * Used only as the monitor in incrementActionCount, so two threads cannot both read the same
     * count and each write back the same incremented value.
     */
    public static String actionLogLock = "lock";

    /**
     * 清除广告缓存
     */
    public static void clearAdvertisementCache(Context context) {
        // The target is a fixed subpath under the FileTools storage root; deleting that tree is
        // left to FileTools, not to this class's deleteRecursively.
        String dirStr = FileTools.getInstance(context).getStoragePath() + "/Renren/advertisement";
        FileTools.getInstance(context).deleteRecursively(dirStr);
    }

    /**
     * Builds the whole report in memory, then appends it to a time-stamped file. The directory is
     * the external cache first and the internal cache second; if neither can be created, the crash
     * is only logged and nothing is written.
     */
    public static void writeCrashReport(Context context, Throwable throwable)
    {
        File crashLogDir = getExternalCrashLogDir(context);
        if (crashLogDir == null) {
            crashLogDir = getCacheCrashLogDir(context);
        }
        if (crashLogDir == null) {
            Log.e("logCrashOnFile", "logCrashOnFile(), log cache dir create failed");
            return;
        }
        // The trace goes into a StringWriter so no file is opened until every section of the
        // report is complete.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Walks the getCause chain, printing each cause's full trace in turn, and stops at the
        // first null cause.
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        try
        {
            // A NameNotFoundException here only drops the two version lines; the rest of the
            // report is still written.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null)
            {
                printWriter.append("\r\n" + packageInfo.versionName);
                printWriter.append("\r\nversionCode=" + packageInfo.versionCode);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e("renren", "Error while collect package info", e);
        }
        // These BaseActivity statics record the last activity and fragment state, so the report
        // shows which screen was open when the crash happened.
        printWriter.append("\r\nactivity=" + BaseActivity.lastActivityName);
        printWriter.append("\r\nfragment=" + BaseActivity.currentFragmentName + ", popfragment=" + BaseActivity.currentFragmentKey + ", goingfragment=" + BaseActivity.currentFragmentValue);
        long l = System.currentTimeMillis();
        // Same pattern as buildCrashFileName, with underscores between every field and the local
        // time zone.
        printWriter.append("\r\ncrashTime=" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Long.valueOf(l)));
        printWriter.append("\r\nbuildTime=" + AppConfig.getRevision());
        printWriter.append("\r\nfromid=" + AppConfig.getChannelId());
        // Reflects over every declared field of android.os.Build and prints name and value.
        // field.get(null) works because those fields are static; any field that cannot be read is
        // logged and skipped, so one failure does not drop the rest.
        Field[] buildFields = Build.class.getDeclaredFields();
        int i = buildFields.length;
        for (int j = 0; j < i; j++)
        {
            Field field = buildFields[j];
            try
            {
                field.setAccessible(true);
                printWriter.append("\r\n" + field.getName() + ": " + field.get(null));
            }
            catch (Exception e)
            {
                Log.e("renren", "Error while collect crash info", e);
            }
        }
        // The text is taken before close; closing the PrintWriter also closes the StringWriter,
        // which keeps its buffer.
        String report = stringWriter.toString();
        printWriter.close();
        try
        {
            // The writer is opened in append mode, so two crashes for the same user within one
            // second share one file name and their reports are concatenated rather than
            // overwritten. Write errors are only logged.
            FileWriter writer = new FileWriter(new File(crashLogDir, buildCrashFileName()), true);
            writer.write(report);
            writer.flush();
            writer.close();
            return;
        }
        catch (Exception e)
        {
            Log.e("renren", "an error occured while writing report file...", e);
        }
    }

    /**
     * Produces "crash-" + time to the second + "-" + user id + "-.txt"; for user id 42 the result
     * looks like crash-yyyy_MM_dd_HH_mm_ss-42-.txt with the digits filled in.
     */
    public static String buildCrashFileName() {
        long l = System.currentTimeMillis();
        return new StringBuilder().append("crash-").append(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Long.valueOf(l))).append("-").append(Variables.user_id).append("-")
                .append(".txt").toString();
    }

    /**
     * Resolves the external cache through the application context and returns its renren_log/crash
     * subfolder, creating it when needed. Returns null when there is no external cache or mkdirs
     * fails.
     */
    public static File getExternalCrashLogDir(Context context) {
        File crashDir = null;
        File externalCacheDir = RenRenApplication.getContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            File logDir = new File(externalCacheDir, "renren_log");
            crashDir = new File(logDir, "crash");
            if ((!crashDir.exists()) && (!crashDir.mkdirs())) {
                return null;
            }
        }
        return crashDir;
    }

    /**
     * Internal-cache counterpart used by writeCrashReport as its fallback; returns null when the
     * folder cannot be created.
     */
    public static File getCacheCrashLogDir(Context context) {
        File logDir = new File(context.getCacheDir(), "renren_log");
        File crashDir = new File(logDir, "crash");
        if ((!crashDir.exists()) && (!crashDir.mkdirs())) {
            crashDir = null;
        }
        return crashDir;
    }

    public static Resources getAppResources() {
        return getApplication().getResources();
    }

    public static Application getApplication() {
        return RenRenApplication.getContext();
    }

    /**
     * Tries four places in order: external files dir, internal files dir, then, through
     * getCacheLogDir, external cache and internal cache. It returns the first absolute path that
     * is readable and writable, creating the folder if needed. For example, with no external
     * storage mounted getExternalFilesDir returns null, so the result is filesDir/name. The result
     * is null only when all four fail.
     */
    public static String getFilesSubDir(String name)
    {
        File externalFilesDir = RenRenApplication.getContext().getExternalFilesDir(null);
        if (externalFilesDir != null)
        {
            File externalDir = new File(externalFilesDir, name);
            if (!externalDir.exists()) {
                // The mkdirs result is not checked; the canRead and canWrite test that follows
                // decides. A folder that could not be created fails both checks, and the next tier
                // is tried.
                externalDir.mkdirs();
            }
            if ((externalDir.canRead()) && (externalDir.canWrite())) {
                return externalDir.getAbsolutePath();
            }
        }
        File filesDir = RenRenApplication.getContext().getFilesDir();
        if (filesDir != null)
        {
            File dir = new File(filesDir, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if ((dir.canRead()) && (dir.canWrite())) {
                return dir.getAbsolutePath();
            }
        }
        return getCacheLogDir(name);
    }

    /**
     * Same pattern as getFilesSubDir, limited to the external and then the internal cache. A null
     * return reaches writeLogFile, where new File(null) throws a NullPointerException that its
     * catch swallows.
     */
    public static String getCacheLogDir(String name)
    {
        File externalCacheDir = RenRenApplication.getContext().getExternalCacheDir();
        if (externalCacheDir != null)
        {
            File dir = new File(externalCacheDir, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.canRead() && dir.canWrite()) {
                return dir.getAbsolutePath();
            }
        }
        File cacheDir = RenRenApplication.getContext().getCacheDir();
        if (cacheDir != null)
        {
            File dir = new File(cacheDir, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.canRead() && dir.canWrite()) {
                return dir.getAbsolutePath();
            }
        }
        return null;
    }

    public static void loadImageWithFallback(AutoAttachRecyclingImageView imageView, String imageUrl, int fallbackResId)
    {
        // A null view or an empty URL is a no-op; nothing is cleared or reset.
        if ((imageView == null) || (TextUtils.isEmpty(imageUrl))) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // If the view already shows a recycling drawable loaded from this exact URI, the load is
        // skipped, so rebinding the same URL does not request it again or flash the image.
        if ((drawable != null) && ((drawable instanceof IRecyclingDrawable)) && (imageUrl.equals(((IRecyclingDrawable)drawable).getUri()))) {
            return;
        }
        // 不请求webp
        LoadOptions options = new LoadOptions();
        // WebP is not requested and GIF decoding is turned on for every image loaded through this
        // helper.
        options.setRequestWebp(false);
        options.isGif = true;
        // A fallbackResId of -1 means no fallback image is used.
        if (fallbackResId != -1) {
            options.imageOnFail = fallbackResId;
        }
        // Both outcomes set FIT_XY, so the loaded image or the fallback is stretched to fill the
        // view's bounds.
        imageView.loadImage(imageUrl, options, new AutoAttachRecyclingImageView.LoadingListener()
        {

            public void onLoadingComplete(String url, Drawable loadedDrawable) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            public void onLoadingFailed(String url, int failReason) {
                if (fallbackResId != -1) {
                    // The Handler binds to the looper of the thread that runs the failure
                    // callback, which must have one. After 500 ms it puts the fallback drawable in
                    // place, replacing whatever the loader showed on failure.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            imageView.setImageDrawable(RenRenApplication.getContext().getResources().getDrawable(fallbackResId));
                        }
                    }, 500L);
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
    }

    /**
     * Resolves the string through the given context and always shows it (isActive is passed as
     * true).
     */
    public static void showToast(Context contolContext, int resId, boolean isLong) {
        showToast(contolContext.getString(resId), isLong, true);
    }

    /**
     * Rounds half up for positive values: 15 sp at scaledDensity 1.5 gives 22.5 + 0.5 = 23.0, cast
     * to 23. The parameter is in sp despite its name.
     */
    public static int spToPx(int pxValue) {
        float scale = Variables.scaledDensity;

        // Density may be zero if the configuration information has not been initialized in Variables yet.
        // In this case, fetch screen density from DisplayMetrics.
        if (scale == 0.0f) {
            scale = RenRenApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        }

        return (int) (pxValue * scale + 0.5);
    }

    /**
     * Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. The cast truncates toward
     * zero, so the +0.5 rounds correctly only for non-negative inputs.
     */
    public static int dpToPx(int dipValue) {
        float scale = Variables.density;

        // Density may be zero if the configuration information has not been initialized in Variables yet.
        // In this case, fetch screen density from DisplayMetrics.
        if (scale == 0.0f) {
            scale = RenRenApplication.getContext().getResources().getDisplayMetrics().density;
        }

        return (int) (dipValue * scale + 0.5);
    }

    /**
     * Returns true only when SDK_INT is at least the level; if reading it throws, the trace is
     * printed and false is returned.
     */
    public static boolean isSdkAtLeast(int level) {
        try {
            if (Build.VERSION.SDK_INT >= level) {
                return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void showToast(CharSequence str, boolean isLong) {
        // A null text is dropped silently. Any other text is also written to the debug log under a
        // fixed tag before it is shown.
        if (str == null) {
            return;
        }
        Log.d("LbsGroupScreen", str.toString());

        showToast(str, isLong, true);
    }

    public static void showToast(int resId, boolean isLong) {
        showToast(RenRenApplication.getContext().getString(resId), isLong, true);
    }

    /**
     * Every toast helper in this class ends here. When isActive is false nothing is shown; noError
     * passes its own showToast flag in this position. Only the text reaches the final call; isLong
     * is not forwarded.
     */
    public static void showToast(CharSequence str, boolean isLong, boolean isActive) {
        if (!isActive) {// 当前界面处于一个非活动状态时, 不显示 toast
            return;
        }
        com.obvadex.renren.android.lib.base.utils.T.show(str);
    }


    /**
     * If the target exists and clearOldFile is false, it returns true without copying, so an
     * existing file counts as success. Otherwise it copies in 1 KB chunks. It returns false for a
     * missing or unreadable source or for any exception during the copy.
     */
    public static boolean copyImageFile(String fromFilePath, String newFilePath, boolean clearOldFile)
    {
        File toFile = new File(newFilePath);
        if (toFile.exists())
        {
            if (clearOldFile) {
                toFile.delete();
            }
            else {
                return true;
            }
        }

        try
        {
            FileInputStream fromFile;
            FileOutputStream toNewFile;
            int i;
            File sourceFile = new File(fromFilePath);
            if (!sourceFile.exists())
            {
                Log.e("IMAGE_LOADER", "saveImageCacheTo failed, fromFile don't exist, fromFilePath:" + fromFilePath);
                return false;
            }
            if (!sourceFile.canRead())
            {
                Log.e("IMAGE_LOADER", "saveImageCacheTo failed, fromFile don't read, fromFilePath:" + fromFilePath);
                return false;
            }
            fromFile = new FileInputStream(fromFilePath);
            toNewFile = new FileOutputStream(newFilePath);
            byte[] buffer = new byte[1024];

            while (true)
            {
                i = fromFile.read(buffer);
                // read returns -1 at end of stream; with a 1024-byte buffer it never returns 0, so
                // this ends the loop only at EOF.
                if (i <= 0) {
                    break;
                }
                toNewFile.write(buffer, 0, i);
            }

            fromFile.close();
            toNewFile.close();
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Skips the toast when the application context is not yet available, such as before the
     * Application is created.
     */
    public static void showToastWithResStr(int strResId, boolean isLong) {
        Context context = RenRenApplication.getContext();
        if (context != null)
            showToast(RenRenApplication.getContext().getResources().getString(strResId), isLong);
    }

    /**
     * @return whether the response is the client's own network-failure reply (error_code -99)
     */
    public static boolean isNetworkError(JsonObject response) {
        // containsKey is checked first, so a reply without error_code is never treated as a
        // network error whatever getNum would return.
        return response != null && response.containsKey("error_code") && response.getNum("error_code") == -99;
    }

    public static void showToastByNetworkError() {
        showToast(RenRenApplication.getContext().getResources().getString(R.string.network_exception), false);
    }

    /**
     * Safe to call twice or with null; both cases are no-ops.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            bitmap.recycle();
        }
    }

    /**
     * Returns null when decoding throws an Exception or an OutOfMemoryError; the message goes
     * through logError, so it appears only when debugEnabled is set. decodeResource can also
     * return null by itself for a resource it cannot decode.
     */
    public static Bitmap decodeBitmapSafely(Context context, int resId) {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        catch (Exception e) {
            // 已抛出异常，回收bitmap
            recycleBitmap(bmp);

            logError(context, e.getMessage());
        }
        catch (OutOfMemoryError e) {
            recycleBitmap(bmp);

            logError(context, e.getMessage());
        }

        return bmp;
    }

    /**
     * Accepts null, and any exception from close is ignored, so it can be called from finally
     * blocks without a further try.
     */
    public static void closeInputQuietly(InputStream input) {
        try {
            if (input != null) {
                input.close();
            }
        }
        catch (Exception e) {
            // 关闭失败时忽略
        }
    }

    public static void closeOutputQuietly(OutputStream output) {
        try {
            if (output != null) {
                output.close();
            }
        }
        catch (Exception e) {
            // 关闭失败时忽略
        }
    }

    /**
     * A String context is logged at info level as a prefix; any other object is logged at error
     * level with its fully qualified class name. A null context prints to System.err instead of
     * logcat.
     */
    public static void logError(Object contextObj, String msg) {
        if (!debugEnabled) {
            return;
        }

        if (contextObj != null) {
            if (contextObj instanceof String) {
                Log.i(logTag, contextObj + ":" + msg);
            }
            else {
                Log.e(logTag, contextObj.getClass().getName() + ":" + msg);
            }
        }
        else {
            System.err.println(msg);
        }
    }

    /**
     * Unlike logError, an object context uses the simple class name, and all three branches log at
     * info level.
     */
    public static void logInfo(Object contextObj, String msg) {
        if (!debugEnabled) {
            return;
        }

        if (contextObj != null) {
            if (contextObj instanceof String) {
                Log.i(logTag, contextObj + ":" + msg);
            }
            else {
                Log.i(logTag, contextObj.getClass().getSimpleName() + ":" + msg);
            }
        }
        else {
            Log.i(logTag, msg);
        }
    }

    /**
     * The logcat line has the form "=====:" + context + "----->" + msg; for context "Feed" and msg
     * "x" it is "=====:Feed----->x". Only the bare msg is appended to the log file, and any
     * Throwable from that write is swallowed.
     */
    public static void logVerbose(Object contextObj, String tag, String msg) {
        if (!debugEnabled) {
            return;
        }

        StringBuilder sb = new StringBuilder("=====:");
        if (contextObj != null) {
            if (contextObj instanceof String) {
                sb.append(contextObj);
            }
            else {
                sb.append(contextObj.getClass().getName());
            }
        }
        Log.v(tag, sb.append("----->").append(msg).toString());
        try {
            writeLogFile(msg);
        }
        catch (Throwable e) {
            // 写日志文件失败时忽略
        }
    }

    /**
     * 追加写入缓存目录下的 renren_log/log.txt，超过 100000 字节时重建文件
     */
    public static void writeLogFile(String msg) {
        if (!debugEnabled) {
            return;
        }

        try {
            // getCacheLogDir may return null; the resulting NullPointerException is caught by the
            // outer catch, so the message is just lost.
            File logDir = new File(getCacheLogDir("renren_log"));
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            File logFile = new File(logDir, "log.txt");
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else if (logFile.length() > 100000L) {
                try {
                    logFile.delete();
                    logFile.createNewFile();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String line = "\r\n" + msg;
            // The stream is opened in append mode. Each message is prefixed with CRLF and encoded
            // in the platform default charset.
            FileOutputStream fos = new FileOutputStream(logFile, true);
            fos.write(line.getBytes());
            fos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The trace always goes to System.err; the copy in the log file is written only when
     * debugEnabled is set, because writeLogFile checks it.
     */
    public static void logException(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        System.err.println(writer);
        writeLogFile(writer.toString());
    }

    /**
     * Not gated by debugEnabled. The first frame printed is printCallStack itself, followed by its
     * callers in order; a null tag falls back to a fixed default.
     */
    public static void printCallStack(String tag) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        if (stackTrace != null) {
            for (int i = 0; i < stackTrace.length; i++) {
                if (tag == null) {
                    tag = "printStackTrace";
                }
                Log.v(tag, stackTrace[i].toString());
            }
        }
    }

    public static void logWithCaller(String msg) {
        if (!debugEnabled) {
            return;
        }

        try
        {
            final StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[1];
            if (caller == null) {
                return;
            }
            String className = caller.getClassName();
            String tag = className.substring(1 + className.lastIndexOf("."));
            int i = caller.getLineNumber();
            String prefix = caller.getMethodName() + "->" + i + ": ";
            Log.d(tag, prefix + msg);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Stores the flag through SettingManager's account-banned setter; noError clears it on every
     * reply without error_code and sets it on code 10004.
     */
    private static void setLoginRequired(boolean isLoginRequired) {
        SettingManager.getInstance().setAccountBanned(isLoginRequired);
    }

    /**
     * 显示session过期的提示
     *
     * @param title
     */
    public static void showSessionExpiredDialog(final String title) {
        // The dialog is built inside a Runnable on the application handler, so callers on any
        // thread can use this. The activity is looked up from VarComponent when the Runnable runs,
        // not when the call is made.
        RenRenApplication.getApplicationHandler().post(new Runnable() {
            @Override
            public void run() {

                RenrenConceptDialog conceptDialog = new RenrenConceptDialog.Builder(VarComponent.getActivity()).setTitle(title).setPositiveButton("确认", (view) -> {
                    onConfirmLogout(view);
                }).create();

                // The dialog cannot be cancelled or auto-dismissed, so the only way out is the
                // confirm button, which starts logout on the current activity.
                conceptDialog.setCancelable(false);
                conceptDialog.setAutoDismiss(false);
                conceptDialog.show();
            }

            private void onConfirmLogout(View view) {
                LogoutUtils.INSTANCE.logout(VarComponent.getActivity());
            }

        });
    }

    /**
     * 检查服务器端request交互时是否有错，如果有错误进行提示，并完成对应的操作
     *
     * @param request
     * @param response 请求交互的response
     * @return 没有服务器端错误时返回true，否则返回false
     */
    public static boolean noError(INetRequest request, JsonObject response) {
        // Same as the three-argument form with toasts enabled.
        return noError(request, response, true);
    }

    /**
     * Set to false while a session-failure redirect (codes 10003 and 102) is pending; the Runnable
     * posted to the UI thread sets it back to true once MainActivity has been started.
     */
    public static final AtomicBoolean sessionRedirectAllowed = new AtomicBoolean(true);

    /**
     * 检查服务器端request交互时是否有错，如果有错误进行提示，并完成对应的操作
     *
     * @param request
     * @param response 请求交互的response
     * @return 没有服务器端错误时返回true，否则返回false
     */
    public static boolean noError(final INetRequest request, JsonObject response, boolean showToast) {
        // This check runs before the app-activity check below, so for a null reply only the
        // caller's flag decides whether the toast appears.
        if (response == null) {
            showToast(RenRenApplication.getContext().getResources().getString(R.string.methods_noerror_null_response), false, showToast);
            return false;
        }

        // When the app is not active, every later toast is suppressed; the session dialogs and the
        // redirect for 10003 and 102 still run.
        if (!RenRenApplication.isActive()) {
            showToast = false;
        }

        // Success is the absence of error_code, whatever else the reply holds; it also clears the
        // login-required flag.
        if (!response.containsKey("error_code")) {
            setLoginRequired(false);
            return true;
        }

        // The error is reported before it is handled. uploadErrorMessage does nothing when request
        // is null, as it is when the JsonValue overload calls in.
        uploadErrorMessage(request,response);

        // error_code is read as a long and cast to int before the switch.
        final int errorCode = (int)response.getNum("error_code");
        final String errorMessage = response.getString("error_msg");

        // Every branch returns false. Most show a fixed string resource; codes 10000, 10, 10003
        // and any unlisted code show the server's error_msg instead, and some codes return
        // silently.
        switch (errorCode) {

            case 10000:

                showToast(errorMessage, false, showToast);
                return false;

            case 10004:

                // 10004 shows the session dialog and also marks login required; 10005 shows the
                // same dialog without changing that flag.
                showSessionExpiredDialog(errorMessage);
                setLoginRequired(true);
                return false;

            case 10005:

                showSessionExpiredDialog(errorMessage);
                return false;

            // Codes 10110 to 10146 cover phone binding; 10141 to 10146 reuse the same strings as
            // 10111 to 10116.
            case 10110:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_password), false, showToast);
                return false;

            case 10111:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_no_account), false, showToast);
                return false;

            case 10112:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_format), false, showToast);
                return false;

            case 10113:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_58), false, showToast);
                return false;

            case 10114:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_bounded_other), false, showToast);
                return false;

            case 10115:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_num_registra), false, showToast);
                return false;

            case 10116:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_num_bounded), false, showToast);
                return false;

            case 10122:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_num_or_id), false, showToast);
                return false;

            case 10123:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_much_frequency), false, showToast);
                return false;

            case 10124:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_much_quantity), false, showToast);
                return false;

            case 10125:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_sms), false, showToast);
                return false;

            case 10126:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_unknow), false, showToast);
                return false;

            case 10132:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_params), false, showToast);
                return false;

            case 10133:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_no_send_verify), false, showToast);
                return false;

            case 10134:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_verify), false, showToast);
                return false;

            case 10135:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_verify_too_much), false, showToast);
                return false;

            case 10136:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_unknow_verify), false, showToast);
                return false;

            case 10141:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_no_account), false, showToast);
                return false;

            case 10142:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_format), false, showToast);
                return false;

            case 10143:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_58), false, showToast);
                return false;

            case 10144:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_bounded_other), false, showToast);
                return false;

            case 10145:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_num_registra), false, showToast);
                return false;

            case 10146:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.bound_phone_error_num_bounded), false, showToast);
                return false;

            case 10201:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_22), false, showToast);
                return false;

            case 10202:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_23), false, showToast);
                return false;

            case 10003:
            case 102:
                // 10003 shows the server message and 102 shows a local string; after that both
                // take the same redirect path when the user is logged in and no redirect is
                // pending.
                showToast((errorCode == 10003) ? errorMessage : RenRenApplication.getContext().getResources().getString(R.string.Methods_java_11), false, showToast);
                if (SettingManager.getInstance().isLoggedIn() && sessionRedirectAllowed.get()) {
                    sessionRedirectAllowed.set(false);
                    // The size is read once, and size minus one activities are popped and
                    // finished, leaving only the bottom entry. For a stack [A, B, C] with C on
                    // top, C and B are finished and A remains.
                    final int activityCount = Variables.activityStack.size();
                    for (int i = 0; i < activityCount - 1; i++) {
                        final Activity iActivity = Variables.activityStack.pop();
                        iActivity.finish();
                    }

                    if (!Variables.activityStack.empty()) {
                        final Activity currentActivity = Variables.activityStack.lastElement();
                        if (currentActivity != null) {
                            // runOnUiThread is used because noError can be called from a network
                            // thread, while starting and finishing activities must happen on the
                            // UI thread.
                            currentActivity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(currentActivity, MainActivity.class);
                                    intent.putExtra("is_session_key_failure", true);
                                    // CLEAR_TOP with the extra flag tells MainActivity the session
                                    // failed. The remaining activity is then finished unless it is
                                    // MainActivity itself, so it is not closed right after being
                                    // brought forward.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    currentActivity.startActivity(intent);

                                    if (!(currentActivity instanceof MainActivity)) {
                                        currentActivity.finish();
                                    }
                                    sessionRedirectAllowed.set(true);
                                }
                            });
                        }

                    }
                }
                return false;
            case 10204:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_24), false, showToast);
                return false;
            case 10205:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_25), false, showToast);
                return false;
            case 10206:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_26), false, showToast);
                return false;
            case 10207:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_27), false, showToast);
                return false;
            case 10403:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_28), false, showToast);
                return false;
            // Code 500 and the client-side codes -97, -99, -90 and -9000 return false without a
            // toast; isSessionInvalid and the JsonValue overload handle -97 and -99 separately.
            case 500: // 内网用户(老师),请退出后用外网身份登录
                return false;
            case -97:
            case -99: // 客户端本地报的错
            case -90:
            case -9000:
                return false;
            case 20001:
                // 20001 only writes a log line; no toast is shown.
                Log.e("HttpProviderWrapper", "无内容或已被删除请改用dialog提示,by li.si");
                return false;
            case 20002:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_29), false, showToast);
                return false;
            case 20003:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_3), false, showToast);
                return false;
            case 20004:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_30), false, showToast);
                return false;
            case 20006:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_31), false, showToast);
                return false;
            case 20007:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_32), false, showToast);
                return false;
            case 20008:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_33), false, showToast);
                return false;
            case 20100:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_34), false, showToast);
                return false;
            case 20101:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_35), false, showToast);
                return false;
            case 20102:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_36), false, showToast);
                return false;
            case 20103:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_37), false, showToast);
                return false;
            case 20105:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_2), false, showToast);
                return false;
            case 20106:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_38), false, showToast);
                return false;
            case 20107:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_39), false, showToast);
                return false;
            case 20109:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_40), false, showToast);
                return false;
            case 20110:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_41), false, showToast);
                return false;
            case 20200:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_42), false, showToast);
                return false;
            case 20201:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_43), false, showToast);
                return false;
            case 20202:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_44), false, showToast);
                return false;
            case 20203:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_45), false, showToast);
                return false;
            case 20300:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_31), false, showToast);
                return false;
            case 20301:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_46), false, showToast);
                return false;
            case 20400:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_47), false, showToast);
                return false;
            case 20401:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_48), false, showToast);
                return false;
            case 20501:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_50), false, showToast);
                return false;
            case 20502:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_51), false, showToast);
                return false;
            case 20503:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_52), false, showToast);
                return false;
            case 20500:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_49), false, showToast);
                return false;
            case 20504:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_53), false, showToast);
                return false;
            case 20601:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_54), false, showToast);
                return false;
            case 20701:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_1), false, showToast);
                return false;
            case 20901:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_55), false, showToast);
                return false;
            case 21101:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_56), false, showToast);
                return false;
            case 21102:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_57), false, showToast);
                return false;
            // 2100, 2103, 30005, 30018, 10006 and 10020 fail silently, with no toast.
            case 2100://此信息服务端已彻底删除，请勿再提示

                return false;
            case 2103://此消息已被举报，不能查看

                return false;
            case 30005://该投票已经结束

            case 30018://无效的voteId

                return false;
            case 10001:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_17), false, showToast);
                return false;
            case 10006:
                return false;
            case 10002:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_18), false, showToast);
                return false;
            case 10020://失败，不可见

                return false;
            case 1:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_5), false, showToast);
                return false;
            case 3:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_6), false, showToast);
                return false;
            case 4:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_4), false, showToast);
                return false;
            case 5:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_7), false, showToast);
                return false;
            case 6:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_8), false, showToast);
                return false;
            case 10:
                showToast(errorMessage, false, showToast);
                return false;
            case 100:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_9), false, showToast);
                return false;
            case 101:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_10), false, showToast);
                return false;
            case 103:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_12), false, showToast);
                return false;
            case 104:
                // 104 is the only case that passes isLong as true.
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_13), true, showToast);
                return false;
            case 105:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_14), false, showToast);
                return false;
            case 200:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.NewsfeedAdapter_java_4), false, showToast);//暂无权限查看此内容
                return false;
            case 452:
                showToast(RenRenApplication.getContext().getResources().getString(R.string.Methods_java_15), false, showToast);
                return false;
            default:
                // Unlisted codes fall back to the server's own error_msg text.
                showToast(errorMessage, false, showToast);
                return false;
        }
    }

    /**
     * 上报接口返回的错误信息，request为null时不上报
     * @param request
     * @param response
     */
    private static void uploadErrorMessage(INetRequest request,JsonObject response){
        // The payload is "error_code=<code>&error_msg=<msg>" and the time is in seconds. When the
        // request has a method name, the reported URL is ACTIVE_API_URL plus that name with dots
        // turned into slashes, so "user.getInfo" becomes ACTIVE_API_URL + "/user/getInfo".
        // Otherwise the request URL is used, and if that is also empty nothing is reported.
        if (response.containsKey("error_code")&&request!=null){
            int errorCode = (int)response.getNum("error_code");
            String errorMessage = response.getString("error_msg");
            StringBuilder sb = new StringBuilder();
            sb.append("error_code=" + errorCode).append("&").append("error_msg=" + errorMessage);
            long time =  System.currentTimeMillis()/1000;
            String api = request.getMethod();
            String url = request.getUrl();
            if (!TextUtils.isEmpty(api)){
                url = ConstantUrls.ACTIVE_API_URL+"/" + api.replace(".","/");
            }else {
                if (TextUtils.isEmpty(url)){
                    return;
                }
            }
            // The report's own result is only logged through logInfo; it does not affect what
            // noError returns.
            ServiceProvider.reportApiError(time, sb.toString(), url, request.toString(), new INetResponse() {
                @Override
                public void onResponse(INetRequest request, JsonValue response, Throwable error) {
                    logInfo("uploadErrorMsg"," "+response.toString()+"  "+request.toString());
                }
            });
        }
    }

    /**
     * True only when there is an active network and it reports connected; no toast is shown in
     * either case.
     */
    public static boolean isNetworkConnected(Context context, boolean showToast) {
        ConnectivityManager cm = (ConnectivityManager) RenRenApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        }

        return true;
    }

    /**
     * Returns true for calls less than 1000 ms after the last allowed one. The timestamp moves
     * only when a call is allowed, so repeated calls do not extend the window: allowed at 5000, a
     * call at 5600 is throttled, and one at 6000 passes and resets the mark. elapsedRealtime is
     * not affected by wall-clock changes.
     */
    public static boolean isWithinThrottle() {
        if (SystemClock.elapsedRealtime() - lastThrottleTime < 1000L) {
            return true;
        }

        lastThrottleTime = SystemClock.elapsedRealtime();
        return false;
    }

    public static boolean isMainThread() {
        // Compares thread identity with the main thread recorded by RenRenApplication.
        return RenRenApplication.getMainThread() == Thread.currentThread();
    }

    public static boolean is2GNetwork(final NetworkInfo netInfo) {

        // Only mobile connections are classified; Wi-Fi, any other type, or null give false in all
        // three generation checks.
        if (netInfo != null
                && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (netInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS: // 联通2g
                case TelephonyManager.NETWORK_TYPE_EDGE: // 移动2g
                case TelephonyManager.NETWORK_TYPE_CDMA: // 电信2g
                case TelephonyManager.NETWORK_TYPE_1xRTT: // 电信2g
                case 11: // NETWORK_TYPE_IDEN
                    return true;

                default:
                    break;
            }
        }

        return false;
    }

    public static boolean is3GNetwork(final NetworkInfo netInfo) {
        if (netInfo != null
                && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (netInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_EVDO_0: // 电信3g
                case TelephonyManager.NETWORK_TYPE_EVDO_A: // 电信3g
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA: // 联通3g
                case TelephonyManager.NETWORK_TYPE_HSPA: // 移动3g
                case TelephonyManager.NETWORK_TYPE_HSUPA: // 联通3g & 电信3g
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    // 3G
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    public static boolean is4GNetwork(final NetworkInfo netInfo) {
        // Only LTE counts as 4G here; any other mobile subtype gives false.
        if (netInfo != null
                && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (netInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_LTE: // 移动4g
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    /**
     * Reads the current active network each time; with no active network, getActiveNetworkInfo
     * returns null and the check gives false.
     */
    public static boolean isConnected2G(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return is2GNetwork(netInfo);
    }

    public static boolean isConnected3G(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return is3GNetwork(netInfo);
    }

    public static boolean isConnected4G(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return is4GNetwork(netInfo);
    }

    public static boolean isConnectedWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return isWifiNetwork(netInfo);
    }

    public static boolean isWifiNetwork(NetworkInfo netInfo) {
        return netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 输入的数字是否是人人的uid
     *
     * @param uid
     * @return
     */
    public static boolean isRenrenUserId(long uid) {
        // The lower bound is inclusive and the upper bound exclusive: 600000000 and 650000000
        // pass, 700000000 does not.
        return uid >= 600000000L && uid < 700000000L;
    }

    /**
     * 设置Activity的显示方向为不指定
     *
     * @param activity
     */
    public static void setUnspecifiedOrientation(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Lets the activity follow the sensor and the user's rotation setting again after a fixed
        // orientation was requested.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 获得状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        Resources resources = RenRenApplication.getContext().getResources();
        // Looks up the framework's status_bar_height dimension by name. If the name is not found,
        // getIdentifier returns 0 and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static void hideSoftInput(View view) {
        if (RenRenApplication.getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) RenRenApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The window token is taken from the given view; a null view or a missing service
            // makes this a no-op.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(View view) {
        if (RenRenApplication.getContext() == null) {
            return;
        }
        ((InputMethodManager) RenRenApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isEmpty(Collection collection) {
        // Treats null the same as an empty collection.
        return collection == null || collection.size() == 0;
    }

    /**
     * 删除文件；目录只删除其中的文件，保留目录本身
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        // Files are deleted; a folder is walked depth-first and the files inside it are deleted,
        // so the folder tree remains. A null listFiles result, such as for an unreadable folder,
        // is skipped, and an OutOfMemoryError during the walk is caught.
        if (fileOrDirectory == null) {
            return false;
        }

        try {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isFile()) {
                    fileOrDirectory.delete();
                }
                else if (fileOrDirectory.isDirectory()) {
                    File[] files = fileOrDirectory.listFiles();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            deleteRecursively(files[i]);
                        }
                    }
                }
            }
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void incrementActionCount(String key) {
        synchronized (actionLogLock) {
            // The counts live in a private preferences file of their own. commit writes
            // synchronously while the lock is held, so the next increment reads the stored value.
            SharedPreferences sp = RenRenApplication.getContext().getSharedPreferences("action_logs", Context.MODE_PRIVATE);

            if (!sp.contains(key)) {
                // The first call for a key stores 1; later calls read the value, add one and store
                // it.
                sp.edit().putInt(key, 1).commit();
            }
            else {
                int value = sp.getInt(key, 0);

                value++;
                sp.edit().putInt(key, value).commit();
            }
        }
    }

    /**
     * Each URL is wrapped in an img tag wherever it occurs, with later replacements made on the
     * already changed text. With urls ["a.png"], "see a.png" becomes "see <img src="a.png">". A
     * null urls array or input throws.
     */
    public static String replaceWithImgTags(String[] urls, String input) {
        for (int i = 0; i < urls.length; i++) {
            String imgUrl = "<img src=\"" + urls[i] + "\">";
            input = input.replace(urls[i], imgUrl);
        }

        return input;
    }

    public static boolean hasBuildFromId() {
        // True when a nonzero channel id is configured.
        return AppConfig.getChannelId() != 0;
    }

    /**
     * Returns [year, month 1 to 12, day of month] in the default time zone by formatting to
     * "yyyy:MM:dd" and splitting on the colons; the zeros at the start are kept only if the format
     * somehow yields fewer than three parts.
     */
    public static int[] getDateParts(long millSec) {
        int[] dateArr = new int[]{0, 0, 0};

        String date = new SimpleDateFormat("yyyy:MM:dd").format(millSec);
        if (!TextUtils.isEmpty(date)) {
            String[] parts = date.split(":");
            if (parts != null && parts.length > 2) {
                dateArr[0] = Integer.parseInt(parts[0]);
                dateArr[1] = Integer.parseInt(parts[1]);
                dateArr[2] = Integer.parseInt(parts[2]);
            }
        }

        return dateArr;
    }

    public static boolean isSameDate(long currentTime, long lastTime) {
        int[] currentDate = getDateParts(currentTime);
        int[] lastDate = getDateParts(lastTime);
        logInfo("renren", "lastDate : " + lastDate[0] + "-" + lastDate[1] + "-" + lastDate[2] + "    " +
                "currentDate : " + currentDate[0] + "-" + currentDate[1] + "-" + currentDate[2]);


        // Two timestamps match when year, month and day agree in the local time zone, even if they
        // are hours apart; one minute before and after local midnight do not match.
        return currentDate[0] == lastDate[0] && currentDate[1] == lastDate[1] && currentDate[2] == lastDate[2];
    }

    public static boolean canHandleIntent(Intent intent) {
        PackageManager pm = RenRenApplication.getContext().getPackageManager();

        final int flag = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB ? PackageManager.MATCH_DEFAULT_ONLY : PackageManager.MATCH_DEFAULT_ONLY;
        // The query is made with MATCH_DEFAULT_ONLY, so only activities that accept the default
        // category count. The result is true when at least one exists.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, flag);
        return list != null && list.size() > 0;
    }

    /**
     * 检测是否是手机号码
     *
     * @param mobileNumber
     * @return
     */
    public static boolean isPhoneNumber(String mobileNumber) {
        // Null and empty strings are rejected before the regex runs.
        if (mobileNumber == null || "".equals(mobileNumber)) {
            return false;
        }

        // Accepts exactly 11 digits starting with 1: "12345678901" matches, while a 10-digit
        // string or one with a leading plus or spaces does not.
        return mobileNumber.matches("^1[0-9][0-9]\\d{8}$");
    }


    /**
     * @return 运营商类型：1--> 移动或其他; 2--> 联通; 3--> 电信
     */
    public static int getCarrierType(Context context) {
        //检查访问权限
        if(!PermissionUtil.hasPermission(context, Manifest.permission.READ_PHONE_STATE)){
            //没有权限
            return 1;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null subscriber id becomes the empty string, which matches no prefix and falls to the
        // default of 1.
        String imsi = tm.getSubscriberId() == null ? "" : tm.getSubscriberId();

        if (imsi.startsWith("46000") || imsi.startsWith("46602")) {
            return 1;
        }
        else if (imsi.startsWith("46001")) {
            return 2;
        }
        else if (imsi.startsWith("46003")) {
            return 3;
        }
        else {
            return 1;
        }
    }

    /**
     * A null reply counts as invalid. Otherwise only error codes -97 and -99 count, which are the
     * client-side codes noError handles silently.
     */
    public static boolean isSessionInvalid(JsonObject response) {
        if (response == null) {
            return true;
        }

        long errorCode = response.getNum("error_code");
        return errorCode == -97 || errorCode == -99 ? true : false;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list means not in foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Matches the main process name exactly, so a secondary process of the app (name with
            // a suffix) never counts, and the match requires foreground importance.
            if (appProcess.processName.equals("com.fenvador.zhiboapp") && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isToday(long time) {
        GregorianCalendar nowCal = new GregorianCalendar();
        GregorianCalendar srcDate = new GregorianCalendar();
        srcDate.setTimeInMillis(time);
        Log.d("isToday", "nowTime = " + nowCal.toString() + " srcTime = " + srcDate.toString());

        // Uses the default time zone and calendar; Calendar.DATE is the day of the month, so year,
        // month and day must all match the current date.
        return srcDate.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) && srcDate.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) && srcDate.get(Calendar.DATE) == nowCal.get(Calendar.DATE);
    }

    public static boolean isEclairOrLater() {
        // The check is done through isSdkAtLeast, so it shares that method's false-on-exception
        // behaviour.
        return isSdkAtLeast(Build.VERSION_CODES.ECLAIR_MR1);
    }

    public static void clearCacheDir() {
        // Only the top level of the internal cache is scanned; entries that are not folders are
        // deleted and subfolders are left untouched.
        final File[] cacheDirs = RenRenApplication.getContext().getCacheDir().listFiles();
        if (cacheDirs != null) {
            final int len = cacheDirs.length;

            for (int i = 0; i < len; i++) {
                final File iFile = cacheDirs[i];
                if (iFile == null || !iFile.isDirectory()) {
                    deleteRecursively(iFile);
                }
            }
        }
    }

    public static enum DataCheckType {
        Type_Year, Type_Month, Type_Day;
    }

    public static void clearCookies(Context context) {
        // The sync manager instance must be created before getInstance is called on older API
        // levels. removeAllCookie then clears every WebView cookie, not just the app's own.
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Returns the noError result together with the cast object; a reply that is not a JsonObject
     * gives (false, null) with no toast. request is null, so nothing is reported upstream.
     */
    public static Pair<Boolean, JsonObject> noError(JsonValue response) {
        if (response != null && response instanceof JsonObject) {
            JsonObject resposo = (JsonObject) response;

            // For -97 and -99 the switch in noError is silent, so this network toast is the only
            // feedback shown for those codes.
            if (Methods.isSessionInvalid(resposo)) {//监听超时或者session失效
                Methods.showToastByNetworkError();
            }
            return new Pair<>(Methods.noError(null, resposo), resposo);
        }
        return new Pair<Boolean, JsonObject>(false, null);
    }

    public static void syncRenrenCookies(Context context) {
        Log.v("webTest", "syncRenrenTicketCookies()");

        // A null context falls back to the application context, so the sync manager instance
        // always exists before getInstance is called below.
        if (context == null) {
            CookieSyncManager.createInstance(RenRenApplication.getContext());
        }
        else {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All WebView cookies are wiped first, including those for other domains. Then each cookie
        // is set on the ".meltavex.com" domain (the server's that the setting names, when it is
        // set) so its subdomains receive it. A null field on the
        // user info is written as the literal "null".
        cookieManager.removeAllCookie();
        String domain = ConstantUrls.cookieDomain(".meltavex.com");
        final UserManager userManager = UserManager.INSTANCE;
        // The ticket values are read fresh from UserManager's user info on every call, so calling
        // this after login or a ticket refresh pushes the current values.
        String cookie = "t=" + userManager.getUserInfo().web_ticket;

        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "t cookie set");

        cookie = "mt=" + userManager.getUserInfo().ticket;

        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "mt cookie set");

        cookie = "deviceId=" + Variables.deviceId;

        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "deviceId cookie:" + cookie);


        // Lets web pages read the app's formatted version along with the device id.
        cookie = "appVersion=" + AppConfig.getFormattedVersion();

        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "appVersion cookie:" + cookie);

        cookie = "s=" + userManager.getUserInfo().session_key;
        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "session_key cookie set");

        cookie = "sk=" + userManager.getUserInfo().secret_key;
        cookieManager.setCookie(domain, cookie);
        Log.v("webTest", "secret_key cookie set");

        // Flushes the cookies set above so a WebView opened right after sees them.
        CookieSyncManager.getInstance().sync();

        Log.d("cookie信息", "cookies synced");
    }

    public static void openWebUrl(String webUrl, Context context) {
        // Opens the URL inside the app's web page, not in an external browser.
        openInnerWebView(webUrl, context, null);
    }

    public static void openInnerWebView(String webUrl, Context context, Bundle args) {
        // Null or empty URLs are ignored. Any exception from opening the page is caught and shown
        // as a short toast.
        if (webUrl != null && !webUrl.equals("")) {
            try {
                BaseWebViewFragment.openPage(context, null, webUrl, false);
            }
            catch (Exception e) {
                e.printStackTrace();
                Log.e("renren", "Erro Methods.java startDownloadWithBrowser:: No Activity to handle the URI");
                Methods.showToast(RenRenApplication.getContext().getResources().getString(R.string.error_open_url_failue), false, true);
            }

        }
    }

    public static void openUrlInBrowser(String url, Context context) {
        // A null context or empty URL is only logged; no toast is shown.
        if (TextUtils.isEmpty(url) || context == null) {
            Log.e("renren", "invalid parameter, url:" + url);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (canHandleIntent(intent)) {
            // NEW_TASK is set so the browser can be started from a non-Activity context. When no
            // activity can handle the URL, a toast is shown instead of risking
            // ActivityNotFoundException.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        else {
            Methods.showToast(R.string.intent_donot_support, false);
        }
    }

    public static void openUrl(String url, Context context) {
        // Same as openWebUrl; the URL opens in the in-app web view.
        Methods.openWebUrl(url, context);
    }

    /**
     * 判断跳转的url是否从登录页或首页跳到了其他地址
     *
     * @param expectUrl 期待的url
     * @param targetUrl 真实的url
     * @return 期待的url是登录页或首页而真实的url不是时返回true
     */
    public static boolean isRedirectToHomeChanged(String expectUrl, String targetUrl) {
        String expectAllUrl = expectUrl.substring(expectUrl.indexOf("://") + 3, expectUrl.length());
        String targetAllUrl = targetUrl.substring(targetUrl.indexOf("://") + 3, targetUrl.length());
        return ((expectAllUrl.startsWith("login.meltavex.com/mlogin/auth/login?") &&
                !targetAllUrl.startsWith("login.meltavex.com/mlogin/auth/login?")) || (expectAllUrl.startsWith("activity.meltavex.com/home#homepage") &&
                !targetAllUrl.startsWith("activity.meltavex.com/home#homepage")) || (expectAllUrl.startsWith("www.meltavex.com/SysHome.do?") && !targetAllUrl.startsWith("www.meltavex.com/SysHome.do?")));
    }

    public static boolean isStartDateNotAfter(String startTime, String endTime) {
        // The pattern is yyyyMMdd; SimpleDateFormat is lenient by default, so an out-of-range
        // field such as month 13 rolls over into the next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);
            // Only a start strictly after the end returns false; equal dates return true.
            if (startDate.getTime() > endDate.getTime()) {
                Log.d(logTag, startDate + " > " + endDate);
                return false;

            }
            else if (startDate.getTime() < endDate.getTime()) {
                Log.d(logTag, startDate + " < " + endDate);
                return true;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // A string that cannot be parsed lands here, and the method then returns true as if the
        // order were valid.
        return true;
    }

    public static byte[] readStreamToBytes(InputStream input) {
        if (input == null) {
            return null;
        }

        ByteArrayOutputStream arrayOutputStream = null;
        byte[] ret = null;
        try {
            arrayOutputStream = new ByteArrayOutputStream();
            // Reads to end of stream in 100 KB chunks: a 250 KB stream takes reads of 100, 100 and
            // 50 KB, then -1. On any exception or OutOfMemoryError the result is null.
            byte[] buffer = new byte[100 * 1024];
            int readCount = 0;
            while ((-1 != (readCount = input.read(buffer)))) {
                arrayOutputStream.write(buffer, 0, readCount);
            }

            ret = arrayOutputStream.toByteArray();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        finally {
            // 关闭流
            closeInputQuietly(input);
            closeOutputQuietly(arrayOutputStream);
        }

        return ret;
    }

}
