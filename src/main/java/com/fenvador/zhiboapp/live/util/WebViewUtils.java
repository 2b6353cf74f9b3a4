/*
 * Helpers for installed apps and the device id. A package is found either by scanning every
 * installed package or by a direct lookup. An installed app is launched through its launch intent.
 * The stored device id is returned, with the phone-state permission requested when it equals the
 * string "null".
 */
package com.fenvador.zhiboapp.live.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Variables;

import java.util.ArrayList;
import java.util.List;

public class WebViewUtils {

    public static boolean checkInstall(String verifyPack) {
        //获取当前设备安装的所有 APPlist
        List<String> apkInfoes = scanLocalInstallAppList(RenRenApplication.getContext().getPackageManager());
        if (apkInfoes.contains(verifyPack)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception from the package manager is swallowed, so the caller gets whatever names were
     * gathered, possibly none, and checkInstall then reports false.
     */
    public static ArrayList<String> scanLocalInstallAppList(PackageManager packageManager) {
        ArrayList<String> localPackages = new ArrayList<>();
        try {
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                localPackages.add(packageInfos.get(i).applicationInfo.packageName);
            }
        } catch (Exception e) {

        }

        return localPackages;
    }

    public static boolean startApp(String packName) {
        PackageManager packageManager = RenRenApplication.getContext().getPackageManager();
        if (checkPackInfo(packName) && packageManager != null) {
            try {
                Intent intent = packageManager.getLaunchIntentForPackage(packName);
                // NEW_TASK is needed because the start goes through the application context rather
                // than an Activity. A package without a launch intent yields null here, and the
                // catch turns the resulting exception into false.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RenRenApplication.getContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static boolean checkPackInfo(String packName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = RenRenApplication.getContext().getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static String getDeviceID(Activity activity) {
        String deviceID = Variables.deviceId;
        if (TextUtils.equals("null", deviceID)) {
            // The request is only started, and the current value is returned at once. The grant
            // result arrives later through the activity's permission callback with request code 2.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
        }
        return deviceID;
    }
}
