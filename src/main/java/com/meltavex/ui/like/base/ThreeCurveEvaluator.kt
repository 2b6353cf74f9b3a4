/*
 * Computes points on a cubic Bezier curve. The two control points are fixed at construction, while
 * the start and end points come from each animation, so a reused evaluator keeps its control
 * points with new endpoints.
 */
package com.meltavex.ui.like.base

import android.animation.TypeEvaluator
import android.graphics.PointF

import kotlin.math.pow

/**
 * Desc:      创建三阶贝塞尔曲线
 */
class ThreeCurveEvaluator
/**
 * 构造方法
 *
 * @param controlPoint1 第一控制点
 * @param controlPoint2 第二控制点
 */
    (
        /**
         * 第一控制点
         */
        private var controlPoint1: PointF?,
        /**
         * 第二控制点
         */
        private var controlPoint2: PointF?
) : TypeEvaluator<PointF> {
    /**
     * 实现贝塞尔曲线方程求图上任意一点坐标
     *
     *
     * 通过传入的参数获取到动画开始点和结束点，得到自定义控制点，通过贝塞尔方程求得图上任意一点坐标
     *
     * @param t         动画的进度，从0到1
     * @param startValue 动画开始的点坐标
     * @param endValue   动画结束的点坐标
     * @return 生成的相应的动画点坐标
     */
    override fun evaluate(t: Float, startValue: PointF, endValue: PointF): PointF {
        // The weights are (1-t)^3, 3(1-t)^2 t, 3(1-t)t^2 and t^3; at t = 0.5 they are 0.125,
        // 0.375, 0.375 and 0.125, and at t = 0 and 1 the point equals the start and end.
        val point = PointF()
        // 三阶贝塞尔曲线数学表达式
        point.x = (1 - t).toDouble().pow(3.0).toFloat() * startValue.x + (3 * (1 - t).toDouble()
            .pow(2.0).toFloat() * t * controlPoint1!!.x
                + 3 * (1 - t) * t.toDouble().pow(2.0).toFloat() * (controlPoint2!!.x)
                + t.toDouble().pow(3.0).toFloat() * endValue.x)
        point.y = (1 - t).toDouble().pow(3.0).toFloat() * startValue.y + (3 * (1 - t).toDouble()
            .pow(2.0).toFloat() * t * (controlPoint1!!.y)
                + 3 * (1 - t) * t * t * (controlPoint2!!.y)
                + t.toDouble().pow(3.0).toFloat() * endValue.y)
        return point
    }
}
