/*
 * Callbacks for the user's own notice list: show a page, drop one row, clear all.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.LiveMyNoticeBean

interface MyNoticeListView : IBaseView {
    fun showMyNotices(successOb: LiveMyNoticeBean?)

    fun onNoticeRemoved(position: Int)

    fun onNoticesCleared()
}
