/*
 * Builds upload URLs by appending a path directly to NetWorkUrlConfig.UPLOAD. MULTI_FILES and
 * MULTI_IMAGES hold the same string, so both point to one endpoint.
 */
package com.obvadex.renren.android.lib.net.configs;

public class NetWorkUrlConstantsForUpload {
  
    public static final String MULTI_FILES = NetWorkUrlConfig.UPLOAD + "upload";                                       //上传文件(语音直播中聊天里面的发送语音)
    public static final String TOURIST_MULTI_FILES = NetWorkUrlConfig.UPLOAD + "tourist/upload";                       //非登录状态上传文件(changyan、招聘等H5页面的录制语音、录制视频)
    public static final String MULTI_IMAGES = NetWorkUrlConfig.UPLOAD + "upload";                                      //上传图片
 }
