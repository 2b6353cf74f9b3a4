/*
 * URLs to follow and unfollow a user, read the two relation lists (the users followed and the
 * fans), and search among the users followed, all under /relation/v1.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Follow and fan list endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForFollow {

    /**
     * Equal to ADD_FOLLOW_USER in the feed constants, as FOLLOW_REMOVE is to REMOVE_FOLLOW_USER.
     */
    public static final String FOLLOW_ADD = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/add";//关注
    public static final String FOLLOW_REMOVE = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/remove";//取消关注
    public static final String getFollowerList = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/list";//关注列表
    public static final String getFanList = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/fans/list";//粉丝列表
    public static final String searchFollower = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/search";//搜索关注的人
}
