/*
 * URLs to add a user to the black list, remove one from it and read the list, all under
 * /relation/v1/black.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Black list endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForBlackList {

    public static final String BLACK_ADD = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/black/add";//拉黑
    public static final String BLACK_REMOVE = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/black/remove";//取消拉黑
    public static final String getBlackList = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/black/list";//黑名单列表
}
