package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

/**
 * 基于ViewBinding的Dialog
 * @param V : ViewBinding 关联的xml文件中生成的ViewBinding类型
 */
abstract class BaseViewBindingDialog<V : ViewBinding> : BaseDialog {
    // 关联的ViewBinding对象，作为contentView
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

    fun getMOnButtonClickListener(): OnButtonClickListener? = mOnButtonClickListener

    fun setMOnButtonClickListener(listener: OnButtonClickListener?) {
        mOnButtonClickListener = listener
    }

    /**
     * The context is passed unchanged to BaseDialog.
     */
    constructor(context: Context) : super(context)

    /**
     * 申明ViewBinding对象，在onCreate前，给contentView赋值
     * @param layoutInflater LayoutInflater
     * @return V
     */
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    override fun setContentView(view: View) {
        // The passed view is ignored; the inflated binding root is always used.
        viewBinding = inflateViewBinding(LayoutInflater.from(context))
        super.setContentView(viewBinding?.root!!)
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

    /**
     * 设置dialog背景阴影程度
     * @param dimAmount Float 0.0f ~ 1.0f，数值越高越暗，越低越亮
     */
    fun setDialogDimAmount(dimAmount: Float) {
        // Throws if the dialog has no window.
        window!!.setDimAmount(dimAmount)
    }
}
