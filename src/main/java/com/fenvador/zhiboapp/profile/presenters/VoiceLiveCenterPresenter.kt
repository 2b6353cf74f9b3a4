/*
 * Drives the voice-live center screen with three independent async loads. Each load calls one
 * VoiceLiveRoomNetUtils endpoint. When ResponseUtils reports no error and the view is still
 * attached, the result goes to one IVoiceLiveCenterView method. The loads share no state and need
 * no order, and each result arrives on its own callback. Every failure callback is empty, so a
 * failed load leaves the view as it was.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean
import com.fenvador.zhiboapp.profile.model.UserCenterOtherFeatureListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveCenterPresenter(context: Context?, baseView: IVoiceLiveCenterView?) : BasePresenter<IVoiceLiveCenterView>(context, baseView) {
    /**
     * userId goes straight into the request, so this can load scheduling for any user, unlike
     * loadVoiceHostInfo, which always uses the logged-in uid.
     */
    fun loadSchedulingInfo(userId: Long) {
        VoiceLiveRoomNetUtils.getSchedulingInfo(userId, object : CommonResponseListener<SchedulingInfoBean?>() {
            override fun onSuccess(successOb: SchedulingInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The null check covers a view that is gone by the time the response arrives;
                    // only then is baseView dereferenced with !!.
                    if (baseView != null) {
                        baseView!!.showSchedulingInfo(successOb!!)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    fun loadVoiceHostInfo() {
        // The uid is read from UserManager when the request is built, not when the response comes
        // back.
        VoiceLiveRoomNetUtils.getVoiceHostData(UserManager.getUserInfo().uid, object : CommonResponseListener<VoiceHostBean?>() {
            override fun onSuccess(successOb: VoiceHostBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (baseView != null) {
                        baseView!!.showVoiceHost(successOb!!)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }

    fun loadFeatureList() {
        VoiceLiveRoomNetUtils.getVoiceRoomCenter(object : CommonResponseListener<UserCenterOtherFeatureListBean?>() {
            override fun onSuccess(successOb: UserCenterOtherFeatureListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (baseView != null) {
                        // Only the feature list reaches the view; the rest of the bean is not
                        // passed on.
                        baseView!!.showFeatures(successOb!!.data.featureList)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }
}
