/*
 * Serves the gift panel of a voice live room. Each method sends one request through GiftNetUtils
 * or VoiceLiveRoomNetUtils and passes the bean to a matching view method when ResponseUtils finds
 * no error. Network failures get empty handlers everywhere, and only sendGift reports error
 * responses back to the view. The presenter keeps no state, so the loads are independent and their
 * callbacks may return in any order. sendGift forwards its own receivers list and giftNum to the
 * view alongside the response.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils
import com.fenvador.zhiboapp.voicelive.beans.AdditionPercentBean
import com.fenvador.zhiboapp.voicelive.beans.GiftCountBean
import com.fenvador.zhiboapp.voicelive.beans.UserAmountBean
import com.fenvador.zhiboapp.voicelive.beans.UserLevelInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

import java.util.ArrayList

class VoiceLiveRoomGiftPresenter(context: Context?, baseView: IVoiceLiveRoomGiftView) :
    BasePresenter<IVoiceLiveRoomGiftView>(context, baseView) {


    /**
     * The whole id list goes out in one batch request. The view gets the full bean, not just its
     * data payload.
     */
    fun loadAdditionPercent(wardIdList: ArrayList<String>) {
        VoiceLiveRoomNetUtils.batchGetExpAdditionPercent(
            wardIdList,
            object : CommonResponseListener<AdditionPercentBean>() {
                override fun onSuccess(successOb: AdditionPercentBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showAdditionPercent(successOb)
                    }
                }

                override fun onFailure(failureObj: Any?) {


                }

            })
    }

    fun loadGiftCount(liveType: Int) {
        GiftNetUtils.getGiftCount(liveType, object : CommonResponseListener<GiftCountBean>() {
            override fun onSuccess(successOb: GiftCountBean?, result: String) {
                // Both the outer data and its inner data must be non-null, because only the inner
                // list is passed on. An error-free response where either one is null is dropped
                // silently.
                if (ResponseUtils.getInstance().isNoError(successOb) && successOb?.data != null && successOb.data.data != null) {
                    baseView?.showGiftCountList(successOb.data.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    fun loadUserAmount(liveType: Int) {
        // loadUserAmount and loadAccountAmount both yield a UserAmountBean, but they come from
        // different endpoints. This one reaches updateUserAmount, while the other reaches
        // showUserAmount.
        VoiceLiveRoomNetUtils.getRedPoint(liveType, object :
            CommonResponseListener<UserAmountBean>() {
            override fun onSuccess(successOb: UserAmountBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.updateUserAmount(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }

        })
    }

    fun loadAccountAmount() {
        VoiceLiveRoomNetUtils.getUserAmount(object :
            CommonResponseListener<UserAmountBean>() {
            override fun onSuccess(successOb: UserAmountBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUserAmount(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }

        })
    }

    /**
     * roomId may be null and is handed on unchanged, while userId is passed as text.
     */
    fun loadUserInfo(liveType: Int, userId: String, roomId: Long?) {
        VoiceLiveRoomNetUtils.getUserInfo(liveType, userId, roomId, object :
            CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUserInfoForGift(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    fun loadUserLevel(userId: Long) {
        VoiceLiveRoomNetUtils.getUserLevelInfo(userId, object :
            CommonResponseListener<UserLevelInfoBean>() {
            override fun onSuccess(successOb: UserLevelInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUserLevelInfo(successOb)
                }
            }

            override fun onFailure(failureObj: Any?) {
            }
        })
    }


    fun sendGift(
        giftCount: Long,
        giftId: Long,
        roomId: Long,
        receivers: ArrayList<String>,
        recordId: Long?,
        giftNum: Int,
        liveType: Int,
        chairmanUserId: Long,
        parentRoomId: Long
    ) {
        // All nine values go to GiftNetUtils in the same order as the parameters. recordId is the
        // only nullable one.
        GiftNetUtils.sendGift(giftCount, giftId, roomId, receivers, recordId, giftNum, liveType, chairmanUserId, parentRoomId, object : CommonResponseListener<VoiceLiveRoomSendGiftBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomSendGiftBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // receivers and giftNum come from the call, not from the response, so the view
                    // sees exactly what was requested.
                    baseView?.onGiftSent(successOb,receivers,giftNum)
                } else if(successOb?.errorCode!=null && successOb.errorMsg!=null ) {
                    baseView?.showGiftError(successOb.errorCode, successOb.errorMsg)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }
}
