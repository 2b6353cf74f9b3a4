/*
 * Loads two independent pieces of data for a voice live admin details screen, scheduling info and
 * host info, each by userId through VoiceLiveRoomNetUtils. The two calls share no state and may
 * run in any order. Each passes its whole bean to IVoiceLiveAdminDetailsView only when isNoError
 * accepts it.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveAdminDetailsPresenter(context: Context?, baseView: IVoiceLiveAdminDetailsView?) : BasePresenter<IVoiceLiveAdminDetailsView>(context, baseView) {
    fun loadSchedulingInfo(userId: Long){
        VoiceLiveRoomNetUtils.getSchedulingInfo(userId, object : CommonResponseListener<SchedulingInfoBean>(){
            override fun onSuccess(successOb: SchedulingInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showSchedulingInfo(successOb!!)
                }
            }

            // Transport failures are dropped, so the view keeps whatever it showed before.
            override fun onFailure(failureObj: Any?) {

            }

        })
    }
    fun loadHostInfo(userId: Long){
        VoiceLiveRoomNetUtils.getVoiceHostData(userId, object : CommonResponseListener<VoiceHostBean>(){
            override fun onSuccess(successOb: VoiceHostBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showVoiceHost(successOb!!)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }
}
