/*
 * Shows one knapsack category of a voice live room as swipeable pages of items with a dot
 * indicator. initData reads the item list, room id, category id and three selection lists from the
 * arguments, then splits the items into pages of ten, attaches a ViewPager2 adapter and builds one
 * dot per page. Each page becomes a child fragment; when it is created, the selection list
 * matching categoryId is seeded with that page's first item if the list is empty. EventBus events
 * and onResume make every page rebind, and a child's dismiss-send signal is passed to the listener
 * set on this fragment.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomKnapsackFragmentBinding
import com.fenvador.zhiboapp.voicelive.beans.CategoryData
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomListUtils
import com.meltavex.util.dpToPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceLiveRoomKnapsackFragment :
    BaseViewBindingFragment<VoiceLiveRoomKnapsackFragmentBinding, VoiceLiveRoomGiftPresenter>() {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): VoiceLiveRoomKnapsackFragmentBinding =
        VoiceLiveRoomKnapsackFragmentBinding.inflate(layoutInflater)

    /**
     * Stays null when the category list is empty, so the refresh paths further down do nothing in
     * that case.
     */
    var giftAdapter: VoiceLiveRoomGiftItemFragmentAdapter? = null
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var categoryList: java.util.ArrayList<CategoryData>? = null
    /**
     * Index of the indicator dot that is enabled now; onPageSelected disables this one before
     * enabling the new page's dot.
     */
    var currentPage: Int = 0
    var categoryId: Int = 0
    /**
     * Which of these three lists gets seeded in createFragment depends on categoryId: 1 uses the
     * gift list, 2 the fragment list, 3 the game list.
     */
    var selectedGiftList: ArrayList<CategoryData>? = null
    var selectedFragmentList: ArrayList<CategoryData>? = null
    var selectedGameList: ArrayList<CategoryData>? = null
    var position: Int = 0
    var dismissSendButtonListener: OnVoiceLiveRoomKnapsackDismissSendButtonListener? = null
    fun setDismissSendButtonListenerNotNull(dismissSendButtonListener: OnVoiceLiveRoomKnapsackDismissSendButtonListener) {
        this.dismissSendButtonListener = dismissSendButtonListener
    }

    companion object {
        fun newInstance(args: Bundle): VoiceLiveRoomKnapsackFragment {
            val fragment = VoiceLiveRoomKnapsackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * pages must already be filled, because it is read with !!; every dot starts disabled until
     * the first onPageSelected enables one. Example: 23 items split into pages of ten give 3
     * pages, so 3 dots.
     */
    fun setupViewPager() {
        // Clearing first keeps dots from adding up if this runs again.
        viewBinding?.indicatorLayout?.removeAllViews()
        for (i in pages!!.indices) {
            val indicator = View(context)
            indicator.setBackgroundResource(R.drawable.selector_voice_live_room_viewpager_indicator)
            indicator.isEnabled = false
            // 设置宽度、高度和间距
            val params = LinearLayout.LayoutParams(
                dpToPx(4), dpToPx(4)
            )
            // Only dots after the first get a gap, so n dots span n*4 + (n-1)*4 dp; 3 dots take
            // 20dp.
            if (i != 0) params.leftMargin = dpToPx(4) // 在非第一个指示点前添加左边距
            indicator.layoutParams = params
            viewBinding?.indicatorLayout?.addView(indicator)
        }

        // Kept in a field so onDestroy can unregister the same instance.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding?.indicatorLayout?.getChildAt(currentPage)?.isEnabled = false
                viewBinding?.indicatorLayout?.getChildAt(position)?.isEnabled = true
                currentPage = position

            }
        }
        viewBinding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is only set once setupViewPager has run; if viewBinding is already null, the
        // ?. chain skips the call.
        if (pageChangeCallback != null) {
            viewBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    var fragments: MutableList<Fragment> = mutableListOf()
    var roomId: Long? = 0
    /**
     * Filled in initData before the adapter is attached; getItemCount and createFragment both read
     * it with !!.
     */
    var pages: ArrayList<ArrayList<CategoryData>>? = ArrayList()
    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        categoryList =
            arguments?.getParcelableArrayList<CategoryData?>("list") as ArrayList<CategoryData>?
        roomId = arguments?.getLong("roomId")
        // The !! means arguments must be set, as newInstance does; a missing key still yields 0
        // from getInt.
        position = arguments?.getInt("position")!!
        categoryId = arguments?.getInt("categoryId")!!
        selectedGiftList = arguments?.getParcelableArrayList<CategoryData?>("selectedKnapsackGiftIdList") as ArrayList<CategoryData>?
        selectedFragmentList = arguments?.getParcelableArrayList<CategoryData?>("selectedKnapsackFragmentIdList") as ArrayList<CategoryData>?
        selectedGameList = arguments?.getParcelableArrayList<CategoryData?>("selectedKnapsackGameIdList") as ArrayList<CategoryData>?
        fragments.clear()
        // With a null or empty list, only the empty layout is shown, and giftAdapter and pages
        // keep their initial values.
        if (ListUtils.isEmpty(categoryList)) {
            viewBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            viewBinding?.viewPager?.requestFocus()
            giftAdapter = VoiceLiveRoomGiftItemFragmentAdapter(this)
            // This must run before the adapter is attached and before setupViewPager, because both
            // read pages.
            pages = VoiceLiveRoomListUtils.partition(categoryList, 10)
            viewBinding?.viewPager?.adapter = giftAdapter
            setupViewPager()

        }
    }


    inner class VoiceLiveRoomGiftItemFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return pages!!.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = VoiceLiveRoomKnapsackItemFragment.newInstance(Bundle().apply {
                putParcelableArrayList("list", pages!![position])

                val categoryList = pages!![position]
                // Seeding only happens while the matching list has no entries, so the first page
                // to be created picks the selection. Example: with categoryId 2 and an empty
                // fragment list, creating page 0 selects its item 0, and later pages leave that
                // choice alone. A null list stays null because of the ?. calls.
                when (categoryId) {
                    1 -> if (!ListUtils.isEmpty(categoryList) && ListUtils.isEmpty(selectedGiftList)) {
                        selectedGiftList?.clear()
                        selectedGiftList?.add(categoryList[0])
                    }

                    2 -> if (!ListUtils.isEmpty(categoryList) && ListUtils.isEmpty(
                            selectedFragmentList
                        )
                    ) {
                        selectedFragmentList?.clear()
                        selectedFragmentList?.add(categoryList[0])
                    }

                    3 -> if (!ListUtils.isEmpty(categoryList) && ListUtils.isEmpty(
                            selectedGameList
                        )
                    ) {
                        selectedGameList?.clear()
                        selectedGameList?.add(categoryList[0])
                    }
                }

                // Throws if roomId is null; see initData.
                putLong("roomId", roomId!!)
                putInt("categoryId", categoryId)

                putParcelableArrayList(
                    "selectedKnapsackGiftIdList",
                    selectedGiftList
                )
                putParcelableArrayList(
                    "selectedKnapsackFragmentIdList",
                    selectedFragmentList
                )
                putParcelableArrayList(
                    "selectedKnapsackGameIdList",
                    selectedGameList
                )
            })
            // Passes on the child's own categoryId, not this fragment's field.
            fragment.setOnDismissSendButtonListener(object :
                VoiceLiveRoomKnapsackItemFragment.OnVoiceLiveRoomKnapsackItemDismissSendButtonListener {
                override fun onDismissSendButton() {
                    if (dismissSendButtonListener != null) {
                        dismissSendButtonListener?.onDismissSend(
                            fragment.categoryId
                        )
                    }
                }

            })
            return fragment
        }

    }

    /**
     * Any GiftResourceEntryBean event makes all pages rebind; before initData has built an
     * adapter, nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(giftResourceBean: GiftResourceEntryBean) {
        if (giftAdapter != null) {
            giftAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("MissingSuperCall", "NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebinds all pages each time the fragment resumes, so the pages show current data after
        // returning.
        if (giftAdapter != null) {
            giftAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles GiftData the same way as the resource event above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(giftData: GiftData) {
        if (giftAdapter != null) {
            giftAdapter?.notifyDataSetChanged()
        }
    }

    override fun getContentLayout(): Int = com.fenvador.zhiboapp.R.layout.voice_live_room_knapsack_fragment

    /**
     * Returning true turns on this fragment's EventBus registration, so the onEvent handlers above
     * receive events.
     */
    override fun isOpenEventBus(): Boolean = true

    /**
     * Set through setDismissSendButtonListenerNotNull; it receives the category id of the page
     * that asked for the send button to be dismissed.
     */
    interface OnVoiceLiveRoomKnapsackDismissSendButtonListener {
        fun onDismissSend(categoryId: Int)
    }
}
