/*
 * Runs one feed publish job and tracks its state and its progress from 0 to 100. run() marks the
 * task running, checks storage unless the type is the text type 502, resets the upload counters
 * and hands off to a subclass's doPublish. The subclass uploads media, growing uploadedSize
 * against totalSize, then calls submitFeed, whose server reply ends in onSuccess or onFailure.
 * Each state change is reported to one listener, keyed by createTime.
 */
package com.meltavex.mobile.android.feed.publish;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.T;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.mobile.android.feed.utils.FeedFileUtil;

/**
 * 作用: 可发布的任务
 */
public abstract class BasePublishTask implements Runnable {
    public static final int STATE_RUNNING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    /**
     * Creation time in milliseconds. It is the client id passed to every listener callback, and
     * PublishManager.findTask matches on it.
     */
    public long createTime;
    protected float totalSize;
    protected long uploadedSize;
    public PublishFeedParam param;

    private int state;
    public static final float MAX_PROGRESS = 100f;
    private int progress;
    private PublishFeedListener listener;

    public BasePublishTask(PublishFeedParam param) {
        this.param = param;
        createTime = System.currentTimeMillis();
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    private static void showToast(String msg) {
        T.show(msg);
    }

    private void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    protected long calculateTotalSize(PublishFeedParam param) {
        //图片 + 视频
        return FeedFileUtil.getInstance().initMedias(createTime, param);
    }

    protected boolean isRunning() {
        return state == STATE_RUNNING;
    }

    /**
     * Final, so every subclass gets the same reset and storage check. A failed task can be run
     * again because the counters are cleared here.
     */
    @Override
    public final void run() {
        setState(STATE_RUNNING);
        listener.onRunning(createTime);

        // 文字任务(502)不需要判断存储空间是否足够
        if (param.getTaskType() == 502
                || FeedFileUtil.getInstance().hasEnoughStorage()) {
            //清空上传的
            uploadedSize = 0;
            //计算总大小，好更新进度
            totalSize = calculateTotalSize(param);

            //开始
            doPublish(param);
        } else {
            onError("请检查手机内存大小");
        }
    }

    protected abstract void doPublish(PublishFeedParam param);

    /**
     * 发布新鲜事
     */
    protected void submitFeed() {
        // Once onError has set STATE_FAILED, a later call does nothing.
        if (!isRunning()) {
            return;
        }

        //100%进度
        setProgress((int) MAX_PROGRESS);
        L.e("发布新鲜事");

        // A reply greater than zero counts as success. Zero or negative goes through onFailure to
        // onError.
        FeedApiManager.publishFeed(param.buildPublishParam(), new CommonCallback<Long>() {
            @Override
            public void callback(Long aLong) {
                if (aLong > 0) {
                    onSuccess();
                    T.show("发布成功");
                } else {
                    onFailure();
                }
            }
        });
    }

    public void onSuccess() {
        setState(STATE_SUCCESS);
        //回调
        listener.onSuccess(createTime);
    }

    /**
     * 默认失败提示
     */
    public void onFailure() {
        onError("发布失败");
    }

    public void onError(final String msg) {
        // This check comes before setState, so only a task that was running posts the message. A
        // task failed from state 0, as on restore, stays silent.
        if (isRunning()) {
            //延迟到主线程执行Toast
            ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(()
                    -> showToast(msg), 500);
        }
        //标为失败
        setState(STATE_FAILED);
        //通知
        listener.onFailure(createTime);
    }

    protected void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Must be set before run(). PublishManager can reach it because it is in the same package.
     */
    protected void setListener(PublishFeedListener listener) {
        this.listener = listener;
    }
}
