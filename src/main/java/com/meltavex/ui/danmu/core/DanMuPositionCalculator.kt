/*
 * Picks the vertical row for each new danmaku and tracks what is on screen. getMarginTop fills
 * rows top to bottom until mMaxShowDanMuLine is reached. After that it reuses the first row whose
 * item has moved far enough, stamping showTime and recording the view in both lists.
 * removeUnUsedDanMu drops items older than mDanMuScrollDuration and posts their view removal to a
 * Handler. release unbinds the layout, after which both public methods return without recording or
 * removing anything.
 */
package com.meltavex.ui.danmu.core

import android.os.Handler
import android.util.Log
import androidx.annotation.Keep
import com.meltavex.ui.danmu.ObvaDexDanMuLayout

/**
 *
 * 功能描述 弹幕位置计算
 **/
@Keep
class DanMuPositionCalculator(private var obvaDexDanMuLayout: ObvaDexDanMuLayout?) {

    //当前正在展示的弹幕(包括弹幕已经执行完成，但是还没有被释放的弹幕)
    private val mShowingDanMuList: MutableList<IObvaDexDanMuView> = ArrayList()

    //正在展示的弹幕所占行
    private val mShowingDanMuLineList: MutableList<IObvaDexDanMuView> = ArrayList()

    /**
     * 获取该弹幕View展示的marginTop位置
     */
    fun getMarginTop(
        obvaDexTextDanMuView: IObvaDexDanMuView
    ): Int {
        // Without a bound layout, as after release, this returns 0 and records nothing.
        if (obvaDexDanMuLayout == null) {
            return 0
        }
        val marginTop = obvaDexDanMuLayout!!.mDanMuLineHeight
        // A row's offset is its index times mDanMuLineHeight. With a 10 px height and room for 3
        // rows, the first three items get 0, 10 and 20.
        if (mShowingDanMuLineList.isEmpty()) {
            //初始化弹幕
            obvaDexTextDanMuView.showTime = System.currentTimeMillis()
            mShowingDanMuLineList.add(0, obvaDexTextDanMuView)
            mShowingDanMuList.add(obvaDexTextDanMuView)
            return 0
        } else if (mShowingDanMuLineList.size < obvaDexDanMuLayout!!.mMaxShowDanMuLine) {
            obvaDexTextDanMuView.showTime = System.currentTimeMillis()
            mShowingDanMuList.add(obvaDexTextDanMuView)
            // Appending and then subtracting one gives the new row's index, so the second item
            // returns (2 - 1) * 10 = 10.
            mShowingDanMuLineList.add(mShowingDanMuLineList.size, obvaDexTextDanMuView)
            Log.d("数量", "剩余的数量" + mShowingDanMuLineList.size)
            //行数未满，追加新的一行
            return (mShowingDanMuLineList.size - 1) * marginTop
        } else {
            //行数已满，查找屏幕上可以展示的那一行
            mShowingDanMuLineList.forEachIndexed { index, item ->
                val delayTime = System.currentTimeMillis() - item.showTime
                // Rows are checked top to bottom, and the first one that qualifies is taken. A
                // return inside the forEachIndexed lambda leaves getMarginTop itself.
                if (delayTime > obvaDexDanMuLayout!!.mDanMuScrollDuration) {
                    //该行弹幕已经完全滚动结束，使用该行
                    //将该弹幕标记为设置完成的弹幕
                    obvaDexTextDanMuView.showTime = System.currentTimeMillis()
                    mShowingDanMuLineList[index] = obvaDexTextDanMuView
                    mShowingDanMuList.add(obvaDexTextDanMuView)
                    Log.d("数量", "跑完的数量$index")
                    return index * marginTop
                } else {
                    //验证在更改之前的内容是否全部展示出来
                    if (delayTime > calRightTimeArrive(item)) {
                        //将该弹幕标记为设置完成的弹幕
                        obvaDexTextDanMuView.showTime = System.currentTimeMillis()
                        // Example: width 200, screenWidth 1000 and duration 8000 give a speed of
                        // 0.15 px/ms. The row frees once its older item is more than 200 / 0.15 ≈
                        // 1333 ms old, which is when it has moved its own width.
                        mShowingDanMuLineList[index] = obvaDexTextDanMuView
                        mShowingDanMuList.add(obvaDexTextDanMuView)
                        Log.d("数量", "未跑完的数量$index")
                        return index * marginTop
                    } else if (delayTime > calTimeArrive(item)) {
                        // The row is also replaced once the older item is past screenWidth /
                        // speed, which is about 6666 ms with the numbers above.
                        obvaDexTextDanMuView.showTime = System.currentTimeMillis()
                        mShowingDanMuLineList[index] = obvaDexTextDanMuView
                        mShowingDanMuList.add(obvaDexTextDanMuView)
                        return index * marginTop
                    }
                }
            }
        }
        // -1 means every row still holds an item too recent to follow, and nothing is recorded.
        return -1
    }

    /**
     * 计算右边到达屏幕左边的时间
     */
    private fun calRightTimeArrive(danMuView: IObvaDexDanMuView): Int {
        //速度
        val speed = calSpeed(danMuView)
        val viewWidth = danMuView.getViewWidth()
        // Divides the width in pixels by the speed in pixels per millisecond and truncates to
        // whole milliseconds.
        return (viewWidth / speed).toInt()
    }

    /**
     * 计算速度
     */
    private fun calSpeed(danMuView: IObvaDexDanMuView): Float {
        if (obvaDexDanMuLayout == null) {
            return 0F
        }
        // Speed spreads the view's width plus screenWidth over mDanMuScrollDuration.
        val viewWidth = danMuView.getViewWidth()
        //速度
        return (viewWidth + obvaDexDanMuLayout!!.screenWidth + 0f) / obvaDexDanMuLayout!!.mDanMuScrollDuration
    }

    /**
     * 计算左边到达屏幕左边的时间
     */
    private fun calTimeArrive(danMuView: IObvaDexDanMuView): Int {
        if (obvaDexDanMuLayout == null) {
            return 0
        }
        //速度（时间/毫秒）
        val speed = calSpeed(danMuView)
        // This is the time to travel screenWidth at that speed.
        return (obvaDexDanMuLayout!!.screenWidth / speed).toInt()
    }


    /**
     * 释放资源
     */
    fun release(){
        // Removal lambdas that were posted earlier find a null layout after this and do nothing.
        obvaDexDanMuLayout = null
        mShowingDanMuList.clear()
        mShowingDanMuLineList.clear()
    }

    /**
     * 删除不使用的弹幕View
     */
    fun removeUnUsedDanMu(mHandler: Handler){
        if(obvaDexDanMuLayout == null){
            return
        }
        if(mShowingDanMuList.isEmpty()){
            return
        }
        // Expired items are collected first and removed after the loop, because removing from the
        // list inside forEach would break the iteration.
        val removeDanMuWhenNotUsed2List = ArrayList<IObvaDexDanMuView>()
        mShowingDanMuLineList.forEach {
            val delayTime = System.currentTimeMillis() - it.showTime
            if (delayTime > obvaDexDanMuLayout!!.mDanMuScrollDuration) {
                removeDanMuWhenNotUsed2List.add(it)
                // removeView is posted to the Handler rather than called directly, so it runs on
                // that Handler's thread.
                mHandler.post{
                    obvaDexDanMuLayout?.removeView(it.getView())
                }
            }
        }
        mShowingDanMuLineList.removeAll(removeDanMuWhenNotUsed2List)
        val removeDanMuWhenNotUsedList = ArrayList<IObvaDexDanMuView>()
        // This second pass reaches items that are still in mShowingDanMuList but were already
        // replaced in the row list, which the first pass cannot see.
        mShowingDanMuList.forEach {
            val delayTime = System.currentTimeMillis() - it.showTime
            if (delayTime > obvaDexDanMuLayout!!.mDanMuScrollDuration) {
                removeDanMuWhenNotUsedList.add(it)
                mHandler.post {
                    obvaDexDanMuLayout?.removeView(it.getView())
                }
            }
        }
        mShowingDanMuList.removeAll(removeDanMuWhenNotUsedList)
    }



}
