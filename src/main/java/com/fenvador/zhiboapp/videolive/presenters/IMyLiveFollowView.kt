/*
 * Single-callback contract that gives the implementing screen a non-null LiveHomeCareListBean to
 * display.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListBean

interface IMyLiveFollowView : IBaseView {
    fun showFollowList(data: LiveHomeCareListBean)
}
