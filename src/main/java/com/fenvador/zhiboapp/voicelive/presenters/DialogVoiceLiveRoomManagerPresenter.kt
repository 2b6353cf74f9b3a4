/*
 * Drives a voice room management dialog, loading room detail, background choices and muted
 * members, and sending unmute and room edits. Each method makes one VoiceLiveRoomNetUtils request
 * and reports through baseView. Status 1 is used when content is shown and 3 when a load fails.
 * Write actions show a progress dialog and hide it in both callbacks, and no state is kept between
 * calls.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomStopTalkListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfo
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class DialogVoiceLiveRoomManagerPresenter(context: Context?, baseView: IDialogVoiceLiveRoomManagerView?) :
    BasePresenter<IDialogVoiceLiveRoomManagerView?>(context, baseView) {

    /**
     * The room detail request passes two false flags. Status 1 is set on any response, even an
     * error one, so the layout leaves its loading state although room info is pushed only when
     * isNoError passes.
     */
    fun loadRoomInfo(mRoomId: Long, liveType: Int) {
        VoiceLiveRoomNetUtils.getRoomDetail(
            mRoomId.toString(),
            liveType,
            false,
            false,
            object : CommonResponseListener<VoiceRoomInfo?>() {
                override fun onSuccess(successOb: VoiceRoomInfo?, result: String) {
                    baseView?.showRootLayoutStatus(1)
                    if (ResponseUtils.getInstance()
                            .isNoError(successOb)
                    ) {
                        baseView?.updateManagerRoomInfo(successOb!!.data.roomInfo)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    baseView?.showRootLayoutStatus(3)
                }
            })
    }

    /**
     * Unlike loadRoomInfo, status 1 is set only for a clean response. An error response leaves the
     * status unchanged, and only a failure sets 3.
     */
    fun loadBackgroundList(){
        VoiceLiveRoomNetUtils.getBackgroundList(object :
            CommonResponseListener<BeforeVoiceLiveRoomBackgroundListBean?>() {
            override fun onSuccess(
                successOb: BeforeVoiceLiveRoomBackgroundListBean?,
                result: String
            ) {
                if (ResponseUtils.getInstance()
                        .isNoError(successOb)
                ) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showBackgroundList(successOb!!.data.backgroundList)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /**
     * pageIndex is passed straight through. An error response hands the view null so it can end or
     * clear the list, while a transport failure reports nothing.
     */
    fun loadMuteMembers(mRoomId: Long, pageIndex: Int, liveTypr: Int){
        VoiceLiveRoomNetUtils.getMuteMembers(mRoomId, pageIndex, liveTypr, object : CommonResponseListener<VoiceLiveRoomStopTalkListBean?>(){
            override fun onSuccess(successOb: VoiceLiveRoomStopTalkListBean?, result: String) {
                if(ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showMuteMemberList(successOb!!.data.muteMembers)
                } else {
                    baseView?.showMuteMemberList(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }

        })
    }

    /**
     * Unmuting goes through muteMember with 0 as its second argument. On success, the view
     * receives the member's name through showUserNameError.
     */
    fun unmuteMember(roomId: Long?, userId: String, liveType: Int, name: String){
        showProgressDialog("解除禁言中....")
        VoiceLiveRoomNetUtils.muteMember(liveType, 0, roomId,
            userId, object : CommonResponseListener<BaseResponseBean?>(){
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if(ResponseUtils.getInstance().isNoError(successOb)){
                        baseView?.showUserNameError(name)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * Only the room name and backgroundId are supplied, and the other positions get empty strings
     * and -1. On success, each toast depends on its own field. Example: name "" with background 5
     * shows only the background toast. Both can appear, and hideManagerLoading runs only on
     * success.
     */
    fun updateRoomInfo(mRoomId: Long, newRoomName: String, backgroundId: Long?){
        showProgressDialog("修改中...")
        VoiceLiveRoomNetUtils.updateRoomInfo(
            mRoomId, "", newRoomName,
            "", backgroundId, -1, "", object : CommonResponseListener<BaseResponseBean?>(){
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if(ResponseUtils.getInstance().isNoError(successOb)){
                        if (!TextUtils.isEmpty(newRoomName)) {
                            T.show("房间名称修改成功")
                        }
                        if (backgroundId != null && backgroundId != -1L) {
                            T.show("背景修改成功")
                        }
                        baseView?.hideManagerLoading()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }

            }
        )
    }
}
