/*
 * Contract for the result screen, whose only call is initPreview.
 */
package com.fenvador.zhiboapp.setting.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface VerifiedResultView : IBaseView {
    fun initPreview()
}
