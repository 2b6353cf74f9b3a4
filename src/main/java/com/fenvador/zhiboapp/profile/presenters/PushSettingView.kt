/*
 * View contract for push settings that adds nothing beyond IBaseView.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface PushSettingView: IBaseView {
}
