/*
 * Base fragment that builds its content from a ViewBinding and holds an optional presenter.
 * getContentView inflates the subclass binding and stores it. bindPresenter fills the presenter
 * from createPresenter only when none is set, and unBindPresenter unbinds and drops both the
 * presenter and the binding. The action-bar and empty-layout helpers look up their views through
 * mContextView on every call and do nothing when a view is missing. Clicks on the left icon, the
 * right text and the empty action go to open no-op hooks that subclasses override.
 */
package com.obvadex.renren.android.lib.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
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
import com.meltavex.base.fragments.ObvaDexBaseFragment
import com.meltavex.base.utils.StatusBarUtil

abstract class BaseViewBindingFragment<V : ViewBinding?, P : BasePresenter<*>?> : ObvaDexBaseFragment() {

    /**
     * The JvmName keeps the property getter from clashing with the explicit getViewBinding()
     * below. The field is set in getContentView and cleared in unBindPresenter, so it is null
     * before inflation and after unbinding.
     */
    @get:JvmName("viewBindingValue")

    var viewBinding: V? = null


    /**

     * The binding, for callers that use the getter form.

     */

    fun getViewBinding(): V? = viewBinding

    /**
     * Both accessors are renamed because the open getPresenter/setPresenter functions already take
     * those JVM signatures.
     */
    @get:JvmName("presenterValue")
    @set:JvmName("presenterValue")
    var presenter: P? = null

    override fun bindPresenter() {
        super.bindPresenter()
        // getPresenter is open, so an override decides whether a presenter counts as present; one
        // that is already set is never replaced.
        if(getPresenter() == null){
            setPresenter(createPresenter())
        }
    }

    /**
     * 初始化并返回Present实例
     *
     * @return 返回创建成功的Presenter
     */
    open fun createPresenter(): P? {
        return null
    }

    open fun getPresenter(): P? {
        return presenter
    }

    open fun setPresenter(presenter: P?) {
        this.presenter = presenter
    }

    override fun getActionBarLayout(): Int = R.layout.common_base_actionbar

    /**
     * 返回基类Fragment中actionbar右侧的text控件
     *
     * @return
     */
    open val actionBarRightText: TextView?
        get() {
            // Each read of this property also makes the view visible. It yields null when
            // mContextView is null or the id is not found.
            val tvRight = mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_right_text)
            tvRight?.visibility = View.VISIBLE

            return tvRight
        }

    /**
     * 展示actionbar
     */
    fun showActionBar() {
        val vsActionbar = mContextView?.findViewById<ViewStub>(com.meltavex.base.R.id.vs_common_actionbar)
        // The safe calls mean that a stub that is not found is skipped without error, and the
        // lookup below still runs.
        vsActionbar?.inflate()
        val clActionbar = mContextView?.findViewById<ConstraintLayout>(R.id.cl_actionbar)
        clActionbar?.visibility = View.VISIBLE
    }

    /**
     * 设置基类Fragment中actionbar左侧icon的icon
     *
     * @param resId
     */
    open fun setActionBarLeftIcon(@DrawableRes resId: Int) {
        val ivLeftIcon = mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_left_icon)
        // The icon is made visible before its image is set, so a call with any resId shows the
        // view.
        ivLeftIcon?.visibility = View.VISIBLE
        ivLeftIcon?.setImageResource(resId)
    }

    /**
     * 设置基类Fragment中actionbar右侧的icon
     *
     * @param resId
     */
    open fun setActionBarRightIcon(@DrawableRes resId: Int) {
        val ivRightIcon = mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_right_icon)
        ivRightIcon?.visibility = View.VISIBLE
        ivRightIcon?.setImageResource(resId)
    }

    /**
     * 设置基类Fragment中actionbar中间的文字
     *
     * @param centerTitle
     */
    open fun setActionBarTitleText(centerTitle: String) {
        val tvTitle = mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_title)
        // Unlike the icon setters, this leaves the title's visibility unchanged.
        tvTitle?.text = centerTitle
    }

    /**
     * 设置基类Fragment中actionbar顶部间隔及背景的颜色
     *
     * @param color
     */
    open fun setActionBarTopSpaceColor(@ColorInt color: Int) {
        // The top space and the bar get the same color, so the status-bar strip and the bar look
        // like one block.
        val view = mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)
        view?.setBackgroundColor(color)
        val clActionbar = mContextView?.findViewById<ConstraintLayout>(R.id.cl_actionbar)
        clActionbar?.setBackgroundColor(color)
    }

    /**
     * 设置actionbar是否显示底部分割条
     *
     * @param isShow 是否显示
     */
    open fun setActionBarBottomLineIsShow(isShow: Boolean) {
        val bottomLine = mContextView?.findViewById<View>(R.id.v_common_actionbar_bottom_line)
        // GONE removes the line's space from the layout, not just its drawing.
        bottomLine?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 设置状态栏的高度仅适用于沉浸式状态栏
     */
    open fun showActionBarMarginTop() {
        val spaceView = mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)
        if (spaceView != null) {
            // The cast requires the space view's parent to be a LinearLayout. Any other params
            // type throws ClassCastException.
            val layoutParams = spaceView.layoutParams as LinearLayout.LayoutParams
            val activity = activity
            // When the fragment has no activity, the height is left as it was.
            if (activity != null) {
                layoutParams.height = StatusBarUtil.getStatusBarHeight(activity)
            }
        }
    }

    /**
     * 设置状态栏的上边距
     *
     * @param marginTop
     */
    open fun setActionBarMarginTop(marginTop: Int) {
        val spaceView = mContextView?.findViewById<View>(com.meltavex.base.R.id.v_common_actionbar_top_space)
        if (spaceView != null) {
            val layoutParams = spaceView.layoutParams as LinearLayout.LayoutParams
            // The height is in pixels, and passing 0 collapses the space.
            layoutParams.height = marginTop
        }
    }

    override fun initListener() {
        super.initListener()
        // Listeners go only on views that the lookups find at this moment. A view added later gets
        // no listener from here.
        val ivLeftIcon = mContextView?.findViewById<ImageView>(R.id.iv_common_actionbar_left_icon)
        ivLeftIcon?.setOnClickListener { onActionbarLeftClick() }
        val tvRightText = mContextView?.findViewById<TextView>(R.id.tv_common_actionbar_right_text)
        tvRightText?.setOnClickListener { onActionbarRightClick() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs the concrete subclass name, so each fragment shows up by its own class.
        L.i("onCreate", javaClass.name)
    }


    override fun getContentView(): View? {
        val layoutInflater = layoutInflater
        // This is the only place the binding is assigned. The subclass's inflateViewBinding result
        // becomes the fragment content.
        viewBinding = inflateViewBinding(layoutInflater)
        return viewBinding?.root
    }

    /**
     * 初始化ViewBinding
     */
    abstract fun inflateViewBinding(layoutInflater: LayoutInflater): V

    override fun isUseViewBinding(): Boolean {
        return true
    }

    /**
     * These are the layouts for the empty, error and loading states.
     */
    override fun getEmptyLayout(): Int = R.layout.obvadex_base_empty

    override fun getErrorLayout(): Int = R.layout.obvadex_base_error

    override fun getLoadingLayout(): Int = R.layout.obvadex_base_loading

    open fun showEmptyLayout(
        @DrawableRes resId: Int,
        emptyTip: String,
        isShowBottomButton: Boolean
    ) {
        // 2：显示空数据布局
        showLayoutStatus(2)
        // Each lookup after the status switch is skipped when its view is not found.
        val ivIcon = mContextView?.findViewById<ImageView>(R.id.iv_common_base_empty_icon)
        ivIcon?.setImageResource(resId)
        val tvTip = mContextView?.findViewById<TextView>(R.id.tv_common_base_empty_tip)
        tvTip?.text = emptyTip
        val tvAction = mContextView?.findViewById<TextView>(R.id.tv_common_base_empty_action)
        tvAction?.visibility = if (isShowBottomButton) View.VISIBLE else View.GONE
        // The listener is attached even when the button is GONE, but it can only fire once the
        // button is shown.
        tvAction?.setOnClickListener { onEmptyLayoutActionClick() }
    }

    /**
     * 点击头部actionbar的左键
     */
    open fun onActionbarLeftClick() {}

    /**
     * 点击头部actionbar的右键
     */
    open fun onActionbarRightClick() {}

    /**
     * 点击empty的action按钮
     */
    open fun onEmptyLayoutActionClick() {}

    override fun unBindPresenter() {
        super.unBindPresenter()
        if(getPresenter() != null){
            // The presenter is unbound before the reference is cleared. Clearing the binding
            // afterwards stops the fragment from holding the view hierarchy.
            getPresenter()?.unBindPresenter()
            setPresenter(null)
        }
        viewBinding = null
    }

}
