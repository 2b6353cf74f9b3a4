/*
 * Shows one category of knapsack gifts in a grid and keeps their counts and selection in step with
 * gift events. initData reads everything from the arguments: the room id, three selection lists, a
 * category id and the gift list under "list". It builds a VoiceLiveRoomKnapsackAdapter from these
 * and registers itself as the adapter's choose listener. Adapter selection changes are passed on
 * as an EventBus string, and a gift resource event or onResume redraws the grid. A sent-gift event
 * updates or removes the matching entries; once none are left, it shows the empty message and
 * calls the dismiss listener.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomGiftItemFragmentBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomKnapsackAdapter
import com.fenvador.zhiboapp.voicelive.beans.CategoryData
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 房间送礼fragment内的gift item fragment
 */


class VoiceLiveRoomKnapsackItemFragment : BaseViewBindingFragment<VoiceLiveRoomGiftItemFragmentBinding, VoiceLiveRoomGiftPresenter>(),
    VoiceLiveRoomKnapsackAdapter.ItemChooselistener {

    var fragments: List<Fragment> = ArrayList()
    var categoryList: ArrayList<CategoryData>? = null
    /**
     * Bundle.getLong gives 0 when "roomId" is absent; the value is null only when there are no
     * arguments.
     */
    var roomId: Long? = 0L
    var adapter: VoiceLiveRoomKnapsackAdapter? = null
    /**
     * Passed to the adapter, then cleared and refilled with the first remaining gift when a sent
     * gift runs out.
     */
    var selectedGiftIdList: ArrayList<CategoryData>? = null
    var selectedFragmentIdList: ArrayList<CategoryData>? = null
    var selectedGameIdList: ArrayList<CategoryData>? = null
    var categoryId: Int = 0
    /**
     * Called only when a sent-gift event leaves the list with no entries, so the host can hide its
     * send button.
     */
    var dismissSendButtonListener: OnVoiceLiveRoomKnapsackItemDismissSendButtonListener? = null

    interface OnVoiceLiveRoomKnapsackItemDismissSendButtonListener{
        fun onDismissSendButton()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): VoiceLiveRoomGiftItemFragmentBinding {
        return VoiceLiveRoomGiftItemFragmentBinding.inflate(inflater)
    }

    /**
     * Arguments must be set, as newInstance does, and must hold "list"; otherwise the !! on
     * categoryId or categoryList throws.
     */
    override fun initData(arguments: Bundle?) {
        showLayoutStatus(1)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        roomId = getArguments()?.getLong("roomId")
        selectedGiftIdList = getArguments()?.getParcelableArrayList<CategoryData>("selectedKnapsackGiftIdList")
        selectedFragmentIdList = getArguments()?.getParcelableArrayList<CategoryData>("selectedKnapsackFragmentIdList")
        selectedGameIdList = getArguments()?.getParcelableArrayList<CategoryData>("selectedKnapsackGameIdList")
        categoryId = getArguments()?.getInt("categoryId")!!
        if (getArguments() != null) {
            categoryList = getArguments()?.getParcelableArrayList<CategoryData>("list")
            adapter = VoiceLiveRoomKnapsackAdapter(
                requireActivity(),
                categoryList!!,
                selectedGiftIdList,
                selectedFragmentIdList,
                selectedGameIdList,
                categoryId
            )
            viewBinding?.gridView?.setAdapter(adapter)
            // Registering here routes the adapter's selection changes to onSelectionChanged.
            adapter?.setItemChooseListener(this)
        }
    }
    fun setOnDismissSendButtonListener(onVoiceLiveRoomKnapsackItemDismissSendButtonListener: OnVoiceLiveRoomKnapsackItemDismissSendButtonListener) {
        dismissSendButtonListener = onVoiceLiveRoomKnapsackItemDismissSendButtonListener
    }
    companion object {
        /**
         * Attaches args before the fragment is shown so that initData can read them.
         */
        fun newInstance(args: Bundle): VoiceLiveRoomKnapsackItemFragment {
            val fragment = VoiceLiveRoomKnapsackItemFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Redraws the grid on the main thread whenever a GiftResourceEntryBean is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(giftResourceBean: GiftResourceEntryBean) {
        if(adapter!=null) {
            adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Redraws on resume so counts that changed while paused are shown.
     */
    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        if (adapter!=null) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Broadcasts a plain string for other subscribers to refresh their gift counts.
     */
    override fun onSelectionChanged() {
        EventBus.getDefault().post("refresh_gift_count")
    }

    override fun getContentLayout(): Int {
        return R.layout.voice_live_room_gift_item_fragment
    }
    override fun isOpenEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(voiceLiveRoomSendGiftBean: VoiceLiveRoomSendGiftBean){
        if (adapter != null) {
            // 如果当前类型有背包礼物，刷背包礼物列表
            if (!ListUtils.isEmpty(adapter?.getGifts())) {
                val list: ArrayList<CategoryData> = adapter?.getGifts()!!
                // The explicit iterator lets entries be removed while looping; the loop does not
                // stop at the first match, so every entry with the gift id is handled.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if(next.id == voiceLiveRoomSendGiftBean.data.giftId){
                        //修改
                        if(voiceLiveRoomSendGiftBean.data.amount.toInt()>0) {
                            next.haveCount = voiceLiveRoomSendGiftBean.data.amount.toInt()
                        }else{
                            //如果赠送数量为0,移除
                            iterator.remove()
                            //清空选中数据
                            selectedGiftIdList?.clear()
                        }
                    }
                }
                // Redraws after all edits so both count changes and removals show up.
                adapter!!.notifyDataSetChanged()
                //如果一个背包礼物都没有了
                if (ListUtils.isEmpty(list)) {
                    // An empty list shows the message layout and lets the host hide the send
                    // button.
                    viewBinding?.llVoiceLiveRoomGiftSendMsg?.setVisibility(View.VISIBLE)
                    dismissSendButtonListener?.onDismissSendButton()
                } else {
                    // The first remaining item is selected only when the selection is empty.
                    if (selectedGiftIdList?.isEmpty() == true) {
                        // For example, sending the last of gift A from [A, B] leaves [B] with an
                        // empty selection, so B becomes the selection.
                        selectedGiftIdList?.add(list[0])
                    }
                }
            }
        }
    }
}
