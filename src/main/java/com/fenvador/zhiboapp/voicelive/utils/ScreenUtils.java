/*
 * Static helpers that read system bar sizes and window state. Bar heights come from framework
 * dimension resources, and navigation bar presence is inferred from display metrics or hardware
 * keys depending on API level. setNavigationStateListener compares bottom insets against the
 * height from getNavigationBarHeight to report whether the bar is shown. No state is kept between
 * calls.
 */
package com.fenvador.zhiboapp.voicelive.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * 获取NavigationBar高度
     */
    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimen, so devices without it
        // report a height of 0.
        int res = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (res > 0) {
            return context.getResources().getDimensionPixelSize(res);
        }

        return 0;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // The resource id is read reflectively from the framework's internal dimen class; any
            // failure (class, field or resource missing) is caught and leaves the height at 0.
            Class<?> localClass = Class.forName("com.android.internal.R$dimen");
            Object localObject = localClass.newInstance();
            int resourceId = Integer.parseInt(localClass.getField("status_bar_height")
                    .get(localObject).toString());
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    @SuppressWarnings("deprecation")
    public static boolean hasNavigationBar(Context context) {
        boolean hasMenuKey = false;
        boolean hasBackKey = false;
        boolean hasNavigationBar = true;
        // From API 17 the real screen size is compared with the size available to the app, and any
        // shortfall in either dimension counts as a navigation bar, e.g. real height 2340 against
        // 2214 gives true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            hasNavigationBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            hasNavigationBar = !(hasMenuKey || hasBackKey);
        }

        return hasNavigationBar;
    }

    public interface OnNavigationStateListener {
        /**
         * 返回导航栏状态
         *
         * @param isShowing     导航栏是否正在显示
         * @param navigationBar 导航栏高度
         */
        void onNavigationStateChanged(boolean isShowing, int navigationBar);
    }

    /**
     * 设置导航栏是否正在显示的监听器
     *
     * @param activity      activity实例对象
     * @param stateListener 导航栏显示状态监听器
     */
    public static void setNavigationStateListener(final Activity activity,
                                                  final OnNavigationStateListener stateListener) {
        if (activity == null) {
            return;
        }

        final int navigationBarHeight = getNavigationBarHeight(activity);

        //设置导航栏监听器
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            //导航栏监听器
            View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    boolean isShown = false;
                    int systemWindowInsetBottom = 0;
                    // The bar counts as shown only when the bottom inset equals the resource
                    // height exactly; null insets report hidden with 0.
                    if (windowInsets != null) {
                        systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
                        isShown = systemWindowInsetBottom == navigationBarHeight;
                    }
                    // Insets taller than the bar height are not reported, so the listener only
                    // sees values from 0 up to that height.
                    if (stateListener != null && systemWindowInsetBottom <= navigationBarHeight) {
                        stateListener.onNavigationStateChanged(isShown, systemWindowInsetBottom);
                    }
                    return windowInsets;
                }
            };
            // This replaces any insets listener already on the decor view; below API 20 nothing is
            // installed and the listener is never called.
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
        }
    }

    /**
     * True when FLAG_FULLSCREEN is off: clearing that bit leaves the flags unchanged only if it
     * was not set.
     */
    public static boolean isFullScreenFlagClear(Activity activity) {
        return activity.getWindow().getAttributes().flags == (activity.getWindow().getAttributes().flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
