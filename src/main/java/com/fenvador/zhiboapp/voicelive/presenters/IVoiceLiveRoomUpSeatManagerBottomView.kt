/*
 * Bottom view contract that shows a manager list bean and can hide that list.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean

interface IVoiceLiveRoomUpSeatManagerBottomView : IBaseView {
    fun showUpSeatManager(v: VoiceLiveRoomBottomManagerListBean)

    fun hideUpSeatManagerList()
}
