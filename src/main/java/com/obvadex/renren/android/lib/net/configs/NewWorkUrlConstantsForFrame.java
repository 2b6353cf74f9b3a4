/*
 * Holds the URLs for head-frame goods and user actions: listing goods, getting one item's detail,
 * buying, reading the frame in current use, using one and taking it off. Each URL is fixed at
 * class initialization from NetWorkUrlConfig.getBaseUrl(false) plus a path under
 * /vas/v1/headframe.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NewWorkUrlConstantsForFrame {

    public static final String getFrameList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/goods/list";
    public static final String getFrameDetail = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/goods/get";
    public static final String buyFrame = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/user/buy";
    public static final String getCurrUserFrame = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/user/getCurrentUse";
    public static final String takeOffUserFrame = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/user/takeoff";
    public static final String useFrame = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/headframe/user/use";

}
