// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the callback of a download of a message's file.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
