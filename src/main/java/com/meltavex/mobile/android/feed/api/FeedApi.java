/*
 * Each address joins the base URL returned by NetWorkUrlConfig.getBaseUrl(false) with a path under
 * /ugc/v1, grouped into feed, like and comment calls.
 */
package com.meltavex.mobile.android.feed.api;

import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

/**
 * Addresses of the feed (ugc) interfaces that FeedApiManager calls, fixed when the class loads.
 */
public class FeedApi {

    /**
     * These fields call a method, so they are not compile-time constants: callers read them from
     * this class at run time instead of inlining them, and a base URL change made after FeedApi
     * initializes is not picked up.
     */
    public static final String FEED_PAGE = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/page";//关注的人的动态
    public static final String HOME_FEEDS = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/home";//个人主页动态
    public static final String FEED_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/list";//动态列表
    public static final String FEED_DETAIL = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/detail";//动态详情
    public static final String PUBLISH = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/publish";//发布动态
    public static final String DELETE_CONTENT = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/feed/delete";//删除动态
    public static final String LIKE = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/like/send";//点赞
    public static final String LIKE_USERS = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/like/users";//点赞的人
    public static final String COMMENT_LIST = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/comment/list";//评论列表
    public static final String ADD_COMMENT = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/comment/add";//发评论
    public static final String DELETE_COMMENT = NetWorkUrlConfig.getBaseUrl(false) + "/ugc/v1/comment/delete";//删评论
}
