/*
 * Downloads a file to a given path, and uploads one or more files as a request to an upload URL
 * chosen by login state. Uploads start from the common request parameters, append those parameters
 * as a URL-encoded query string plus a signature computed from them, and hand the request to the
 * shared HTTP client under the field name files. The single-file upload validates the path, reuses
 * the multi-file upload, and converts its result into one UpLoadFileResultBean for the caller.
 */
package com.obvadex.renren.android.lib.net.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.net.CommonManager;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.obvadex.renren.android.lib.net.beans.UploadFileBean;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForUpload;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.listeners.DownloadFileListener;
import com.meltavex.net.listeners.UploadFileListener;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UploadNetUtils {

    private static UploadNetUtils mCommonNetUtils;

    private UploadNetUtils() {

    }

    public static UploadNetUtils getInstance() {
        if (mCommonNetUtils == null) {
            synchronized (UploadNetUtils.class) {
                if (mCommonNetUtils == null) {
                    mCommonNetUtils = new UploadNetUtils();
                }
            }
        }
        return mCommonNetUtils;
    }

    /**
     * Builds a query string of key=value pairs in the HashMap's iteration order, each value
     * URL-encoded and followed by '&'. The result ends with '&' when the map is non-empty and is
     * empty when the map is empty, and null values become empty strings. For example, {pageType:
     * "a b"} yields "pageType=a+b&".
     */
    private String getParams(RequestParams requestParams) {
        HashMap<String, Object> map = requestParams.getParams();
        Iterator<String> it = map.keySet().iterator();
        StringBuilder builder = new StringBuilder();
        Vector<String> vector = new Vector<String>();
        while (it.hasNext()) {
            String key = it.next();
            String value;
            if (map.get(key) == null) {
                value = "";
            } else {
                value = map.get(key).toString();
            }
            builder.append(key + "=");
            builder.append(URLEncoder.encode(value) + "&");
            if (value.length() > 50) {
                value = value.substring(0, 50);
            }
            vector.add(key + "=" + value);
        }
        return builder.toString();
    }

    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param fileFile 文件路径
     * @param listener 回调
     */
    public void downloadFile(String url, String fileFile, DownloadFileListener listener) {
        // Only the URL is set on the parameters; the target path is attached to the handle
        // instead.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(url);
        DisposeDataHandle disposeDataHandle = new DisposeDataHandle(listener);
        disposeDataHandle.setFilePath(fileFile);
        CommonOkHttpClient.instance.downloadFile(requestParams, disposeDataHandle);
    }

    /**
     * 上传图片或视频
     *
     * @param files    文件
     * @param listener 回调
     */
    public void uploadFile(List<File> files, String pageType, UploadFileListener listener) {
        RequestParams requestParams = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        for (File file : files) {
            // Each file is added with its absolute path as the key.
            requestParams.addFile(file.getAbsolutePath(), file);
        }
        // pageType is added before the URL is built, so getParams includes it in the query string.
        requestParams.addParam("pageType", pageType);
        String base;
        if (ProviderUtils.getInstance().commonProvider.isLogin()) {
            base = NetWorkUrlConstantsForUpload.MULTI_FILES;
        } else {
            base = NetWorkUrlConstantsForUpload.TOURIST_MULTI_FILES;
        }
        // The final URL is base, '?', the encoded query, then '&sig=' and the value
        // CommonManager.getActionLogSig computes from this same RequestParams. It is built only
        // after pageType and the files are added, so the query reflects them.
        requestParams.setUrl(base + "?" + getParams(requestParams) + "&sig=" + CommonManager.getActionLogSig(requestParams));
        CommonOkHttpClient.instance.enqueueUpload(requestParams, "files", new DisposeDataHandle(listener));
    }

    /**
     * 上传单张图片或视频
     *
     * @param filePath        文件
     * @param httpResultListener 回调
     */
    public void uploadSingeFile(String pageType, String filePath, final HttpResultListener<UpLoadFileResultBean> httpResultListener) {
        // With no listener there is nobody to report to, so the call does nothing. An empty path,
        // or a path to a file that does not exist, is reported as a failure result with an empty
        // tag instead of being uploaded.
        if (httpResultListener == null) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            httpResultListener.onComplete("", httpResultListener.createFailureResult("文件不存在或已删除"));
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            httpResultListener.onComplete("", httpResultListener.createFailureResult("文件不存在或已删除"));
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);

        // The single file is sent through uploadFile. This adapter forwards progress unchanged and
        // turns the list-shaped result into the caller's single-item result.
        uploadFile(files, pageType, new HttpResultListener<UploadFileBean.DataBean>() {
            @Override
            public void onProgress(int progress) {
                httpResultListener.onProgress(progress);
            }

            @Override
            public void onComplete(String url, @NonNull BaseHttpResult<UploadFileBean.DataBean> result) {
                // errorCode and errorMsg are copied as they are. data is set to the first
                // converted file only if conversion produced any, so on an error or an empty file
                // list, data is left unset and the original error fields remain.
                BaseHttpResult<UpLoadFileResultBean> upLoadFileResultBeanBaseHttpResult = new BaseHttpResult<>();
                upLoadFileResultBeanBaseHttpResult.errorCode = result.errorCode;
                upLoadFileResultBeanBaseHttpResult.errorMsg = result.errorMsg;
                List<UpLoadFileResultBean> uploadFileList = getUploadFileList(result);
                if (!ListUtils.isEmpty(uploadFileList)) {
                    upLoadFileResultBeanBaseHttpResult.data = uploadFileList.get(0);
                }
                httpResultListener.onComplete(url, upLoadFileResultBeanBaseHttpResult);
            }
        });
    }

    /**
     * Returns an empty list unless errorCode is zero, data is present and fileInfoList is
     * non-empty. Otherwise each file info becomes one bean in list order, with fileName as
     * localPath, its URL, and its own errorCode as code.
     */
    private List<UpLoadFileResultBean> getUploadFileList(BaseHttpResult<UploadFileBean.DataBean> result) {
        List<UpLoadFileResultBean> upLoadFileResultBeans = new ArrayList<>();

        if (result.errorCode == 0 && result.data != null && !ListUtils.isEmpty(result.data.fileInfoList)) {
            for (UploadFileBean.DataBean.FileInfoListBean fileInfoListBean : result.data.fileInfoList) {
                upLoadFileResultBeans.add((new UpLoadFileResultBean.Builder().localPath(fileInfoListBean.fileName).url(fileInfoListBean.getUrl()).code(fileInfoListBean.errorCode)).build());
            }
        }
        return upLoadFileResultBeans;
    }
}
