/*
 * Presenter for the video filter screen that loads filters over the network into the shared
 * ImageEditManager list and then asks the view to render them. It writes the same singleton field
 * as the image filter and camera presenters, so the most recent successful response decides the
 * list.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.presenters.BasePresenter;
import com.obvadex.renren.android.lib.camera.beans.FilterListBean;
import com.obvadex.renren.android.lib.camera.utils.CameraNetWorkUtils;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.meltavex.net.listeners.CommonResponseListener;
import com.meltavex.net.responses.DisposeDataHandle;

/**
 * desc   : 视频滤镜
 */
public class VideoFilterPresenter extends BasePresenter<IVideoFilterView> {

    public VideoFilterPresenter(@NonNull Context context, IVideoFilterView baseView) {
        super(context, baseView);
    }

    /**
     * 获取滤镜列表
     */
    public void getFilterList() {
        // The listener looks up the view through getBaseView() when the response arrives, so if
        // the view is null only the refresh is skipped. The shared list is still replaced in that
        // case.
        CameraNetWorkUtils.getInstance().getFilters(new DisposeDataHandle(new CommonResponseListener<FilterListBean>() {
            @Override
            public void onSuccess(FilterListBean userBean, String pageJson) {
                // A null body is dropped, and the existing filter list stays as it was.
                if (userBean != null) {
                    ImageEditManager.getInstance().filterInfoList = userBean.filters;
                    if (getBaseView() != null) {
                        getBaseView().initFilterData2View();
                    }
                }
            }

            @Override
            public void onFailure(Object obj) {

            }
        }));
    }
}
