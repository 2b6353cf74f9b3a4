/*
 * Renders one page of gifts in a grid and reports choices as EventBus string events. initData
 * reads this page's gift slice, the room id and the selected-gift list from arguments. It builds a
 * VoiceLiveRoomGiftAdapter over them and registers itself as the adapter's item listener. Adapter
 * callbacks become posts of refresh_gift_count or show_apng_gift, and resource events and onResume
 * re-notify the grid adapter.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomGiftItemFragmentBinding
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftPresenter
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceLiveRoomGiftItemFragment :
  BaseViewBindingFragment<VoiceLiveRoomGiftItemFragmentBinding, VoiceLiveRoomGiftPresenter>(),
  VoiceLiveRoomGiftAdapter.ItemChooselistener {
  var giftList: ArrayList<GiftData>? = null
  var adapter: VoiceLiveRoomGiftAdapter? = null
  var selectedGifts: ArrayList<GiftData>? = null
  var fragments: MutableList<Fragment> = ArrayList()
  var roomId: Long? = 0L
  override fun inflateViewBinding(layoutInflater: LayoutInflater): VoiceLiveRoomGiftItemFragmentBinding {
    return VoiceLiveRoomGiftItemFragmentBinding.inflate(layoutInflater)
  }

  override fun getContentLayout(): Int =
    R.layout.voice_live_room_gift_item_fragment

  override fun initData(extras: Bundle?) {
    showLayoutStatus(1)
    mContextView?.setBackgroundColor(Color.TRANSPARENT)
    val args = arguments
    roomId = arguments?.getLong("roomId")
    selectedGifts = arguments?.getParcelableArrayList("selectedGiftIdList")
    // This is posted on every initData, before the grid exists, so listeners get show_apng_gift
    // whenever a page is created, not only when a gift is picked.
    EventBus.getDefault().post("show_apng_gift")
    if (args != null) {
      giftList = args.getParcelableArrayList<GiftData>("list")
      // giftList!! requires the list key; selectedGifts may be null and is handed to the adapter
      // as is.
      adapter = VoiceLiveRoomGiftAdapter(requireActivity(), giftList!!, selectedGifts)
      viewBinding?.gridView?.adapter = adapter
      adapter?.setItemChooseListener(this)
    }
  }

  override fun isOpenEventBus(): Boolean {
    return true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(giftResourceBean: GiftResourceEntryBean) {
    adapter?.notifyDataSetChanged()
  }

  @SuppressLint("MissingSuperCall")
  override fun onResume() {
    super.onResume()
    adapter?.notifyDataSetChanged()
  }

  /**
   * The adapter calls this through ItemChooselistener, and this page forwards it as the
   * refresh_gift_count string event.
   */
  override fun onSelectionChanged() {
    EventBus.getDefault().post("refresh_gift_count")
  }

  override fun onGiftSelected() {
    EventBus.getDefault().post("show_apng_gift")
  }

  companion object {
    fun newInstance(args: Bundle): VoiceLiveRoomGiftItemFragment {
      val fragment = VoiceLiveRoomGiftItemFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
