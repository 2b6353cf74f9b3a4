/*
 * Declares a list view for recommended game rooms. It dismisses loading and enters a room chosen
 * by id and live type.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListDataBean

interface IRecommendGameLiveRoomListView : IBaseView {
    fun showRecommendGameRooms(hotVoiceLiveRoomListDataBean: HotVoiceLiveRoomListDataBean?)

    fun hideRecommendGameLoading()

    fun enterGameRoom(roomId: Long, liveType: Int)
}
