package com.obvadex.renren.android.lib.base.presenters

/**
 * Views implement this so a presenter can switch the root layout state through
 * showRootLayoutStatus.
 */
interface IBaseView {
    /**
     * 设置显示根布局的状态
     * @param status Int
     */
    fun showRootLayoutStatus(status: Int)


}
