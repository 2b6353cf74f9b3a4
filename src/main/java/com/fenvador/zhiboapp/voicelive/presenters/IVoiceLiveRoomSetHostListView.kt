/*
 * Single-method view contract that receives the non-null list of host-list manager beans to
 * display.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomHostListManagerBean

interface IVoiceLiveRoomSetHostListView : IBaseView {
    fun initData2View(managers: List<VoiceLiveRoomHostListManagerBean>)
}
