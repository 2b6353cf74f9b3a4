/*
 * Declares the view operations of a seat-application list dialog. These cover rendering the list
 * and the current application info, error and success feedback, and hiding or dismissing.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListInfoBean

interface IVoiceLiveRoomApplySeatListBottomDialogView : IBaseView {
    fun showApplySeatList(mVoiceLiveRoomApplySeatListDataBean: VoiceLiveRoomApplySeatListDataBean)

    fun showApplySeatError()

    /**
     * The info bean may be null, unlike the list bean.
     */
    fun showApplySeatInfo(mVoiceLiveRoomApplySeatListInfoBean: VoiceLiveRoomApplySeatListInfoBean?)

    fun hideApplySeatList()

    fun applySeatSuccess()

    fun dismissApplySeatDialog()
}
