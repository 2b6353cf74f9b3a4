/*
 * Lists users who can be made host of a voice live room, one row per bean with a circular avatar,
 * nickname, user level, gender icon, and an anchor level shown only for vjStatus 1. The base row
 * click is switched off, so a row reports taps only from its button, which passes the bean,
 * position and action code 1 to onItemClickListener.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomSetHostListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomHostListManagerBean

/**
 * 设置主持人列表
 */
class VoiceLiveRoomBottomSetHostListAdapter(context: Context):
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomBottomSetHostListBinding,VoiceLiveRoomHostListManagerBean,VoiceLiveRoomBottomSetHostListAdapter.MyHolder>(
        context
    ) {
    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomSetHostListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomSetHostListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean=getItem(position)
            // avatar!! throws on a null binding before any of the null-safe lines below run.
            Glide.with(context)
                .load(bean.headUrl)
                .apply(RequestOptions().circleCrop())
                .into(viewBiding?.avatar!!)
            viewBiding?.name?.text=bean.nickName
            viewBiding?.userLevel?.setLevel(false, bean.userLevel)
            // Both lines test vjStatus: 1 shows the anchor level and passes true, while any other
            // value, such as 0 or 2, hides it.
            viewBiding?.anchorLevel?.setLevel(bean.vjStatus==1, bean.vjLevel)
            viewBiding?.anchorLevel?.visibility= if(bean.vjStatus!=1) View.GONE else View.VISIBLE
            // Only gender 1 picks the man icon; every other value, 0 included, picks the woman
            // icon.
            viewBiding?.gender?.setImageResource(if(bean.gender==1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman)
            viewBiding?.button?.text="设为主持人"
            viewBiding?.button?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.shape_bg_item_voice_live_room_seat_list_check)
            // Reset on every bind so the lambda holds the bean and position of the row now shown;
            // with no listener set, a tap does nothing.
            viewBiding?.button?.setOnClickListener {
                onItemClickListener?.onItemClick(bean,position,1)
            }
        }
    }

    /**
     * false keeps the whole row from reporting clicks, leaving the button as the only source.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomSetHostListBinding {
        return ItemVoiceLiveRoomBottomSetHostListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomSetHostListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_set_host_list
    }

}
