/*
 * Binds a list of gift recipients to circular avatar items and tracks which of them are chosen.
 * Each item carries a badge that shows either a host label or the user's index. The adapter keeps
 * a three-value selectMode and a list of chosen user ids, and setData2View reads both to pick each
 * item's look. An avatar click edits the list, moves the mode between partial and all, and reports
 * the list to the bound listener. updateItemState turns a mode and a selected flag into colors,
 * visibility and avatar size, while applyItemMargins sets the item width and overlap.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.ItemVoiceLiveRoomGiftGiftTopBinding
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftUserInfoBean
import com.meltavex.util.dpToPx

/**
 * Selection is keyed by userId, not by position, so an item's chosen state follows the user
 * wherever it sits in data.
 */
class VoiceLiveRoomGiftTopAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomGiftGiftTopBinding,
        VoiceLiveRoomSendGiftUserInfoBean, VoiceLiveRoomGiftTopAdapter.VoiceLiveRoomGiftTopViewHolder>(context) {

    /*
       1未选择所有人
       2选择了部分人
       3选择了所有人
   */
    var selectMode: Int = 1
    /**
     * Its size is compared with the data size to detect that everyone is chosen. For that to hold,
     * it must have no duplicates and only ids present in data; the click handler adds an id only
     * after checking it is absent.
     */
    var selectList = ArrayList<String>()
    /**
     * Must be set through bindItemClickListener before the first avatar click; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var voiceLiveRoomGiftTopItemClickListener: VoiceLiveRoomGiftTopItemClickListener
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomGiftGiftTopBinding {
        // Inflated without a parent view, so the root's layout_ attributes from XML are not turned
        // into layout params here.
        return ItemVoiceLiveRoomGiftGiftTopBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomGiftGiftTopBinding?,
        viewType: Int
    ): VoiceLiveRoomGiftTopViewHolder {
        return VoiceLiveRoomGiftTopViewHolder(viewBinding!!)
    }

    inner class VoiceLiveRoomGiftTopViewHolder(viewBinding: ItemVoiceLiveRoomGiftGiftTopBinding) :
        BaseViewHolder<ItemVoiceLiveRoomGiftGiftTopBinding>(viewBinding) {

        /**
         * The suppression covers the full notifyDataSetChanged calls in the click handler. They
         * are needed because entering or leaving mode 3 changes every item's look, not only the
         * clicked one.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            Glide.with(context)
                .load(data.userHeadUrl)
                .circleCrop()
                .into(viewBiding.ivItemVoiceLiveRoomGiftTopImg)
            // Host items get the fixed label and a rectangle badge with 2dp/1dp padding; other
            // items show their index in a circle badge. Both branches set the background before
            // updateItemState, which mutates and recolors it.
            if (data.supporter) {
                viewBiding.tvItemVoiceLiveRoomGiftTopName.text = "主持人"
                viewBiding.tvItemVoiceLiveRoomGiftTopName.setBackgroundResource(R.drawable.bg_tem_voice_live_room_gift_top_name_rectangle)
                viewBiding.tvItemVoiceLiveRoomGiftTopName.setPadding(
                    dpToPx(2),
                    dpToPx(1),
                    dpToPx(2),
                    dpToPx(1)
                )
            } else {
                viewBiding.tvItemVoiceLiveRoomGiftTopName.text = data.index.toString()
                viewBiding.tvItemVoiceLiveRoomGiftTopName.setBackgroundResource(R.drawable.bg_tem_voice_live_room_gift_top_name_circle);
            }
            // Modes 1 and 3 style every item the same way; only mode 2 looks the item up in
            // selectList. Example: with selectList [a, c] in mode 2, items a and c bind as chosen
            // and b binds as not chosen.
            if (selectMode == 3) {
                updateItemState(viewBiding, position, 3, 0)
            } else if (selectMode == 1) {
                updateItemState(viewBiding, position, 1, 0)
            } else {
                var isFind = -1
                for (i in 0 until selectList.size) {
                    if (data.userId == selectList[i]) {
                        isFind = 1
                        updateItemState(viewBiding, position, 2, 1)
                    }
                }
                if (isFind == -1) {
                    updateItemState(viewBiding, position, 2, 2)
                }
            }
            // Four cases follow: everyone chosen, nobody chosen, this user chosen, and this user
            // not chosen.
            viewBiding.ivItemVoiceLiveRoomGiftTopImg.setOnClickListener {
                val selectUserLis: List<VoiceLiveRoomSendGiftUserInfoBean> =
                    this@VoiceLiveRoomGiftTopAdapter.data
                // Everyone is chosen, so dropping this id leaves a partial selection. Every item
                // is rebound to leave the mode-3 look, including the clicked one, which now binds
                // as not chosen.
                if (selectList.size == selectUserLis.size && selectUserLis.isNotEmpty()) {
                    selectList.remove(data.userId)
                    selectMode = 2
                    notifyDataSetChanged()
                } else if (selectList.size == 0) {
                    selectList.add(data.userId)
                    updateItemState(viewBiding, position, 2, 1)
                    selectMode = 2
                } else {
                    // Toggle off: the whole list is scanned, and a matching id is removed through
                    // the iterator, which avoids a concurrent-modification error. The item is then
                    // shown as not chosen.
                    var isFind = -1
                    val selectKeys = selectList.iterator()
                    while (selectKeys.hasNext()) {
                        val next = selectKeys.next()
                        if (next == data.userId) {
                            selectKeys.remove()
                            isFind = 1
                            updateItemState(viewBiding, position, 2, 2)
                        }
                    }
                    if (isFind == -1) {
                        //不存在
                        selectList.add(data.userId)
                        // Adding the last missing id makes the sizes equal, for example 4 of 4.
                        // Mode 3 is set and all items rebind to the overlapping all-chosen look.
                        if (selectList.size == selectUserLis.size && selectUserLis.isNotEmpty()) {
                            selectMode = 3
                            notifyDataSetChanged()
                        } else {
                            //总和没有相等
                            selectMode = 2
                            updateItemState(viewBiding, position, 2, 1)
                        }
                    }
                }
                // Passes the adapter's own list instance, so any change the listener makes to it
                // shows up in later binds.
                voiceLiveRoomGiftTopItemClickListener.onSelectListChanged(selectList)
            }

        }
    }

    /**
     * isAll uses the same 1/2/3 meaning as selectMode, and isSelected (1 chosen, 2 not) is read
     * only when isAll is 2. Any other values leave colors, visibility and sizes unchanged.
     */
    fun updateItemState(
        viewBiding: ItemVoiceLiveRoomGiftGiftTopBinding,
        position: Int,
        isAll: Int,
        isSelected: Int
    ) {
        // mutate() gives this badge its own drawable state, so setColor does not recolor other
        // badges built from the same resource. The cast requires the badge background to be a
        // GradientDrawable.
        val mDrawable = viewBiding.tvItemVoiceLiveRoomGiftTopName.background.mutate() as GradientDrawable
        val mLayoutParams =
            viewBiding.ivItemVoiceLiveRoomGiftTopImg.layoutParams as RelativeLayout.LayoutParams
        // Chosen looks (mode 3, or mode 2 with isSelected 1) use the yellow badge, show the extra
        // background view and shrink the avatar to 29dp. Looks that are not chosen use the grey
        // badge, hide that view and use 30dp.
        when (isAll) {
            3 -> {
                // Besides the margins, hiding this view is the only difference between mode 3 and
                // a chosen item in mode 2, which keeps it visible.
                viewBiding.viewItemVoiceLiveRoomGiftTop.visibility = View.GONE
                mDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_FFCC00
                    )
                )
                viewBiding.tvItemVoiceLiveRoomGiftTopName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_54662
                    )
                )
                viewBiding.viewItemVoiceLiveRoomGiftTopBg.visibility = View.VISIBLE
                mLayoutParams.height = dpToPx(29)
                mLayoutParams.width = dpToPx(29)
                viewBiding.ivItemVoiceLiveRoomGiftTopImg.layoutParams = mLayoutParams
                // Only mode 3 passes a negative left margin, which makes applyItemMargins pack the
                // items so that they overlap.
                applyItemMargins(viewBiding.clItemVoiceLiveRoomGiftTop, dpToPx(-3), 0, 0, 0, position)
            }
            1 -> {
                viewBiding.viewItemVoiceLiveRoomGiftTop.visibility = View.VISIBLE
                mDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_D2D8E7
                    )
                )
                viewBiding.tvItemVoiceLiveRoomGiftTopName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_6A451A
                    )
                )
                viewBiding.viewItemVoiceLiveRoomGiftTopBg.visibility = View.GONE
                mLayoutParams.height = dpToPx(30)
                mLayoutParams.width = dpToPx(30)
                viewBiding.ivItemVoiceLiveRoomGiftTopImg.layoutParams = mLayoutParams
                applyItemMargins(viewBiding.clItemVoiceLiveRoomGiftTop, 0, 0, 0, 0, position)
            }
            2 -> {
                when (isSelected) {
                    1 -> {
                        mDrawable.setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_FFCC00
                            )
                        )
                        viewBiding.tvItemVoiceLiveRoomGiftTopName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_54662
                            )
                        )
                        viewBiding.viewItemVoiceLiveRoomGiftTop.visibility = View.VISIBLE
                        viewBiding.viewItemVoiceLiveRoomGiftTopBg.visibility = View.VISIBLE
                        mLayoutParams.height = dpToPx(29)
                        mLayoutParams.width = dpToPx(29)
                        viewBiding.ivItemVoiceLiveRoomGiftTopImg.layoutParams = mLayoutParams
                        applyItemMargins(
                            viewBiding.clItemVoiceLiveRoomGiftTop,
                            0,
                            0,
                            0,
                            0,
                            position
                        )
                    }
                    2 -> {
                        mDrawable.setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_D2D8E7
                            )
                        )
                        viewBiding.tvItemVoiceLiveRoomGiftTopName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_6A451A
                            )
                        )
                        viewBiding.viewItemVoiceLiveRoomGiftTop.visibility = View.VISIBLE
                        viewBiding.viewItemVoiceLiveRoomGiftTopBg.visibility = View.GONE
                        mLayoutParams.height = dpToPx(30)
                        mLayoutParams.width = dpToPx(30)
                        viewBiding.ivItemVoiceLiveRoomGiftTopImg.layoutParams = mLayoutParams
                        applyItemMargins(
                            viewBiding.clItemVoiceLiveRoomGiftTop,
                            0,
                            0,
                            0,
                            0,
                            position
                        )
                    }
                }
            }
        }

    }


    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_gift_gift_top
    }

    /**
     * Replaces the list by reference, so the caller and the adapter share one list. selectMode is
     * left as it is.
     */
    fun setSelectList1(selectList: ArrayList<String>) {
        this.selectList = selectList
    }

    fun bindItemClickListener(voiceLiveRoomGiftTopItemClickListener: VoiceLiveRoomGiftTopItemClickListener) {
        this.voiceLiveRoomGiftTopItemClickListener = voiceLiveRoomGiftTopItemClickListener
    }

    /**
     * Called after every avatar click with the whole current selection.
     */
    interface VoiceLiveRoomGiftTopItemClickListener {
        fun onSelectListChanged(selectList: ArrayList<String>)
    }

    /**
     * A negative left margin gives a 30x30dp item; otherwise the item is 48x30dp. Example with 5
     * items: mode 3 with -3dp spans 30 + 4 × 27 = 138dp, while zero margins span 5 × 48 = 240dp.
     */
    fun applyItemMargins(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        position: Int
    ) {
        if (view.layoutParams != null) {
            // The cast requires the container's existing params to be MarginLayoutParams.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            if (left < 0) {
                layoutParams.height = dpToPx(30)
                layoutParams.width = dpToPx(30)
                // The first item keeps its current margins, so the row's first item is not pulled
                // left past its start.
                if (position != 0) {
                    layoutParams.setMargins(left, top, right, bottom)
                    view.requestLayout()
                }
            } else {
                layoutParams.height = dpToPx(30)
                layoutParams.width = dpToPx(48)
                layoutParams.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        } else {
            // With no params yet, fresh ones are built. For position 0 with a negative left
            // margin, they are never assigned to the view.
            if (left < 0) {
                val layoutParams = ViewGroup.MarginLayoutParams(dpToPx(30), dpToPx(30))
                if (position != 0) {
                    layoutParams.setMargins(left, top, right, bottom)
                    view.layoutParams = layoutParams
                }
            } else {
                val layoutParams = ViewGroup.MarginLayoutParams(dpToPx(48), dpToPx(30))
                layoutParams.setMargins(left, top, right, bottom)
                view.layoutParams = layoutParams
            }
        }
    }
}
