/*
 * Base class for dialogs that sit at the bottom of the screen at full width, with their content
 * coming from a view binding the subclass supplies. The init block makes the dialog cancelable by
 * the back key or an outside touch. Any call to setContentView inflates a fresh binding, ignores
 * the passed view and shows the binding's root instead.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.obvadex.renren.android.lib.base.R

@Keep
abstract class BaseBottomViewBindingDialog<V : ViewBinding>(
    context: Context,
    themId: Int = R.style.Common_Dialog
) : BaseDialog(
    context,
    themId
) {

    /**
     * The renamed JVM getter avoids a signature clash with getViewBinding; the value stays null
     * until setContentView runs.
     */
    @get:JvmName("viewBindingValue")

    var viewBinding: V? = null


    /**

     * The binding, for callers that use the getter form.

     */

    fun getViewBinding(): V? = viewBinding

    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    override fun setContentView(view: View) {
        viewBinding = inflateViewBinding(
            LayoutInflater.from(context)
        )
        super.setContentView(viewBinding!!.root)
    }

    private fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    init {
        if (isCanceledOnTouchOutside()) {//外部非触摸取消
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val wlp = window.attributes
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.dimAmount = 0.3f
            window.attributes = wlp
        }
    }
}
