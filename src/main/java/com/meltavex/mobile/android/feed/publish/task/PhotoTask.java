/*
 * Uploads the chosen images one after another, then submits the feed. Each upload's completion
 * starts the next, so images go up strictly in order. Uploaded beans are marked, so a rerun
 * resumes at the first image not yet done.
 */
package com.meltavex.mobile.android.feed.publish.task;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;

import java.util.List;

/**
 * 作用: 发送图片任务
 */
public class PhotoTask extends BasePublishTask {
    public PhotoTask(PublishFeedParam param) {
        super(param);
    }

    @Override
    protected void doPublish(PublishFeedParam param) {
        //开始任务
        if (param != null) {
            List<LocalMediaInfoBean> mediaList = param.getMediaList();
            if (!ListUtils.isEmpty(mediaList)) {
                uploadPhotoAt(mediaList, 0);
            }
        }
    }

    /**
     * 从指定位置开始上传图片
     *
     * @param list  集合
     * @param index 下标
     */
    private void uploadPhotoAt(List<LocalMediaInfoBean> list, int index) {
        //全部上传完毕
        if (index >= list.size()) {
            // Reached after the last index, including when every image was already uploaded on an
            // earlier run.
            submitFeed();
            return;
        }

        LocalMediaInfoBean media = list.get(index);
        //跳过该图
        if (media.isUploadOver) {
            uploadPhotoAt(list, index + 1);
            return;
        }

        // 上传到服务器
        FeedApiManager.uploadImage(media.compressPath, new HttpResultListener<UpLoadFileResultBean>() {
            // A field of this per-upload listener, so each image tracks its own progress delta
            // starting from zero.
            float lastProgress;

            @Override
            public void onComplete(String msg, @NonNull BaseHttpResult<UpLoadFileResultBean> baseHttpResult) {
                if (!baseHttpResult.resultIsOk()) {
                    //失败
                    PhotoTask.this.onFailure();
                    return;
                }

                UpLoadFileResultBean data = baseHttpResult.data;
                // A non-zero code counts as failure even when the HTTP result is ok. The chain
                // then stops and later images are not tried.
                if (data == null || data.code != 0) {
                    PhotoTask.this.onFailure();
                    return;
                }

                //绑定返回图片地址
                media.result = data;
                //标识已上传
                media.isUploadOver = true;
                //上传下一张
                uploadPhotoAt(list, index + 1);
            }

            @Override
            public void onProgress(int progress) {
                // Converts the percent into this file's bytes and adds only the change since the
                // last report; the += narrows that float to long. Example: fileSize 2000,
                // totalSize 10000 and progress 50 give curProgress 1000, add 1000, and set the
                // total to 10.
                float curProgress = (progress / 100f) * media.fileSize;
                uploadedSize += (curProgress - lastProgress);
                lastProgress = curProgress;
                int totalProgress = (int) ((uploadedSize / totalSize) * MAX_PROGRESS);
                setProgress(totalProgress);
                L.e("当前进度 = " + progress + " 总进度 = " + totalProgress);
            }
        });
    }
}
