/*
 * Uploads a video, then its cover image, then submits the feed. Each step first checks whether its
 * URL is already stored on the video bean and skips the upload if so, so a rerun resumes where the
 * last attempt stopped. Each successful upload writes its URL back onto the bean, where
 * buildPublishParam reads it.
 */
package com.meltavex.mobile.android.feed.publish.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.mobile.android.feed.managers.FeedApiManager;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;

public class VideoTask extends BasePublishTask {
    public VideoTask(PublishFeedParam param) {
        super(param);
    }

    @Override
    protected void doPublish(PublishFeedParam param) {
        uploadVideo(param);
    }

    private void uploadVideo(PublishFeedParam param) {
        // Assumes a video is set; createTask builds this task only when getTaskType found one.
        LocalMediaInfoBean video = param.getVideo();

        if (TextUtils.isEmpty(video.path)) {
            T.show("视频不存在");
            return;
        }

        // The video was uploaded on an earlier run, so go straight to the cover.
        if (!TextUtils.isEmpty(video.uploadVideoUrl)) {
            uploadCover(video);
            return;
        }

        // 上传视频
        FeedApiManager.uploadVideo(video.compressPath, new HttpResultListener<UpLoadFileResultBean>() {
            float lastProgress;

            @Override
            public void onProgress(int progress) {
                // Same delta scheme as the image upload: the percent times this file's size, minus
                // what was already counted, is added to uploadedSize.
                float curProgress = (progress / 100f) * video.fileSize;
                uploadedSize += (curProgress - lastProgress);
                lastProgress = curProgress;
                int totalProgress = (int) ((uploadedSize / totalSize) * MAX_PROGRESS);
                setProgress(totalProgress);
                L.e("当前进度 = " + progress + " 总进度 = " + totalProgress);
            }

            @Override
            public void onComplete(String msg, @NonNull BaseHttpResult<UpLoadFileResultBean> baseHttpResult) {
                // Success here means data with a non-null url; unlike PhotoTask, resultIsOk is not
                // consulted.
                if (baseHttpResult.data == null
                        || baseHttpResult.data.url == null) {
                    VideoTask.this.onFailure();
                    return;
                }

                //赋值resultBean
                param.getVideo().uploadVideoUrl = baseHttpResult.data.url;

                //上传封面
                uploadCover(video);
            }
        });
    }

    /**
     * Receives the same bean that param.getVideo() returns, so URLs written through either
     * reference land on one object.
     */
    private void uploadCover(LocalMediaInfoBean bean) {
        //无封面
        if (TextUtils.isEmpty(bean.videoCoverPath)) {
            // A video without a cover path fails the whole task instead of publishing without a
            // cover.
            onFailure();
            return;
        }

        // The cover was uploaded on an earlier run, so submit directly.
        if (!TextUtils.isEmpty(bean.uploadVideoCover)) {
            submitFeed();
            return;
        }

        //上传封面
        FeedApiManager.uploadImage(bean.videoCoverPath, new HttpResultListener<UpLoadFileResultBean>() {
            float lastProgress;

            @Override
            public void onComplete(String msg, @NonNull BaseHttpResult<UpLoadFileResultBean> baseHttpResult) {
                if (baseHttpResult.data == null
                        || baseHttpResult.data.thumbnail == null) {
                    VideoTask.this.onFailure();
                    return;
                }
                //赋值resultBean
                param.getVideo().uploadVideoCover = baseHttpResult.data.thumbnail;

                //发布
                submitFeed();
            }

            @Override
            public void onProgress(int progress) {
                // Scales by bean.fileSize, with a fresh lastProgress, so the cover's deltas start
                // from zero.
                float curProgress = (progress / 100f) * bean.fileSize;
                uploadedSize += (curProgress - lastProgress);
                lastProgress = curProgress;
                int totalProgress = (int) ((uploadedSize / totalSize) * MAX_PROGRESS);
                setProgress(totalProgress);
                L.e("当前进度 = " + progress + " 总进度 = " + totalProgress);
            }
        });
    }
}
