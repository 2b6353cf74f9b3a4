/*
 * Contract for the screen shown after a broadcast ends. It receives the finish info, a game rank,
 * recommended rooms and a rank list, and the last three may be null. It also has retry, loading
 * and close callbacks, and onFinishClosed marks the page being destroyed.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean

interface IVideoLiveFinishView : IBaseView {
    fun showRetry()
    fun hideFinishLoading()
    /**
     * 关闭或结束直播，页面结束销毁
     */
    fun onFinishClosed()
    fun showFinishInfo(bean: VideoLiveInfoDataBean)

    fun showGameRank(bean: VoiceLiveRoomGameRankListDataBean?)
    fun showRecommendRooms(hotRoomList: HotRoomListBean?)
    fun showRankList(voiceLiveRoomRankList: List<VoiceLiveRoomRankListDataBean>?)

}
