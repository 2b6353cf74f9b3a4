/*
 * Works out which login method to use. SettingManager stores the choice as one of three int codes.
 * getLoginType checks a forced type first, then the saved choice, and falls back to password
 * login. setLoginType stores only the three known codes.
 */
package com.fenvador.zhiboapp.login.utils;

import com.fenvador.zhiboapp.settingManager.SettingManager;

public class LoginUtils {

    //未识别类型登录
    public static final int TYPE_NONE = 0;
    //密码登录
    public static final int TYPE_PASSWORD = 1;
    //验证码登录
    public static final int TYPE_SMS = 2;

    /**
     * Example: forced 0 and saved 2 returns 2. Forced 1 returns 1 whatever is saved. Forced 0 and
     * saved 0 returns TYPE_PASSWORD.
     */
    public static int getLoginType() {
        if (SettingManager.getInstance().getForceLoginType() != TYPE_NONE) {
            return SettingManager.getInstance().getForceLoginType();
        }
        if (SettingManager.getInstance().getLoginType() == TYPE_NONE) {
            return getDefaultLoginType();
        }
        return SettingManager.getInstance().getLoginType();
    }

    /**
     * Any value outside 0 to 2 is dropped by the default branch, so the stored type keeps its
     * previous value.
     */
    public static void setLoginType(int type) {
        switch (type) {
            case TYPE_NONE:
                SettingManager.getInstance().setLoginType(TYPE_NONE);
                break;
            case TYPE_PASSWORD:
                SettingManager.getInstance().setLoginType(TYPE_PASSWORD);
                break;
            case TYPE_SMS:
                SettingManager.getInstance().setLoginType(TYPE_SMS);
                break;
            default:
                break;
        }
    }

    private static int getDefaultLoginType() {
        return TYPE_PASSWORD;
    }
}
