package com.meltavex.ui.like.base

import android.animation.TypeEvaluator
import android.graphics.PointF
import android.util.SparseArray

import java.util.Random

/**
 * Desc:      贝塞尔曲线评估类
 */
class CurveEvaluatorRecord {
    /**
     * 最大贝塞尔曲线数量
     */
    private val maxPathCount = 100
    /**
     * 实际曲线数量
     */
    private var pathCount = 0
    /**
     * 伪随机数
     */
    private val random = Random()
    /**
     * 存储路径曲线的集合
     */
    private var paths : SparseArray<TypeEvaluator<PointF>>? = SparseArray()

    private fun createEvaluator(pointF1: PointF, pointF2: PointF): TypeEvaluator<PointF> {
        return ThreeCurveEvaluator(pointF1, pointF2)
    }

    /**
     * 清除path路径
     */
    fun clearPaths() {
        paths?.clear()
        pathCount = 0
    }

    /**
     * 获取曲线动画
     *
     * @param pointF1 第一个控制点
     * @param pointF2 第二个控制点
     * @return 返回贝塞尔曲线
     */
    fun obtainEvaluator(pointF1: PointF, pointF2: PointF): TypeEvaluator<PointF> {
        pathCount ++
        val evaluator: TypeEvaluator<PointF>
        if (pathCount > maxPathCount) {
            // Indexes run from 1 to 100, matching the keys put while pathCount was 1 through 100;
            // clearPaths() resets pathCount, so curves are stored again before this lookup.
            evaluator = paths!![Math.abs(random.nextInt() % maxPathCount) + 1]
        } else {
            evaluator = createEvaluator(pointF1, pointF2)
            // Keys start at 1 because pathCount is incremented before the put.
            paths?.put(pathCount, evaluator)
        }
        return evaluator
    }
}
