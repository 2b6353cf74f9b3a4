/*
 * Loads one page of a room's song list over the network and reports the result to its view. A
 * no-error response sets root layout status 1 and passes the song list on, while an error response
 * or a network failure sets status 3.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.ListenMusicRoomMusicListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 点歌房间歌曲列表presenter
 */
class ListenMusicRoomMusicListPresenter(context: Context?, baseView: ListenMusicRoomMusicListView?) : BasePresenter<ListenMusicRoomMusicListView>(context, baseView) {

    /**
     * 请求点歌房间歌曲列表信息
     */
    fun loadMusicList(roomId: Long?, pageIndex: Int){
        // Nothing is cached: each call sends a new request for pageIndex, and a null roomId is
        // passed on unchanged.
        VoiceLiveRoomNetUtils.getMusicList(roomId,pageIndex,object : CommonResponseListener<ListenMusicRoomMusicListBean?>() {
            override fun onSuccess(successOb: ListenMusicRoomMusicListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    //更新UI显示
                    showRootLayoutStatus(1)
                    //获取歌曲列表成功
                    baseView?.showMusicList(successOb!!.data.musicList)
                } else {
                    //获取歌曲列表失败
                    showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                  //获取歌曲列表失败
                showRootLayoutStatus(3)
            }

        })
    }

}
