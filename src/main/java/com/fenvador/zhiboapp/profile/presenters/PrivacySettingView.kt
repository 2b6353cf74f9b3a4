/*
 * Callbacks PrivacySettingPresenter uses to push loaded index config into the screen and to reset
 * the index switch.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.IndexConfigBean

interface PrivacySettingView: IBaseView {
    fun refreshIndexConfig(isOpen: Boolean)
    fun initIndexConfigData2View(successOb: IndexConfigBean)
}
