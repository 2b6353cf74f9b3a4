/*
 * Presenter for the image filter screen that fetches the filter list over the network. A
 * successful, non-null response replaces ImageEditManager's shared filterInfoList. The view is
 * then asked to bind the list through initFilterData2View, if the view is still there.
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

public class ImageFilterPresenter extends BasePresenter<IImageFilterView> {

    public ImageFilterPresenter(@NonNull Context context, IImageFilterView baseView) {
        super(context, baseView);
    }

    public void getFilterList() {
        // Failures are ignored and leave both the previous shared list and the view untouched. A
        // null body on success is handled the same way.
        CameraNetWorkUtils.getInstance().getFilters(new DisposeDataHandle(new CommonResponseListener<FilterListBean>() {
            @Override
            public void onSuccess(FilterListBean userBean, String pageJson) {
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
