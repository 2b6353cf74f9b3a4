/*
 * Fills a list of action rows, each showing a name and, for one action type, a guard count label.
 * The adapter overrides the base adapter's hooks: inflateViewBinding builds a row's binding,
 * onCreateDefaultViewHolder wraps it in MyHolder, and MyHolder.setData2View reads the bean at a
 * position and writes it into that binding.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomUserInfoBottomActionListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean

class VoiceLiveRoomUserInfoBottomActionListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomUserInfoBottomActionListBinding, VoiceLiveRoomUserInfoDialogBottomActionListBean, VoiceLiveRoomUserInfoBottomActionListAdapter.MyHolder>(
        context
    ) {


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomUserInfoBottomActionListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomUserInfoBottomActionListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.tvActionName?.text = item?.actionName
            // The guard count label is only shown for action type 8
            viewBiding?.tvGuardCount?.visibility = if (item.actionType == 8) View.VISIBLE else View.GONE
            // The text is set for every row, even where the label is hidden. A guardCount of 0
            // gives a fixed label, and any other count is put into the message, so a count of 3
            // gives a text holding 3.
            viewBiding?.tvGuardCount?.text = if (item.guardCount == 0) "抢先守护" else "已有${item.guardCount}人守护"
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomUserInfoBottomActionListBinding {
        // The inflater must not be null, since !! throws otherwise, and parent is not passed to
        // inflate.
        return ItemVoiceLiveRoomUserInfoBottomActionListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomUserInfoBottomActionListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_user_info_bottom_action_list
    }
}
