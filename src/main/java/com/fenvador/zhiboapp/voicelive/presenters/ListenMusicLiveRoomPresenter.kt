/*
 * Song-request room presenter: reuses the base voice-room flow and forwards extended room info and
 * owner info to its view.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.fenvador.zhiboapp.voicelive.beans.OwnerInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean

/**
 * 点歌房间直播表现层实现类
 */
class ListenMusicLiveRoomPresenter(context: Context?, baseView: ListenMusicLiveRoomView?) :
    BaseVoiceLiveRoomPresenter<ListenMusicLiveRoomView>(context, baseView) {

    override fun onRoomInfoExtLoaded(data: RoomInfoExtDataBean) {
        super.onRoomInfoExtLoaded(data)
        // Forwarded after the base handling, so the view gets the data last.
        baseView?.upDateRoomInfoExtData2View(data)
    }

    override fun onOwnerInfoLoaded(ownerInfo: OwnerInfoBean?) {
        baseView?.showOwnerInfo(ownerInfo)
    }
}
