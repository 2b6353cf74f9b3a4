/*
 * Shows the contribution ranking as a two-page ViewPager2 with a left and a right tab above it.
 * initData reads the room id, record id and live type from the arguments. It then builds the child
 * pager adapter with those values, a fixed 1 and the item click listener. Tapping a tab moves the
 * pager without animation to page 0 or 1. The page callback then gives the selected tab the
 * highlight drawable and clears the other tab.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.databinding.FragmentVoiceLiveRoomRankContributionBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomRankListChildPagerAdapter
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog

/**
 * @Description:房间日榜总榜 内的贡献榜fragment
 */


class VoiceLiveRoomRankContributionFragment : BaseViewBindingFragment<FragmentVoiceLiveRoomRankContributionBinding, NullPresenter>(),
    View.OnClickListener {

    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Handed to the pager adapter when setupViewPager runs, so it must be set before initData;
     * cleared again in onDestroyView.
     */
    var itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? = null
    var roomId: String? = ""
    var recordId: String? = ""
    /**
     * Bundle.getInt gives 0 when "liveType" is absent; the value is null only when there are no
     * arguments.
     */
    var liveType: Int? = 0

    /**
     * Sets the adapter first, because setCurrentItem needs pages to move to.
     */
    private fun setupViewPager() {
        viewBinding?.vpVoiceLiveRoomRankContribution?.adapter = VoiceLiveRoomRankListChildPagerAdapter(this, liveType, roomId, recordId, 1,
            itemClickListener
        )

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Page 0 highlights the left tab, and any other position highlights the right one.
                if (position == 0) {
                    viewBinding?.tvVoiceLiveRoomRankContributionLeft?.setBackgroundResource(R.drawable.shape_bg_voice_live_room_rank_contribution_check)
                    viewBinding?.tvVoiceLiveRoomRankContributionRight?.setBackgroundResource(0)
                } else {
                    viewBinding?.tvVoiceLiveRoomRankContributionLeft?.setBackgroundResource(0)
                    viewBinding?.tvVoiceLiveRoomRankContributionRight?.setBackgroundResource(R.drawable.shape_bg_voice_live_room_rank_contribution_check)
                }
            }
        }
        // Opens on the right-hand page without animation; the callback is registered only after
        // this jump.
        viewBinding?.vpVoiceLiveRoomRankContribution?.setCurrentItem(1, false)
        viewBinding?.vpVoiceLiveRoomRankContribution?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun initData(arguments: Bundle?) {
        // The key is "RoomId" with a capital R, so callers must use that exact spelling.
        roomId = arguments?.getString("RoomId")
        recordId = arguments?.getString("recordId")
        liveType = arguments?.getInt("liveType")
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        setupViewPager()
    }

    override fun initListener() {
        super.initListener()

        viewBinding?.tvVoiceLiveRoomRankContributionLeft?.setOnClickListener(this)
        viewBinding?.tvVoiceLiveRoomRankContributionRight?.setOnClickListener(this)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentVoiceLiveRoomRankContributionBinding {
        return FragmentVoiceLiveRoomRankContributionBinding.inflate(inflater)
    }

    /**
     * The left tab maps to page 0 and the right to page 1; the page callback then restyles the
     * tabs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_rank_contribution_left -> viewBinding?.vpVoiceLiveRoomRankContribution?.setCurrentItem(0, false)
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_rank_contribution_right -> viewBinding?.vpVoiceLiveRoomRankContribution?.setCurrentItem(1, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener so it is not kept after the view is gone.
        itemClickListener = null
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_voice_live_room_rank_contribution
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    companion object {

        /**
         * A null bundle leaves roomId, recordId and liveType null once initData runs.
         */
        fun newInstance(bundle: Bundle?): VoiceLiveRoomRankContributionFragment {
            val fragment = VoiceLiveRoomRankContributionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
