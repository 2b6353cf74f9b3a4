/*
 * Declares a user info panel's operations. These cover loading, data, error and refresh states,
 * seat selection, user removal, and follow or relation updates.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean

interface IVoiceLiveRoomUserInfoView : IBaseView {
    fun hideUserInfoLoading()

    fun showUserInfoData(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean)

    fun startHorseAnimation()

    fun showUserInfoError()

    fun refreshUserInfo()


    /**
     * Takes an Int seat index whose range this contract leaves unstated.
     */
    fun onUnusedSeatSelected(unUsedSeatIndex: Int)

    fun removeUserAt(position: Int)

    fun updateFollowState(add: Boolean)

    fun showUserRelation(relation: Int)
}
