/*
 * Builds the app's server addresses when the class is first loaded. The domain read from shared
 * preferences is placed into several host patterns, and ACTIVE_API_URL chooses between a server
 * named by a system property, a test host in debug mode, and API_URL. webPage and cookieDomain
 * move web pages and their cookie domain onto that system-property server when the property is
 * set. Everything is computed once at class initialization, so the preference and the property
 * must be in place before any field is first read.
 */
package com.fenvador.zhiboapp.utils;

import com.obvadex.renren.android.lib.base.managers.UserSettingManager;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

import org.jetbrains.annotations.Nullable;

public class ConstantUrls {

    /**
     * Called once for each field that uses it, so every such field reads the preference during
     * class initialization.
     */
    private static String getBaseDomain() {
        return SharedPrefHelper.getString("base_url", "live-app.example");
    }

    public static String WEB_BASE_URL = String.format("https://www.%s/", getBaseDomain());

    public static String LAST_PAYMENT_URL;

    /**
     * The chained assignment gives LAST_PAYMENT_URL and PAYMENT_URL the same starting value.
     */
    public static String PAYMENT_URL = LAST_PAYMENT_URL = String.format("https://payment.%s", getBaseDomain());

    public static String API_URL = String.format("https://api.m.%s/api", getBaseDomain());

    /**
     * Must stay below API_URL: static fields initialize in text order, so if this line moved above
     * it, the branch without debug mode would return null.
     */
    public static String ACTIVE_API_URL = resolveActiveApiUrl();

    private static String resolveActiveApiUrl() {
        // The server that the setting NetWorkUrlConfig.SERVER_URL_PROPERTY names serves the old API
        // too, under /api.
        if (System.getProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY) != null) {
            return NetWorkUrlConfig.getBaseUrl(true) + "/api";
        }
        return UserSettingManager.INSTANCE.isUsedDebug() ? "http://api-test.example/api" : API_URL;
    }

    /**
     * A page of the app's web servers: under /web of the server that the setting
     * NetWorkUrlConfig.SERVER_URL_PROPERTY names, when it is set.
     */
    public static String webPage(String url) {
        // Without the property, the address is returned untouched.
        if (System.getProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY) == null) {
            return url;
        }
        return NetWorkUrlConfig.getBaseUrl(false) + "/web" + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    /**
     * The domain whose cookies hand the app's pages the user: the server's that the setting
     * NetWorkUrlConfig.SERVER_URL_PROPERTY names, where webPage puts the pages, when it is set.
     */
    static String cookieDomain(String domain) {
        // Package-private. While the property is set, the property server replaces the given
        // domain as a whole, so the argument is ignored.
        return System.getProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY) == null ? domain : NetWorkUrlConfig.getBaseUrl(false);
    }

    public static String UPLOAD_URL = String.format("https://upload.m.%s", getBaseDomain());

    public static String IC_URL = String.format("https://ic.m.%s", getBaseDomain());

    public static String TRANSFER_URL = String.format("https://transfer.%s", getBaseDomain());

    public static String IOS_API_URL = String.format("https://ios.%s/index.php/api", getBaseDomain());

    public static final String ENCRYPTED_PAYLOAD_ONE = "LXiTnByv0gD2XBsNkXKicDnLxUD6NLnOKg" +
            "68Cn55uDhKZ15Pi/9glZ7FkgLKJJjX9dE45pbFCy78W8WyGh/0o" +
            "MJV8Il4GnaAy3viPFuy/UJhZaImTG4F1EmgmRpEGe+Jl7gcNcZz" +
            "grNhGPeb3GcbBKTSrd2RVzxBYuKHZHPMPj8INk94QcwP0xESfTc" +
            "9B8aK+ygcL075/zu40DEwfNmrqMSHMpE6bdJteYJs9SV8iFzwH6" +
            "rVyBhtE85dt7itDr+rheQ6lBISdbViogEtCpuMJX0DGPaAovKDb" +
            "9d0l1TxfIqJFr04kcUSEoJ0UU3E8t2rmG3PeArxG7EKn6RgP58X" +
            "rg==";

    public static final String ENCRYPTED_PAYLOAD_TWO = "LXiTnByv0gD2XBsNkXKicDnLxUD6NLnOKg" +
            "68Cn55uDhKZ15Pi/9glZ7FkgLKJJjX9dE45pbFCy78W8WyGh/0o" +
            "MJV8Il4GnaAy3viPFuy/UJhZaImTG4F1EmgmRpEGe+Jl7gcNcZz" +
            "grNhGPeb3GcbBKTSrd2RVzxBYuKHZHPMPj+k0Jq3LMIBRvwWntB" +
            "xhzl4YP0NURx8AG9Cd/jj+WykEXC9/h1QBsoeCm6Y1PpqJlS3sY" +
            "O5qExxMeQCqG9NDmrKZq7CTE+dhx+YgVmRnXZ7B3lJA9eplsjQq" +
            "oPh4WV437TdnwMZuTByV03HL13KIOTvF08KTBABCBVLz828EqqJ" +
            "lQ==";

    public static final String SHORT_VALUE_ONE = "TIDAlvqL";

    public static final String SHORT_VALUE_TWO = "IDA1DCEX";

    /**
     * webPage runs during class initialization, so these final addresses are moved only if the
     * property was set before the class loaded.
     */
    public static final String GIFT_TICKET_INTRO_URL =
            webPage("http://promo.example/common/views/app/giftTicketIntro.html");

    public static final String SUBMIT_INFO_URL = "http://promo.example/common/player/submitInfo";

    public static final String LIVE_FEEDBACK_URL =
            "http://promo.example/common/staticfile/liveFeedback.html?c=8000097&sid=\"";

    public static final String VIP_TYPE_URL = "http://vip.example/vip/getVipType";

    public static final String VIP_TYPE_NEW_URL = "http://vip.example/vip/getVipTypeNew?userId=";

    public static final String PROMOTION_ANDROID_URL = "http://promo.example/common/famous/tuiguang/android";

    @Nullable
    public static final String LIVE_PROMOTION_URL = "http://promo.example/common/famous/tuiguang/zhibo";

    @Nullable
    public static final String GIFT_TICKET_LIST_URL = "http://promo.example/common/giftTicket/index";

    public static String BROADCAST_PROTOCOL_URL = "http://promo.example/common/broadcastProtocol.html";

    public static final String USER_PROTOCOL_URL =
            webPage("http://static-res.example/zbgift71001/20220901/1515/app/userProtocol2.html");

    public static final String PRIVACY_PROTOCOL_URL =
            webPage("http://static-res.example/zbgift71001/20220901/1515/app/userPrivacyProtocol3.html");

    /** The web page of the platform's safety rules, shown from the settings and before going live. */
    public static final String SECURITY_URL =
            webPage("http://static-res.example/zbgift71001/20220901/1515/app/securityRules.html");

    /**
     * Production and test addresses come in pairs; this class keeps both and does not choose
     * between them.
     */
    public static final String GIFT_TICKET_URL = "https://games.example/lotteryTicket/giftTicketNew.html";

    public static final String TEST_GIFT_TICKET_URL =
            "https://test-games.example/lotteryTicket/giftTicketNew.html";

    public static final String GIFT_TICKET_RULE_URL = "https://games.example/lotteryTicket/rule.html";

    public static final String TEST_GIFT_TICKET_RULE_URL =
            "https://test-games.example/lotteryTicket/rule.html";

    /**
     * Has the same address as GIFT_TICKET_LIST_URL but is passed through webPage, so the two
     * differ only while the property is set.
     */
    public static final String GIFT_TICKET_INDEX_URL = webPage("http://promo.example/common/giftTicket/index");

    public static final String MINIGAME_GIFT_TICKET_INTRO_URL =
            "https://minigames.example/giftTicket/giftTicketIntro.html";

}
