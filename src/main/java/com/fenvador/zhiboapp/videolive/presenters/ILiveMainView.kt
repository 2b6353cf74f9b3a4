/*
 * Contract for the main video live screen. It receives the top entry tags, which may be null, plus
 * load error, loading and tab layout hooks.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.LiveHomeRoofTagBean

/**
 * new 视频直播view
 */
interface ILiveMainView : IBaseView {
    //房间顶部入口标签
    fun showRoofTags(successOb: LiveHomeRoofTagBean?)

    //请求错误
    fun showLoadError()

    fun hideLoading()
    fun initTabLayout()
}
