/*
 * Fetches the camera filter list from the server. getInstance lazily creates one shared instance.
 * getFilters builds a GET request for a JSON resource under the configured base URL and hands it,
 * with the caller's handle, to the shared HTTP client's enqueueGet, which reports the outcome
 * through that handle.
 */
package com.obvadex.renren.android.lib.camera.utils;

import com.meltavex.net.clients.CommonOkHttpClient;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;

public class CameraNetWorkUtils {

    private static CameraNetWorkUtils mCameraNetWorkUtils;

    private CameraNetWorkUtils() {
    }

    public static CameraNetWorkUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (mCameraNetWorkUtils == null) {
            synchronized (CameraNetWorkUtils.class) {
                if (mCameraNetWorkUtils == null) {
                    mCameraNetWorkUtils = new CameraNetWorkUtils();
                }
            }
        }
        return mCameraNetWorkUtils;
    }

    /**
     * 获取滤镜
     */
    public void getFilters(DisposeDataHandle mDataHandle) {
        RequestParams params = new RequestParams();
        // The filter list's host comes from the app's server setting (NetWorkUrlConfig), as every address does.
        params.setUrl(NetWorkUrlConfig.getBaseUrl(false) + "/static/appupgrade/sampleapp_filters.json");
        // Nothing is returned here, so callers get the filter data only through mDataHandle.
        CommonOkHttpClient.instance.enqueueGet(params, mDataHandle);
    }


}
