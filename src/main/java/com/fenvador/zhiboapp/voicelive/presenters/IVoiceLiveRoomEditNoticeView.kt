/*
 * View contract for editing a notice, covering reading its text and dismissing the editor.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface IVoiceLiveRoomEditNoticeView : IBaseView {
    fun getNoticeText(): String

    fun dismissEditNotice()
}
