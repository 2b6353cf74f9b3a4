/*
 * Application subclass that sets up the app when the process starts. onCreate initialises
 * AppConfig first, then the base module, the network stack, the router, the object database and
 * the third-party SDKs, and records the main thread and a Handler on the main looper. A lifecycle
 * callback keeps the top activity in a static field and counts started activities. It stops the
 * voice room heartbeat service whenever an activity starts, and starts it when the app goes to the
 * background from a live room. Resources are kept at font scale 1.0, and a bitmap can be held
 * through a weak reference.
 */
package com.fenvador.zhiboapp.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.renren.android.lib.base.config.Constants;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.dbs.ObjectBox;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity;
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.activitys.VoiceLiveRoomActivity;
import com.fenvador.zhiboapp.voicelive.trtc.VoiceLiveRoomHeartService;
import com.meltavex.newnet.HttpManager;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.ref.WeakReference;

/**
 * 基础的Application，及通用逻辑的实现
 */
public class RenRenApplication extends Application {
    /**
     * Both instance and application are assigned in onCreate, so they are null before it runs.
     */
    public static RenRenApplication instance;
    public Activity activity;
    /**
     * 主线程的handler
     */
    private static Handler mainHandler;
    /**
     * 主线程
     */
    private static Thread mainThread;
    /**
     * Application
     */
    public static Application application;
    /**
     * Activity栈顶
     */
    private static Activity currentActivity;
    /**
     * 是否前台
     */
    private static boolean isActive = true;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Held through a weak reference so the bitmap can still be garbage-collected; getCachedBitmap
     * then returns null.
     */
    private WeakReference<Bitmap> cachedBitmap = null;

    public static Thread getMainThread() {
        return mainThread;
    }

    /**
     * 获取ApplicationHandler
     *
     * @return Handler
     */
    public static Handler getApplicationHandler() {
        if (mainHandler == null) {
            Looper.prepare();
            mainHandler = new Handler(Looper.getMainLooper());
            Looper.loop();
        }
        return mainHandler;
    }

    /**
     * 获取全局Application上下文
     *
     * @return
     */
    public static Application getContext() {
        return application;
    }

    public static boolean isActive() {
        return isActive;
    }

    public static void setActive(boolean active) {
        isActive = active;
    }

    /**
     * 安装 MultiDex
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before onCreate loads
        // classes that may live in the secondary dex files.
        MultiDex.install(this);
    }

    /**
     * 页面Activity数量
     */
    private int activityCount = 0;


    public Bitmap getCachedBitmap() {
        if (cachedBitmap != null) {
            Bitmap bitmap = cachedBitmap.get();
            // A collected or recycled bitmap counts as absent, so callers get null rather than an
            // unusable bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        return null;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1.0 is replaced by a default configuration whose font scale is
        // 1.0, so the system font-size setting does not enlarge the app's text.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration c = new Configuration();
            c.setToDefaults();
            resources.updateConfiguration(c, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void setCachedBitmap(Bitmap bitmap) {
        this.cachedBitmap = new WeakReference<>(bitmap);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The reset is applied again through getResources before the superclass passes the new
        // configuration on.
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 重写Application父类的生命循环方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        instance = this;
        // AppConfig.init runs first, so its config, channel and version values are loaded before
        // the other modules start and before getTxAppId is read below.
        AppConfig.init(this);
        ObvaDexBaseModuleHelper.instance().init(this, false);
        com.obvadex.renren.android.lib.base.utils.VariablesNew.init(this);
        com.meltavex.net.ObvaDexNetWorkManager.INSTANCE.initialize(new com.obvadex.renren.android.lib.base.utils.NetLog(), new com.obvadex.renren.android.lib.base.utils.NetJsonParser());
        ARouter.init(this);
        HttpManager.getInstance().setContext(application);
        // onCreate runs on the main thread, so the thread recorded here is the main thread, and
        // the Handler posts to its looper.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (mainThread == null) {
            mainThread = Thread.currentThread();
        }
        //添加语音房子模块
        Constants.TxSdkAppId = AppConfig.getTxAppId();

        // Activities are tracked from this point on, which covers every activity launched after
        // the remaining SDKs initialise.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        ObjectBox.INSTANCE.init(this);
        ThirdInit.instance.initThirdPartySdks(this);
    }

    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onTerminate();
    }

    /**
     * Activity的生命周期
     */
    private ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            //应用进入前台
            activityCount++;
            // A starting activity means the app is in the foreground, so the background heartbeat
            // service is stopped.
            VoiceLiveRoomHeartService.Companion.stopService();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
            // Logs back into IM on each resume where the app user is logged in but the IM SDK is
            // not.
            if (UserManager.INSTANCE.isLogin() && V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                ProviderUtils.getInstance().commonProvider.loginIM();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            //应用进入后台
            activityCount--;
            // A count of zero means no activity is started, so the app has gone to the background.
            // The heartbeat service starts, with that activity, only when the top activity is a
            // voice, video or game board live room.
            if (activityCount == 0) {
                L.d("应用进入后台了");
                if (getTopActivity() instanceof VoiceLiveRoomActivity
                        || getTopActivity() instanceof VideoLiveActivity||getTopActivity() instanceof GameBoardVoiceLiveRoomActivity) {
                    VoiceLiveRoomHeartService.Companion.startService(getTopActivity());
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The top is cleared only when the destroyed activity is still the recorded one, so
            // destroying an older activity keeps the newer top.
            if (getTopActivity() == activity) {
                setCurrentActivity(null);
            }
        }
    };

    /**
     * 设置栈顶
     *
     * @param activity 新的栈顶
     */
    private static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * 获得栈顶
     *
     * @return TOP
     */
    static Activity getTopActivity() {
        return currentActivity;
    }
}
