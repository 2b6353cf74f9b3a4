/*
 * Holds the local media picked for a new post while the user previews it: either one video under
 * "param_video" or a photo list with a start position. The presenter keeps its own mediaList,
 * which the view reads through getSelectedMedia and shrinks through removeMedia, so that list
 * always reflects removals.
 */
package com.meltavex.mobile.android.feed.activitys.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BaseBindPresenter;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.meltavex.mobile.android.feed.activitys.contracts.PreviewPublishMediaActivityContract;

import java.util.ArrayList;
import java.util.List;

public class PreviewPublishMediaActivityPresenter extends BaseBindPresenter<PreviewPublishMediaActivityContract.View>
        implements PreviewPublishMediaActivityContract.Presenter {

    // 选中的本地媒体文件列表
    private final List<LocalMediaInfoBean> mediaList;

    public PreviewPublishMediaActivityPresenter(PreviewPublishMediaActivityContract.View view) {
        super(view);
        mediaList = new ArrayList<>();
    }

    @Override
    public void initData(@NonNull Bundle activityParams) {
        // A video wins; the photo keys are read only when no video is present, and in the video
        // case mediaList stays empty.
        LocalMediaInfoBean selectedVideo = activityParams.getParcelable("param_video");
        if (selectedVideo != null) {
            getView().showMedia(selectedVideo);
        } else {
            ArrayList<LocalMediaInfoBean> photos = activityParams.getParcelableArrayList("param_photos");
            int currentPosition = activityParams.getInt("param_photos_position");
            // The photos are copied into the presenter's own list, so removals below change only
            // this list.
            mediaList.addAll(photos);
            getView().showMediaList(mediaList, currentPosition);
        }
    }

    @Override
    public List<LocalMediaInfoBean> getSelectedMedia() {
        return mediaList;
    }

    @Override
    public void removeMedia(int index) {
        // remove(int) shifts later items down, so the view's index must match this list's current
        // order; the view gets the new count, and an emptied list also triggers notifyDataChanged.
        mediaList.remove(index);
        getView().hideLoading();
        getView().onMediaRemoved(mediaList.size());
        if (ListUtils.isEmpty(mediaList)) {
            getView().notifyDataChanged();
        }
    }

}
