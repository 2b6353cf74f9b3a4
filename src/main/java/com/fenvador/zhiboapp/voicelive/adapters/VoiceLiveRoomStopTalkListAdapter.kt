/*
 * Lists the room's muted members, each row showing avatar, name, levels, gender and ban durations,
 * with a button to lift the mute. The base adapter supplies getItem and the nullable
 * onItemClickListener. Tapping the button only forwards the row's bean and position with type 1,
 * and the unmute itself is left to that listener.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomStopTalkListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomStopTalkListMuteMemberDataBean

class VoiceLiveRoomStopTalkListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomStopTalkListBinding,VoiceLiveRoomStopTalkListMuteMemberDataBean, VoiceLiveRoomStopTalkListAdapter.MyHolder>(
    context
) {

    inner class MyHolder constructor(
        viewBiding: ItemVoiceLiveRoomStopTalkListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomStopTalkListBinding?>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            // The binding is force-unwrapped for Glide, so a null binding throws here before the
            // null-tolerant writes that follow. circleCrop draws the avatar as a circle.
            Glide.with(context).load(bean.headUrl).circleCrop().into(viewBiding!!.avatar)
            viewBiding?.name?.text = bean.nickName
            viewBiding?.userLevel?.setLevel(false,bean.userLevel)
            // The anchor level view is hidden unless vjStatus is 1, and its first setLevel
            // argument uses the same test.
            viewBiding?.anchorLevel?.setLevel(bean.vjStatus == 1,bean.vjLevel)
            viewBiding?.anchorLevel?.visibility = if (bean.vjStatus == 1) View.VISIBLE else View.GONE
            // Only gender 1 selects the male icon; any other value, including an unset one, shows
            // the female icon.
            viewBiding?.gender?.setImageResource(
                if (bean.gender == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            )
            // Both durations are divided by 60. With whole-number fields, banCount 150 and timeout
            // 90 show as 2 and 1 minutes, dropping the remainder.
            viewBiding?.applyTime?.text = "禁言${bean.banCount/60}分钟（剩余${bean.timeout/60}分钟）"
            viewBiding?.button?.setTextColor(Color.WHITE)
            viewBiding?.button?.text = "解除禁言"
            viewBiding?.button?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_bg_item_voice_live_room_seat_list_check)
            viewBiding?.button?.setOnClickListener {
                // With no listener set, the tap does nothing.
                onItemClickListener?.onItemClick(bean, position, 1)
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomStopTalkListBinding {
        return ItemVoiceLiveRoomStopTalkListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomStopTalkListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_stop_talk_list
    }
}
