/*
 * Gathers device, network, SIM and installed-app facts from Android system services and turns them
 * into the flat string map sent with a feed request. buildRequestParams is the main consumer: it
 * calls most of the other getters here, each of which substitutes a fixed fallback string or code
 * when the system gives nothing. Installed-app lookups all go through getThirdPartyApps, which
 * keeps only packages without the system flag. getAppInstallPackageName2 keeps a SharedPreferences
 * cache of app labels that persists between calls. The device signature hashes serial, unique id
 * and MAC through SecureKit.md5Hex.
 */
package com.fenvador.zhiboapp.newsfeed.monitor.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.newsfeed.insert.NewsfeedInsertUtil;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.PermissionUtil;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoUtils {

    public static final int PAGE_SIZE = 20;


    /**
     * Raw subtype numbers that getMobileNetworkGeneration groups with the named TelephonyManager
     * constants as "3G".
     */
    private static final int SUBTYPE_HSDPA = 8;
    private static final int SUBTYPE_HSUPA = 9;
    private static final int SUBTYPE_HSPA = 10;

    /**
     * Cuts a display name at the first separator, trying space, hyphen, full-width parenthesis,
     * then half-width parenthesis, in that order. A separator is used only if the text before it
     * is non-empty: "QQ(Lite)" gives "QQ", while " Foo" splits to "" at the space and falls
     * through to later separators. With no usable separator the name comes back unchanged; a null
     * name throws.
     */
    public static String getBaseName(String originalName) {
        String simplifiedName;

        if (originalName.contains(" ")) {
            simplifiedName = originalName.split(" ")[0];
            if (!TextUtils.isEmpty(simplifiedName)) {
                return simplifiedName;
            }
        }

        if (originalName.contains("-")) {
            simplifiedName = originalName.split("-")[0];
            if (!TextUtils.isEmpty(simplifiedName)) {
                return simplifiedName;
            }
        }

        // 包括中文版的括号
        if (originalName.contains("（")) {
            // split keeps a leading empty piece, so a name that starts with the separator yields
            // "" here and moves on to the next check.
            simplifiedName = originalName.split("（")[0];
            if (!TextUtils.isEmpty(simplifiedName)) {
                return simplifiedName;
            }
        }

        // 半宽字符的括号
        if (originalName.contains("(")) {
            // split takes a regex, so the half-width parenthesis must be escaped, unlike the
            // space, hyphen and full-width parenthesis above.
            simplifiedName = originalName.split("\\(")[0];
            if (!TextUtils.isEmpty(simplifiedName)) {
                return simplifiedName;
            }
        }

        return originalName;
    }

    /**
     * Fixed publisher and ad-zone ids; only the position varies between calls.
     */
    public static Map<String, String> getDefaultRequestParams(int position) {
        return buildRequestParams(position, "YOUR_PUBLISHER_ID", "437");
    }

    /**
     * Builds a fresh map on every call, so the timestamp and network fields reflect the moment of
     * the call. UserManager must already hold user info, or reading uid throws.
     */
    public static Map<String, String> buildRequestParams(int position, String publisherid, String adzoneid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserManager.INSTANCE.getUserInfo().uid));
        params.put("mac", getMacAddress());
        // uniqid and deviceid both carry the same getUniqueId value.
        params.put("uniqid", getUniqueId());
        params.put("sn", getSerialNumber());
        params.put("deviceid", getUniqueId());
        params.put("androidid", getAndroidId());
        params.put("publisherid", publisherid);
        params.put("adzoneid", adzoneid);
        params.put("model", Build.MODEL);
        params.put("brand", Build.MANUFACTURER);
        params.put("osVersion", "Android " + Build.VERSION.RELEASE);
        // Width is the portrait width and height the longer side, so the pair does not depend on
        // the current orientation.
        params.put("width", String.valueOf(Variables.screenWidthForPortrait));
        params.put("height", String.valueOf(Variables.longerSide));
        params.put("screen_scale", String.valueOf(Variables.density));
        params.put("access_type", String.valueOf(getAccessType()));
        params.put("mobile_operator", String.valueOf(getMobileOperatorType()));
        params.put("appVersion", "STARLIVE " + AppConfig.getFormattedVersion());
        params.put("t", String.valueOf(System.currentTimeMillis()));
        params.put("repoType", position + "");
        params.put("dev_mode", NewsfeedInsertUtil.devMode ? "1" : "0");

        return params;
    }


    public static String getAndroidId() {
        return Settings.Secure.getString(RenRenApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Linear search of non-system packages; returns the label of the first exact package-name
     * match, or "" if none matches.
     */
    public static String getAppInstallName(String packageName) {
        PackageManager pm = Methods.getApplication().getPackageManager();
        String appName = "";
        List<PackageInfo> packageInfoList = getThirdPartyApps();
        for (PackageInfo info : packageInfoList) {
            if (info.applicationInfo.packageName.equals(packageName)) {
                appName = pm.getApplicationLabel(info.applicationInfo).toString();
                break;
            }
        }

        Methods.logInfo("monitor", "---getAppInstallName--- " + appName);
        return appName;
    }

    /**
     * Finds the package whose app label equals the base name of appName (exact, case-sensitive
     * comparison), or "" if none does. Labels are cached in the "DeviceInfoUtils" preferences
     * keyed by package name, so getApplicationLabel runs only the first time a package is seen; a
     * cached label is never refreshed.
     */
    public static String getAppInstallPackageName2(String appName) {
        SharedPreferences sp = RenRenApplication.getContext().getSharedPreferences("DeviceInfoUtils", Context.MODE_PRIVATE);

        String packageName = "";
        PackageManager pm = Methods.getApplication().getPackageManager();
        List<PackageInfo> packageInfoList = getThirdPartyApps();
        for (PackageInfo info : packageInfoList) {

            // An empty cached value counts as a miss, so a label that really is empty is looked up
            // again on every call.
            String name = sp.getString(info.applicationInfo.packageName, "");
            if (TextUtils.isEmpty(name)) {
                name = pm.getApplicationLabel(info.applicationInfo).toString();
                Methods.logWithCaller("getApplicationLabel");
                sp.edit().putString(info.applicationInfo.packageName, name).apply();
            }

            // getBaseName is applied to the query only; the stored label is compared whole.
            if (getBaseName(appName).equals(name)) {
                packageName = info.applicationInfo.packageName;
                break;
            }
        }

        Methods.logInfo("monitor", "---getAppInstallPackageName() appName: " + appName + " packageName: " + packageName);

        return packageName;
    }

    /**
     * Returns "wifi", a generation string from getMobileNetworkGeneration, or "unkownaccpoint"
     * when there is no connected network.
     */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) RenRenApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnected()) {
            int netType = netInfo.getType();

            if (netType == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            } else {
                // Every connected non-wifi type lands here, so its subtype decides the result and
                // an unrecognised one gives "2G".
                int netSubType = netInfo.getSubtype();

                return getMobileNetworkGeneration(netSubType);
            }
        }

        return "unkownaccpoint";
    }

    public static String collectInstalledPackages(Context context) {

        JsonArray pkgNames = new JsonArray();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            JsonObject jAppInfo = new JsonObject();
            String pkgName = packageInfo.applicationInfo.packageName;
            if (TextUtils.isEmpty(pkgName)) {
                continue;
            }
            jAppInfo.put("pkg_name", pkgName);
            pkgNames.add(jAppInfo);
        }

        return "";
    }


    /**
     * Falls back to fifteen zeros when Variables.deviceId is null or empty.
     */
    public static String getUniqueId() {
        String deviceId = Variables.deviceId;
        deviceId = TextUtils.isEmpty(deviceId) ? "000000000000000" : deviceId;
        return deviceId;
    }

    /**
     * The fifteen-zero default is kept when READ_PHONE_STATE is not granted or no TelephonyManager
     * is available.
     */
    public static String getSubscriberId() {
        String subscriberId = "000000000000000";
        if (PermissionUtil.hasPermission(RenRenApplication.getContext(), Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager telephonyManager = (TelephonyManager) RenRenApplication
                    .getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                subscriberId = telephonyManager.getSubscriberId();
            }
        }
        return subscriberId;
    }

    /**
     * Returns the Wi-Fi MAC in upper case, or the all-zero MAC string when none is reported.
     */
    public static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) RenRenApplication
                .getContext().getSystemService(Context.WIFI_SERVICE);
        String mac = "";
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            mac = wifiInfo.getMacAddress();
        }

        mac = TextUtils.isEmpty(mac) ? "00:00:00:00:00:00" : mac.toUpperCase();
        return mac;
    }

    /**
     * Maps the SIM operator code to 1, 2 or 3; any other code, and an empty one, gives 4. "46000"
     * and "46002" both map to 1.
     */
    public static int getMobileOperatorType() {
        TelephonyManager tm = (TelephonyManager) RenRenApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();

        if (!TextUtils.isEmpty(operator)) {
            if (operator.equals("46000") || operator.equals("46002")) {
                return 1;
            } else if (operator.equals("46001")) {
                return 2;
            } else if (operator.equals("46003")) {
                return 3;
            }
        }

        return 4;
    }


    /**
     * Returns "00000" only when there is no TelephonyManager; otherwise the operator string is
     * passed through as is.
     */
    public static String getNetworkOperator() {
        String networkOperator;
        TelephonyManager tm = (TelephonyManager) RenRenApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        if (tm == null) {
            return "00000";
        }

        networkOperator = tm.getNetworkOperator();
        return networkOperator;
    }


    /**
     * Access codes: 1 for Wi-Fi, 2 or 3 for mobile via getMobileAccessType, 4 for no active
     * network or any other type. Unlike getNetworkType, connection state is not checked.
     */
    public static int getAccessType() {
        int access_type = 4;

        ConnectivityManager cm = (ConnectivityManager) RenRenApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return 4;
        }

        switch (activeNetInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                access_type = getMobileAccessType(activeNetInfo.getSubtype());
                break;

            case ConnectivityManager.TYPE_WIFI:
                access_type = 1;
                break;
        }

        return access_type;
    }

    /**
     * GPRS, EDGE and CDMA give 2; every other mobile subtype gives 3.
     */
    private static int getMobileAccessType(int netSubType) {
        int access_type = 3;

        switch (netSubType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                access_type = 2;
                break;
        }

        return access_type;
    }

    /**
     * Defaults to "2G", so subtypes not listed (including unknown ones) count as 2G. For example,
     * NETWORK_TYPE_LTE gives "4G" and SUBTYPE_HSPA gives "3G".
     */
    private static String getMobileNetworkGeneration(int netSubType) {
        String generation = "2G";

        switch (netSubType) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                generation = "3G";
                break;

            case SUBTYPE_HSDPA:
            case SUBTYPE_HSUPA:
            case SUBTYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                generation = "3G";
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                generation = "4G";
                break;
        }

        return generation;
    }

    /**
     * Flattens the package lists of all running processes into one list. A package shared by
     * several processes appears once per process, so the result can hold duplicates.
     */
    public static List<String> getRunningPackages(Context context) {

        final ActivityManager activityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses
                = activityManager.getRunningAppProcesses();

        List<String> packages = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            String pkgs[] = info.pkgList;
            packages.addAll(Arrays.asList(pkgs));
        }

        if (Methods.debugEnabled) {
            for (String info : packages) {
                Methods.logInfo("monitor", "@ -> " + info);
            }
        }

        return packages;
    }


    /**
     * Reads the "ro.serialno" system property by reflection on android.os.SystemProperties. Any
     * reflection failure is printed and yields "".
     */
    public static String getSerialNumber() {
        Class<?> c = null;
        try {
            c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(c, "ro.serialno");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Keeps installed packages without FLAG_SYSTEM set, in package-manager order.
     */
    public static List<PackageInfo> getThirdPartyApps() {
        List<PackageInfo> thirdAppList = new ArrayList<>();
        List<PackageInfo> packageInfoList = Methods.getApplication().getPackageManager().
                getInstalledPackages(0);

        for (int i = 0; i < packageInfoList.size(); i++) {
            PackageInfo info = packageInfoList.get(i);
            // FLAG_SYSTEM is a single bit, so the masked value is 0 exactly when the app is not a
            // system app.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                thirdAppList.add(info);
            }
        }

        Methods.logInfo("monitor", "---getThirdAppList.size()--- " + thirdAppList.size());
        return thirdAppList;
    }


    /**
     * Gives a 32-character lowercase hex MD5 of serial, unique id and MAC joined by underscores.
     * It stays the same as long as those three values do.
     */
    public static String getDeviceSignature() {
        return SecureKit.md5Hex(getSerialNumber() + "_" + getUniqueId() + "_" + getMacAddress());
    }

    public static boolean isPortrait() {
        Configuration mConfiguration = RenRenApplication.getContext().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }


    /**
     * Launches the package's default launch activity from the application context.
     */
    public static void openApp2(String packageName) {
        PackageManager pm = Methods.getApplication().getPackageManager();
        Intent intent = new Intent();
        intent = pm.getLaunchIntentForPackage(packageName);
        // A package that is not installed or has no launch activity gives null; that case is only
        // logged.
        if (intent == null) {
            Methods.logInfo("monitor", "openApp() called but APP not found..." + packageName);
            return;
        }

        Methods.getApplication().startActivity(intent);
    }

}
