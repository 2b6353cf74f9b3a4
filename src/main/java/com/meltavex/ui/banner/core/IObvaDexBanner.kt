/*
 * Declares the banner's control surface: starting and pausing timed playback, switches for
 * auto-play and looping, the interval, the indicator, the adapter, the bind and click callbacks,
 * and a page-change listener. One call takes the item layout resource and the data list and builds
 * the pages. Settings made through these methods are expected to shape how those pages look and
 * move.
 */
package com.meltavex.ui.banner.core

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.meltavex.ui.banner.indicator.ObvaDexIndicator
import java.util.ArrayList

interface IObvaDexBanner {

    fun startAutoPlay()

    /**
     * Counterpart of startAutoPlay, halting the timed page turns it began.
     */
    fun onPause()
    /**
     * 设置是否自动轮播
     */
    fun setAutoPlay(isAutoPlay: Boolean)


    /**
     * 设置BannerAdapter
     */
    fun setBannerAdapter(obvaDexBannerAdapter: ObvaDexBannerAdapter)


    /**
     * 设置布局和数据
     */
    fun setBannerData(@LayoutRes resIdRes: Int, mListData: ArrayList<ObvaDexBannerData>)

    /**
     * 设置bind的adapter,
     * 动态让广告栏绑定数据
     */
    fun setBindAdapter(iBindAdapter: IBindAdapter)


    /**
     * 监听页面切换
     * 外部需要处理一些自定义的逻辑
     */
    fun setOnPagerChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener)

    /**
     * 设置广告栏点击
     */
    fun setOnObvaDexBannerClickListener(onObvaDexBannerClickListener: OnObvaDexBannerClickListener)

    /**
     * 是否循环
     */
    fun setIsLoop(isLoop: Boolean)



    /**
     * 设置循环间隔
     */
    fun setIntervalTime(intervalTime: Int)


    /**
     * 设置指针
     */
    fun setIndicator(obvaDexIndicator: ObvaDexIndicator<FrameLayout>);

}
