/*
 * Shows a fixed-height dialog with two ranking pages for one room, switched by tabs. The room id,
 * record id and live type come from the constructor or the setters and reach the pager adapter
 * only when initData builds the tabs, so setter calls made after that point do not reach the
 * pages. An item-click listener can arrive before or after the adapter exists:
 * setItemClickListener hands it over at once if the adapter is there, and otherwise initTabLayout
 * hands it over when the adapter is created. Page changes swap the background image, and the info
 * page that opens is chosen from the live type.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomRankListBinding
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomWeekStarDescDialog
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomRankListPagerAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.meltavex.util.dpToPx

/**
 * All three values are nullable and mutable; the no-argument constructor below leaves every one of
 * them null.
 */
class VoiceLiveRoomRankListDialog(private var roomId: Long?, private var recordId: Long?, private var liveType: Int?) :
    BaseDialogFragment<DialogVoiceLiveRoomRankListBinding, NullPresenter>() {

    constructor() : this(null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost its item-click listener,
        // so it closes; the room's rank icon opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    private var itemClickListener: OnVoiceLiveRoomRankItemClickListener? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_rank_list
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomRankListBinding {
        return DialogVoiceLiveRoomRankListBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        // Alpha is zero, so the root view adds no colour of its own over what the layout draws.
        mContextView?.setBackgroundColor(0X00000000)
        initTabLayout()
    }

    private fun initTabLayout() {
        // The adapter is created here; a listener stored by setItemClickListener before this point
        // is handed to it once it exists.
        viewBinding?.viewPager?.adapter = VoiceLiveRoomRankListPagerAdapter(this, roomId, recordId, liveType)
        (viewBinding?.viewPager?.adapter as? VoiceLiveRoomRankListPagerAdapter)?.setItemClickListenerAndRefresh(
            itemClickListener
        )
        // The mediator asks setTabTitle for each tab's text by pager position; it is attached
        // after the adapter is set, because it builds its tabs from the adapter's pages.
        TabLayoutMediator(
            viewBinding?.tabLayout!!, viewBinding?.viewPager!!
        ) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(
                tab, position
            )
        }.attach()

        // Position 0 gets the first image and every other position gets the second, so any added
        // page would share the second image.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    viewBinding?.backgroundImage?.setImageResource(R.drawable.bg_voice_live_room_ranking_contribution)
                } else {
                    viewBinding?.backgroundImage?.setImageResource(R.drawable.bg_voice_live_room_ranking_star)
                }
            }
        }
        // The callback is kept in a field so that onDestroy can unregister this same instance.
        viewBinding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the first title; every other position gets the second.
        tab.text = if (position == 0) "活跃榜" else "魅力榜"
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.closeButton?.setOnClickListener { view -> showRankDescription(view) }
    }

    /**
     * Live types 1 to 5 map to four pages, with 2 and 5 sharing one; any other value, including
     * null, keeps url at its initial value. showNow commits the child dialog at once rather than
     * queuing it.
     */
    private fun showRankDescription(view: View?) {
        var url = ""
        when (liveType) {
            1 -> {
                url = "https://live.example/readme/videoListReadme.html"
            }
            3 -> {
                url = "https://live.example/readme/listenListReadme.html"
            }
            2 -> {
                url = "https://live.example/readme/audioListReadme.html"
            }
            4 -> {
                url = "https://live.example/readme/radioListReadme.html"
            }
            5 -> {
                url = "https://live.example/readme/audioListReadme.html"
            }
        }

        VideoLiveRoomWeekStarDescDialog(
            url, "榜单说明", 500
        ).showNow(childFragmentManager, "VideoLiveRoomWeekStarDescDialog")
    }

    /**
     * 500 dp is converted to pixels through dpToPx.
     */
    override fun getHeightValue(): Int {
        return dpToPx(500)
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }


    /**
     * The listener is stored even when the adapter does not exist yet, so that initTabLayout can
     * pass it on later.
     */
    fun setItemClickListener(itemClickListener: OnVoiceLiveRoomRankItemClickListener?) {
        this.itemClickListener = itemClickListener
        if (viewBinding?.viewPager?.adapter != null) {
            (viewBinding?.viewPager?.adapter as VoiceLiveRoomRankListPagerAdapter).setItemClickListenerAndRefresh(
                itemClickListener
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pageChangeCallback != null) {
            viewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    fun setRoomId(roomId: Long?) {
        this.roomId = roomId
    }


    fun setRecordId(recordId: Long?) {
        this.recordId = recordId
    }

    fun setLiveType(liveType: Int?) {
        this.liveType = liveType
    }

    fun getRoomId(): Long? {
        return roomId
    }

    fun getRecordId(): Long? {
        return recordId
    }

    fun getLiveType(): Int? {
        return liveType
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the field is cleared here; a view built after this point passes null to the adapter
        // unless setItemClickListener is called again.
        itemClickListener = null
    }

    /**
     * The dialog only stores this callback and forwards it to the pager adapter, which supplies
     * the tapped entry's data bean.
     */
    interface OnVoiceLiveRoomRankItemClickListener {
        fun onItemClick(liveRoomBean: VoiceLiveRoomRankListDataBean)
    }

}
