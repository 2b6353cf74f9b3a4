package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： m3u8对应的mp4文件的地址实体
 */
public class Mp4TsVideo {
    //mp4视频地址
    public String mp4Path;
    //ts文件地址
    public String tsPath;

    //  视频是否翻转 true表示视频是翻转的
    public boolean flip;


}
