/*
 * Holds the user's choices for a feed post (text, images, one video, location and visibility) and
 * turns them into a publish task and a request body. getTaskType derives and caches a type code,
 * createTask picks the task class from that code, and publish hands the task to PublishManager.
 * Upload tasks write their results back into the media beans held here, and buildPublishParam
 * reads them when submitFeed runs.
 */
package com.meltavex.mobile.android.feed.publish;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.GsonUtil;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.json.JsonObject;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.meltavex.mobile.android.feed.beans.LBS;
import com.meltavex.mobile.android.feed.beans.PublishParam;
import com.meltavex.mobile.android.feed.publish.task.PhotoTask;
import com.meltavex.mobile.android.feed.publish.task.TextTask;
import com.meltavex.mobile.android.feed.publish.task.VideoTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：发布新鲜事参数
 **/
public class PublishFeedParam {
    /**
     * 可见权限：0：全网公开   2：好友可见
     */
    private int visibility;
    /**
     * 所选照片集合
     */
    private List<LocalMediaInfoBean> mediaList;
    /**
     * 输入的文字
     */
    private String content;
    /**
     * 用户选择的视频
     */
    private LocalMediaInfoBean video;
    /**
     * 位置信息
     */
    private LocationBean location;
    /**
     * 任务类型
     */
    private int taskType;

    /**
     * 如果混合，取video类型作为taskType；再是mediaList；都空则为text类型
     *
     * @return
     */
    public int getTaskType() {
        // The type is computed once and cached. Changing the video or media list after the first
        // call does not change it.
        if (taskType != 0) {
            return taskType;
        }

        // A video outranks images, so a video plus three images gives 1411. One image alone gives
        // 701, two or more give 709, and none gives 502.
        if (getVideo() != null) {
            //视频
            taskType = 1411;
        } else if (!ListUtils.isEmpty(getMediaList())) {
            if (getMediaList().size() == 1) {
                //单张图片
                taskType = 701;
            } else {
                //多图
                taskType = 709;
            }
        } else {
            //文字
            taskType = 502;
        }

        return taskType;
    }

    /**
     * 构建发布参数
     *
     * @return
     */
    public PublishParam buildPublishParam() {
        PublishParam publishParam = new PublishParam();

        publishParam.type = getTaskType();

        // Visibility 0 maps to privacy 99, 2 maps to -1, and any other value maps to 0.
        switch (visibility) {
            case 0:
                //全网公开
                publishParam.privacy = 99;
                break;
            case 2:
                //好友可见
                publishParam.privacy = -1;
                break;
            default:
                publishParam.privacy = 0;
        }

        publishParam.userId = UserManager.INSTANCE.getUserInfo().uid; // 发表新鲜事的人的userId

        //输入的文字内容
        publishParam.content = content;

        // <editor-fold desc="多图">
        // 图片附件
        publishParam.images = new ArrayList<>();
        // The null check is in the loop condition, so a null list yields an empty image list
        // instead of throwing.
        for (int i = 0; mediaList != null && i < mediaList.size(); i++) {
            LocalMediaInfoBean mediaBean = mediaList.get(i);

            // Images with no upload result or an empty url are skipped, so only uploaded images
            // reach the request.
            if (mediaList.get(i).result == null
                    || TextUtils.isEmpty(mediaBean.result.url)) {
                continue;
            }

            UpLoadFileResultBean resultBean = mediaList.get(i).result;
            PublishParam.Image image = new PublishParam.Image();

            image.width = mediaBean.width;  // 原始宽
            image.height = mediaBean.height; // 原始高

            image.url = resultBean.url;
            // All three display URLs get the upload's thumbnail, while url keeps the full upload
            // address.
            image.mainUrl = image.headUrl = image.largeUrl = resultBean.thumbnail;
            image.description = content;// 图片描述
            image.privacy = 0L;
            image.albumId = 0L;

            image.tags = mediaList.get(i).getPublishTags();

            //添加到对应集合中
            publishParam.images.add(image);
        }
        //</editor-fold>

        // <editor-fold desc="视频">
        // 视频附件
        publishParam.video = new PublishParam.Video();
        // A Video object is always attached; its fields stay unset when no video was chosen.
        LocalMediaInfoBean videoBean = video;
        if (videoBean != null) {
            publishParam.video.url = videoBean.uploadVideoUrl;
            publishParam.video.width = videoBean.width;
            publishParam.video.height = videoBean.height;
            publishParam.video.duration = videoBean.duration;
            publishParam.video.coverUrl = videoBean.uploadVideoCover;
            publishParam.video.format = "";
            publishParam.video.description = content;
            publishParam.video.title = "";
            publishParam.video.topic = "";
            publishParam.video.extra = "";
            publishParam.video.source = "";
        }
        //</editor-fold>

        // 位置信息
        if (location != null) {
            // The location fields are gathered as JSON and converted to LBS through Gson.
            // positionFrom is always 2.
            JsonObject jsonObject = new JsonObject();
            jsonObject.put("positionFrom", 2L);
            jsonObject.put("longitude", location.longitude);
            jsonObject.put("latitude", location.latitude);
            jsonObject.put("poiName", location.poiName);
            jsonObject.put("address", location.address);

            publishParam.lbs = GsonUtil.getInstance().fromJson(jsonObject.toJsonString(), LBS.class);
        }

        // 没有位置时传空的LBS
        if (publishParam.lbs == null) {
            publishParam.lbs = new LBS();
        }

        return publishParam;
    }

    /**
     * 创建任务
     *
     * @return
     */
    public BasePublishTask createTask() {
        // Both image codes share PhotoTask, and 502 or any other code falls to TextTask.
        switch (getTaskType()) {
            case 1411:
                return new VideoTask(this);
            case 709:
            case 701:
                return new PhotoTask(this);
            default:
                return new TextTask(this);
        }
    }

    public LocationBean getLocation() {
        return location;
    }

    public int getVisibility() {
        return visibility;
    }

    public List<LocalMediaInfoBean> getMediaList() {
        return mediaList;
    }

    public String getContent() {
        return content;
    }

    public LocalMediaInfoBean getVideo() {
        return video;
    }

    /**
     * 提交
     */
    public void publish() {
        //发布任务
        PublishManager.getInstance().submitTask(createTask());
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setMediaList(List<LocalMediaInfoBean> mediaList) {
        this.mediaList = mediaList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVideo(LocalMediaInfoBean video) {
        this.video = video;
    }
}
