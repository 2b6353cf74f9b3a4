// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the callback of a message send, with its upload progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
