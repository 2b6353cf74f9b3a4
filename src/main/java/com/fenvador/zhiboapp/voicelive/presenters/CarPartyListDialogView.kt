/*
 * View contract for CarPartyListDialogPresneter, declaring nothing beyond IBaseView.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface CarPartyListDialogView:IBaseView {
}
