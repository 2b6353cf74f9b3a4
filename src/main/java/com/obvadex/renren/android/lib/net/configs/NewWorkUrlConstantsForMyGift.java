/*
 * Holds three monthly gift-receipt URLs under /giftsend/v1: the month's star, per-gift counts and
 * the detailed records, each fixed at class initialization.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NewWorkUrlConstantsForMyGift {

    public static final String getStarOfMonth = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/getReceiveStarOfMonth";

    public static final String getCountOfMonth = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/listGiftReceiveCountOfMonth";

    public static final String getInfoOfMonth = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/listGiftReceiveRecordOfMonth";
}
