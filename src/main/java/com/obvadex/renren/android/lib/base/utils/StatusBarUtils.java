/*
 * Sets up the status bar for an Activity: a transparent bar with content laid out beneath it, and
 * dark (light-mode) or light icons and text. Each call first tries the MIUI window extension
 * through reflection and falls back to the Android 6.0 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag;
 * initState and setStatusBarTransparent go through statusBarLightMode, while
 * setStatusBarLightMode(Activity, int) also sets a bar colour.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    private static StatusBarUtils sInstance;

    private StatusBarUtils() {

    }

    public static StatusBarUtils instance() {
        if (sInstance == null) {
            synchronized (StatusBarUtils.class) {
                if (sInstance == null) {
                    sInstance = new StatusBarUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置MIUI状态栏黑色字体
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    public static boolean miuiSetStatusBarLightMode(Activity activity, boolean dark) {
        // true only when every reflective step succeeds; on a device without the MIUI class,
        // Class.forName throws, the exception is swallowed, and false is returned.
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored; its value is
                // used as both the bit to set and the mask.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags(value, mask): passing the flag as value sets dark icons, while
                    // passing 0 with the same mask clears only that bit.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 同时使用系统API设置
                    if (dark) {
                        // setSystemUiVisibility replaces the whole flag set, so the dark branch
                        // drops LAYOUT_STABLE that initState had set.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean setStatusBarLightMode(Activity activity, boolean darkmode, boolean isNewMIUIRoom) {
        try {
            // The MIUI class lookup comes first, so on other devices it throws before any window
            // flag is changed and the method returns false with the window untouched.
            Class<?> clazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Class<?> layoutParams = activity.getWindow().getClass();
            Field field = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(clazz);
            Method extraFlagField = layoutParams.getMethod("setExtraFlags", int.class, int.class);
            int param = darkmode ? darkModeFlag : 0;
            extraFlagField.invoke(activity.getWindow(), param, darkModeFlag);

            // The public caller passes isNewMIUIRoom as false, so from there this block is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNewMIUIRoom) {
                // 同时使用系统API设置
                if (darkmode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 沉浸状态栏 & 设置状态栏深色字体图标
     *
     * @param activity
     */
    public void initState(Activity activity, boolean dark) {
        // Lollipop and later: content is laid out under the bar and the bar is drawn transparent;
        // KitKat only has the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Applied after the layout flags, so the icon-colour call decides the final visibility
        // flags.
        statusBarLightMode(activity, dark);
    }


    /**
     * 设置状态栏颜色 同时设置字体和图标为深色
     *
     * @param activity
     * @param color
     */
    @SuppressLint("NewApi")
    public void setStatusBarLightMode(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // MIUI 设置成功则只设置颜色
            if (setStatusBarLightMode(activity, true, false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.getWindow().setStatusBarColor(color);
            }
        }
    }

    public void setStatusBarTransparent(Activity activity) {
        // Transparent bar with light icons, that is dark=false.
        initState(activity, false);
    }

    /**
     * StatusBar 深色字体图标
     *
     * @param activity
     * @return 1:MIUI 3:android6.0 0:未设置
     */
    @SuppressLint("NewApi")
    public int statusBarLightMode(Activity activity, boolean dark) {
        // 0 also covers devices below KitKat and non-MIUI devices below Android 6.0, where nothing
        // is changed.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (miuiSetStatusBarLightMode(activity, dark)) {
                result = 1;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (dark) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                result = 3;
            }
        }
        return result;
    }
}
