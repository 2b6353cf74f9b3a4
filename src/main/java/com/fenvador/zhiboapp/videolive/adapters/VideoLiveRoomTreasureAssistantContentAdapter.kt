/*
 * Binds treasure-assistant entries into recycler rows through the shared view-binding adapter
 * base, and the holder fills each row from its item. A row shows the entry image, an opened badge,
 * and a text line that depends on whether the entry is open. An open entry shows a formatted
 * expiry time, and a closed entry shows a price label. The first row gets a wider start margin on
 * that text than the other rows.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomTreasureAssistantContentBinding
import com.fenvador.zhiboapp.videolive.beans.ViceoLiveRoomUserGameAssistantInfoDataListBean
import com.meltavex.util.dpToPx

class VideoLiveRoomTreasureAssistantContentAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomTreasureAssistantContentBinding, ViceoLiveRoomUserGameAssistantInfoDataListBean, VideoLiveRoomTreasureAssistantContentAdapter.VideoLiveRoomTreasureAssistantContentViewHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ) = ItemVideoLiveRoomTreasureAssistantContentBinding.inflate(inflater!!)

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomTreasureAssistantContentBinding?,
        viewType: Int
    ) = VideoLiveRoomTreasureAssistantContentViewHolder(viewBinding!!)

    override fun getItemLayout(viewType: Int) =
        R.layout.item_video_live_room_treasure_assistant_content

    inner class VideoLiveRoomTreasureAssistantContentViewHolder(viewBinding: ItemVideoLiveRoomTreasureAssistantContentBinding) :
        BaseViewHolder<ItemVideoLiveRoomTreasureAssistantContentBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            Glide.with(context).load(bean.imgUrl)
                .into(viewBiding?.ivItemVideoLiveRoomTreasureAssistantContentImg!!)
            viewBiding?.ivItemVideoLiveRoomTreasureAssistantContentOpened?.visibility = if (bean.open) View.VISIBLE else View.GONE
            // When the entry is open, the end timestamp is formatted as year.month.day hour:minute
            // and followed by the expiry word.
            viewBiding?.tvItemVideoLiveRoomTreasureAssistantContentTime?.text = if (bean.open) {
                "${
                    DateUtils.instance().getStringDate(
                        bean.endTimeInTimestamp,
                        "yyyy.MM.dd HH:mm"
                    )
                } 过期"
            } else {
                // A closed entry without its own price text falls back to a fixed unlock label.
                if (bean.priceText == null) {
                    "点击解锁 (299果/7天) "
                } else {
                    bean.priceText
                }
            }
            // The cast assumes the time text sits in a ConstraintLayout. A different parent, or a
            // missing view, makes it throw.
            val layoutParams = viewBiding?.tvItemVideoLiveRoomTreasureAssistantContentTime?.layoutParams as ConstraintLayout.LayoutParams
            // Both branches set the margin because holders are recycled. Without that, a holder
            // first bound at position 0 would keep 18dp when reused further down.
            if (position == 0) {
                layoutParams.marginStart = dpToPx(18)
            } else {
                layoutParams.marginStart = dpToPx(13)
            }
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            viewBiding?.tvItemVideoLiveRoomTreasureAssistantContentTime?.layoutParams = layoutParams;
        }
    }
}
