/*
 * Shows one row per weekly-star gift: the gift image, the gift name, a progress bar and a label
 * for how close the gift is to its target. Each bind in MyHolder calls the companion's
 * updateProgressBar. That hands off to the adapter's private animateProgress, which drives a
 * ValueAnimator whose ticks go through applyAnimatedProgress into the bar. Once receiveCount
 * reaches receiveCountThreshold, the row switches to the "max" drawable and the "MAX" label; below
 * the threshold it shows the normal drawable and a "count/threshold" label.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveWeekStarRankBinding
import com.fenvador.zhiboapp.videolive.beans.LiveRoomWeekStarRankDataBeanInfo

class VideoLIveWeekStarRankAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveWeekStarRankBinding,
            LiveRoomWeekStarRankDataBeanInfo, VideoLIveWeekStarRankAdapter.MyHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVideoLiveWeekStarRankBinding {
        // The single-argument inflate is used, so the row is inflated without the parent; a null
        // inflater throws NullPointerException here.
        return ItemVideoLiveWeekStarRankBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveWeekStarRankBinding?,
        viewType: Int
    ): MyHolder {
        // The binding is asserted non-null, so a null binding from the base class throws rather
        // than yielding a holder without views.
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_week_star_rank
    }

    inner class MyHolder(viewBinding: ItemVideoLiveWeekStarRankBinding) :
        BaseViewHolder<ItemVideoLiveWeekStarRankBinding>(viewBinding) {
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        @RequiresApi(Build.VERSION_CODES.N)
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)
            GlideBuild.create()
                .setImageView(viewBiding?.ivItemVideoLiveWeekStarRankImg)
                .setUrl(item.giftPicUrl)
                .request()
            updateProgressBar(
                this@VideoLIveWeekStarRankAdapter,
                item.receiveCount,
                item.receiveCountThreshold,
                viewBiding?.pbItemVideoLiveWeekStarRankProgress!!
            )
            // The reached branch sets the label colour twice, and the later black colour is the
            // one the label keeps.
            if (item.receiveCount >= item.receiveCountThreshold) {
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.setTextColor(
                    ContextCompat.getColor(
                        this@VideoLIveWeekStarRankAdapter.context,
                        com.obvadex.renren.android.lib.base.R.color.c_FFEE5D
                    )
                )
                viewBiding?.pbItemVideoLiveWeekStarRankProgress?.progressDrawable = ContextCompat.getDrawable(
                    this@VideoLIveWeekStarRankAdapter.context,
                    R.drawable.drawable_week_star_progress_max
                )
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.text = "MAX"
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.setTextColor(
                    ContextCompat.getColor(
                        this@VideoLIveWeekStarRankAdapter.context,
                        com.rich.oauth.R.color.black
                    )
                )
            } else {
                // Every colour, drawable and text is set in both branches, so a recycled row never
                // keeps another gift's reached or unreached styling.
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.setTextColor(
                    ContextCompat.getColor(
                        this@VideoLIveWeekStarRankAdapter.context,
                        com.rich.oauth.R.color.white
                    )
                )
                viewBiding?.pbItemVideoLiveWeekStarRankProgress?.progressDrawable = ContextCompat.getDrawable(
                    this@VideoLIveWeekStarRankAdapter.context,
                    R.drawable.drawable_week_star_progress
                )
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.text =
                    item.receiveCount.toString() + "/" + item?.receiveCountThreshold
                viewBiding?.tvItemVideoLiveWeekStarRankProgressValue?.setTextColor(
                    ContextCompat.getColor(
                        this@VideoLIveWeekStarRankAdapter.context,
                        com.rich.oauth.R.color.white
                    )
                )
            }
            viewBiding?.tvItemVideoLiveWeekStarRankIndex?.text = item.giftName
        }


    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers. It still needs an adapter
         * instance because animateProgress is a private instance method.
         */
        @JvmStatic
        fun updateProgressBar(
            adapter: VideoLIveWeekStarRankAdapter,
            curr: Int,
            total: Int,
            bar: ProgressBar
        ) {
            adapter.animateProgress(curr, total, bar)
        }

        /**
         * The cast to Int holds because the only animator feeding this is built with
         * ValueAnimator.ofInt.
         */
        private fun applyAnimatedProgress(progressBar: ProgressBar, animator: ValueAnimator) {
            val animatedValue = animator.animatedValue
            progressBar.progress = animatedValue as Int
        }
    }

    @SuppressLint("Recycle")
    private fun animateProgress(curr: Int, total: Int, progressBar: ProgressBar) {
        // Caps the shown progress at the threshold, e.g. curr 80 with total 50 gives 50. A total
        // of 0 gives a bar with max 0 and progress 0.
        val progress = if (curr >= total) total else curr
        // The max is set before animating so each animated value is measured against the
        // threshold.
        progressBar.max = total
        val animator = ValueAnimator.ofInt(0, progress).apply {
            duration = 1500L
        }
        animator.addUpdateListener { animation ->
            applyAnimatedProgress(progressBar, animation)
        }
        animator.start()
    }
}
