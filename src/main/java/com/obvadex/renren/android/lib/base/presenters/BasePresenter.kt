/*
 * Holds a context, a view and at most one progress dialog for the presenters built on it, which
 * show and hide that dialog and pass root layout status codes on to the view. After
 * unBindPresenter clears these references, showProgressDialog returns at once and the other calls
 * skip their work.
 */
package com.obvadex.renren.android.lib.base.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog

abstract class BasePresenter<T: IBaseView?> constructor(open var context: Context?, open var baseView: T?) {
    protected var commonProgressDialog: CommonProgressDialog? = null

    fun hideProgressDialog() {
        if (commonProgressDialog != null) {
            commonProgressDialog!!.dismiss()
        }
    }

    protected fun showRootLayoutStatus(status: Int) {
        if (baseView != null) {
            baseView!!.showRootLayoutStatus(status)
        }
    }

    /**
     * Any dialog still showing is dismissed first, so only the newest one stays on screen and
     * stays referenced.
     */
    open fun showProgressDialog(tip: String) {
        if (context == null) {
            return
        }
        if (commonProgressDialog != null) {
            if (commonProgressDialog!!.isShowing) {
                commonProgressDialog!!.dismiss()
            }
            commonProgressDialog = null
        }
        val dialog = CommonProgressDialog.makeDialog(context, tip)
        dialog.show()
        commonProgressDialog = dialog
    }


    /**
     * 解除绑定
     */
    open fun unBindPresenter() {
        context = null
        baseView = null
        commonProgressDialog = null
    }
}
