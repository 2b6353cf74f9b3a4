package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.HeadFrameGoods

/**
 * These are the callbacks AvatarFramePresenter uses for one frame's detail and for each loaded
 * page of the frame list.
 */
interface AvatarFrameView : IBaseView {
    fun showHeadFrame(headFrame: HeadFrameGoods)

    fun showHeadFrameList(headFrameList: List<HeadFrameGoods>)

}
