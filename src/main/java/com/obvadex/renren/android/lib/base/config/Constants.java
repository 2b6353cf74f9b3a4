package com.obvadex.renren.android.lib.base.config;

/**
 * Values and preference keys shared by the modules.
 */
public class Constants {
    /** Preference key of the logged-in user's serialized info. */
    public static final String USER_INFO = "user_info";
    /** Preference key of the Tencent cloud app id. */
    public static final String TxAppId = "tx_app_id";
    /** Tencent cloud app id in use; set from AppConfig at start and by the server's config. */
    public static int TxSdkAppId;
    /** Secret key of the current login session; cleared on logout. */
    public static String m_secretKey = "";
    /** App id sent with the verification-code requests. */
    public static int appId = 0;
}
