package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.view.RoteProgressBar;

/** 可以显示下载进度的INetResponse接口。*/
public interface INetDownloadProgressResponse extends INetResponse
{
    void setProgressBar(RoteProgressBar progressBar);

    /**
     * @param currentSize 当前大小
     * @return 是否继续
     */
    boolean shouldContinue(long currentSize);

    void setSpeed(int speed);

    /**
     * 下载完成的回调
     *
     * @param totalSize 下载大小
     */
    void onDownloaded(long totalSize);

    /**
     * @param progress 下载进度
     */
    void setProgress(int progress);

    /**
     *  获取需要下载的数据总大小
     * @return 需要下载的数据总大小
     */
    long getTotalSize();


    /**
     * 获取已经下载了的大小
     * @return 已经下载了的
     */
    long getDownloadedSize();

}
