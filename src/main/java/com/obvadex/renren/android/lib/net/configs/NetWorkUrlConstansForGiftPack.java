/*
 * URLs of the gift pack interfaces, all four built from the one base plus /giftpack/v1/, with the
 * action name as the last segment.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Gift pack (first charge, time limited) endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstansForGiftPack {

    public static final String getFirstChargePack = NetWorkUrlConfig.getBaseUrl(false) + "/giftpack/v1/getFirstChargePack";//首充礼包
    public static final String getTimeLimitPack = NetWorkUrlConfig.getBaseUrl(false) + "/giftpack/v1/getTimeLimitPack";//限时礼包
    public static final String getUnLoginFirstChargePackIcon = NetWorkUrlConfig.getBaseUrl(false) + "/giftpack/v1/getUnLoginFirstChargePackIcon";//未登录首充礼包图标
    public static final String getPayResultByRecordId = NetWorkUrlConfig.getBaseUrl(false) + "/giftpack/v1/getPayResultByRecordId";//礼包支付结果
}
