/*
 * Builds the shield add, cancel and list URLs by appending an action name directly to
 * NetWorkUrlConfig.SHIELD, so that prefix must supply any trailing separator.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NetWorkUrlConstantsForShield {

    public static final String SHIELD_ADD = NetWorkUrlConfig.SHIELD + "addShield";                          // 增加屏蔽用户
    public static final String SHIELD_REMOVE = NetWorkUrlConfig.SHIELD + "cancelShield";                    // 取消屏蔽用户
    public static final String getShieldIdList = NetWorkUrlConfig.SHIELD + "getShieldIdList";               // 获取用户的屏蔽列表
}
