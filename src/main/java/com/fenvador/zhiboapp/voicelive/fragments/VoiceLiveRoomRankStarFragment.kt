/*
 * Shows a two-tab rank screen backed by a ViewPager2: the tvLeft and tvRight labels switch the
 * pager between page 0 and page 1, and a page-change callback moves the highlight background to
 * the label of the selected page. initData reads the room arguments from the extras and then
 * builds the pager, so itemClickListener must be assigned before initData runs for the child pages
 * to receive it. The pager opens on page 1.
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
import com.fenvador.zhiboapp.databinding.FragmentVoiceLiveRoomRankStarBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomRankListChildPagerAdapter
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog

class VoiceLiveRoomRankStarFragment :
    BaseViewBindingFragment<FragmentVoiceLiveRoomRankStarBinding, NullPresenter>(),
    View.OnClickListener {

    /**
     * Kept in a field so the same callback instance that is registered on the pager stays
     * reachable from the fragment.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    var itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? =
        null
    var roomId: String? = ""
    var recordId: String? = ""
    var liveType: Int? = 0
    /**
     * Builds the pager adapter from the current roomId, recordId, liveType and itemClickListener
     * values, so any later change to those fields does not reach pages that were already created.
     */
    private fun setupViewPager() {
        getViewBinding()?.viewPager?.adapter =
            VoiceLiveRoomRankListChildPagerAdapter(this, liveType, roomId, recordId,2,itemClickListener)
        //初始化状态,第二
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only two pages exist, so any position other than 0 is treated as the right tab.
                if (position == 0) {
                    viewBinding?.tvLeft?.setBackgroundResource(R.drawable.shape_bg_voice_live_room_rank_star_check)
                    viewBinding?.tvRight?.setBackgroundResource(0)
                } else {
                    viewBinding?.tvLeft?.setBackgroundResource(0)
                    viewBinding?.tvRight?.setBackgroundResource(R.drawable.shape_bg_voice_live_room_rank_star_check)
                }
            }
        }
        // The callback is registered only after this call, so it is not yet listening when this
        // initial selection is made.
        viewBinding?.viewPager?.setCurrentItem(1, false)
        viewBinding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun initData(extras: Bundle?) {

        roomId=extras?.getString("RoomId")
        recordId=extras?.getString("recordId")
        // getInt falls back to 0 when the key is missing, so liveType becomes null only when
        // extras itself is null.
        liveType=extras?.getInt("liveType")

        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        setupViewPager()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvLeft?.setOnClickListener(this)
        viewBinding?.tvRight?.setOnClickListener(this)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_voice_live_room_rank_star
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVoiceLiveRoomRankStarBinding {
        return FragmentVoiceLiveRoomRankStarBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_rank_star_left -> {
                // Both tabs jump without a scroll animation; the registered callback then updates
                // the tab backgrounds.
                viewBinding?.viewPager?.setCurrentItem(0, false)
            }
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_rank_star_right -> {
                viewBinding?.viewPager?.setCurrentItem(1, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped when the view goes away so the fragment no longer holds the listener.
        itemClickListener = null
    }

    companion object {
        fun newInstance(args: Bundle?): VoiceLiveRoomRankStarFragment {
            val fragment = VoiceLiveRoomRankStarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
