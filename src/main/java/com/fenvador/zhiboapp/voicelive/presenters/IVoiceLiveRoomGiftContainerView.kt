/*
 * View contract that shows a single GiftBean per call and hides its container.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.GiftBean

interface IVoiceLiveRoomGiftContainerView : IBaseView {
    fun showGiftItem(giftBean: GiftBean)

    fun hideGiftContainer()
}
