/*
 * Shows a list of share targets as icons and keeps at most one of them selected. The selection is
 * just the adapter's checkPosition index: each bind compares its row with it to pick the checked
 * or default icon, and an icon tap updates it and redraws every row. It starts at 2, so the third
 * item is preselected until the user taps.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemBeforeVoiceLiveRoomShareListBinding
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomListBean

/**
 * <br></br>语音直播间室列表
 *
 */
class BeforeVoiceLiveRoomShareListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemBeforeVoiceLiveRoomShareListBinding, BeforeVoiceLiveRoomListBean, BeforeVoiceLiveRoomShareListAdapter.MyHolder>(context) {
    /**
     * Index of the selected row, or -1 for none; e.g. tapping row 2 while it is 2 gives -1, and
     * tapping row 4 gives 4.
     */
    var checkPosition = 2
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemBeforeVoiceLiveRoomShareListBinding {
        // The inflater must be non-null or this throws; the row is inflated without a parent.
        return ItemBeforeVoiceLiveRoomShareListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemBeforeVoiceLiveRoomShareListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_before_voice_live_room_share_list
    }

    /**
     * Returning false leaves row taps to the icon listener set in setData2View.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }


    inner class MyHolder(viewBiding: ItemBeforeVoiceLiveRoomShareListBinding?) :
        BaseViewHolder<ItemBeforeVoiceLiveRoomShareListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            viewBiding?.shareIcon?.setImageResource(
                if (checkPosition == position)
                    data.checkIcon else data.defaultIcon
            )

            viewBiding?.shareIcon?.setOnClickListener {
                // Tapping the selected icon clears the selection; tapping any other icon moves it
                // there.
                checkPosition = if (checkPosition == position) -1 else position
                // A full refresh is needed so the previously checked row also rebinds and goes
                // back to its default icon.
                notifyDataSetChanged()
            }
        }


    }
}
