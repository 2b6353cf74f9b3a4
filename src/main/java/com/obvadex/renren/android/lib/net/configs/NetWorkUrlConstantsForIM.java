/*
 * URLs for a chat's private message privacy setting and for the relation with the other user,
 * under /communicate/v1.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Chat endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForIM {

    public static final String getDetailPrivacy = NetWorkUrlConfig.getBaseUrl(false) + "/communicate/v1/getDetailPrivacy";//私信隐私设置
    public static final String getFriendShip = NetWorkUrlConfig.getBaseUrl(false) + "/communicate/v1/getFriendShip";//和对方的关系（关注、互关、拉黑、隐私）
}
