/*
 * Signs the user out through one lazily created instance bound to the application context. logout
 * deletes the user's account folder on external storage, resets session variables, stops HTTP
 * requests and zeroes the last access time. It then finishes the tracked activities and opens a
 * new screen chosen by the login type. logoutAndClearUser wraps logout in wider cleanup: it first
 * finishes the activity stack and clears cookies. After logout it clears the advertisement cache,
 * the saved login state and the stored user info, and then broadcasts the logout through
 * FeedReceiver.
 */
package com.fenvador.zhiboapp.desktop;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.login.utils.LoginUtils;
import com.fenvador.zhiboapp.net.http.HttpProviderWrapper;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;
import com.meltavex.base.utils.ActivityStackUtils;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;

import java.io.File;

public class DesktopService {
    private static final String TAG = "DesktopService";
    private static DesktopService instance;
    private Context context;
    private final NotificationManager notificationManager;

    private DesktopService(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }
    /**
     * Synchronized so that concurrent first calls build only one instance; it always takes the
     * application context, so the singleton holds no activity.
     */
    public static synchronized DesktopService getInstance() {
        if (instance == null) {
            instance = new DesktopService(RenRenApplication.getContext());
        }
        return instance;
    }
    public void clearVariables(){
        Variables.resetSession();
    }

    /**
     * 注销清除用户数据退出登陆界面
     */
    @SuppressLint("SdCardPath")
    public void logout(){
        // The folder path comes from the current user_id, so the folder is deleted before the
        // session variables are reset.
        FileUtils.deleteDirectory("/sdcard/Renren/account/"+Variables.user_id +"/");
        clearVariables();
        stopHttp();//停止请求接口
        Variables.lastAccessTime = 0L;
        Intent intent = new Intent();
        // The context here is the application context, and starting an activity from a context
        // that is not an activity requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Login type 2 reopens MainActivity with autoLogin false and without CLEAR_TASK; type 1
        // and every other value open LoginVerifyCodeActivity with CLEAR_TASK, so the old back
        // stack is dropped.
        if(LoginUtils.getLoginType() == 1){
            Variables.finishAllActivities();
            intent.setClass(context, LoginVerifyCodeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if(LoginUtils.getLoginType() == 2){
            Variables.finishAllActivities();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("autoLogin", false);
            context.startActivity(intent);
        }else{
            Variables.finishAllActivities();
            intent.setClass(context, LoginVerifyCodeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void logoutAndClearUser(Context context) {
        ActivityStackUtils.INSTANCE.finishAll();
        Methods.clearCookies(this.context);
        DesktopService.getInstance().logout();
        Methods.clearAdvertisementCache(this.context);
        SettingManager.getInstance().setLoginState(false);
        UserManager.INSTANCE.clearUserInfo();
        FeedReceiver.getInstance().sendLogout();
    }

    public void stopHttp(){
        HttpProviderWrapper.getInstance().stop();
    }
}
