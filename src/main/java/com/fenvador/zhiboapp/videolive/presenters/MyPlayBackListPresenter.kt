/*
 * Loads a player's playback rooms and deletes single playback records. For loading, error
 * responses and failures both send null to the view. Deletion tells the view only on an error-free
 * response and ignores failures.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MyPlayBackListPresenter(context: Context, baseView: MyPlayBackListView) : BasePresenter<MyPlayBackListView>(context, baseView) {
    fun deletePlayback(roomId: Long, position: Int) {
        // Deletion is keyed by roomId; position only tells the view which row to drop.
        VideoLiveHomeNetUtils.deleteLiveRecord(roomId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onPlayBackDeleted(position)
                }
            }

            // Failures are dropped, so the row stays in the view.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    fun loadPlayBackList(limit: Int, offset: Int, uid: Long) {
        // limit, offset and uid go to the request unchanged, so paging is up to the caller.
        VideoLiveHomeNetUtils.getRoomListByPlayer(limit, offset, uid, object : CommonResponseListener<HotRoomListBean>() {
            override fun onSuccess(successOb: HotRoomListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showPlayBackList(successOb)
                } else {
                    baseView?.showPlayBackList(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showPlayBackList(null)
            }
        })
    }
}
