/*
 * Gives a base dialog fragment whose content is a ViewBinding root and whose optional presenter is
 * created and released with the fragment. onCreateView sizes and places the dialog window from the
 * overridable ratio, gravity, dim and background hooks, then hands back to the superclass.
 * getContentView stores the inflated binding for subclasses. The action bar helpers all look views
 * up in mContextView, so each one does nothing when its view is absent. unBindPresenter clears
 * both the presenter and the binding, so neither field should be read after it runs.
 */
package com.obvadex.renren.android.lib.base.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.meltavex.base.dialogs.ObvaDexBaseDialogFragment
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.getScreenPixels

abstract class BaseDialogFragment<V : ViewBinding?, P : BasePresenter<*>?> :
    ObvaDexBaseDialogFragment() {

    /**
     * The JVM getter is renamed so it does not clash with the explicit getViewBinding() below.
     */
    @get:JvmName("viewBindingValue")

    var viewBinding: V? = null


    /**

     * The binding, for callers that use the getter form.

     */

    fun getViewBinding(): V? = viewBinding

    /**
     * dialog消失，事件回调
     */
    var mOnDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * 点击事件回调
     */
    @get:JvmName("buttonClickListenerValue")
    @set:JvmName("buttonClickListenerValue")
    var mOnButtonClickListener: OnButtonClickListener? = null

    /**
     * This explicit getter and setter give Java callers the usual accessor names, because the
     * property's own accessors are renamed.
     */
    fun getMOnButtonClickListener(): OnButtonClickListener? = mOnButtonClickListener

    fun setMOnButtonClickListener(listener: OnButtonClickListener?) {
        mOnButtonClickListener = listener
    }

    /**
     * 图层抽象化和关联
     */
    @get:JvmName("presenterValue")
    var presenter: P? = null

    /**
     * This getter returns null until bindPresenter has run, and again after unBindPresenter.
     */
    fun getPresenter(): P? = presenter

    override fun getLoadingLayout() = R.layout.obvadex_base_loading

    override fun getErrorLayout() = R.layout.obvadex_base_error

    override fun getEmptyLayout() = R.layout.obvadex_base_empty

    override fun isUseViewBinding(): Boolean = true

    override fun getActionBarLayout(): Int = R.layout.common_base_actionbar

    /**
     * A listener is only attached when its view exists in mContextView at this point; otherwise
     * that click hook never fires.
     */
    override fun initListener() {
        super.initListener()
        mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_left_icon)
            ?.setOnClickListener {
                onActionbarLeftClick()
            }
        mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_right_text)
            ?.setOnClickListener { onActionbarRightClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        L.d("CommonWebViewDialog", "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        L.d("CommonWebViewDialog", "onCreate")
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        L.d("CommonWebViewDialog", "onViewCreated")
        // The dialog itself is built by the superclass; window setup is done later in
        // onCreateView, once the dialog exists.
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Android requires window features to be requested before content is added to the window,
        // otherwise it throws.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = dialog?.window
        // Zeroing the decor padding lets the computed width and height apply to the content edge
        // to edge.
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Height is derived as follows: with isUserHeightRatio true, a ratio of 0 gives
        // WRAP_CONTENT and any other ratio scales the same screen measure used for width, so the
        // default 1.2 with 1080 gives 1296; with it false, getHeightValue is used as it is.
        val params: WindowManager.LayoutParams? = window?.attributes
        // The screen width is used for both width and height, so both ratios
        // scale one screen measure; with width ratio 0.5 and a measure of 1080, the width is 540.
        val screenWidth = getScreenPixels(context, true)
        //设置dialog宽度是否为全屏
        params?.width = if (getWidthRatio() == 0f) WindowManager.LayoutParams.MATCH_PARENT
        else (screenWidth * getWidthRatio()).toInt()
        //设置dialog高度是否为内容高度
        params?.height =
            if (isUserHeightRatio()) if (getHeightRatio() == 0f) WindowManager.LayoutParams.WRAP_CONTENT else (getScreenPixels(
                context,
                true
            ) * getHeightRatio()).toInt()
            else getHeightValue()
        //设置dialog显示位置
        params?.gravity = getDialogGravity()
        //Dialog外部透明度
        params?.dimAmount = getDialogDimAmount()
        //设置dialog显示动画
        params?.windowAnimations = if (getDialogGravity() == Gravity.BOTTOM) R.style.CommonWebViewDialog
        else R.style.Common_Dialog
        // The attributes must be assigned back, because editing the copied params alone does not
        // update the window.
        window?.attributes = params
        //设置dialog背景
        if (getDiyBackgroundDrawableResource() != 0) {
            // Any nonzero resource id replaces the window background; 0 falls through to a
            // transparent background, so only the content layout's own background shows.
            window?.setBackgroundDrawableResource(getDiyBackgroundDrawableResource())
        } else {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 弹窗消失时回调并关闭
        dialog?.setOnDismissListener {
            // The external listener runs first; dismiss() then also removes the fragment,
            // including when the dialog is closed directly.
            mOnDismissListener?.onDismiss(it)
            dismiss()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Dialog mGravity 位置，Bottom（底部），center（中央）
     */
    open fun getDialogGravity(): Int {
        // The default is the bottom, which also selects the CommonWebViewDialog animation style in
        // onCreateView.
        return Gravity.BOTTOM
    }

    /**
     * Dialog 模糊区域透明度
     */
    open fun getDialogDimAmount(): Float {
        // The default of 0 leaves the area behind the dialog undimmed.
        return 0f
    }


    open fun setHeight(height: Int) {
        // This is a no-op when the dialog or its window is null; the height may be a pixel value
        // or a LayoutParams constant.
        var params = dialog?.let { dialog?.window }?.attributes
        params?.height = height
        dialog?.let { dialog?.window }?.attributes = params

    }

    /**
     * 获取dialog背景图片的资源ID
     *
     * @return
     */
    open fun getDiyBackgroundDrawableResource(): Int {
        // Returning 0 means no custom background, and the window becomes transparent.
        return 0
    }

    /**
     * 设置dialog宽度比例
     *
     * @return
     */
    open fun getWidthRatio(): Float {
        // The default of 1 gives the full screen measure; returning 0 gives MATCH_PARENT instead.
        return 1f
    }

    /**
     * 设置dialog高度比例
     *
     * @return
     */
    open fun getHeightRatio(): Float {
        // The ratio is applied only while isUserHeightRatio returns true.
        return 1.2f
    }


    /**
     * 使用内容高度配合高度比例，或者使用绝对高度值，默认使用内容高度配合高度比例
     *
     * @return
     */
    open fun isUserHeightRatio(): Boolean {
        // Returning false makes getHeightValue the window height.
        return true
    }

    /**
     * 使用内容高度配合高度比例，或者使用绝对高度值，默认使用内容高度配合高度比例
     *
     * @return
     */
    open fun getHeightValue(): Int {
        // With isUserHeightRatio false this value becomes the height as it is, so the default 0
        // gives a height of 0.
        return 0
    }

    /**
     * Each call inflates a new binding and replaces the stored one, so subclasses should read
     * viewBinding after this has run.
     */
    override fun getContentView(): View? {
        viewBinding = inflateViewBinding(layoutInflater)
        return viewBinding?.root
    }

    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    /**
     * An existing presenter is kept, and createPresenter runs only while the field is null; the
     * default createPresenter leaves it null.
     */
    override fun bindPresenter() {
        super.bindPresenter()
        if (presenter == null) {
            presenter = createPresenter()
        }
    }

    open fun createPresenter(): P? {
        return null
    }

    /**
     * 获取标题栏右边的TextView，可以对其属性进行修改
     * @return TextView?
     */
    open fun getActionBarRightText(): TextView? =
        mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_right_text)?.apply {
            // Reading this also makes the text visible as a side effect.
            visibility = View.VISIBLE
        }

    open fun setActionBarMarginTop(marginTop: Int) {
        // The top space view must sit in a LinearLayout, or the cast throws.
        mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)?.apply {
            (this.layoutParams as LinearLayout.LayoutParams).height = marginTop
        }
    }

    /**
     * 设置ActionBar是否显示底部横线
     * @param isShow Boolean，true显示横线，false，不显示
     */

    open fun setActionBarBottomLineIsShow(isShow: Boolean) {
        // GONE also removes the line's space from the layout.
        mContextView?.findViewById<View>(R.id.v_common_actionbar_bottom_line)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置中间title
     *
     * @param centerTitle 中间标题文本
     */
    open fun setActionBarTitleText(centerTitle: String) {
        mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_title)?.text = centerTitle
    }

    /**
     * 设置ActionBar右边的Icon图片
     */
    open fun setActionBarRightIcon(@DrawableRes resId: Int) {
        // The icon is made visible before the image is set, so calling this is enough to show it.
        mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_right_icon)?.apply {
            visibility = View.VISIBLE
            setImageResource(resId)
        }
    }

    /**
     * 设置ActionBar左边的Icon图片
     */
    open fun setActionBarLeftIcon(@DrawableRes resId: Int) {
        mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_left_icon)?.apply {
            visibility = View.VISIBLE
            setImageResource(resId)
        }
    }

    /**
     * 设置ActionBar上方间距及ActionBar背景的颜色
     * @param color Int 颜色定义
     */
    open fun setActionBarTopSpaceColor(@ColorInt color: Int) {
        // Both the top space and the action bar background get the same color, so the two appear
        // as one block.
        mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)
            ?.setBackgroundColor(color)
        mContextView?.findViewById<ConstraintLayout>(R.id.cl_actionbar)?.setBackgroundColor(color)
    }

    /**
     * 初始化/显示ActionBar头部
     */
    fun showActionBar() {
        // Inflating replaces the stub in the hierarchy, so a later call normally finds no stub and
        // only sets cl_actionbar visible again.
        mContextView?.findViewById<ViewStub>(com.meltavex.base.R.id.vs_common_actionbar)?.inflate()
        mContextView?.findViewById<ConstraintLayout>(R.id.cl_actionbar)?.visibility = View.VISIBLE
    }

    /**
     * 显示状态栏高度占位，可以配合setActionBarTopSpaceColor设置颜色，当activity处于
     * 沉浸式状态情况下使用。
     */
    open fun showActionBarMarginTop() {
        // The height is only set while an activity is attached; the same LinearLayout cast rule
        // applies.
        mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)?.apply {
            val params = this.layoutParams as LinearLayout.LayoutParams
            activity?.let {
                params.height = StatusBarUtil.getStatusBarHeight(it)
            }
        }
    }

    /**
     * 显示空状态状态布局
     *
     * @param resId  图标icon
     * @param emptyTip   空页面错误提示
     * @param isShowBottomButton 是否显示底部按钮，为true的时候，需实现onEmptyLayoutActionClick()方法
     */
    open fun showEmptyLayout(
        @DrawableRes resId: Int,
        emptyTip: String,
        isShowBottomButton: Boolean
    ) {
        showLayoutStatus(2)
        // The icon is set as a background resource, not as the image source.
        mContextView?.findViewById<ImageView>(R.id.iv_common_base_empty_icon)
            ?.setBackgroundResource(resId)
        mContextView?.findViewById<TextView>(R.id.tv_common_base_empty_tip)?.text = emptyTip
        (mContextView?.findViewById<TextView>(R.id.tv_common_base_empty_action))?.let {
            // The click listener is attached even when the button is hidden.
            it.visibility = if (isShowBottomButton) View.VISIBLE else View.GONE
            it.setOnClickListener {
                onEmptyLayoutActionClick()
            }
        }
    }

    /**
     * 空页面按钮点击事件
     */
    open fun onEmptyLayoutActionClick() {}

    /**
     * ActionBar右边点击事件
     */
    open fun onActionbarRightClick() {}

    /**
     * ActionBar左边点击事件
     */
    open fun onActionbarLeftClick() {}

    /**
     * The presenter is unbound before the reference is dropped, and the binding is cleared so its
     * views are no longer held.
     */
    override fun unBindPresenter() {
        super.unBindPresenter()
        if (presenter != null) {
            presenter?.unBindPresenter()
            presenter = null
        }
        viewBinding = null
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
