/*
 * Contract for a notice list screen. It shows one notice's details, enters a room by id and list
 * position, or removes an entry by position.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeBean

interface ILiveNoticeListView : IBaseView {
    //显示预告详情
    fun showNoticeDetail(liveHomeNoticeBean: LiveHomeNoticeBean)
    fun enterNoticeRoom(roomId: Long, position: Int)
    fun removeNotice(position: Int)
}
