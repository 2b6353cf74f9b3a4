/*
 * Hosts the gift panel of a voice live room, with one tab and one pager page per gift category.
 * initData reads roomId, liveType and the selected-gift list from the arguments and asks the
 * presenter for the gift list. The presenter answers through showGiftItem. showGiftItem tells the
 * listener, preselects the first gift of the first category, and builds a FragmentStateAdapter
 * that TabLayoutMediator links to the tabs. Each page gets its category's gifts, the roomId and
 * the same selectedGifts reference. Tab selection restyles the custom tab view and switches the
 * page, and closing the panel is passed on to the listener.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomGiftContainerBinding
import com.fenvador.zhiboapp.voicelive.beans.GiftBean
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.beans.ListData
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomGiftContainerView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftContainerPresenter

class VoiceLiveRoomGiftContainerFragment :
    BaseViewBindingFragment<VoiceLiveRoomGiftContainerBinding, VoiceLiveRoomGiftContainerPresenter>(),
    IBaseView, TabLayout.OnTabSelectedListener, IVoiceLiveRoomGiftContainerView {
    private var roomId: Long = 0
    private var tabAdapter: VoiceLiveRoomGiftTabAdapter? = null
    /**
     * Selection shared with every page bundle. It is replaced from the arguments in initData and
     * cleared and refilled in showGiftItem.
     */
    private var selectedGifts: ArrayList<GiftData>? = null
    private var liveType = 0
    private var listener: VoiceLiveRoomGiftListener? = null

    override fun initData(extras: Bundle?) {
        L.d("礼物时间1", System.currentTimeMillis().toString())
        showRootLayoutStatus(1)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)

        viewBinding?.tabLayout?.addOnTabSelectedListener(this)

        // Argument values replace anything set earlier through setSelectedGifts, setRoomId or
        // setLiveType.
        selectedGifts = extras?.getParcelableArrayList("selectedGiftIdList")
        // The !! throws if there are no arguments. After it, extras is known to be non-null, so
        // the next line needs no safe call. A missing key reads as 0.
        roomId = extras?.getLong("roomId")!!
        liveType = extras.getInt("liveType")
        presenter?.loadGiftList(roomId, liveType)
        L.d("礼物时间2", System.currentTimeMillis().toString())
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.voice_live_room_gift_container
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): VoiceLiveRoomGiftContainerBinding {
        return VoiceLiveRoomGiftContainerBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VoiceLiveRoomGiftContainerPresenter {
        return VoiceLiveRoomGiftContainerPresenter(requireContext(), this)
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    fun setLiveType(liveType: Int) {
        this.liveType = liveType
    }

    fun setSelectedGifts(selectedGifts: ArrayList<GiftData>?) {
        this.selectedGifts = selectedGifts
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only tabs with a custom view, made by createTabView through bindTab, are restyled and
        // switch the page.
        if (tab?.customView != null) {
            val icon = tab.customView!!.findViewById<TextView>(
                R.id.tv_tab_title
            )
            icon.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_FFE403))
            icon.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            // Passing false jumps straight to the page without a scroll animation.
            viewBinding?.viewPager?.setCurrentItem(tab.position, false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.customView != null) {
            val icon = tab.customView!!.findViewById<TextView>(
                R.id.tv_tab_title
            )
            icon.setTextColor(ContextCompat.getColor(requireActivity(), R.color.c_80ffffff))
            icon.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun showGiftItem(giftBean: GiftBean) {
        listener?.onGiftChanged(giftBean)
        val data = giftBean.data.list
        // The selection is reset only when the first category exists and has gifts. If
        // selectedGifts is null, the safe calls do nothing.
        if (!ListUtils.isEmpty(data) && !ListUtils.isEmpty(data[0].gifts)) {
            selectedGifts?.clear()
            selectedGifts?.add(data[0].gifts[0])
        }
        L.d("礼物时间3", System.currentTimeMillis().toString())
        // A new adapter and a new mediator are created on every answer, replacing the previous
        // pages.
        tabAdapter = VoiceLiveRoomGiftTabAdapter(this, data)
        viewBinding?.viewPager?.adapter = tabAdapter
        // The !! throws if the binding is gone. The mediator calls bindTab once for each position
        // of the adapter.
        TabLayoutMediator(
            viewBinding?.tabLayout!!, viewBinding?.viewPager!!
        ) { tab: TabLayout.Tab, position: Int ->
            bindTab(data, tab, position)
        }.attach()
    }

    private fun bindTab(data: ArrayList<ListData>, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(createTabView(data[position].categoryName, data[position].showHot))
    }

    @SuppressLint("InflateParams")
    fun createTabView(title: String, showHot: Int): View {
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.voice_live_room_gift_tab_item, null)
        val ivHot = view.findViewById<ImageView>(R.id.iv_hot)
        val tvTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        if (showHot == 1) {
            ivHot.visibility = View.VISIBLE
        } else {
            ivHot.visibility = View.GONE
        }
        tvTitle.text = title
        return view
    }

    inner class VoiceLiveRoomGiftTabAdapter(
        fragment: Fragment,
        tabs: List<ListData>
    ) : FragmentStateAdapter(fragment) {
        var tabs: List<ListData>? = tabs

        override fun getItemCount(): Int {
            // tabs is a nullable var, but the count assumes it is set. It is set in the
            // constructor.
            return tabs!!.size
        }

        /**
         * Each page bundle carries its category's title and gifts plus the container's roomId and
         * selectedGifts. It uses the same "selectedGiftIdList" key that initData reads.
         */
        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("title", tabs?.get(position)?.categoryName)
            bundle.putParcelableArrayList("list", tabs?.get(position)?.gifts)
            bundle.putLong("roomId", roomId)
            bundle.putParcelableArrayList("selectedGiftIdList", selectedGifts)
            L.d("礼物面板", "position = $position")
            return VoiceLiveRoomGiftFragment.newInstance(bundle)
        }
    }

    fun setListener(voiceLiveRoomGiftListener: VoiceLiveRoomGiftListener) {
        this.listener = voiceLiveRoomGiftListener
    }

    /**
     * The presenter's request to hide the panel is only forwarded to the listener.
     */
    override fun hideGiftContainer() {
        listener?.onGiftPanelClosed()
    }

    fun getRoomId(): Long {
        return roomId
    }

    fun getLiveType(): Int {
        return liveType
    }

    fun getSelectedGifts(): ArrayList<GiftData>? {
        return selectedGifts
    }

    /**
     * Unlike setListener, this accepts null, which lets the caller detach the listener.
     */
    fun setListenerOrNull(listener: VoiceLiveRoomGiftListener?) {
        this.listener = listener
    }

    fun getListener(): VoiceLiveRoomGiftListener? {
        return listener
    }

    /**
     * Implemented by the host to hear about new gift data and about the panel closing.
     */
    interface VoiceLiveRoomGiftListener {
        fun onGiftPanelClosed()
        fun onGiftChanged(giftBean: GiftBean)
    }

    companion object {
        fun newInstance(bundle: Bundle): VoiceLiveRoomGiftContainerFragment {
            val fragment = VoiceLiveRoomGiftContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
