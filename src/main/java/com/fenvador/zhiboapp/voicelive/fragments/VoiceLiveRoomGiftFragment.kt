/*
 * Shows a gift panel as a ViewPager2 of item pages with a row of dot indicators. initData reads
 * the gift list, room id and selected gifts from arguments, splits the list into pages, attaches a
 * FragmentStateAdapter and then adds one indicator dot per page. createFragment gives each page
 * its own slice plus the shared room id and selected list. A page-change callback moves the
 * enabled state between dots by tracking currentPosition. EventBus events and onResume call
 * notifyDataSetChanged on the held adapter.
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
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomGiftFragmentBinding
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomListUtils
import com.meltavex.util.dp2pxInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceLiveRoomGiftFragment :
  BaseViewBindingFragment<VoiceLiveRoomGiftFragmentBinding, VoiceLiveRoomGiftPresenter>() {

  /**
   * Index of the page whose dot is enabled; onPageSelected reads it to disable the old dot before
   * overwriting it.
   */
  var currentPosition = 0
  var giftList: ArrayList<GiftData>? = null
  var selectedGifts: ArrayList<GiftData>? = null
  /**
   * One inner list per page; its size sets both the adapter's item count and the number of dots.
   * It stays empty when initData returns early.
   */
  var giftPages: ArrayList<ArrayList<GiftData>>? = ArrayList()
  var adapter: VoiceLiveRoomGiftItemFragmentAdapter? = null
  var initialPosition = 0
  var fragments: MutableList<Fragment> = ArrayList()
  var roomId: Long? = 0L
  var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
  override fun inflateViewBinding(layoutInflater: LayoutInflater): VoiceLiveRoomGiftFragmentBinding {
    return VoiceLiveRoomGiftFragmentBinding.inflate(layoutInflater)
  }

  override fun getContentLayout(): Int =
    com.fenvador.zhiboapp.R.layout.voice_live_room_gift_fragment

  fun setupIndicators() {
    // 添加指示器
    for (i in giftPages!!.indices) {
      // Each page gets a 4dp square dot that starts disabled, so the selector drawable shows its
      // unselected state; dots after the first get a 4dp left margin.
      val view = View(context)
      view.setBackgroundResource(R.drawable.selector_voice_live_room_viewpager_indicator)
      view.isEnabled = false
      val layoutParams = LinearLayout.LayoutParams(
        dp2pxInt(
          4
        ),
        dp2pxInt(
          4
        )
      )
      if (i != 0) {
        layoutParams.leftMargin = dp2pxInt(4)
      }
      view.layoutParams = layoutParams
      viewBinding?.indicatorContainer?.addView(view)
    }

    // 设置ViewPager2的页面变化监听器
    pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Example: swiping from page 0 to page 2 disables child 0, enables child 2 and stores 2;
        // getChildAt returns null for an index outside the container, so the safe calls skip it.
        viewBinding?.indicatorContainer?.getChildAt(currentPosition)?.isEnabled = false
        viewBinding?.indicatorContainer?.getChildAt(position)?.isEnabled = true
        currentPosition = position
      }
    }
    viewBinding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)
  }

  override fun initData(extras: Bundle?) {
    showLayoutStatus(1)
    mContextView?.setBackgroundColor(Color.TRANSPARENT)
    giftList =
      arguments?.getParcelableArrayList<GiftData>("list")
    roomId = arguments?.getLong("roomId")
    // getInt yields 0 for a missing key, so the !! throws only when arguments is null.
    initialPosition = arguments?.getInt("position")!!
    selectedGifts =
      arguments?.getParcelableArrayList<GiftData>("selectedGiftIdList")
    fragments.clear()
    // With no gifts the method stops here, leaving no pager adapter, no dots and no page callback.
    if (ListUtils.isEmpty<GiftData>(giftList)) {
      return
    }
    viewBinding?.viewPager?.requestFocus()
    adapter = VoiceLiveRoomGiftItemFragmentAdapter(this)
    // 分割礼物列表等分
    giftPages = VoiceLiveRoomListUtils.partition(giftList, 10)
    viewBinding?.viewPager?.adapter = VoiceLiveRoomGiftItemFragmentAdapter(this)
    setupIndicators()
  }

  override fun isOpenEventBus(): Boolean {
    return true
  }

  /**
   * pageChangeCallback is unregistered here only when set; it is only set by setupIndicators.
   */
  override fun onDestroy() {
    super.onDestroy()
    pageChangeCallback?.let { viewBinding?.viewPager?.unregisterOnPageChangeCallback(it) }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("NotifyDataSetChanged")
  fun onEvent(giftResourceBean: GiftResourceEntryBean) {
    adapter?.notifyDataSetChanged()
  }

  @SuppressLint("MissingSuperCall", "NotifyDataSetChanged")
  override fun onResume() {
    super.onResume()
    adapter?.notifyDataSetChanged()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("NotifyDataSetChanged")
  fun onEvent(giftData: GiftData) {
    adapter?.notifyDataSetChanged()
  }

  inner class VoiceLiveRoomGiftItemFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
      val bundle = Bundle()
      // Each page receives only its own slice, while roomId and the selected list are the same for
      // every page.
      bundle.putParcelableArrayList("list", giftPages!![position])
      bundle.putLong("roomId", roomId!!)
      bundle.putParcelableArrayList("selectedGiftIdList", selectedGifts)
      return VoiceLiveRoomGiftItemFragment.newInstance(bundle)
    }

    override fun getItemCount(): Int {
      return giftPages!!.size
    }
  }

  companion object {
    fun newInstance(args: Bundle): VoiceLiveRoomGiftFragment {
      val fragment = VoiceLiveRoomGiftFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
