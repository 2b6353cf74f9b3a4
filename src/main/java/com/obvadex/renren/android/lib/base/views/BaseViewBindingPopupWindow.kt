/*
 * Gives a popup window whose content is always inflated from a ViewBinding. setContentView
 * discards the view it is given, stores the new binding and passes its root to the superclass. It
 * keeps a click listener field for subclasses.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingPopupWindow<V : ViewBinding> :
    com.obvadex.renren.android.lib.base.utils.BasePopupWindow {
    /**
     * The JVM getter is renamed so it does not clash with the explicit getViewBinding() function.
     */
    @get:JvmName("viewBindingValue")
    var viewBinding: V? = null

    /**
     * The binding, for callers that use the getter form.
     */
    fun getViewBinding(): V? = viewBinding

    // 点击按钮回调
    @get:JvmName("buttonClickListenerValue")
    @set:JvmName("buttonClickListenerValue")
    var mOnButtonClickListener: OnButtonClickListener? = null

    /**
     * These give Java callers the usual accessor names, because the property's accessors are
     * renamed.
     */
    fun getMOnButtonClickListener(): OnButtonClickListener? = mOnButtonClickListener

    fun setMOnButtonClickListener(listener: OnButtonClickListener?) {
        mOnButtonClickListener = listener
    }

    /**
     * The context, which may be null, is passed on unchanged.
     */
    constructor(context: Context?) : super(context)

    /**
     * 申明ViewBinding对象，在onCreate前，给contentView赋值
     * @param layoutInflater LayoutInflater
     * @return V
     */
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    /**
     * The view argument is discarded, and the root is non-null once inflateViewBinding returns.
     */
    override fun setContentView(view: View) {
        viewBinding = inflateViewBinding(LayoutInflater.from(context))
        super.setContentView(viewBinding?.root!!)
    }

    /**
     * This always returns 0; the displayed content comes from setContentView instead.
     */
    override fun getContentViews(): Int {
        return 0
    }

    /**
     * 实现该接口，来监听点击事件，在Activity或Fragment中在点击跳入下个页面前回传数据，
     * 这样就可以在Activity或Fragment的回调中将数据携带到下个页面
     */
    interface OnButtonClickListener {
        /**
         * 回调数据和点击类型，点击类型clickType，需要在实现此接口的类中自行定义类型，和自行添加判断
         * @param data Any?，回传的参数
         * @param clickType Int，点击的类型
         */
        fun onButtonClick(data: Any? = null, clickType: Int)
    }
}
