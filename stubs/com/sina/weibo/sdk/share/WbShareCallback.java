// Stand-in for the Weibo SDK (com.sina.weibo.sdk; the served one ships native code), a sign-in and share service:
// the result of a Weibo share.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
