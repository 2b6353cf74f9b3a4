/*
 * Holds gift URLs: resource lookups, the gift list, sending, counts, initial display config, and
 * backpack contents with red-point clearing. They span the gift, giftsend, clientconf and common
 * services, and only getGifts inserts NetWorkUrlConfig.getTempUrl() into its path; all are fixed
 * once at class initialization.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NewWorkUrlConstantsForVoiceGift {

    /**
     * 查询所有资源文件接口
     */
    public static final String getIconResource = NetWorkUrlConfig.getBaseUrl(false) + "/gift/v1/getIconResource";

    /**
     * 礼物列表
     */
    public static final String getGifts = NetWorkUrlConfig.getBaseUrl(false) + "/gift/v1/" + NetWorkUrlConfig.getTempUrl() + "/getGifts";

    /**
     * 送礼
     */
    public static final String sendGift = NetWorkUrlConfig.getBaseUrl(false) + "/giftsend/v1/sendGift";

    /**
     * 单个查询资源文件接口
     */
    public static final String getGiftResource = NetWorkUrlConfig.getBaseUrl(false) + "/gift/v1/getGiftResource";

    /**
     * Gift count lookup, under the gift service rather than giftsend.
     */
    public static final String getGiftCount = NetWorkUrlConfig.getBaseUrl(false) + "/gift/v1/getGiftCount";

    /**
     * 初始化控制
     */
    public static final String getInitDisplay = NetWorkUrlConfig.getBaseUrl(false) + "/clientconf/v1/getInitDisplay";

    /**
     * 背包礼物
     */
    public static final String getContents = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/backpack/getContents";

    /**
     * 清除红点
     */
    public static final String clearRedPoint = NetWorkUrlConfig.getBaseUrl(false) + "/common/v1/backpack/clearRedPoint";

}
