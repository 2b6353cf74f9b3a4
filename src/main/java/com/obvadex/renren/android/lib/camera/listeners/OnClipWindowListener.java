/*
 * A single callback for when the crop window's position changes.
 */
package com.obvadex.renren.android.lib.camera.listeners;

public interface OnClipWindowListener {

    /**
     * 裁剪视窗位置变化
     */
    void onClipWindowMoveListener();
}
