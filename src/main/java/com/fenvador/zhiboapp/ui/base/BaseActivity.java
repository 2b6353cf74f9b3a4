/*
 * Base for the app's screens. It tracks a lifecycle state number, pushes each instance onto
 * Variables.activityStack in onCreate and removes it again in finish() and onDestroy. It attaches
 * its "from" Bundle to each intent passed to the four start overrides, so origin data passes from
 * screen to screen. Those starts and finish() play transitions through AnimationManager unless
 * animationEnabled is false. When a subclass returns true from usesFragmentManager, lifecycle,
 * key, back, state and result events are forwarded to a custom fragment stack; otherwise fragments
 * open in TerminalIAcitvity. Receivers are recorded so onDestroy can unregister them, and a check
 * posted 3 s after onStop marks the app as backgrounded for the next onStart.
 */
package com.fenvador.zhiboapp.ui.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.event.CheckImageBean;
import com.fenvador.zhiboapp.img.recycling.RecyclingLoadImageEngine;
import com.fenvador.zhiboapp.newsfeed.monitor.MonitorManager;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.service.VarComponent;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.ui.RenrenConceptDialog;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.base.fragment.FragmentHelper;
import com.fenvador.zhiboapp.ui.base.fragment.FragmentManager;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.NetworkType;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 * 生命周期：onCreate->onStart->onResume->onPause->onStop->onDestroy
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * 生命周期的枚举变量
     */
    public interface LifeState {
        /**
         * 尚未初始化到内存对象
         */
        final int INIT = 0;
        /**
         * 对应onCreate()方法的标识状态
         */
        final int CREATED = 1;
        /**
         * 对应onStart()方法的标识状态
         */
        final int STARTED = 2;
        /**
         * 对应onResume()方法的标识状态
         */
        final int RESUMED = 3;
        /**
         * 对应onPause()方法的标识状态
         */
        final int PAUSED = 4;
        /**
         * 对应onStop()方法的标识状态
         */
        final int STOPPED = 5;
        /**
         * 对应onDestroy()方法的标识状态
         */
        final int DESTROYED = 6;
    }

    private final static String TAG = "BaseActivity";

    public String pendingTitle = null;
    public int requestCount = 0;
    /**
     * key,该key值用于在intent中存储该from的额外信息
     */
    private final String fromExtraKey = "from_extra";
    /**
     * value,在intent中存储的from额外信息
     */
    private Bundle fromExtras = new Bundle();
    /**
     * 生命周期状态机
     */
    private int lifeState = LifeState.INIT;

    /**
     * 为true时候表示激活Activity内部切换动画，否则关闭
     */
    protected boolean animationEnabled = true;
    /**
     * 是否拦截后退按键事件
     */
    protected boolean interceptBackPress = true;
    /**
     * 内部统一Handler对象
     */
    protected Handler handler = new Handler();

    /**
     * Action that dialogReceiver listens for between onResume and onStop; the intent's
     * "notifyContent" extra becomes the dialog text.
     */
    public static final String CASH_RED_PACKETS_ACTION="open_cash_red_packets_dialog";
    /**
     * 最后启动的Activity类名
     */
    public static String lastActivityName;

    public static String currentFragmentName;//当前fragment名称 用于统计
    public static String currentFragmentKey;//当前fragment输入参数字段 用于统计
    public static String currentFragmentValue;//当前fragment输入参数值 用于统计
    
    protected ContentResolver contentResolver;
    
    public final static String MESSAGE_TYPE_KEY = "messageType";
    public final static String MESSAGE_KEY = "messageKey";
    
//	==================================== 动画处理专区 ===========================================================================

    @Override
    public void startActivity(Intent intent) {
        // Copies this activity's origin data into the new intent. The started BaseActivity merges
        // it in loadFromExtras, so keys put here travel along the whole chain until removed with
        // removeFromExtra.
        intent.putExtra(fromExtraKey, fromExtras);
        super.startActivity(intent);
        // Runs after the super call because overridePendingTransition only affects a start that
        // was just requested.
        applyDefaultTransition(true);//只需要进入动画的动画播放,退出动画跟离开自身的activity动画的退出动画一致
    }
    @Override
    @SuppressLint("NewApi")
    public void startActivity(Intent intent, Bundle options) {
        intent.putExtra(fromExtraKey, fromExtras);
        super.startActivity(intent, options);
        applyDefaultTransition(true);//只需要进入动画的动画播放,退出动画跟离开自身的activity动画的退出动画一致
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra(fromExtraKey, fromExtras);
        super.startActivityForResult(intent, requestCode);
        applyDefaultTransition(true);//只需要进入动画的动画播放,退出动画跟离开自身的activity动画的退出动画一致
    }
    @SuppressLint("NewApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode,
                                       Bundle options) {
        intent.putExtra(fromExtraKey, fromExtras);
        super.startActivityForResult(intent, requestCode, options);
        applyDefaultTransition(true);//只需要进入动画的动画播放,退出动画跟离开自身的activity动画的退出动画一致
    }

    /**
     * 是否使用默认动画,仅对startActivity (startActivityForResult) 有效
     *
     * @param enabled 为true表示使用默认动画，为false则相反
     */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(getClass().getName(), "onCreate");
        lifeState = LifeState.CREATED;
        lastActivityName = getClass().getName();


        // Read once, before super.onCreate, so the stack is rebuilt from savedInstanceState first.
        // When it returns false, both fields stay null and every fragment hook in this class is
        // skipped.
        if(usesFragmentManager()) {
            fragmentManager = new FragmentManager(savedInstanceState, this);
            fragmentHelper = new FragmentHelper(fragmentManager);
        }

        // Must come before any content is set, which is why it precedes super.onCreate and any
        // subclass setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop on, both bars are painted white and the light-bar flags are added to the
        // existing ones, so the system draws dark icons on them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            int uiFlags = getWindow().getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
        super.onCreate(savedInstanceState);

		/* 初始化附属在intent中的from信息 */
        loadFromExtras(savedInstanceState);
		
        // Also called in onRestart and onResume, so the activity most recently shown is the last
        // one handed over.
        VarComponent.setWeakActivity(this);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        getWindow().setAttributes(attrs);
        // Fills Variables.sessionToken with the user-agent string of a throwaway WebView, but only
        // when the token is empty. Any failure, Errors included, is logged and leaves the token
        // empty, so the next onCreate tries again.
        if (TextUtils.isEmpty(Variables.sessionToken)) {
            WebView view = null;
            try {
                view = new WebView(this);
                view.layout(0, 0, 0, 0);
                Variables.sessionToken = view.getSettings().getUserAgentString();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        
        contentResolver = getContentResolver();
        
        Variables.initScreenMetrics(this, false);
        // Pushing here gives AnimationManager the stack size it checks for back transitions.
        registerInStack();
        
        //初始化变量
        if ( TextUtils.isEmpty(Variables.user_name) ) {  //说明，变量没初始化完成
        	initAppVariables();
        }

        final IntentFilter readerFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VarComponent.setWeakActivity(this);
        if(fragmentManager != null) {
            fragmentManager.resumeTopFragment();
        }
    }

    @Override
    protected void onStart() {
        Methods.logInfo(TAG, ">>>onStart()>>");
        lifeState = LifeState.STARTED;
        lastActivityName = getClass().getName();

        super.onStart();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");

        final IntentFilter phoneStatefilter = new IntentFilter();
        phoneStatefilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if(fragmentManager != null) {
            fragmentManager.startTopFragment();
        }
        // Cancels this instance's own pending background check, so returning within 3 s of onStop
        // doesn't mark the app as backgrounded. Checks posted by other activities use their own
        // Runnable and are not removed here.
        getHandler().removeCallbacks(appStateCheckTask);
        // isActive() is true only after checkAppForeground found the app out of the foreground.
        // The flag is cleared first so the task below runs once per return.
        if ( RenRenApplication.isActive() ) {  //说明是刚从后台切到前台
            RenRenApplication.setActive(false);

            // The work runs on a background thread through AsyncTask, and nothing is delivered
            // back to the main thread.
            AsyncTask<Void , Void, Void> idGeterTask = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    MonitorManager.create(RenRenApplication.getContext()).validateParams(3000, 4003);

                    if ( Methods.hasBuildFromId() && !Methods.isSameDate( System.currentTimeMillis(), SettingManager.getInstance().getResidentHeartTime() )
                            && Variables.user_id > 0 ) {
                        TextUtils.isEmpty(ServiceProvider.sessionKey);
                    }
                    return null;
                }
            };
            idGeterTask.execute();
        }
    }

    @Override
    protected void onResume() {
        lifeState = LifeState.RESUMED;
        shouldRefreshUi();

        super.onResume();
        
        VarComponent.setWeakActivity(this);
        
        // Variables are loaded again if the application context or either cached user value is
        // missing.
        if ( null == RenRenApplication.getContext() || TextUtils.isEmpty(Variables.head_url) || TextUtils.isEmpty(Variables.user_name) ) {  //说明，变量没初始化完成
            initAppVariables();
        }

        if(fragmentManager != null) {
            fragmentManager.postResumeTopFragment();
        }

        RecyclingLoadImageEngine.resume();
        // 更新网络类型信息
        NetworkType.update();

        onResumeExtra();

        // dialogReceiver goes straight to super.registerReceiver, bypassing the override below, so
        // it is added to registeredReceivers by hand. The unregisterReceiver call in onStop
        // removes one entry again, which keeps one entry per registration. From Android 13,
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        IntentFilter mDialogFilter = new IntentFilter(CASH_RED_PACKETS_ACTION);
        if (registeredReceivers == null) {
            registeredReceivers = new ArrayList<BroadcastReceiver>();
        }
        registeredReceivers.add(dialogReceiver);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                super.registerReceiver(dialogReceiver, mDialogFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                super.registerReceiver(dialogReceiver, mDialogFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    @Override
    protected void onPause() {
        lifeState = LifeState.PAUSED;
        super.onPause();

        if(fragmentManager != null) {
            fragmentManager.pauseTopFragment();
        }
    }

    @Override
    protected void onStop() {
        Methods.logWithCaller("onStop");
        lifeState = LifeState.STOPPED;
        shouldRefreshUi();

        try {
            // Goes through the override, which only calls the platform while dialogReceiver is
            // still listed.
            unregisterReceiver(dialogReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();

        if(fragmentManager != null) {
            fragmentManager.stopTopFragment();
        }
        // After 3 s, checkAppForeground sets the RenRenApplication active flag when
        // Methods.isAppInForeground reports false. For example, pressing Home sets the flag, and
        // the next onStart consumes it.
        getHandler().postDelayed(appStateCheckTask, 3000);
    }

    @Override
    protected void onDestroy() {
        Methods.logWithCaller("onDestroy");
        lifeState = LifeState.DESTROYED;

        // Done here as well as in finish(), so an instance destroyed without finish() also leaves
        // the stack.
        Variables.activityStack.remove(this);

        // Runs before super.onDestroy. Afterwards the list is null and unregisterReceiver calls
        // are ignored until something registers again.
        unregisterAllReceivers();

        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(fragmentManager != null) {
            fragmentManager.destroyAllFragments();
        }
    }

//--------------------receiver-----------------

    private ArrayList<BroadcastReceiver> registeredReceivers;

    /**
     * 是否需要通知基类BaseActivity：该activity发生了状态改变
     */
    public boolean shouldRefreshUi() {
        return true;
    }

    /**
     * Records the receiver before registering so unregisterAllReceivers can release it. If
     * registration throws, null is returned but the entry stays listed, and the later unregister
     * failure is caught there.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver,
                                   IntentFilter filter) {
        if (registeredReceivers == null) {
            registeredReceivers = new ArrayList<BroadcastReceiver>();
        }
        registeredReceivers.add(receiver);

        try {
            return super.registerReceiver(receiver, filter);
        } catch (AssertionError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (registeredReceivers == null) {
            return;
        }

        // Only receivers found in the list reach the platform, so the following are ignored:
        // unknown receivers, a second call for a single registration, and any call after
        // unregisterAllReceivers. remove drops one occurrence.
        if (registeredReceivers.remove(receiver)) {
            try {
                super.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public void unregisterAllReceivers() {
        if (registeredReceivers == null) {
            return;
        }

        // Each failure is caught on its own, so one bad entry doesn't stop the rest. The list is
        // then set to null and is created again by the next registration.
        for (int i = 0; i < registeredReceivers.size(); i++) {
            try {
                super.unregisterReceiver(registeredReceivers.get(i));
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
        }
        registeredReceivers = null;
    }
    
    private void onResumeExtra() {
    }

    /* 延迟检查应用是否已切到后台 */
    Runnable appStateCheckTask = new Runnable() {

        @Override
        public void run() {
            checkAppForeground();
        }
    };

    /**
     * Sets the shared active flag only when the app has left the foreground; onStart reads and
     * clears it.
     */
    private void checkAppForeground() {
        if ( !Methods.isAppInForeground(this) ) {
            RenRenApplication.setActive(true);
        }
    }
//  -----------------------------------------------------------------------------------------//
//  ---------------------------------Extras信息加载专区--------------------------------------//
//  -----------------------------------------------------------------------------------------//

    protected void initAppVariables() {
        // Failures are only logged, so callers continue with whatever Variables already holds.
        try {
            Variables.init( getApplicationContext() );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From信息加载
     * <p/>
     * 从保存的状态或intent的extra中提取from数据，添加到本Activity的from信息中
     *
     * @param savedInstanceState
     */
    private void loadFromExtras(Bundle savedInstanceState) {
        // Saved state wins over the intent: on recreation, the bundle written by
        // onSaveInstanceState under the same key is used; on a fresh start, the intent's extras
        // are used. Values are merged with putAll. For example, if A puts "src"="feed" before
        // starting B, B gets src=feed and passes it on to C.
        Bundle extras = savedInstanceState;

        if ( null == savedInstanceState ) {  //说明是新启动的界面,从intent获取它的源信息
            extras = this.getIntent().getExtras();
        }

        if ( null != extras ) {
            //从extras中获取
            Bundle tmpBundle = extras.getBundle(fromExtraKey);//取来源信息
            if ( null != tmpBundle ) {
                //如果extras中存在则添加到该类的fromExtras备份中
                fromExtras.putAll(tmpBundle);
            }
        }

        Methods.logWithCaller(getClass().getSimpleName() + " from =" + fromExtras.toString());
    }

    /**
     * Returns null when the key is absent or holds no String.
     */
    public final String getFromExtra(String key) {
        return fromExtras.getString(key);
    }

//    -----------------------------------------------------------------------------------------//
//    ---------------------------------动画处理专区--------------------------------------//
//    -----------------------------------------------------------------------------------------//

    /**
     * 播放Activity切换动画
     *
     * @param isEnterAnim 动画类型，若为true表示执行向前切换动画，若为false表示执行向后切换动画
     */
    protected void applyDefaultTransition(boolean isEnterAnim) {
        // animationEnabled gates both the forward animation after each start override and the
        // backward one in finish().
        if (animationEnabled) {
            playTransitionAnimation(isEnterAnim);
        }
    }

    /**
     * Public and separate from the gate above, so subclasses can override it to play another
     * AnimationManager type.
     */
    public void playTransitionAnimation(boolean isEnterAnim) {
        AnimationManager.applyTransition(this, isEnterAnim,
                AnimationManager.ActivityAnimationType.RENREN_DEFAULT);
    }

//    -----------------------------------------------------------------------------------------//
//    ---------------------------------动画处理专区END--------------------------------------//
//    -----------------------------------------------------------------------------------------//
    @Override
    public void finish() {
        // super.finish() runs first so the pending transition applies to this finish. Removal from
        // the stack comes last, so AnimationManager still counts this activity and uses the system
        // animation when it is the only one left (size 1).
        super.finish();
        Log.i("rxx", "baseActivity finish");
        applyDefaultTransition(false);
        Variables.activityStack.remove(this);
    }

    /**
     * @param withTransition 为true时走本类的finish()（播放退出动画并出栈），否则直接结束
     */
    public void finishActivity(boolean withTransition) {
        // With false, neither the transition nor the stack removal happens here; onDestroy removes
        // the activity from the stack later.
        if (withTransition) {
            finish();
        } else {
            super.finish();
        }
    }

    public final void putFromExtra(String key, String value) {
        fromExtras.putString(key, value);
    }

    public final void removeFromExtra(String key) {
        fromExtras.remove(key);
    }

    /**
     * 将当前activity实例放入堆栈中
     */
    public void registerInStack() {

        try {

            // Variables is loaded again when splashBitmap is null or recycled. Any exception is
            // logged, and a push that already happened stays.
            Variables.activityStack.push(this);
            if (Variables.splashBitmap == null || Variables.splashBitmap.isRecycled()) {
                Variables.init(this.getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLifeState() {
        return lifeState;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 按下键盘的处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The custom fragment stack sees the key first, and true from it consumes the event. Any
        // exception from the default handling is logged and reported as not handled.
        if (fragmentManager != null && fragmentManager.onKeyDown(keyCode, event)) {
            return true;
        }
        boolean result = false;
        try {
            result = super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    @Override
    public void onBackPressed() {
        try {
            // The top fragment may consume back itself; failing that, a stack of two or more pops
            // one fragment. Only a single fragment, no fragment stack, or interceptBackPress false
            // falls through to the default back handling.
            if (interceptBackPress) {
                if (fragmentHelper != null) {
                    final int count = fragmentHelper.getStackSize();
                    // 顶部Fragment已自行处理返回事件
                    if (fragmentHelper.getTopFragment().handleBackPressed()) {
                        return;
                    }
                    if (count > 1) {
                        fragmentHelper.pop();
                        return;
                    }
                }
            }
            super.onBackPressed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否允许保存状态
     *
     * @return false 不允许保存状态，true 允许保存状态
     */
    public boolean allowsStateSave() {
        return true;
    }

    /**
     * 是否使用FragmentManager
     *
     * @return 如果使用FragmentManager就返回true,默认false
     */
    public boolean usesFragmentManager() {
        // Subclasses return true to get the custom fragment stack. It is read only in onCreate, so
        // changing the answer later has no effect.
        return false;
    }

    /**
     * Stores the top fragment's class name in the static tracking fields and clears key and value.
     * onFragmentRecorded runs in every case, including when there is no fragment stack or no top
     * fragment.
     */
    public final void recordCurrentFragment() {
        if(fragmentManager != null) {
            BaseFragment topFragment = fragmentManager.getTopFragment();

            if (topFragment != null) {
                currentFragmentName = topFragment.getClass().getName();
                currentFragmentKey = null;
                currentFragmentValue = null;
            }
        }
        onFragmentRecorded();
    }

    public void onFragmentRecorded() {}

    /**
     * Bundle key under which the whole fragment stack state is saved and restored.
     */
    private static final String FRAGMENTS_STATE_KEY =  "renren:" + "fragments";
    private FragmentManager fragmentManager;
    private FragmentHelper fragmentHelper;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(fromExtras != null) {
            // The literal equals fromExtraKey, so loadFromExtras finds this bundle in
            // savedInstanceState after recreation.
            outState.putBundle("from_extra", fromExtras);
        }

        if(fragmentManager != null) {
            final Parcelable p = fragmentManager.saveAllState();
            if (p != null) {
                outState.putParcelable(FRAGMENTS_STATE_KEY, p);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores only when a fragment stack exists, that is, when usesFragmentManager() returned
        // true in onCreate; p is null when nothing was saved under the key.
        if (savedInstanceState != null && fragmentManager != null) {
            final Parcelable p = savedInstanceState.getParcelable(FRAGMENTS_STATE_KEY);
            fragmentManager.restoreAllState(p);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("zxc", "onActivityResult in BaseActivity "+requestCode+" "+resultCode+" data "+data);
        super.onActivityResult(requestCode, resultCode, data);
        if(fragmentManager != null) {
            fragmentManager.dispatchActivityResult(requestCode, resultCode, data);
        }

        // For request 60202 with RESULT_OK, the path of the first item in the "ResultData" list is
        // posted on the default EventBus as a CheckImageBean.
        if (requestCode == 60202 && resultCode == RESULT_OK) {
            ArrayList<LocalMediaInfoBean> listTemp =  data.getParcelableArrayListExtra("ResultData");
            CheckImageBean bean = new CheckImageBean();
            bean.setFilePath(listTemp.get(0).path);
            EventBus.getDefault().post(bean);
        }


    }

    public void resetFragmentHelper() {
        if(fragmentHelper != null) {
            fragmentHelper.clear();
        }
    }

    /**
     * With a fragment stack of more than one, the result goes to the fragments through
     * popToWithResult, so a stack of size 3 stays in this activity. With size 1 or 0, or no stack,
     * it becomes the activity result and the activity finishes.
     */
    public void finishWithResult(int requestCode, int resultCode, Intent data) {
        if(fragmentHelper != null) {
            final int count = fragmentHelper.getStackSize();
            if (count <= 1) {
                setResult(resultCode, data);
                finish();
            } else {
                fragmentHelper.popToWithResult(requestCode, resultCode, data);
            }
        } else {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Same split as finishWithResult, but pops only the top fragment with the result.
     */
    public void popWithResult(int resultCode, Intent data) {
        if(fragmentHelper != null) {
            final int count = fragmentHelper.getStackSize();
            if (count <= 1) {
                setResult(resultCode, data);
                finish();
            } else {
                fragmentHelper.popWithResult(resultCode, data);
            }
        } else {
            setResult(resultCode, data);
            finish();
        }
    }

    public void popFragmentOrFinish() {
        if(fragmentHelper != null) {
            final int count = fragmentHelper.getStackSize();
            if (count <= 1) {
                finish();
            } else {
                fragmentHelper.pop();
            }
        } else {
            finish();
        }
    }

    /**
     * Requires a fragment stack (usesFragmentManager() true), and acts only if the given fragment
     * is, by identity, still the top one.
     */
    public void onTopFragmentRemoved(BaseFragment topFragment) {
        if (topFragment == fragmentHelper.getTopFragment()) {
            popFragmentOrFinish();
        }
    }

    /**
     * Opens the fragment inside this activity's own stack when there is one, otherwise in a new
     * TerminalIAcitvity that hosts it.
     */
    public void startFragmentInternal(Class<? extends BaseFragment> cls, Bundle extra, HashMap<String, Object> preSetData) {
        if(fragmentHelper != null) {
            fragmentHelper.startFragment(cls, extra, preSetData);
        } else {
            TerminalIAcitvity.showActivity(this, cls, extra, preSetData);
        }
    }
    public void startFragmentForResult(Class<? extends BaseFragment> cls, Bundle extra, HashMap<String, Object> preSetData, int requestCode) {
        if(fragmentHelper != null) {
            fragmentHelper.startFragmentForResult(cls, extra, preSetData, requestCode);
        } else {
            TerminalIAcitvity.showActivityForResultWithParams(this, cls, extra, requestCode, preSetData);
        }
    }

    public FragmentManager getCustomFragmentManager() {
        return fragmentManager;
    }

    /**
     * Contexts that are not a BaseActivity always get a new TerminalIAcitvity; preset data is null
     * on both paths.
     */
    public static void startFragment(Context context, Class<? extends BaseFragment> fragmentStartClass, Bundle bundle) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startFragmentInternal(fragmentStartClass, bundle, null);
        } else {
            TerminalIAcitvity.show(context, fragmentStartClass, bundle);
        }
    }

    /**
     * Shows a dialog with only a positive button, whose click opens a web page through
     * BaseWebViewFragment in this activity.
     */
    private BroadcastReceiver dialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("notifyContent");
            RenrenConceptDialog.Builder builder = new RenrenConceptDialog.Builder(BaseActivity.this);
            builder.setMessage(message);
            builder.setPositiveButton("前去领取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseWebViewFragment.openPage(BaseActivity.this, null, "http://activity.example/common/recuritAnchor/getUserStatus", false);
                }
            });
            RenrenConceptDialog dialog = builder.create();
            dialog.setCancelButtonVisible(false);
            dialog.show();
        }
    };
    
}
