/*
 * Screen contract for the face check: it supplies the name and ID number and opens the result
 * screen.
 */
package com.fenvador.zhiboapp.setting.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface VerifiedInputInfoView : IBaseView {
    fun getIdCard(): String
    fun getUserName(): String
    fun startVerifiedResultActivity(errorMsg: String, isSuccess: Boolean)
}
