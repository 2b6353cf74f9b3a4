/*
 * Popup that shows a fixed error-tip layout and sizes its width to wrap that content; it sets up
 * no views, listeners or click handling.
 */
package com.fenvador.zhiboapp.login.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fenvador.zhiboapp.R
import com.obvadex.renren.android.lib.base.utils.BasePopupWindow

class LoginAgreeErrorTipPopupWindow(context: Context?) : BasePopupWindow(context) {

    override fun getContentViews(): Int {
        // layout resource id
        return R.layout.popup_login_agree_error_tip
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
        // Only the width is set here; all other sizing stays with the base class.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
