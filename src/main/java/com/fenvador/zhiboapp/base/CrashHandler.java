/*
 * Installs a process-wide handler for uncaught exceptions. It prints the error, writes a crash
 * report when external-storage write permission is granted, waits one second and then kills the
 * process. init stores the context used for the permission check and the report, and keeps the
 * previous default handler. uncaughtException calls that previous handler only if handleException
 * returns false.
 */
package com.fenvador.zhiboapp.base;

import android.content.Context;

import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.PermissionUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler{
    private Context context;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    public static CrashHandler getInstance(){
        if (instance == null){
            instance = new CrashHandler();
        }
        return instance;
    }

    private boolean handleException(Throwable e){
        if (e == null)return true;
        e.printStackTrace();
        if (PermissionUtil.hasPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            Methods.writeCrashReport(context, e);
        }
        try {
            Thread.sleep(1000);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        return true;
    }


    public void init(Context context){
        this.context = context;
        // The previous handler is captured before this one replaces it, so the reference to it is
        // kept.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    @SuppressWarnings("ALL")
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (!handleException(e) && defaultHandler != null){
            defaultHandler.uncaughtException(t, e);
        }
    }
}
