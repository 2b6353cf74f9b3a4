/*
 * URLs of the mount interfaces, each one the base address from NetWorkUrlConfig plus a path under
 * /vas/v1/mount. The server property must be set before this class is first touched.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Mount (vehicle) endpoints, fixed when the class loads.
 */
public class NetWoekUrlConstantsForMount {

    /**
     * A static final String built by a method call is not a compile-time constant, so classes that
     * use it read it at run time and don't inline a copy.
     */
    public static final String getMountCategoryList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/category/list";//座驾分类
    public static final String getMountListByCategory = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/goods/list";//分类下的座驾
    public static final String getMountListForUser = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/user/list";//用户的座驾
    public static final String buyMount = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/user/buy";//购买座驾
    public static final String useMount = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/user/use";//使用座驾
    public static final String disUseMount = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/user/disuse";//取消使用座驾
    /**
     * The patch paths sit one level deeper, under /vas/v1/mount/patch/, beside goods, user and
     * category.
     */
    public static final String getMountPatchList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/patch/list";//座驾碎片列表
    public static final String addMountPatch = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/patch/add";//添加座驾碎片
    public static final String getMountPatchExchangeList = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/patch/exchangeList";//碎片兑换列表
    public static final String exchangeMountPatch = NetWorkUrlConfig.getBaseUrl(false) + "/vas/v1/mount/patch/exchange";//碎片兑换座驾
}
