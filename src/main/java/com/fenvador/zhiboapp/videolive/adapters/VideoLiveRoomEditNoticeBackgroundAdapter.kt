/*
 * Shows a list of notice background images in which one item is marked as selected, and reports a
 * tap on any image to an optional listener. The adapter-level checkPosition is shared by every
 * holder. Binding compares it with the row's position to show or hide the check mark. A tap stores
 * the new position, rebinds all rows so the old mark clears, and then passes the item's id and
 * content to the listener.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomEditNoticeBackgroundBinding
import com.fenvador.zhiboapp.videolive.beans.VoiceLiveRoomNoticeBackgroundDataListBean

class VideoLiveRoomEditNoticeBackgroundAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<
            ItemVideoLiveRoomEditNoticeBackgroundBinding,
            VoiceLiveRoomNoticeBackgroundDataListBean,
            VideoLiveRoomEditNoticeBackgroundAdapter.VideoLiveRoomEditNoticeBackgrounViewHolder
            >(context) {


    // Index of the marked row. It starts at 0, so the first item is shown as checked before any
    // tap. It is not checked against the list size, so a value past the end marks nothing.
    var checkPosition = 0

    var onItemClick: VideoLiveRoomEditNoticeBackgroundOnItemClick? = null

    inner class VideoLiveRoomEditNoticeBackgrounViewHolder(viewBinding: ItemVideoLiveRoomEditNoticeBackgroundBinding) :
        BaseViewHolder<ItemVideoLiveRoomEditNoticeBackgroundBinding?>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            var adapter = this@VideoLiveRoomEditNoticeBackgroundAdapter
            val item = adapter.getItem(position)
            // Both branches set the check mark and the selected state because holders are
            // recycled. Without the else branch, a reused view would keep the mark from an earlier
            // row.
            if (checkPosition == position) {
                viewBiding?.ivItemVideoLiveRoomEditNoticeBackgroundCb?.visibility = View.VISIBLE
                viewBiding?.ivItemVideoLiveRoomEditNoticeBackground?.isSelected = true
            } else {
                viewBiding?.ivItemVideoLiveRoomEditNoticeBackgroundCb?.visibility = View.GONE
                viewBiding?.ivItemVideoLiveRoomEditNoticeBackground?.isSelected = false
            }

            // The binding is forced non-null here, so a null binding throws instead of silently
            // skipping the image load.
            Glide.with(adapter.context).load(item.imageUrl)
                .into(viewBiding?.ivItemVideoLiveRoomEditNoticeBackground!!)
            // The listener captures the position and item from this bind. The full refresh below
            // rebinds every row and installs fresh listeners.
            viewBiding?.ivItemVideoLiveRoomEditNoticeBackground?.setOnClickListener { view: View? ->
                checkPosition = position
                // A full refresh is used because the previously marked row is not tracked
                // separately. Every row must rebind to drop its old mark.
                notifyDataSetChanged()
                if (adapter.onItemClick != null) {
                    // The selection moves even when the callback is skipped. For example, tapping
                    // row 3 with empty content sets checkPosition to 3 and marks it, but the
                    // listener is never called.
                    if (!TextUtils.isEmpty(item.content)) {
                        adapter.onItemClick?.onBackgroundSelected(
                            item.id,
                            item.content!!
                        )
                    }
                }
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?, parent: ViewGroup?
    ): ItemVideoLiveRoomEditNoticeBackgroundBinding {
        return ItemVideoLiveRoomEditNoticeBackgroundBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomEditNoticeBackgroundBinding?, viewType: Int
    ): VideoLiveRoomEditNoticeBackgrounViewHolder {
        return VideoLiveRoomEditNoticeBackgrounViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_edit_notice_background
    }

    // Sets the same field as assigning onItemClick directly. The last one set wins.
    fun setOnItemClickListener(videoLiveRoomEditNoticeBackgroundOnItemClick: VideoLiveRoomEditNoticeBackgroundOnItemClick) {
        this.onItemClick = videoLiveRoomEditNoticeBackgroundOnItemClick
    }

    interface VideoLiveRoomEditNoticeBackgroundOnItemClick {
        /**
         * In this adapter, the second argument receives the item's content, which is non-empty by
         * the time it is called.
         */
        fun onBackgroundSelected(id: Int, imageUrl: String)
    }

}
