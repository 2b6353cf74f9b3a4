/*
 * Lists PK match records, one row per record. A row shows the start time, the host and guest names
 * stacked on two lines, and their values stacked the same way. An outcome label (draw "平局", win
 * "获胜" or loss "失败") is chosen by comparing the record's winnerId with the logged-in user's uid,
 * and its text colour is set along with it. A secondary note is hidden on every bind. It appears
 * only when pkStatus is 5 in the win or loss branch, saying that the other side or the user's own
 * side exited abnormally.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomPkRecordListBinding
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPkRecordListInfoBean

class VideoLiveRoomPkRecordListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<
            ItemVideoLiveRoomPkRecordListBinding,
            VideoLiveRoomPkRecordListInfoBean, VideoLiveRoomPkRecordListAdapter.MyHolder
            >(context) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVideoLiveRoomPkRecordListBinding {
        return ItemVideoLiveRoomPkRecordListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomPkRecordListBinding?,
        viewType: Int
    ): MyHolder {
        // The binding is passed through as nullable. All writes in setData2View use safe calls, so
        // a null binding simply draws nothing.
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_pk_record_list
    }

    inner class MyHolder(viewBiding: ItemVideoLiveRoomPkRecordListBinding?) :
        BaseViewHolder<ItemVideoLiveRoomPkRecordListBinding?>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // getItem is the enclosing adapter's method, reachable because MyHolder is an inner
            // class.
            val item = getItem(position)
            viewBiding?.recordText01?.text = item.startTime
            // Host comes first and guest second on both stacked lines, so names and values line up
            // row by row.
            viewBiding?.recordText02?.text = "${item.hostName}\n${item.guestName}"
            viewBiding?.recordText03?.text = "${item.valueHost}\n${item.valueGuest}"
            // The note is reset to GONE each bind because recycled holders may still show a note
            // from an earlier record.
            viewBiding?.recordText05?.visibility = View.GONE

            // Each when branch sets the label's colour as a side effect, then yields the label
            // text as its last expression.
            viewBiding?.recordText04?.let {
                it.text =
                    when {
                        // Checked first, so a winnerId of 0 or below always counts as a draw,
                        // whatever the user's uid.
                        item.winnerId <= 0 -> {
                            viewBiding?.recordText04?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.color.c_4C84FF
                                )
                            )
                            "平局"
                        }

                        // For example, winnerId 1001 with uid 1001 gives "获胜" in the win colour.
                        item.winnerId == UserManager.userInfo.uid -> {
                            viewBiding?.recordText04?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.color.c_FC8C17
                                )
                            )
                            // Within a win, status 5 adds the note "(对方异常退出)", meaning the other
                            // side exited abnormally.
                            if (item.pkStatus == 5){
                                viewBiding?.recordText05?.visibility = View.VISIBLE
                                viewBiding?.recordText05?.text = "(对方异常退出)"
                            }

                            "获胜"
                        }

                        else -> {
                            // Any other positive winnerId is shown as a loss, including a winner
                            // who is neither the user nor matched to them.
                            viewBiding?.recordText04?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.obvadex.renren.android.lib.base.R.color.c_9C9EB2
                                )
                            )
                            // Within a loss, status 5 adds the note "(己方异常退出)", meaning the user's
                            // own side exited abnormally.
                            if (item.pkStatus == 5){
                                viewBiding?.recordText05?.visibility = View.VISIBLE
                                viewBiding?.recordText05?.text = "(己方异常退出)"
                            }
                            "失败"
                        }
                    }
            }
        }
    }
}
