/*
 * Receives a finished request's response body or error_code text.
 */
package com.meltavex.share.net;

public interface OnHttpResultListener {
    void onResult(String result);
}
