/*
 * One URL, for reading fleet records, under /carparty/v1.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Car party (fleet) endpoints, fixed when the class loads.
 */
public class NetWorkUrlConstantsForCarParty {

    public static final String getFleetRecord = NetWorkUrlConfig.getBaseUrl(false) + "/carparty/v1/getFleetRecord";//车队记录
}
