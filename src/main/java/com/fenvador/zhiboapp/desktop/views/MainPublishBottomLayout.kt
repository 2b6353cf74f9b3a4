/*
 * Shows a two-option publish panel whose opening and closing are both played from one Lottie
 * animation: the first 60% of its progress opens the panel and the last 40% closes it. show()
 * makes the view visible and plays the opening range, and hide() plays the closing range. Both set
 * the shared shown flag, and the animation-end callback reads that flag to either reveal the
 * content panel or hide the panel and the whole view. All taps go through onClick, which closes
 * the panel and, for the two options, also passes a type code to the listener.
 */
package com.fenvador.zhiboapp.desktop.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.fenvador.zhiboapp.R
import com.meltavex.util.getScreenPixels

class MainPublishBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    private var animationView: LottieAnimationView? = null
    private var contentLayout: ConstraintLayout? = null
    private var topSpaceView: View? = null
    private var closeView: View? = null
    private var leftContentView: View? = null
    private var rightLiveView: View? = null

    /**
     * Set to true by show() and to false by hide(); it is read only when the animation ends, so
     * whichever of the two was called last decides the outcome.
     */
    private var shown = false

    /**
     * Called with 0 for the left content option and 1 for the right live option; while null, taps
     * only close the panel.
     */
    var mOnMainBottomPublishClickListener: OnMainBottomPublishClickListener? = null

    /**
     * Views must be inflated before listeners and heights are applied; otherwise every view field
     * is still null and the safe calls silently do nothing.
     */
    init {
        initViews(context)
        bindListeners()
        adjustHeight()
    }

    /**
     * 调整高度
     */
    private fun adjustHeight() {
        // Integer division runs first: a value of 1920 gives 1920 / 15 = 128, times 8 = 1024,
        // roughly 8/15 of the screen pixels.
        val screenPixels = getScreenPixels(context, true)
        animationView?.layoutParams?.apply {
            this.height = screenPixels / 15 * 8
            // Reassigning the params makes the view lay itself out again with the new height.
            animationView?.layoutParams = this
        }
        contentLayout?.layoutParams?.apply {
            this.height = screenPixels / 15 * 8
            contentLayout?.layoutParams = this
        }
    }

    private fun bindListeners() {
        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // Runs after both the opening and the closing range, so the shown flag tells which one
            // just finished.
            override fun onAnimationEnd(animation: Animator?) {
                if (!shown) {
                    contentLayout?.visibility = View.GONE
                    // The whole layout is hidden only after the closing range has played, so the
                    // close animation stays on screen until it ends.
                    visibility = View.GONE
                } else {
                    // The option content appears only after the opening range has finished.
                    contentLayout?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })

        topSpaceView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        leftContentView?.setOnClickListener(this)
        rightLiveView?.setOnClickListener(this)
        // No branch in onClick matches this id, so taps on the animation view have no effect
        // except being consumed here.
        animationView?.setOnClickListener(this)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.include_main_bottom_publish, this)
        animationView = findViewById(R.id.lav_include_main_bottom_publish)
        contentLayout = findViewById(R.id.cl_include_main_bottom_publish)
        topSpaceView = findViewById(R.id.v_include_main_bottom_publish_top_space)
        closeView = findViewById(R.id.v_include_main_bottom_publish_close)
        leftContentView = findViewById(R.id.v_include_main_bottom_publish_left_content)
        rightLiveView = findViewById(R.id.v_include_main_bottom_publish_right_live)
    }

    /**
     * 隐藏加号
     */
    fun hide() {
        shown = false
        // After this range ends, shown is false, so the end callback hides both the content panel
        // and the layout.
        animationView?.setMinAndMaxProgress(0.6f, 1.0f)
        animationView?.playAnimation()
    }

    /**
     * 显示加号
     */
    fun show() {
        shown = true
        // The layout must be visible before the opening range plays, or the animation would not be
        // seen.
        visibility = View.VISIBLE
        animationView?.setMinAndMaxProgress(0.0f, 0.6f)
        animationView?.playAnimation()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_include_main_bottom_publish_top_space -> {
                hide()
            }
            R.id.v_include_main_bottom_publish_close -> {
                hide()
            }
            R.id.v_include_main_bottom_publish_left_content -> {
                hide()
                // hide() starts the closing range before the listener is told which option was
                // picked.
                mOnMainBottomPublishClickListener?.onPublishTypeClick(0)
            }
            R.id.v_include_main_bottom_publish_right_live -> {
                hide()
                mOnMainBottomPublishClickListener?.onPublishTypeClick(1)
            }
        }
    }

    interface OnMainBottomPublishClickListener {
        /**
         * clickType: 0 左侧内容，1 右侧直播
         */
        fun onPublishTypeClick(clickType: Int)
    }
}
