package com.meltavex.mobile.android.feed.publish;

/**
 * Every callback carries the task's createTime as clientId, not a server id.
 */
public interface PublishFeedListener {
    /**
     * 发送之前
     *
     * @param clientId
     */
    void onStart(long clientId);

    /**
     * 发送成功后
     */
    void onSuccess(long clientId);

    /**
     * 发送进行中
     *
     * @param clientId
     */
    void onRunning(long clientId);

    /**
     * 取消
     *
     * @param clientId
     */
    void onCancel(long clientId);

    /**
     * 发送失败
     *
     * @param clientId
     */
    void onFailure(long clientId);
}
