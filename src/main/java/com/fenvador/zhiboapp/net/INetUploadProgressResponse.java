package com.fenvador.zhiboapp.net;

public interface INetUploadProgressResponse extends INetResponse {
    /**
     * 开始上传时回调
     */
    void onUploadStart();

    /**
     * 上传进度回调
     * @param progress 进度
     */
    void onUploadProgress(int progress);

    /**
     * 上传完成的回调
     *
     * @param result 上传结果
     */
    void onUploadFinished(int result);
}
