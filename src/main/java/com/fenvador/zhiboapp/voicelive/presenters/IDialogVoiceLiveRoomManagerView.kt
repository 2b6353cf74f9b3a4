/*
 * Declares the operations of a room manager dialog view. These cover closing it, updating room
 * info, manager and mute-member lists with their empty and loading states, errors, and background
 * choices.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomStopTalkListMuteMemberDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean

import java.util.ArrayList

interface IDialogVoiceLiveRoomManagerView : IBaseView {
    fun dismissManagerDialog()

    fun showUserNameError(name: String)

    fun updateManagerRoomInfo(successOb: VoiceRoomInfoBean?)

    fun refreshManagerList()

    fun hideManagerLoading()

    fun showManagerEmpty()

    /**
     * The list parameter is nullable, so implementations must handle null as well as an empty
     * list.
     */
    fun showMuteMemberList(mVoiceLiveRoomStopTalkListMuteMemberDataBean: List<VoiceLiveRoomStopTalkListMuteMemberDataBean>?)

    fun showMuteListEmpty()

    fun getDialogTitle(): String

    fun showNetworkError()

    fun showBackgroundList(backgroundList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>)
}
