/*
 * URLs of the account interfaces under /account/v1: login by password, verify code, third party or
 * quick login, binding a third-party account, logout and reading the login info.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Login and session endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForLogin {

    public static final String getLoginByPwd = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/loginByPwd";//密码登录
    /**
     * Sending a login code goes through the getTempUrl segment, so it is
     * /account/v1/open/sendLoginVerifyCode, while the login with that code has no such segment.
     */
    public static final String getLoginVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/" + NetWorkUrlConfig.getTempUrl() + "/sendLoginVerifyCode";//发送登录验证码
    public static final String loginByVerifyCode = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/loginByVerifyCode";//验证码登录
    public static final String loginByThird = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/loginByThird";//第三方登录
    public static final String bindThirdParty = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/bindThirdParty";//绑定第三方账号
    public static final String quickLogin = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/quickLogin";//一键登录
    public static final String logout = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/logout";//退出登录
    public static final String getLoginInfo = NetWorkUrlConfig.getBaseUrl(false) + "/account/v1/getLoginInfo";//获取登录信息
}
