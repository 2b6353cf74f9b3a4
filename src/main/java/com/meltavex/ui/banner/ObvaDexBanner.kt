/*
 * Custom banner view whose constructor builds the delegate first and then reads the intervalTime,
 * isAutoPlay and isLoop XML attributes into it. Every public method and the currentItem property
 * pass straight through to the delegate, which holds the banner state; the view itself only
 * supplies the context and the container. Callers set an adapter or data, an optional indicator
 * and listeners, and then start or pause playback through the same forwarding calls.
 */
package com.meltavex.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.meltavex.ui.R
import com.meltavex.ui.banner.core.ObvaDexBannerAdapter
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.ui.banner.core.ObvaDexBannerDelegate
import com.meltavex.ui.banner.core.IBindAdapter
import com.meltavex.ui.banner.core.IObvaDexBanner
import com.meltavex.ui.banner.core.OnObvaDexBannerClickListener
import com.meltavex.ui.banner.indicator.ObvaDexIndicator

/**
 * Banner view that forwards every call to ObvaDexBannerDelegate; delegate is null only during super
 * construction, which is why the calls use safe calls.
 */
class ObvaDexBanner : FrameLayout , IObvaDexBanner {

    private var delegate: ObvaDexBannerDelegate? = null

    /**
     * Both shorter constructors chain into the three-argument one, so every construction path
     * creates the delegate.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The delegate is created before initAttributes runs; otherwise the setter calls there
        // would find it null and the XML values would be dropped.
        delegate = ObvaDexBannerDelegate(context, this)
        initAttributes(context,attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?){
        try {
            val typeArray = context.obtainStyledAttributes(attrs,R.styleable.ObvaDexBanner)
            // Missing attributes give an interval of -1 with autoplay and looping off, and the -1
            // is passed to the delegate unchanged.
            val intervalTime = typeArray.getInteger(R.styleable.ObvaDexBanner_intervalTime, -1)
            val isAutoPlay = typeArray.getBoolean(R.styleable.ObvaDexBanner_isAutoPlay, false)
            val isLoop = typeArray.getBoolean(R.styleable.ObvaDexBanner_isLoop, false)
            setIntervalTime(intervalTime)
            setAutoPlay(isAutoPlay)
            setIsLoop(isLoop)

            typeArray.recycle()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun startAutoPlay() {
        delegate?.startAutoPlay()
    }

    override fun onPause() {
        delegate?.onPause()
    }

    override fun setAutoPlay(isAutoPlay: Boolean) {
        delegate?.setAutoPlay(isAutoPlay)
    }

    override fun setBannerAdapter(obvaDexBannerAdapter: ObvaDexBannerAdapter) {
        delegate?.setBannerAdapter(obvaDexBannerAdapter)
    }

    override fun setBannerData(@LayoutRes resIdRes: Int, mListData: ArrayList<ObvaDexBannerData>) {
        delegate?.setBannerData(resIdRes, mListData)
    }

    override fun setBindAdapter(iBindAdapter: IBindAdapter) {
        delegate?.setBindAdapter(iBindAdapter)
    }

    override fun setIndicator(obvaDexIndicator: ObvaDexIndicator<FrameLayout>) {
        delegate?.setIndicator(obvaDexIndicator)
    }

    override fun setIntervalTime(intervalTime: Int) {
        delegate?.setIntervalTime(intervalTime)
    }

    override fun setIsLoop(isLoop: Boolean) {
        delegate?.setIsLoop(isLoop)
    }

    override fun setOnObvaDexBannerClickListener(onObvaDexBannerClickListener: OnObvaDexBannerClickListener) {
        delegate?.setOnObvaDexBannerClickListener(onObvaDexBannerClickListener)
    }

    override fun setOnPagerChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        delegate?.setOnPagerChangeListener(onPageChangeListener)
    }

    /** The real index of the item shown; setting it shows that item. */
    var currentItem: Int
        get() = delegate?.currentItem ?: 0
        set(value) {
            delegate?.currentItem = value
        }


}
