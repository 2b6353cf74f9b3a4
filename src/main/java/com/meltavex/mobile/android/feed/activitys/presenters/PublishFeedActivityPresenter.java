/*
 * Backs the compose screen for a new feed: it gathers media from camera, album, browse and preview
 * results, plus a location and a visibility value, and builds a PublishFeedParam when the user
 * sends. mediaList is the one owned list; setMedia and the preview-result branch refill it in
 * place instead of replacing it, so callers of getMediaList keep seeing current contents. The
 * first item's mMediaType decides whether the post is treated as a single video or as a photo set.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.beans.LocationBean;
import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.meltavex.mobile.android.feed.activitys.LocationListActivity;
import com.meltavex.mobile.android.feed.activitys.PreviewPublishMediaActivity;
import com.meltavex.mobile.android.feed.activitys.contracts.PublishFeedActivityContract;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;

import java.util.ArrayList;
import java.util.List;

public class PublishFeedActivityPresenter extends BaseBindPresenter<PublishFeedActivityContract.View>
        implements PublishFeedActivityContract.Presenter {

    // 选择的地址
    private LocationBean location;
    // 权限
    private int permission;
    // 选中的本地媒体文件列表
    private final List<LocalMediaInfoBean> mediaList;

    public PublishFeedActivityPresenter(PublishFeedActivityContract.View view) {
        super(view);
        mediaList = new ArrayList<>();
    }

    @Override
    public boolean isTextValid(String title) {
        // isTitleValid returns true when both text and media are empty, so only a post with
        // neither is rejected here; text alone or media alone passes.
        if (isTitleValid(title)) {
            T.show("请输入内容");
            return false;
        }
        PublishFeedParam param = new PublishFeedParam();
        param.setContent(title);
        // Only item 0 is checked: if it is a video, only that item is sent as the video; otherwise
        // the whole list goes out as photos, an empty list for a text-only post.
        if (!ListUtils.isEmpty(mediaList) && mediaList.get(0).mMediaType == MediaType.VIDEO) {
            param.setVideo(mediaList.get(0));
        } else {
            param.setMediaList(mediaList);
        }
        param.setLocation(getLocation());
        // getMediaType returns the value stored by setMediaType, so that value becomes the post's
        // visibility; it is 0 until set.
        param.setVisibility(getMediaType());
        // publish() runs before returning true, so true means the post was handed off, not merely
        // checked.
        param.publish();
        return true;
    }

    @Override
    public boolean isTitleValid(String title) {
        // Example: "" with no media gives true; "hi" with no media gives false; "" with one photo
        // gives false.
        return TextUtils.isEmpty(title) && ListUtils.isEmpty(getMediaList());
    }

    @Override
    public void initData(@NonNull Bundle activityParams) {
        getView().showMediaList(mediaList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Browse, camera and album results share one path that replaces the media list.
        if (requestCode == ImageBundleBuilder.START_BROWSE_ACTIVITY_CODE || requestCode == ImageBundleBuilder.START_CAMERA_ACTIVITY_CODE || requestCode == ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE) {
            // Cancelled picks leave the current media untouched.
            if (resultCode == Activity.RESULT_OK) {
                // The result list is read as a Serializable under "ResultData"; with no Intent,
                // setMedia gets null and the current media are cleared.
                List<LocalMediaInfoBean> selectedMedia = data != null ? (List<LocalMediaInfoBean>) data.getSerializableExtra("ResultData") : null;
                setMedia(selectedMedia);
            }
        } else if (requestCode == LocationListActivity.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                LocationBean location = data.getParcelableExtra("location");
                setLocation(location);
            }
        } else if (requestCode == PreviewPublishMediaActivity.REQUEST_CODE_PREVIEW) {
            // A preview result means nothing when no media were picked, so it is ignored.
            if (ListUtils.isEmpty(mediaList)) {
                return;
            }
            if (data != null) {
                // The preview screen answers per type: for a video only a delete flag comes back,
                // for photos the remaining list comes back and replaces mediaList.
                if (mediaList.get(0).mMediaType == MediaType.VIDEO) {
                    boolean isVideoDeleted = data.getBooleanExtra("param_delete_video", false);
                    if (isVideoDeleted) {
                        mediaList.clear();
                        getView().showPublishing();
                    }
                } else {
                    // This local shadows the field, hence the explicit this.mediaList below.
                    ArrayList<LocalMediaInfoBean> mediaList = data.getParcelableArrayListExtra("param_photos");
                    this.mediaList.clear();
                    if (!ListUtils.isEmpty(mediaList)) {
                        this.mediaList.addAll(mediaList);
                    }
                    getView().showPublishing();
                }
            } else {
                // A preview result with no Intent clears all media and returns before hideLoading.
                mediaList.clear();
                getView().showPublishing();
                return;
            }
            // Reached only when an Intent came back, including a video result without the delete
            // flag, where the media stay unchanged.
            getView().hideLoading();
        }
    }

    @Override
    public void setMedia(List<LocalMediaInfoBean> selectedMedia) {
        mediaList.clear();
        if (!ListUtils.isEmpty(selectedMedia)) {
            mediaList.addAll(selectedMedia);
        }
        // After the copy, a video first item goes to the view through addMedia; photos or no media
        // refresh through showPublishing.
        if (!ListUtils.isEmpty(mediaList) && mediaList.get(0).mMediaType == MediaType.VIDEO) {
            // selectedMedia.get(0) is the same item as mediaList.get(0), since the list was just
            // copied from it.
            LocalMediaInfoBean video = selectedMedia.get(0);
            getView().addMedia(video);
        } else {
            getView().showPublishing();
        }
        getView().hideLoading();
    }

    @Override
    public List<LocalMediaInfoBean> getMediaList() {
        return mediaList;
    }

    @Override
    public LocationBean getLocation() {
        return location;
    }

    @Override
    public int getMediaType() {
        return permission;
    }

    @Override
    public void setLocation(LocationBean location) {
        // Null is stored and shown as-is, and becomes the location sent by isTextValid.
        this.location = location;
        getView().showLocation(location);
    }

    @Override
    public void setMediaType(int type) {
        this.permission = type;
        // Besides storing it, the new type value is passed to the view's onMediaRemoved callback.
        getView().onMediaRemoved(type);
    }

}
