/*
 * Feed URLs: the list, detail, like and comment paths under /feed/v1, plus the follow add and
 * remove paths under /relation/v1.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Feed endpoints, fixed when the class loads.
 */
public class NetWordUrlConstantsForFeed {

    public static final String GET_RECOMMEND_FEED_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/recommend/list";//推荐动态
    public static final String GET_FOLLOWING_FEED_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/following/list";//关注的人的动态
    public static final String GET_PERSONAL_FEED_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/personal/list";//个人动态
    public static final String GET_FEED_DETAIL = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/detail";//动态详情
    public static final String FEED_DETAIL_LIKE_SEND = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/like/send";//点赞
    public static final String GET_FEED_DETAIL_LIKE_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/like/list";//点赞列表
    public static final String GET_COMMENT_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/comment/list";//评论列表
    public static final String SEND_COMMENT = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/comment/send";//发评论
    public static final String DELETE_COMMENT = NetWorkUrlConfig.getBaseUrl(false) + "/feed/v1/comment/delete";//删评论
    /**
     * This and REMOVE_FOLLOW_USER are the same strings as FOLLOW_ADD and FOLLOW_REMOVE in
     * NetWorkUrlConstantsForFollow, built from the same base and path, so both classes reach one
     * interface.
     */
    public static final String ADD_FOLLOW_USER = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/add";//关注动态作者
    public static final String REMOVE_FOLLOW_USER = NetWorkUrlConfig.getBaseUrl(false) + "/relation/v1/follow/remove";//取消关注动态作者
}
