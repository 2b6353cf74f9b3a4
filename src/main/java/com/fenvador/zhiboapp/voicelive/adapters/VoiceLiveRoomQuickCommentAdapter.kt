/*
 * Lists quick chat phrases as tags and reports the one tapped. checkPosition holds the selected
 * index, where -1 means none. Each bind first clears the tag's selected state, then selects it
 * only when its position matches. A tap stores the position, rebinds every row so the old tag
 * loses its highlight, and then passes the phrase to the listener.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomQuickCommentBinding

/**
 * 快捷聊天 Adapter
 */
class VoiceLiveRoomQuickCommentAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomQuickCommentBinding, String, VoiceLiveRoomQuickCommentAdapter.VoiceLiveRoomQuickCommentViewHolder>(
        context
    ) {

    /**
     * Called after the selection has been updated and the rows redrawn.
     */
    var quickCommentListener: OnQuickCommentClickListener? = null
    /**
     * -1 matches no position, so no tag starts selected. A value set from outside shows on the
     * next bind.
     */
    var checkPosition = -1

    fun setOnQuickCommentClickListener(onQuickCommentClickListener: OnQuickCommentClickListener) {
        quickCommentListener = onQuickCommentClickListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_quick_comment
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomQuickCommentBinding {
        return ItemVoiceLiveRoomQuickCommentBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomQuickCommentBinding?,
        viewType: Int
    ): VoiceLiveRoomQuickCommentViewHolder {
        return VoiceLiveRoomQuickCommentViewHolder(viewBinding!!)
    }

    inner class VoiceLiveRoomQuickCommentViewHolder(viewBinding: ItemVoiceLiveRoomQuickCommentBinding) :
        BaseViewHolder<ItemVoiceLiveRoomQuickCommentBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)
            viewBiding?.tag?.text = item
            // Cleared first because holders are reused, and a recycled view could still show an
            // old highlight.
            viewBiding?.tag?.isSelected = false

            if (checkPosition == position) {
                viewBiding?.tag?.isSelected = true
            }
            // The position is captured at bind time.
            viewBiding?.tag?.setOnClickListener { view ->
                checkPosition = position
                // Rebinding all rows moves the highlight. For example, if row 0 was selected and
                // row 2 is tapped, checkPosition becomes 2, row 0 clears and row 2 is selected.
                notifyDataSetChanged()
                quickCommentListener?.onQuickCommentClick(item)
            }


        }
    }

    /**
     * 快捷聊天项点击事件监听
     */
    interface OnQuickCommentClickListener {
        /**
         * Receives the phrase text shown on the tapped tag.
         */
        fun onQuickCommentClick(tagInfo: String)
    }
}
