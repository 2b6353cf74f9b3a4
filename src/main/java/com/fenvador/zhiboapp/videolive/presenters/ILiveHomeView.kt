/*
 * Contract for the live home screen. Notice, live list and hot room results arrive as nullable
 * beans, so implementations must handle a null response.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomevoListBean

interface ILiveHomeView : IBaseView {
    fun showNotice(successOb: LiveHomeNoticeBean?)
    fun showLiveList(successOb: LiveHomevoListBean?)
    fun initList()
    fun showHotRooms(successOb: HotRoomListBean?)
}
