/*
 * Shows a short bottom dialog that fetches the emoji list, splits it into pages of 10 and shows
 * the pages in a ViewPager2 with one dot per page. Control runs from initData to loadEmojiList,
 * then displayEmojiList, then setupPager. emojiPages feeds both the page adapter and the indicator
 * count, and currentPage tracks which dot is lit. Tapping an emoji in a page fragment calls
 * onEmojiSelected, which sends it to the room and closes the dialog once the send succeeds.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.DialogEmojiListBinding
import com.fenvador.zhiboapp.voicelive.beans.EmojiListBean
import com.fenvador.zhiboapp.voicelive.beans.EmojiListData
import com.fenvador.zhiboapp.voicelive.fragments.VoiceRoomEmojiItemFragment
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomListUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp

class EmojiListDialog(val roomId: Long) :
    BaseDialogFragment<DialogEmojiListBinding, NullPresenter>(),
    VoiceRoomEmojiItemFragment.ItemClickListener {

    /**
     * Holds one inner list per pager page; it starts empty and is replaced in displayEmojiList
     * before any adapter reads it.
     */
    var emojiPages: ArrayList<ArrayList<EmojiListData>>? = ArrayList()
    /**
     * Index of the indicator dot that is currently enabled, so onPageSelected can switch it off
     * before lighting the new one.
     */
    var currentPage = 0
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_emoji_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun initData(bundle: Bundle?) {
        loadEmojiList()
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightValue(): Int {
        return 225.dp
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogEmojiListBinding {
        return DialogEmojiListBinding.inflate(layoutInflater)
    }

    inner class VoiceLiveRoomEmojiItemFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Each page fragment is built with an empty Bundle, then given its slice of emoji and this
         * dialog as click listener directly.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = VoiceRoomEmojiItemFragment.newInstance(Bundle())
            emojiPages?.let { fragment.setEmojiListNotNull(it[position]) }
            fragment.setItemClickListenerNotNull(this@EmojiListDialog)
            return fragment
        }

        override fun getItemCount(): Int {
            // The page count equals the number of emoji pages; the adapter is only created after
            // emojiPages is assigned.
            return emojiPages!!.size
        }

    }

    private fun loadEmojiList() {
        VoiceLiveRoomNetUtils.getEmojiList(object : CommonResponseListener<EmojiListBean>() {
            override fun onSuccess(successOb: EmojiListBean?, result: String) {
                // Only a response with no error and a non-empty list is shown; an error or empty
                // list gets the same status 3 as a network failure.
                if (ResponseUtils.getInstance().isNoError(successOb) && !successOb?.data?.iconPicVOList.isNullOrEmpty()) {
                    displayEmojiList(successOb?.data?.iconPicVOList!!)
                } else {
                    showLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showLayoutStatus(3)
            }
        })
    }

    fun displayEmojiList(emojiList: ArrayList<EmojiListData>) {
        showLayoutStatus(1)
        // The list is handed to partition with a page size of 10.
        emojiPages = VoiceLiveRoomListUtils.partition(emojiList, 10)
        // The adapter is attached before setupPager registers the page callback, so the pager
        // already has pages when selection events arrive.
        viewBinding?.vp2EmojiFragment?.adapter = VoiceLiveRoomEmojiItemFragmentAdapter(this)
        setupPager()
    }

    private fun setupPager() {
        // 如果只有一页就不添加 indicator
        if (emojiPages!!.size > 1) {
            // Adds one dot per page, all starting disabled; onPageSelected enables the dot for the
            // shown page.
            for (i in emojiPages!!.indices) {
                val indicator = View(context)
                indicator.setBackgroundResource(R.drawable.selector_emoji_list_viewpager_indicator)
                indicator.isEnabled = false
                val params = LinearLayout.LayoutParams(4.dp, 4.dp)
                // Only dots after the first get a left margin, so with 3 pages the 4dp gap appears
                // before dots 1 and 2 only.
                if (i != 0) params.leftMargin = 4.dp
                indicator.layoutParams = params
                viewBinding?.llEmojiIndicator?.addView(indicator)
            }
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With a single page no dots exist, so getChildAt returns null and the safe calls
                // leave the indicator untouched.
                viewBinding?.llEmojiIndicator?.getChildAt(currentPage)?.isEnabled = false
                viewBinding?.llEmojiIndicator?.getChildAt(position)?.isEnabled = true
                currentPage = position
            }
        }
        viewBinding?.vp2EmojiFragment?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Called by a page fragment through its ItemClickListener with the tapped emoji's id.
     */
    override fun onEmojiSelected(emojiId: String) {
        VoiceLiveRoomNetUtils.sendEmoji(emojiId, roomId, object :
            CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                dismiss()
            }

            // A failed send leaves the dialog open and shows nothing, so the user can tap again.
            override fun onFailure(failureObj: Any?) {
            }

        })
    }

}
