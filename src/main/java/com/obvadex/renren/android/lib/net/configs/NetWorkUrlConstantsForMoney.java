/*
 * URLs of the token money interfaces under /token/v1: balance, product list, creating an order and
 * reading its result, the change list and the index ticket info.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Token money endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForMoney {

    public static final String getTotalTokenMoney = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/getTotalTokenMoney";//星币余额
    public static final String getTokenProductList = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/getTokenProductList";//充值商品列表
    public static final String createTokenOrder = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/createTokenOrder";//创建充值订单
    public static final String getOrderResult = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/getOrderResult";//订单结果
    /**
     * The New suffix is only in the constant names; the paths end in getChangeList and
     * getIndexTicketInfo.
     */
    public static final String getChangeListNew = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/getChangeList";//收支明细
    public static final String getIndexNewTicketInfo = NetWorkUrlConfig.getBaseUrl(false) + "/token/v1/getIndexTicketInfo";//首页礼券信息
}
