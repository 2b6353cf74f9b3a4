/*
 * Single-method view contract that renders recommended voice rooms, and unlike the game variant
 * its data parameter is non-null.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListDataBean

interface IRecommendVoiceLiveRoomListView : IBaseView {
    fun showRecommendVoiceRooms(hotVoiceLiveRoomListDataBean: HotVoiceLiveRoomListDataBean)
}
