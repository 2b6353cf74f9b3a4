package com.obvadex.renren.android.lib.base.views.photoview;

/**
 * Called with the new angle and the pivot point of a rotation.
 */
interface OnRotateListener {

    /**
     * 设置 roate 的时候操作
     *
     * @param degrees 设置的 roate 角度
     * @param focusX  旋转中心 x 坐标
     * @param focusY  旋转中心 y 坐标
     */
    void onRotate(float degrees, float focusX, float focusY);
}
