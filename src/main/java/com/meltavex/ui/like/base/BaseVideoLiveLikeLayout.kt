/*
 * Base frame layout for like animations, holding state that subclasses share: the view size from
 * measurement, the image size from bitmap bounds, a random source, the running animator sets and
 * the curve evaluator record. Attaching creates the list and the record. Detaching calls reset,
 * which removes all children, cancels each tracked set and drops both. CurveUpdateLister moves and
 * fades a view along the evaluated point, and AnimationEndListener tracks a set from creation and
 * removes its view when the set ends.
 */
package com.meltavex.ui.like.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import java.util.Random

/**
 * Desc:      基类
 */
abstract class BaseVideoLiveLikeLayout : FrameLayout, IBaseVideoLiveLikeLayout {

    /**
     * 保存动画集列的对象
     */
    private var animatorSets: ArrayList<AnimatorSet>? = null

    /**
     * 创建曲线动画集的对象
     */
    protected var mEvaluatorRecord: CurveEvaluatorRecord? = null

    /**
     * 布局伪随机数
     */
    protected val mRandom = Random()

    /**
     * 控件的宽度
     */
    protected var mViewWidth = 0

    /**
     * 控件的高度
     */
    protected var mViewHeight = 0

    /**
     * 待添加的图片宽度
     */
    protected var mPicWidth = 0f

    /**
     * 图片高度
     */
    protected var mPicHeight = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )
    // ////////////////////////////////////////////
    // 内部方法
    // ////////////////////////////////////////////
    /**
     * 初始化状态的方法
     *
     *
     * 初始化动画集列和创建曲线动画的对象
     */
    private fun initState() {
        // Each is created only when null, so repeated attaches keep existing state; reset nulls
        // both, so the next attach rebuilds them.
        if (animatorSets == null) {
            animatorSets = ArrayList()
        }
        if (mEvaluatorRecord == null) {
            mEvaluatorRecord = CurveEvaluatorRecord()
        }
    }

    /**
     * 重置
     */
    open fun reset() {
        this.removeAllViews()
        if (animatorSets != null) {
            for (animatorSet in animatorSets!!) {
                // Listeners are cleared before cancel because cancel ends the set and would run
                // AnimationEndListener, which removes entries from animatorSets while this loop is
                // iterating over it.
                animatorSet.listeners.clear()
                animatorSet.cancel()
            }
            animatorSets?.clear()
            animatorSets = null
        }
        if (mEvaluatorRecord != null) {
            // The record is cleared and dropped, so evaluators stored before detach are not handed
            // out after the next attach.
            mEvaluatorRecord!!.clearPaths()
            mEvaluatorRecord = null
        }
    }

    /**
     * 获取到宽高
     *
     *
     * 使用此类方法获取宽高是为了高效
     *
     * @param resId 带获取参数的资源id
     */
    open fun loadResourceSize(@DrawableRes resId: Int) {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, only the dimensions are read and no bitmap is allocated; the
        // sizes land in the shared fields that the next layout params and curve start point read.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, options)
        mPicWidth = options.outWidth.toFloat()
        mPicHeight = options.outHeight.toFloat()
    }

    /**
     * 获取到宽高
     *
     *
     * 使用此类方法获取宽高是为了高效
     *
     * @param resId 带获取参数的资源id
     */
    open fun loadFileSize(resId: String) {
        val options = BitmapFactory.Options()
        // Same bounds-only decode, here for a file path.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(resId, options)
        mPicWidth = options.outWidth.toFloat()
        mPicHeight = options.outHeight.toFloat()
    }
    // ////////////////////////////////////////////
    // 系统回调方法
    // ////////////////////////////////////////////
    /**
     * 进过渲染到界面上的时候
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after super, so subclasses that call super first find the list and record ready.
        initState()
    }

    /**
     * 布局被移除屏幕的时候
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach, so running likes are cancelled and their views removed.
        reset()
    }

    /**
     * 布局测量的时候
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measurement and size change both store the measured size, which the curve's start and
        // control points use.
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
    }

    // ////////////////////////////////////////////
    // 特定定义的内部类
    // ////////////////////////////////////////////
    /**
     * 贝塞尔曲线动画的监听器
     */
    class CurveUpdateLister
    /**
     * 构造方法，依传入的view创建监听器动画的对象
     *
     * @param view 要执行动画效果的view
     */
        (
        /**
         * 要执行动画效果的view对象
         */
        private val view: View
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val pointF = animation.animatedValue as PointF
            // view.x and view.y set positions inside the parent, so the layout-param gravity
            // places the view only until the first update.
            view.x = pointF.x
            view.y = pointF.y
            Log.d("动画更新", "" + animation.animatedFraction)
            // Alpha is 1.44 minus the fraction: 1.44 at the start, 1.0 at 0.44 and 0.44 at the
            // end.
            view.alpha = 1.44f - animation.animatedFraction
        }
    }

    /**
     * 贝塞尔曲线动画的终止监听器
     */
    inner class AnimationEndListener(child: View?, animatorSet: AnimatorSet) :
        AnimatorListenerAdapter() {
        /**
         * 要执行动画效果的view对象
         */
        private var child: View?

        /**
         * 要销毁的动画集对象
         */
        private val animatorSet: AnimatorSet

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // When the set ends, the view leaves the layout and the set leaves the tracking list;
            // nulling child drops the listener's reference.
            removeView(child)
            animatorSets?.remove(animatorSet)
            child = null
        }

        /**
         * 构造方法，依传入的view和动画集创建监听器动画的对象
         *
         * @param child       要执行动画效果的view
         * @param animatorSet 动画集对象
         */
        init {
            this.child = child
            this.animatorSet = animatorSet
            // Sets are tracked only while animatorSets exists, that is, from attach until reset.
            if (animatorSets != null) {
                animatorSets!!.add(animatorSet)
            }
        }
    }
}
