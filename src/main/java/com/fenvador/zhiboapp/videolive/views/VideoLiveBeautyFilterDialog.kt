/*
 * A 200 dp bottom dialog with three tabs for live-video looks: beauty items, color filters and
 * makeup. Each tab pairs a seek bar with a horizontal list. initData selects tab 0 and then builds
 * all three lists. Top-bar clicks go through onClick to selectTab, which shows only the chosen
 * pair. The color and makeup lists share state through VideoLiveBeautyFilterManager: choosing a
 * color resets the stored makeup to 0, and choosing a makeup resets the stored filter to 0. Both
 * lists read their checked item from the manager when they are built.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.DialogVideoLiveBeautyFilterBinding
import com.fenvador.zhiboapp.live.recorder.adapters.LiveRecordFilterBottomFirstAdapter
import com.fenvador.zhiboapp.live.recorder.adapters.LiveRecordFilterBottomSecondAdapter
import com.fenvador.zhiboapp.live.recorder.beans.LiveRecordFilterBottomFistBean
import com.fenvador.zhiboapp.live.recorder.presenters.LiveRecordFilterBottomDialogPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveBeautyFilterPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveBeautyFilterView
import com.fenvador.zhiboapp.videolive.utils.VideoLiveBeautyFilterManager
import com.meltavex.util.dpToPx

/**
 * The dialog is its own presenter view and its own click listener for the three top-bar labels, so
 * all tab switching stays inside this class.
 */
class VideoLiveBeautyFilterDialog : BaseDialogFragment<DialogVideoLiveBeautyFilterBinding, VideoLiveBeautyFilterPresenter>(), VideoLiveBeautyFilterView, View.OnClickListener {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveBeautyFilterBinding {
        return DialogVideoLiveBeautyFilterBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_video_live_beauty_filter
    }

    override fun getDialogDimAmount(): Float {
        return 0.0f
    }

    /**
     * The height is fixed at 200 dp, converted to pixels by dpToPx. The ratio getters below return
     * 0 and the height-ratio flag returns false.
     */
    override fun getHeightValue(): Int {
        return dpToPx(200)
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun getWidthRatio(): Float {
        return 0.0f
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun initData(extras: Bundle?) {
        // The content view's background is cleared to transparent, so only the layout's own
        // backgrounds are drawn.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // selectTab(0) runs before initList, so the first seek bar gets its listener before the
        // first list has an adapter. That listener reaches the adapter only through safe calls.
        selectTab(0)
        initList()
    }

    override fun initListener() {
        super.initListener()
        // All three labels share one listener, and onClick tells them apart by view id.
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarFirst?.setOnClickListener(this)
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarSecond?.setOnClickListener(this)
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarThird?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or any id other than the three labels, matches no branch and changes
        // nothing.
        when(v?.id) {
            com.fenvador.zhiboapp.R.id.tv_dialog_video_live_beauty_filter_top_bar_first -> selectTab(0)
            com.fenvador.zhiboapp.R.id.tv_dialog_video_live_beauty_filter_top_bar_second -> selectTab(1)
            com.fenvador.zhiboapp.R.id.tv_dialog_video_live_beauty_filter_top_bar_third -> selectTab(2)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Every label is deselected and every seek bar and list is hidden first, so exactly one tab is
     * shown afterwards. A position outside 0..2 leaves all of them hidden and none selected.
     */
    private fun selectTab(position: Int) {
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarFirst?.isSelected = false
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarSecond?.isSelected = false
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarThird?.isSelected = false
        // Passing 0 for all four slots removes the underline drawable from the labels that are not
        // chosen.
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarFirst?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarSecond?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding?.tvDialogVideoLiveBeautyFilterTopBarThird?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding?.sbDialogVideoLiveBeautyFilteFirst?.visibility = View.GONE
        viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.visibility = View.GONE
        viewBinding?.sbDialogVideoLiveBeautyFilteThird?.visibility = View.GONE
        viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.visibility = View.GONE
        viewBinding?.rcvDialogVideoLiveBeautyFilteSecond?.visibility = View.GONE
        viewBinding?.rcvDialogVideoLiveBeautyFilteThird?.visibility = View.GONE
        when(position) {
            0 -> {
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarFirst?.isSelected = true
                // The underline shape is placed in the bottom drawable slot, under the chosen
                // label's text.
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarFirst?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_icon_live_record_filter_topbar_bottom)
                viewBinding?.sbDialogVideoLiveBeautyFilteFirst?.visibility = View.VISIBLE
                viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.visibility = View.VISIBLE
                // Only tab 0 rebinds its seek bar each time it is selected. The other two tabs
                // keep the listeners attached in initList.
                bindFirstSeekBar(1)
            }
            1 -> {
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarSecond?.isSelected = true
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarSecond?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_icon_live_record_filter_topbar_bottom)
                viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.visibility = View.VISIBLE
                viewBinding?.rcvDialogVideoLiveBeautyFilteSecond?.visibility = View.VISIBLE
            }
            2 -> {
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarThird?.isSelected = true
                viewBinding?.tvDialogVideoLiveBeautyFilterTopBarThird?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_icon_live_record_filter_topbar_bottom)
                viewBinding?.sbDialogVideoLiveBeautyFilteThird?.visibility = View.VISIBLE
                viewBinding?.rcvDialogVideoLiveBeautyFilteThird?.visibility = View.VISIBLE
            }
        }
    }

    private fun initList() {
        // Each of the three lists uses its own horizontal, non-reversed LinearLayoutManager.
        viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.let {
            it.adapter = LiveRecordFilterBottomFirstAdapter(requireContext()).also { ia ->
                ia.data = LiveRecordFilterBottomDialogPresenter.beautyFilters
                // A click of type 1 rebinds the seek bar and also redraws the whole list so the
                // check marks update. Any other type only rebinds the seek bar.
                ia.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<LiveRecordFilterBottomFistBean> { _, position, type ->
                    when(type) {
                        1 -> {
                            bindFirstSeekBar(position)
                            viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.adapter?.notifyDataSetChanged()
                        }
                        else -> bindFirstSeekBar(position)
                    }
                }
            }
        }
        // 颜色
        viewBinding?.rcvDialogVideoLiveBeautyFilteSecond?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rcvDialogVideoLiveBeautyFilteSecond?.let {
            it.adapter = LiveRecordFilterBottomSecondAdapter(requireContext()).also { ia ->
                ia.checkPosition = VideoLiveBeautyFilterManager.getFilter()
                ia.data = LiveRecordFilterBottomDialogPresenter.colorFilters
                ia.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<LiveRecordFilterBottomFistBean> { _, position, _ ->
                    when(position) {
                        0 -> {
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.isEnabled = false
                            // The listener from bindIntensitySeekBar is already attached at this
                            // point, so this programmatic change still calls onProgressChanged,
                            // with fromUser set to false.
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.progress = 50
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.progressDrawable = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_seekbar_progress_style_not_checkd)
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.thumb = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_beauty_seekbar_thumb_not_check)
                        }
                        else -> {
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.isEnabled = true
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.progressDrawable = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_seekbar_progress_style)
                            viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.thumb = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_beauty_seekbar_thumb)
                        }
                    }
                    // The filter is stored first, then the makeup is reset to 0, then the seek bar
                    // is rebound. For example, choosing color 3 leaves filter 3 and makeup 0 in
                    // the manager.
                    VideoLiveBeautyFilterManager.setFilter(position)
                    VideoLiveBeautyFilterManager.setBeautyMakeup(0)
                    bindIntensitySeekBar(position)
                }
            }
        }
        // 颜色强度控制
        bindIntensitySeekBar(VideoLiveBeautyFilterManager.getFilter())
        // 底妆
        viewBinding?.rcvDialogVideoLiveBeautyFilteThird?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rcvDialogVideoLiveBeautyFilteThird?.let {
            it.adapter = LiveRecordFilterBottomSecondAdapter(requireContext()).also { ia ->
                ia.checkPosition = VideoLiveBeautyFilterManager.getBeautyMakeup()
                ia.data = LiveRecordFilterBottomDialogPresenter.makeupFilters
                ia.onItemClickListener = BaseRecycleViewAdapter.OnItemClickListener<LiveRecordFilterBottomFistBean> { _, position, _ ->
                    when(position) {
                        0 -> {
                            // The same rule as the color tab applies here: makeup position 0
                            // disables the seek bar at 50 with the unchecked drawables.
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.isEnabled = false
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.progress = 50
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.progressDrawable = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_seekbar_progress_style_not_checkd)
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.thumb = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_beauty_seekbar_thumb_not_check)
                        }
                        else -> {
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.isEnabled = true
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.progressDrawable = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_seekbar_progress_style)
                            viewBinding?.sbDialogVideoLiveBeautyFilteThird?.thumb = ContextCompat.getDrawable(ia.context, R.drawable.live_recorder_beauty_seekbar_thumb)
                        }
                    }
                    // This mirrors the color branch. For example, choosing makeup 2 stores makeup
                    // 2 and filter 0.
                    VideoLiveBeautyFilterManager.setBeautyMakeup(position)
                    VideoLiveBeautyFilterManager.setFilter(0)
                    applyThirdSelection(position)
                }
            }
        }
        // 底妆强度控制
        applyThirdSelection(VideoLiveBeautyFilterManager.getBeautyMakeup())
    }

    private fun bindFirstSeekBar(position: Int) {
        // Setting a new listener replaces the previous one, so calling this from every tab-0
        // selection leaves a single listener in place.
        viewBinding?.sbDialogVideoLiveBeautyFilteFirst?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                refreshFirstList(progress)
                // After each progress change, the whole first list is redrawn through its adapter.
                viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.adapter?.notifyDataSetChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }


    private fun bindIntensitySeekBar(position: Int) {
        // The previous listener is removed before the new one is attached. Rebinding on every
        // color click therefore leaves a single listener, which forwards each progress value to
        // applyIntensity.
        viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.setOnSeekBarChangeListener(null)
        viewBinding?.sbDialogVideoLiveBeautyFilteSecond?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                applyIntensity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun applyBeautyProgress(progress: Int) {
    }

    private fun applyIntensity(progress: Int) {
    }

    private fun refreshFirstList(progress: Int) {
        if (viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.adapter == null) {
            return
        }
        (viewBinding?.rcvDialogVideoLiveBeautyFilteFirst?.adapter as LiveRecordFilterBottomFirstAdapter).checkPosition
    }

    private fun applyThirdSelection(position: Int) {

    }

}
