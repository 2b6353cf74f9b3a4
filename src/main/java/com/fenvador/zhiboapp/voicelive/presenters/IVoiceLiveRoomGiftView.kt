/*
 * Declares the callbacks of a gift-sending view. These cover the send result, the user's amount
 * and level, selectable gift counts, errors, receiver info and an addition percentage.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.AdditionPercentBean
import com.fenvador.zhiboapp.voicelive.beans.UserAmountBean
import com.fenvador.zhiboapp.voicelive.beans.UserLevelInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean

import java.util.ArrayList

interface IVoiceLiveRoomGiftView : IBaseView {
    /**
     * Receives a nullable send result together with a non-null list of receiver Strings and an Int
     * pay type.
     */
    fun onGiftSent(
        successOb: VoiceLiveRoomSendGiftBean?,
        receivers: ArrayList<String>,
        payType: Int
    )

    fun showUserAmount(successOb: UserAmountBean?)

    fun showUserLevelInfo(successOb: UserLevelInfoBean?)

    fun updateUserAmount(successOb: UserAmountBean?)

    fun showGiftCountList(list: ArrayList<Int>?)

    /**
     * The error code and message are both non-null.
     */
    fun showGiftError(errorCode: Int, errorMsg: String)

    fun showUserInfoForGift(successOb: VoiceLiveRoomUserInfoBean?)

    fun showAdditionPercent(successOb: AdditionPercentBean?)
}
