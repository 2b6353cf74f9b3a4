/*
 * Gathers app credentials from string resources, and device and account identifiers from Android
 * system services, into public static fields that other code reads after init has run. init fills
 * appid, apikey and secretkey, then a device id, the SIM operator, the Wi-Fi MAC, a cell id, the
 * phone number and the first Google account name, each behind a permission or version check. An
 * exception outside the cell-location block is printed and ends init early, leaving the later
 * fields as they were. The three getters can also be called on their own and take the Application
 * from AppUtils.getApplicationByReflection.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.R;
import com.meltavex.util.ObvaDexPermissionUtilsKt;

public class VariablesNew {
    //appid
    public static int appid;
    //secretkey
    public static String secretkey;
    //apikey
    public static String apikey;
    //基站id
    public static String cid;

    //手机串号
    public static String IMEI;
    //手机mac地址
    public static String mac;
    //手机SIM卡号
    public static String IMSI;
    //运营商
    public static String operator;
    //手机电话号码
    public static String phoneNumber;
    //Gmail账号
    public static String gmailAccount;
    //分辨率
    public static String screen = "";

    /**
     * GMAIL 账号获取
     */
    public static String getGmailAccount() {

        try {
            // Only accounts of type com.google are queried. The loop overwrites gmailAccount with
            // each account in turn, and the block below then resets it to the first one.
            Account[] accounts = AccountManager.get(AppUtils.getApplicationByReflection()).getAccountsByType("com.google");
            for (int i = 0; i < accounts.length; i++) {
                gmailAccount = accounts[i].toString().trim();
            }
            if (accounts.length > 0) {
                gmailAccount = accounts[0].toString().trim();
                // Account.toString has the form Account {name=..., type=...}, so the text between
                // the first '=' and the next ',' is the account name. A name containing '=' or ','
                // comes out cut short.
                gmailAccount = gmailAccount.split("=")[1].split(",")[0];
                return gmailAccount;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached with no accounts or after an exception, and init stores this null into
        // gmailAccount.
        return null;
    }


    /**
     * 获取手机mac地址
     * <p>
     * 获取失败返回000000
     */
    public static String getLocalMacAddress() {

        WifiManager wifi = (WifiManager)AppUtils.getApplicationByReflection().
                getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The 000000 default is used only when the Wi-Fi service or its connection info is null;
        // otherwise the method returns whatever getMacAddress reports.
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                return info.getMacAddress();
            }
        }
        return "000000";//默认值
    }

    /**
     * 获取手机号
     */
    public static String getPhoneNumber(Context context) {
        // The TelephonyManager comes from the reflected Application, while the permission checks
        // below use the context passed in.
        TelephonyManager tm = (TelephonyManager)AppUtils.getApplicationByReflection().
                getSystemService(Context.TELEPHONY_SERVICE);
        String number = "";
        if (tm != null) {
            // Below API 23 runtime permissions do not apply. From API 23 on, the permissions must be
            // granted (READ_PHONE_NUMBERS only from API 26), or the number stays empty.
            if (Build.VERSION.SDK_INT < 23) {
                number = tm.getLine1Number();
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS)
                    == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT < 26 || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                number = tm.getLine1Number();
            }
        }
        if (!TextUtils.isEmpty(number)) {
            Log.i("contactmatch", "getPhoneNumber number = " + number);
            // Keeps the last 11 characters, so +86 followed by 11 digits loses the +86 prefix;
            // shorter numbers are returned whole. An empty or null number returns null.
            if (number.length() >= 11){
                return number.substring(number.length()-11,number.length());
            }else {
                return number;
            }
        }
        return null;
    }

    /**
     * 获得程序本身的 公参
     */
    public static void init(Context context) {
        // A null context leaves every field untouched.
        if (context == null)
            return;
        String packageName = context.getPackageName();
        PackageManager manger = context.getPackageManager();
        try {
            // A non-numeric appid resource throws NumberFormatException, which the outer catch
            // prints, and every later step, apikey included, is skipped.
            appid = Integer.parseInt(context.getResources().getString(R.string.appid));
            apikey = context.getResources().getString(R.string.apikey);
            secretkey = context.getResources().getString(R.string.secretkey);
            manger.getPackageInfo(packageName, 0);
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From Android 10 (Q) on, IMEI holds the ANDROID_ID value read from settings, and
            // operator and mac are not filled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                IMEI = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                // Below Q, the device id, SIM operator and MAC are read only when READ_PHONE_STATE
                // is granted; otherwise those fields keep their earlier values.
                if (ObvaDexPermissionUtilsKt.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    if (phoneMgr != null) {
                        IMEI = phoneMgr.getDeviceId();
                    }
                    if (phoneMgr != null) {
                        operator = phoneMgr.getSimOperator();
                    }
                    mac = getLocalMacAddress();
                    if(!TextUtils.isEmpty(IMEI)){
                    }
                }
            }
            // cid takes the GSM cell id or the CDMA base station id, depending on the CellLocation
            // subtype. Any other subtype or a null location leaves cid unchanged. Failures here
            // are caught locally, so init continues to the phone number and account.
            if (ObvaDexPermissionUtilsKt.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                try {
                    CellLocation cellLocation = null;
                    if (phoneMgr != null) {
                        cellLocation = phoneMgr.getCellLocation();
                    }
                    if (null != cellLocation) {
                        if (cellLocation instanceof GsmCellLocation) {
                            GsmCellLocation gsmCellLocation = (GsmCellLocation) phoneMgr.getCellLocation();
                            if (gsmCellLocation != null) {
                                cid = String.valueOf(gsmCellLocation.getCid());
                            }
                        } else if (cellLocation instanceof CdmaCellLocation) {
                            CdmaCellLocation gsmCellLocation = (CdmaCellLocation) phoneMgr.getCellLocation();
                            if (gsmCellLocation != null) {
                                cid = String.valueOf(gsmCellLocation.getBaseStationId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // getPhoneNumber runs its own permission checks against this context and may return
            // null.
            phoneNumber = getPhoneNumber(context);
            gmailAccount = getGmailAccount();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


}
