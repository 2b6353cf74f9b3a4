/*
 * Shows floating like images over a live-video view. A handler ticks every mEnterSpaceDuration ms
 * and uses up totalCount one like per tick. Each like takes a random image from the resource-id
 * list or the file-path list, sizes it from the image bounds and adds an image view at the bottom
 * center. The view fades in while it rises along a cubic Bezier curve whose evaluator comes from
 * the base class's record, and the base listener removes it when the animation ends. The handler
 * is cleared on detach and rebuilt on the next attach.
 */
package com.meltavex.ui.like

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.meltavex.ui.R
import com.meltavex.ui.like.base.BaseVideoLiveLikeLayout

/**
 * Desc:      控制视频直播间点赞动画的类
 */
class VideoLiveLikeView : BaseVideoLiveLikeLayout {
    /**
     * 待添加点赞图片的资源
     */
    private var likeResIds: ArrayList<Int?>? = null

    /**
     * 待添加的本地资源路径
     */
    private var likeLocResIds: ArrayList<String>? = null

    /**
     * 点赞图片进入屏幕的动画时长
     */
    private var enterDuration = 0

    /**
     * 点赞图片上升动画时长
     */
    private var curveDuration = 0
    /**
     * 点赞的总个数
     */
    var totalCount = 0

    /**
     * 点赞间隔时间
     */
    var mEnterSpaceDuration : Long = 100


    /**
     * Created at construction, set to null on detach and recreated on attach; every use goes through ?. so a message
     * already in flight after detach does nothing further.
     */
    private var handler: MyHandler? = MyHandler()

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the view.
     */
    @SuppressLint("HandlerLeak")
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The next tick is posted before anything else, so the loop keeps running even while
            // totalCount is zero; addTotalCount(5) with the default 100 ms gives five likes over
            // about half a second.
            handler?.sendEmptyMessageDelayed(1, mEnterSpaceDuration)
            if (totalCount > 0){
                showRandomLike()
                totalCount -= 1
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        readAttributes(attributeSet)
        likeResIds = ArrayList()
        likeLocResIds = ArrayList()
        // Starts the tick loop at construction; onAttachedToWindow posts again only when a detach
        // has cleared the handler.
        handler?.sendEmptyMessageDelayed(1, mEnterSpaceDuration)
    }

    /**
     * 为新的点赞view创建尺寸布局属性
     *
     *
     * 以底边框中心为初识位置创建点赞view的尺寸
     *
     * @return 返回点赞view的布局属性
     */
    private fun makeResLayoutParams(resId: Int): FrameLayout.LayoutParams {
        // loadResourceSize writes the shared mPicWidth and mPicHeight, which createCurveAnimator
        // reads afterwards, so the layout params and the curve use the same image size.
        loadResourceSize(resId)
        return FrameLayout.LayoutParams(mPicWidth.toInt(), mPicHeight.toInt(), Gravity.CENTER or Gravity.BOTTOM)
    }

    /**
     * 为新的点赞view创建尺寸布局属性
     *
     *
     * 以底边框中心为初识位置创建点赞view的尺寸
     *
     * @return 返回点赞view的布局属性
     */
    private fun makeFileLayoutParams(favorRes: String): FrameLayout.LayoutParams {
        loadFileSize(favorRes)
        return FrameLayout.LayoutParams(mPicWidth.toInt(), mPicHeight.toInt(), Gravity.CENTER or Gravity.BOTTOM)
    }

    private fun createCurveAnimator(child: View): ValueAnimator {
        // The curve starts horizontally centered on the bottom edge: a 600x1000 view with an 80x80
        // image starts at (260, 920). It ends on the top edge shifted by up to 99 px either way,
        // so the end x is in 161..359.
        val startPoint = PointF((mViewWidth - mPicWidth) / 2, (mViewHeight - mPicHeight).toFloat())
        val endPoint = PointF(
            (mViewWidth - mPicWidth) / 2 + (if (mRandom.nextBoolean()) 1 else -1) * mRandom.nextInt(100),
            0.0f
        )

        val controlPoint1 = randomPoint(1)
        val controlPoint2 = randomPoint(2)

        // The evaluator comes from mEvaluatorRecord, which is created on attach; after 100 curves
        // the record hands back a stored evaluator with its own control points, not these.
        val likeAnimator = ValueAnimator.ofObject(mEvaluatorRecord?.obtainEvaluator(controlPoint1, controlPoint2), startPoint, endPoint)
        likeAnimator.addUpdateListener(CurveUpdateLister(child))
        likeAnimator.interpolator = LinearInterpolator()
        likeAnimator.setDuration(curveDuration.toLong())
        return likeAnimator
    }

    /**
     * 创建进入的动画效果
     *
     * @param child 待执行动画效果的view
     * @return 执行动画
     */
    private fun createEnterAnimator(child: View): AnimatorSet {
        val enterAnimator = AnimatorSet()
        // Alpha rises from 0.2 to 1 while both scale animators stay at 1.0, so the size never
        // changes; CurveUpdateLister also writes alpha during the same frames.
        enterAnimator.playTogether(
            ObjectAnimator.ofFloat(child, View.ALPHA, 0.2f, 1.0f),
            ObjectAnimator.ofFloat(child, View.SCALE_X, 1.0f, 1.0f),
            ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0f, 1.0f)
        )
        enterAnimator.interpolator = LinearInterpolator()
        enterAnimator.setDuration(enterDuration.toLong())
        return enterAnimator
    }

    /**
     * 生成贝塞尔曲线的控制点
     *
     * @return 控制点
     */
    private fun randomPoint(scale: Int): PointF {
        val point = PointF()
        // coerceAtLeast(1) keeps the bound positive when the view is 100 px or smaller, giving 0;
        // with a width of 600, x lies in 0..499.
        point.x = mRandom.nextInt((mViewWidth - 100).coerceAtLeast(1)).toFloat()

        // With a height of 1000, y is in 0..899 before the division, so scale 2 gives 0..449.5.
        point.y = mRandom.nextInt((mViewHeight - 100).coerceAtLeast(1)).toFloat() / scale
        return point
    }

    /**
     * 获取自定义属性
     *
     *
     * 获取enterDuration（点赞图片进入布局的动画时长）
     * 获取curveDuration（点赞图片在动画曲线上的动画时长）
     *
     * @param attributeSet 属性集合
     */
    private fun readAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VideoLiveLikeView)
        // When the attributes are absent, the enter animation lasts 1500 ms and the curve 4500 ms.
        enterDuration = typedArray.getInteger(R.styleable.VideoLiveLikeView_ksg_enter_duration, 1500)
        curveDuration = typedArray.getInteger(R.styleable.VideoLiveLikeView_ksg_curve_duration, 4500)
        typedArray.recycle()
    }

    /**
     * 添加并执行点赞图片view的动画效果
     *
     * @param child       待执行动画的点赞图片view
     * @param layoutParams view尺寸属性
     */
    private fun addLikeView(child: View, layoutParams: FrameLayout.LayoutParams) {
        val enterAnimator = createEnterAnimator(child)
        val curveAnimator = createCurveAnimator(child)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(curveAnimator, enterAnimator)
        // The listener's init adds the set to the base class's animatorSets, when that list
        // exists, so reset can cancel it; on end the listener removes the child.
        animatorSet.addListener(AnimationEndListener(child, animatorSet))
        animatorSet.start()
        super.addView(child, layoutParams)
    }

    // /////////////////////////////////////////////////////
    // 用户方法
    // /////////////////////////////////////////////////////
    /**
     * 添加点赞图片的资源引用
     *
     * @param resIds 点赞图片的资源列
     */
    override fun addResIds(resIds: List<Int?>) {
        // Duplicates are kept, so an id added twice is picked twice as often.
        if (likeResIds != null) {
            likeResIds!!.addAll(resIds)
        }
    }

    override fun addLocResIds(vararg resIds: String) {
        if (likeLocResIds != null) {
            likeLocResIds!!.addAll(resIds)
        }
    }

    /**
     * 添加点赞图片的资源引用
     *
     * @param resIds 点赞图片的资源列
     */
    override fun addResIdArray(vararg resIds: Int?) {
        addResIds(resIds.toList())
    }

    override fun addLocResId(resId: String) {
        addLocResIds(resId)
    }

    override fun addResId(resId: Int) {
        addResIdArray(resId)
    }

    /**
     * 显示新的随机点赞图片
     *
     *
     * 此方法会随机选取一种点赞图片
     */
    override fun showRandomLike() {
        // When both lists are empty, nothing is shown and an error is logged, but the handler
        // still takes one from totalCount for that tick.
        if ((likeResIds == null || likeResIds!!.isEmpty()) && (likeLocResIds == null || likeLocResIds!!.isEmpty())) {
            Log.e("VideoLiveLikeView", "请先添加点赞的图片资源")
            return
        }

        var imageView: AppCompatImageView
        var resId: String?
        var layoutParams: FrameLayout.LayoutParams
        // When both lists hold entries, one of them is picked at random.
        if (likeResIds == null || likeResIds!!.isEmpty() || (likeLocResIds != null && likeLocResIds!!.isNotEmpty() && mRandom.nextBoolean())) {
            // Chosen when the resource list is empty or, with both lists filled, on a coin flip.
            // The path is decoded twice: once for bounds and once for the bitmap.
            resId = likeLocResIds!![mRandom.nextInt(likeLocResIds!!.size)]
            // The params are built before addLikeView because they set mPicWidth and mPicHeight,
            // which the curve's start point uses.
            layoutParams = makeFileLayoutParams(resId)
            imageView = AppCompatImageView(context)
            imageView.setImageBitmap(BitmapFactory.decodeFile(resId))
            addLikeView(imageView, layoutParams)
        } else {
            var iResId = likeResIds!![mRandom.nextInt(likeResIds!!.size)]!!
            // The id's absolute value is used both for the size lookup and for the image.
            iResId = Math.abs(iResId)
            layoutParams = makeResLayoutParams(iResId)
            imageView = AppCompatImageView(context)
            imageView.setImageResource(iResId)
            addLikeView(imageView, layoutParams)
        }
    }

    /**
     * Adds to the pending count that the handler uses up one per tick; no like is shown while the
     * count is not positive.
     */
    fun addTotalCount(count : Int){
        totalCount += count
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The handler is null only after onDetachedFromWindow, so reattaching restarts the loop
        // once; super has already rebuilt the animator list and the evaluator record. Any pending
        // totalCount carries over.
        if (handler == null) {
            handler = MyHandler()
            handler?.sendEmptyMessageDelayed(1, mEnterSpaceDuration)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing all messages stops the loop, and the null field makes a tick already dispatched
        // skip reposting.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
