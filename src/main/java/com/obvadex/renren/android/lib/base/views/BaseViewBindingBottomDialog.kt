/*
 * Gives a bottom-anchored dialog whose content always comes from a ViewBinding. The constructor
 * sets the cancel rules and the window layout. setContentView discards the view it is given,
 * inflates the binding, stores it and passes its root on.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding

@Keep
abstract class BaseViewBindingBottomDialog<V : ViewBinding> : BaseDialog {
    @get:JvmName("viewBindingValue")
    var viewBinding: V? = null

    /**
     * The binding, for callers that use the getter form.
     */
    fun getViewBinding(): V? = viewBinding

    /**
     * A null context throws here. isCanceledOnTouchOutside runs during construction, before any
     * subclass fields exist, so overrides should return a constant.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {
        // When this returns false, an outside touch does not dismiss the dialog.
        if (isCanceledOnTouchOutside()) {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        } else {
            setCanceledOnTouchOutside(false)
        }

        window?.apply {
            setGravity(Gravity.BOTTOM)//底部出现
            val layoutParams = attributes
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // 0.3 gives light dimming behind the dialog.
            layoutParams.dimAmount = 0.3f//降低背景亮度
            attributes = layoutParams
        }
    }

    // 申明ViewBinding对象，在onCreate前，给contentView赋值
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    /**
     * The view argument is ignored, and the binding root always becomes the content.
     */
    override fun setContentView(view: View) {
        viewBinding = inflateViewBinding(LayoutInflater.from(context))
        super.setContentView(viewBinding?.root!!)
    }

    // 设置不设置点击阴影灰色区域关闭dialog
    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

}
