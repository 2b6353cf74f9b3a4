/*
 * Shows a room's ranking lists as three pages in a pager linked to a tab strip. The pages are a
 * day/month list with rankType 1, a week list, and a day/month list with rankType 2, and each is
 * given the room and user ids. All pages are built once in initTabLayout with the listener set
 * through setOnItemClickListener, so that setter has to be called before the view data is
 * initialised. Selecting a tab swaps the header image, and the question icon opens a description
 * dialog on top.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.ViewPager2Utils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.VideoLiveRoomRankTabLayoutItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomRankListBinding
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomDayMonthRankFragment
import com.fenvador.zhiboapp.videolive.fragments.VideoLiveRoomWeekRankFragment
import com.meltavex.util.dpToPx

class VideoLiveRoomRankListDialog(
    val roomId: Long,
    val userId: Long
) : BaseDialogFragment<DialogVideoLiveRoomRankListBinding, NullPresenter>(), TabLayout.OnTabSelectedListener {

    /**
     * No-argument form for framework recreation; both ids become 0 and no listener is set.
     */
    constructor() : this(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost its item-click listener,
        // so it closes; the room's rank entry opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Passed to every rank page. initTabLayout dereferences it with !!, so it must be set before
     * initData runs, or that call throws.
     */
    private var onItemClickListener: VideoLiveRoomRankListDialog.OnItemClickListener? = null

    override fun getContentLayout(): Int {
        // Qualified in full because the imported R is the base library's, which is where the
        // header drawables used below come from.
        return com.fenvador.zhiboapp.R.layout.dialog_video_live_room_rank_list
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        // 570 dp; the description dialog opened by showRankDesc is given the same 570.
        return dpToPx(570)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        initTabLayout()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.ivDialogVideoLiveRoomRankTopQa?.setOnClickListener { view -> showRankDesc(view) }
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomRankListBinding {
        return DialogVideoLiveRoomRankListBinding.inflate(layoutInflater)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    private fun initTabLayout() {
        ViewPager2Utils.getInstance().reduceDragSensitivity(viewBinding?.vpDialogVideoLiveRoomRank)
        val fragments = arrayListOf<Fragment>()
        val bundle = Bundle()
        bundle.putLong("userId", userId)
        // rankType 1 here and rankType 2 below let the same day/month fragment class serve
        // positions 0 and 2. The week fragment at position 1 receives this same bundle.
        bundle.putInt("rankType", 1)
        bundle.putLong("roomId", roomId)
        fragments.add(VideoLiveRoomDayMonthRankFragment.newInstance(bundle,onItemClickListener!!))

        fragments.add(VideoLiveRoomWeekRankFragment.newInstance(bundle,onItemClickListener!!))

        val bundle2 = Bundle()
        bundle2.putLong("userId", userId)
        bundle2.putInt("rankType", 2)
        bundle2.putLong("roomId", roomId)
        fragments.add(VideoLiveRoomDayMonthRankFragment.newInstance(bundle2,onItemClickListener!!))
        // The order of this list fixes each page's position, which configureTab and onTabSelected
        // rely on for labels and header images.
        viewBinding?.vpDialogVideoLiveRoomRank?.adapter = VideoLiveRoomRankListTabAdapter(this, fragments)
        // The mediator creates one tab per adapter item and keeps tab and page selection in step.
        // The !! calls throw if the binding is not yet available.
        TabLayoutMediator(viewBinding?.tbDialogVideoLiveRoomRank!!, viewBinding?.vpDialogVideoLiveRoomRank!!) { tab, position ->
            configureTab(tab, position)
        }.attach()
        viewBinding?.vpDialogVideoLiveRoomRank?.setBackgroundColor(Color.TRANSPARENT)
        viewBinding?.tbDialogVideoLiveRoomRank?.addOnTabSelectedListener(this)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Positions outside 0 to 2 leave the tab without a custom view; the fragment list holds
        // only these three.
        when (position) {
            0 -> tab.setCustomView(
                VideoLiveRoomRankTabLayoutItem(
                    requireContext(),
                    "当日活跃"
                )
            )

            1 -> tab.setCustomView(
                VideoLiveRoomRankTabLayoutItem(
                    requireContext(),
                    "守护骑士"
                )
            )

            2 -> tab.setCustomView(
                VideoLiveRoomRankTabLayoutItem(
                    requireContext(),
                    "当月活跃"
                )
            )
        }
    }

    private fun showRankDesc(view: View) {
        // Shown with showNow on the child fragment manager, so the description dialog is nested in
        // this one and added immediately. Its arguments are the page address, a title and a height
        // of 570.
        VideoLiveRoomWeekStarDescDialog("https://live.example/readme/videoListReadme.html", "榜单说明", 570)
            .showNow(childFragmentManager, "VideoLiveRoomWeekStarDescDialog")
    }


    override fun onTabUnselected(
        tab: TabLayout.Tab?
    ) {

    }

    // The second tab uses its own header background
    override fun onTabSelected(
        tab: TabLayout.Tab?
    ) {
        if (tab != null) {
            if (tab.position == 1) {
                viewBinding?.ivDialogVideoLiveRoomRankTopBg?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_video_live_room_rank_week_contribution
                    )
                )
            } else {
                viewBinding?.ivDialogVideoLiveRoomRankTopBg?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_video_live_room_rank_day_contribution
                    )
                )
            }
        } else {
            // With no tab, the day background is used as the default.
            viewBinding?.ivDialogVideoLiveRoomRankTopBg?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_video_live_room_rank_day_contribution
                )
            )
        }
    }

    override fun onTabReselected(
        tab: TabLayout.Tab?
    ) {

    }

    /**
     * Holds already-built fragments and returns the same instance for a position instead of
     * creating a new one. Its lifecycle is tied to the fragment passed in, which is this dialog.
     */
    inner class VideoLiveRoomRankListTabAdapter(
        fragment: Fragment,
        mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragment) {

        private val fragments: ArrayList<Fragment> = mFragments
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Must be called before the view data is set up; see the field above.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(userId: Long)
    }
}
