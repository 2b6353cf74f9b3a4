/*
 * URLs to fetch the list of complaint reasons and to file a complaint against a user, under
 * /complain/v1.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Complaint endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForComplain {

    public static final String getReasons = NetWorkUrlConfig.getBaseUrl(false) + "/complain/v1/getReasons";//举报原因列表
    public static final String complainUser = NetWorkUrlConfig.getBaseUrl(false) + "/complain/v1/complainUser";//举报用户
}
