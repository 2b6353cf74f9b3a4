/*
 * Stores per-user profile-tab state in the SharedPreferences file named by prefsName. Every key is
 * Variables.user_id followed by a fixed suffix, so each logged-in user keeps separate values. Each
 * getter reads one key with a default, and each setter writes one key through commit(), which
 * writes synchronously on the calling thread and ignores its success flag. The only method that
 * reads before it writes is updateVisitorNum, which compares against getVisitorNum.
 */
package com.fenvador.zhiboapp.profile.oct;

import android.content.Context;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Variables;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitorIncSyncUtil {
    /**
     * Suffix for the long timestamp read by getIncVisitorLastUpdateTime and written by
     * setIncVisitorLastUpdateTime; it reads as 0 until first written.
     */
    private static String visitorLastEarningKey = "incVisitorLastUpdateTime";
    private static String visitedKey = "isVisited";
    private static String hasBubbleKey = "hasBubble";
    private static String visitorHeadUrlKey = "visitorHeadUrl";
    private static String visitorNumKey = "visitorNum";
    private static String recentlyVisitorNumKey = "RecentlyVisitorNum";
    private static String firstVisitAppKey = "IsFirstVisitApp";
    private static String lastGetGameTimeKey = "lastGetGameTime";
    private static String lastEarningTimeKey = "lastEarningTime";
    private static String lastGetGameTimeKeyCopy = "lastGetGameTime";
    /**
     * 24 * 60 * 60 = 86,400 is computed as an int, then the 1000L factor promotes the product to
     * long, giving 86,400,000.
     */
    public static Long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    public static Long HOUR_MILLIS = 60 * 60 * 1000L;
    public static Long FIVE_MINUTES_MILLIS = 5 * 60 * 1000L;
    /**
     * Every getter and setter below uses this file, so renaming it makes all previously stored
     * values unreachable.
     */
    public static String prefsName = "myTabHelper";

    public static String getLastEarningTime() {
        // Fallback used when nothing is stored: today's date in yyyy-MM-dd with "0.0000" appended
        // directly, so the default is the ten-character date followed by "0.0000" with no
        // separator.
        String defaultValue = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(Variables.user_id + lastEarningTimeKey, defaultValue + "0.0000");
    }

    public static int getGuanzhuNum() {
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(Variables.user_id + "GuanzhuNum", 0);
    }

    public static boolean isHasBubble(){
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(Variables.user_id + hasBubbleKey, false);
    }

    public static boolean isFirstVisitApp(){
        // Defaults to true, so a user with no stored flag counts as visiting for the first time
        // until setFirstVisitApp(false) is called.
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(Variables.user_id + firstVisitAppKey, true);
    }

    public static boolean isVisited(){
        // Also defaults to true when never written, unlike isHasBubble, which defaults to false.
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(Variables.user_id + visitedKey, true);
    }

    public static Long getIncVisitorLastUpdateTime(){
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(Variables.user_id + visitorLastEarningKey, 0L);
    }

    public static int getVisitorNum(){
        return RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(Variables.user_id + visitorNumKey, 0);
    }

    public static void setLastEarningTime(String timestamp) {
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(Variables.user_id + lastEarningTimeKey, timestamp).commit();
    }

    public static void setFensirNum(int fensirNum) {
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(Variables.user_id + "FensirNum", fensirNum).commit();
    }

    public static void setGuanzhuNum(int guanzhuNum) {
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(Variables.user_id + "GuanzhuNum", guanzhuNum).commit();
    }

    public static void setHasBubble(boolean b){
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(Variables.user_id + hasBubbleKey, b).commit();
    }

    public static void setFirstVisitApp(boolean b){
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(Variables.user_id + firstVisitAppKey, b).commit();
    }

    public static void setVisited(boolean b){
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(Variables.user_id + visitedKey, b).commit();
    }

    public static void setIncVisitorLastUpdateTime(Long timestamp){
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(Variables.user_id + visitorLastEarningKey, timestamp).commit();
    }

    public static void setVisitorHeadUrl(String url){
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(Variables.user_id + visitorHeadUrlKey, url).commit();
    }

    // 只保存不小于当前已存值的访客数
    public static void updateVisitorNum(int num){
        // The current value comes from getVisitorNum, which returns 0 when unset. With 5 stored, a
        // call with 3 returns early, 5 rewrites the same value and 7 is saved. For a fresh user,
        // any negative num is dropped.
        if(num < getVisitorNum()) return;
        RenRenApplication.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(Variables.user_id + visitorNumKey, num).commit();
    }

}
