/*
 * Presenter bound to CarPartyListDialogView that adds no behavior beyond BasePresenter.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class CarPartyListDialogPresneter(context: Context,baseView:CarPartyListDialogView):BasePresenter<CarPartyListDialogView>(context,baseView) {
}
