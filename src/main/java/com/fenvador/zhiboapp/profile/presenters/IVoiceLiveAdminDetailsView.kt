/*
 * View contract for a voice-live admin detail screen, which receives host data and scheduling info
 * as separate non-null results.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean

interface IVoiceLiveAdminDetailsView:IBaseView {
    fun showVoiceHost(successOb: VoiceHostBean)
    fun showSchedulingInfo(successOb: SchedulingInfoBean)
}
