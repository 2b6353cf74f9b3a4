/*
 * Shows a centered dialog that cannot be cancelled and holds a pager filled by
 * YoungModelPagerAdapter. Swiping is switched off, so the page changes only through
 * setCurrentPosition. The base dialog class uses the overridden gravity, width ratio, dim amount
 * and background to style the window. It calls initData to set up the pager.
 */
package com.fenvador.zhiboapp.desktop.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogYoungModelNewBinding
import com.fenvador.zhiboapp.desktop.adapters.YoungModelPagerAdapter

class YoungModelDialog : BaseDialogFragment<DialogYoungModelNewBinding, NullPresenter>() {

    private fun initPager(){
        viewBinding?.pager?.setUserInputEnabled(false) //禁止滑动
        viewBinding?.pager?.adapter = YoungModelPagerAdapter(this)
    }

    override fun initData(extras: Bundle?) {
        // Neither the back key nor a tap outside the dialog closes it.
        setCancelable(false)
        initPager()
    }

    /**
     * 设置要展示的item
     */
    fun setCurrentPosition(position: Int) {
        // Jumps to the page without a smooth scroll; it does nothing while the binding is still
        // null.
        viewBinding?.pager?.setCurrentItem(position, false)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogYoungModelNewBinding {
        return DialogYoungModelNewBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_young_model_new
    }

    override fun getDiyBackgroundDrawableResource(): Int {
        return com.obvadex.renren.android.lib.base.R.drawable.login_dialog_bg
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidthRatio(): Float {
        // The dialog takes 80% of the width available to it.
        return 0.8f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getDialogDimAmount(): Float {
        return 0.5f
    }

}
