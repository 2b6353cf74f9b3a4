/*
 * Receives the recommended PK user list, as a mutable list of entries, and a notice once an
 * invitation has been sent.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomRecommendPkUserListDataBean

interface VideoLiveRoomRecommendPkUserListView : IBaseView {
    fun initListData2View(mVideoLiveRoomRecommendPkUserList: MutableList<VideoLiveRoomRecommendPkUserListDataBean>)
    fun onInviteSent()
}
