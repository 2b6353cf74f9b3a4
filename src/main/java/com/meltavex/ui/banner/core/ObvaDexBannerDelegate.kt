/*
 * Holds the banner settings, builds the pager, adapter and indicator inside the banner view, and
 * listens to page changes itself. Most settings are only stored and take effect when setBannerData
 * runs setupBanner, so the indicator, click listener and interval must be set before that call.
 * The bind adapter, by contrast, only sticks once an adapter exists. Page events are turned into
 * real data indices before they reach the indicator and the outside listener. Landing on a wrap
 * copy jumps without animation to the matching real page.
 */
package com.meltavex.ui.banner.core

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.meltavex.ui.banner.ObvaDexBanner
import com.meltavex.ui.banner.indicator.ObvaDexCircleIndicator
import com.meltavex.ui.banner.indicator.ObvaDexIndicator
import java.util.ArrayList

/**
 * banner的代理类，实现IObvaDexBanner并监听页面切换
 */
class ObvaDexBannerDelegate(
    private val context: Context,
    private val banner: ObvaDexBanner
) : IObvaDexBanner,
    ViewPager.OnPageChangeListener {
    private var viewPager: ObvaDexBannerViewpager? = null
    private var bannerAdapter: ObvaDexBannerAdapter? = null
    private var autoPlay = false
    private var loop = false

    /**
     * 当前页面
     * */
    private var currentPosition = 0
    private var indicator: ObvaDexIndicator<FrameLayout>? = null
    private var bannerData: ArrayList<ObvaDexBannerData>? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var clickListener: OnObvaDexBannerClickListener? = null
    /**
     * Milliseconds between automatic page turns, handed to the pager in setupBanner.
     */
    private var intervalTime = 5000

    /**
     * The real index of the page shown; setting it scrolls to that item (one page further when
     * looping, past the wrap copy at page 0).
     */
    var currentItem: Int
        get() = bannerAdapter?.getRealPosition(currentPosition) ?: 0
        set(item) {
            viewPager?.setCurrentItem(if (loop && (bannerAdapter?.dataSize ?: 0) > 1) item + 1 else item, true)
        }

    /**
     * Rebuilds the view tree. Each call makes a new pager, removes all the banner's children and
     * adds the pager and indicator, reusing any existing adapter and indicator.
     */
    private fun setupBanner(resId: Int) {
        if (indicator == null) {
            indicator = ObvaDexCircleIndicator(context)
        }
        // Sizes the indicator to the item count; a null list passes null.
        indicator?.onInflate(bannerData?.size)
        if (bannerAdapter == null) {
            bannerAdapter = ObvaDexBannerAdapter(context)
        }
        bannerAdapter?.setLayoutRes(resId)
        bannerAdapter?.setAutoPlay(autoPlay)
        bannerAdapter?.setLoop(loop)
        bannerAdapter?.clickListener = clickListener
        if (bannerData != null) {
            bannerAdapter?.setBannerData(bannerData!!)
        }
        viewPager = ObvaDexBannerViewpager(context)
        viewPager!!.setIntervalTime(intervalTime)
        viewPager?.setAutoPlay(autoPlay)
        // The delegate listens itself so it can map positions and perform the wrap jumps.
        viewPager?.addOnPageChangeListener(this)

        viewPager?.adapter = bannerAdapter
        // Starts on page 1, the first real item, rather than on the copy of the last.
        if (loop && bannerAdapter!!.dataSize >= 1) {
            viewPager?.setCurrentItem(1, false)
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        banner.removeAllViews()
        banner.addView(viewPager)
        // With exactly one item, no indicator is added.
        if (bannerAdapter == null || bannerAdapter!!.dataSize != 1) {
            banner.addView(indicator!!.view, params)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Returns early when there are no items. Otherwise the outside listener gets the real
        // index of the page being scrolled.
        if (bannerAdapter != null && bannerAdapter!!.dataSize == 0) {
            return
        }
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageScrolled(
                bannerAdapter!!.getRealPosition(position),
                positionOffset, positionOffsetPixels
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (pageChangeListener != null) {
            pageChangeListener!!.onPageScrollStateChanged(state)
        }
    }

    override fun onPageSelected(position: Int) {
        // Stored raw, before the empty check, so the currentItem getter can convert it later.
        currentPosition = position
        if (bannerAdapter!!.dataSize == 0) {
            //没数据
            return
        }
        val realPosition = bannerAdapter!!.getRealPosition(position)

        if (pageChangeListener != null) {
            pageChangeListener!!.onPageSelected(realPosition)
        }
        if (indicator != null) {
            indicator!!.onPointChange(realPosition, bannerAdapter!!.dataSize)
        }

        // Wrap jump without animation. With 3 items (5 pages), landing on page 0 moves to page 3,
        // the last real item, and landing on page 4 moves to page 1. The jump fires onPageSelected
        // again for a real page with the same real index, so the indicator stays put.
        if (loop && bannerAdapter!!.dataSize > 1) {
            if (position == 0) {
                viewPager?.setCurrentItem(bannerAdapter!!.count - 2, false)
            } else if (position == bannerAdapter!!.count - 1) {
                viewPager?.setCurrentItem(1, false)
            }
        }
    }

    override fun onPause() {
        viewPager?.stopAutoPlay()
    }

    override fun startAutoPlay() {
        viewPager?.startAutoPlay()
    }

    /**
     * Applied to the adapter and pager if they exist, and otherwise kept for setupBanner.
     */
    override fun setAutoPlay(isAutoPlay: Boolean) {
        autoPlay = isAutoPlay
        if (bannerAdapter != null) {
            bannerAdapter!!.setAutoPlay(autoPlay)
        }
        viewPager?.setAutoPlay(autoPlay)
    }

    override fun setBindAdapter(iBindAdapter: IBindAdapter) {
        // Ignored until an adapter exists, created by setupBanner or passed to setBannerAdapter.
        if (bannerAdapter == null) {
            return
        }
        bannerAdapter!!.bindAdapter = iBindAdapter
    }

    override fun setBannerAdapter(obvaDexBannerAdapter: ObvaDexBannerAdapter) {
        // setupBanner then configures this adapter instead of creating one. A pager already built
        // keeps its old adapter until setBannerData runs again.
        bannerAdapter = obvaDexBannerAdapter
    }

    override fun setBannerData(@LayoutRes resIdRes: Int, mListData: ArrayList<ObvaDexBannerData>) {
        bannerData = mListData
        setupBanner(resIdRes)
    }


    override fun setOnPagerChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        this.pageChangeListener = onPageChangeListener
    }

    override fun setOnObvaDexBannerClickListener(onObvaDexBannerClickListener: OnObvaDexBannerClickListener) {
        // Only stored here; setupBanner copies it to the adapter.
        this.clickListener = onObvaDexBannerClickListener
    }

    override fun setIsLoop(isLoop: Boolean) {
        // The adapter's page count changes at once, but the start on page 1 only happens in
        // setupBanner.
        loop = isLoop
        if (bannerAdapter != null) {
            bannerAdapter!!.setLoop(loop)
        }
    }

    override fun setIntervalTime(intervalTime: Int) {
        // Zero or negative values are ignored, keeping the previous interval (5000 by default).
        if (intervalTime > 0) {
            this.intervalTime = intervalTime
        }
    }

    override fun setIndicator(obvaDexIndicator: ObvaDexIndicator<FrameLayout>) {
        // Only used by the next setupBanner. Without it, setupBanner creates a circle indicator.
        indicator = obvaDexIndicator
    }
}
