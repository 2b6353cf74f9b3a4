/*
 * Callbacks from the edit-notice presenter: one delivers the loaded background list, the other
 * follows a successful save.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.VoiceLiveRoomNoticeBackgroundDataListBean

interface VoiceLiveRoomEditNoticeView : IBaseView {
    fun initData2View(backGroundList: MutableList<VoiceLiveRoomNoticeBackgroundDataListBean>)
    fun onNoticeUpdated()
}
