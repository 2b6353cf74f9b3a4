/*
 * Drives the seat application dialog of a voice room: applying for a seat, the request sent
 * through cancelApply, loading the applicant list, approving one applicant, and changing the
 * room's apply switch. Every action except list loading shows a progress dialog before its request
 * and hides it first thing in both callbacks. Results go to
 * IVoiceLiveRoomApplySeatListBottomDialogView through baseView. List loading sets root status on
 * the view directly. No method keeps state between calls.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import android.os.Bundle
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomApplySeatListBottomDialogPresenter(
    context: Context?,
    baseView: IVoiceLiveRoomApplySeatListBottomDialogView?
) : BasePresenter<IVoiceLiveRoomApplySeatListBottomDialogView>(context, baseView) {

    /**
     * 申请上麦
     *
     * @param roomId
     */
    fun applyForSeat(roomId: Long?) {
        showProgressDialog("申请中...")
        VoiceLiveRoomNetUtils.applySeat(roomId, object :
            CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    T.show("已申请上麦，请耐心等待...")
                    baseView?.applySeatSuccess()
                } else if (successOb?.errorCode == 1230013) {
                    BindMobileActivity.start(context, Bundle())
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 处理上麦申请
     *
     * @param roomId
     */
    fun handleSeatApply(roomId: Long?) {
        showProgressDialog("处理中...")
        // Sends cancelApply for the room. A no-error reply calls showApplySeatError on the view;
        // an error reply or a failure only hides the dialog.
        VoiceLiveRoomNetUtils.cancelApply(roomId, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showApplySeatError()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }

    /**
     * 加载上麦列表
     *
     * @param roomId
     * @param pageIndex
     */
    fun loadApplySeatList(roomId: Long?, pageIndex: Int) {
        VoiceLiveRoomNetUtils.getApplyList(roomId, pageIndex, object :
            CommonResponseListener<VoiceLiveRoomApplySeatListBean?>() {
            override fun onSuccess(successOb: VoiceLiveRoomApplySeatListBean?, result: String) {
                // Status 1 is set for any reply, error or not, so an error reply leaves the layout
                // in status 1 with no list data.
                baseView?.showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showApplySeatList(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }

        })
    }

    /**
     * 同意上麦申请
     *
     * @param roomId
     * @param infoBean
     */
    fun approveSeatApplicant(roomId: Long?, infoBean: VoiceLiveRoomApplySeatListInfoBean?) {
        showProgressDialog("处理中...")
        // The two 1 arguments are passed to processApply as given, and a null infoBean sends a
        // null applicant.
        VoiceLiveRoomNetUtils.processApply(roomId, infoBean?.applicant, 1, 1, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showApplySeatInfo(infoBean)
                } else {
                    // An error reply calls showApplySeatInfo with null, while a failure calls
                    // nothing on the view.
                    baseView?.showApplySeatInfo(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 修改房间上麦申请开关
     *
     * @param roomInfoBean
     */
    fun updateRoomApplySwitch(roomInfoBean: VoiceRoomInfoBean?) {
        showProgressDialog("修改中...")
        // roomInfoBean and its roomId must be non-null, or the !! throws before any request is
        // sent. Only the sixth argument carries real data here: applySwitch takes the slot where
        // updateNotice passes -1, and the empty strings and null fill the rest.
        VoiceLiveRoomNetUtils.updateRoomInfo(roomInfoBean!!.roomId!!, "",
            "", "", null, roomInfoBean.applySwitch, "",
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The toast reads the applySwitch value that was sent: 1 gives the message
                        // for turning applications off, and any other value gives the message for
                        // turning them on.
                        if (roomInfoBean.applySwitch == 1) {
                            T.show("已关闭上麦申请")
                        } else {
                            T.show("已开启上麦申请")
                        }
                        baseView?.dismissApplySeatDialog()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }
}
