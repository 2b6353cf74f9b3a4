/*
 * Listener with separate success and failure callbacks, neither of which carries data.
 */
package com.obvadex.renren.android.lib.base.listeners;

/**
 * 保存文件成功/失败接口
 */

public interface OnSaveFileListener {

    void onSuccess();

    void onFailure();

}
