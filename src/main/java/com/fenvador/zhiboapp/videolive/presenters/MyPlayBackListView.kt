/*
 * Callbacks for the playback list: show a page, which may be null, and drop one row.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean

interface MyPlayBackListView : IBaseView {
    fun showPlayBackList(successOb: HotRoomListBean?)

    fun onPlayBackDeleted(position: Int)
}
