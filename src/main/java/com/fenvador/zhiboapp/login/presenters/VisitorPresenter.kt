/*
 * Binds a VisitorView to BasePresenter without adding any behaviour of its own.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class VisitorPresenter(context: Context, baseView: VisitorView): BasePresenter<VisitorView>(context,
    baseView) {
}
