/*
 * Declares the callbacks a version-check screen receives: preview setup, one update result, and
 * the end of the check.
 */
package com.fenvador.zhiboapp.setting.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.setting.beans.VersionUpdateBean

interface VersionInfoView : IBaseView {
    fun initPreview()
    fun showVersionUpdate(successOb: VersionUpdateBean)
    fun onUpdateCheckFinished()
}
