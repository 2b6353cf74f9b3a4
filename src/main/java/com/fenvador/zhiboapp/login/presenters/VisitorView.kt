/*
 * View interface for the visitor screen that declares nothing beyond IBaseView.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface VisitorView: IBaseView {
}
