/*
 * View contract for the voice-live centre. Host data and scheduling data arrive separately, and
 * the features arrive as a nested list of UserCenterMainFeatureBean.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean

interface IVoiceLiveCenterView:IBaseView {
    fun showVoiceHost(voiceHostBean: VoiceHostBean)
    fun showSchedulingInfo(schedulingInfoBean: SchedulingInfoBean)
    fun showFeatures(featureList: List<List<UserCenterMainFeatureBean>>)
}
