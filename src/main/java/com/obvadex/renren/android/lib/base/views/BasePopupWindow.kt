package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.meltavex.base.dialogs.ObvaDexBasePopupWindow

/**
 * 基于ViewBinding的PopupWindow
 * @param V : ViewBinding 关联的xml文件中生成的ViewBinding类型
 */
abstract class BasePopupWindow<V : ViewBinding> : ObvaDexBasePopupWindow {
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
    var mOnButtonClickListener: OnPopupWindowButtonClickListener? = null

    fun getMOnButtonClickListener(): OnPopupWindowButtonClickListener? = mOnButtonClickListener

    fun setMOnButtonClickListener(listener: OnPopupWindowButtonClickListener?) {
        mOnButtonClickListener = listener
    }

    /**
     * The context and bundle are passed unchanged to ObvaDexBasePopupWindow.
     */
    constructor(context: Context?, bundle: Bundle?) : super(context, bundle)

    /**
     * 申明ViewBinding对象，在onCreate前，给contentView赋值
     * @param layoutInflater LayoutInflater
     * @return V
     */
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    override fun initView() {
        super.initView()
        // Full-width popup; setContentView sets it again.
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setContentView(view: View) {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The view passed in is ignored; the content is always the inflated binding root.
        viewBinding = inflateViewBinding(LayoutInflater.from(context))
        // Throws if the inflated binding has no root.
        super.setContentView(viewBinding?.root!!)
    }

    interface OnPopupWindowButtonClickListener {
        /**
         * 回调函数，返回data和清单类型
         * @param data Any，回调数据
         * @param clickType Int，点击事件清单类型
         */
        fun onButtonClick(data: Any?, clickType: Int)
    }
}
