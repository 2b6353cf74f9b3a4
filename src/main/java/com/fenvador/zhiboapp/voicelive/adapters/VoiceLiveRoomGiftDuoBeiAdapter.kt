/*
 * Shows a list of Int multipliers as "x<value>" labels, with one position highlighted. addData
 * passes the list to the base adapter and then sets selectedPosition. Each view holder compares
 * its own position with that field when it binds, so a change to it only shows once rows are bound
 * again. The value 1314 gets its own fixed styling instead of the selector-based one.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomGiftDuoBeiBinding

class VoiceLiveRoomGiftDuoBeiAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomGiftDuoBeiBinding, Int,
            VoiceLiveRoomGiftDuoBeiAdapter.VoiceLiveRoomGiftDuoBeiViewHolder>(context) {

    // Position of the highlighted multiplier; moved to the last item whenever data is added
    var selectedPosition = 0

    public override fun addData(datas: MutableList<Int>?) {
        super.addData(datas)
        // A null list throws at the !! here, and an empty list leaves the selection unchanged. The
        // new index is the size of the passed list minus one, so adding [1, 10, 66] sets it to 2.
        if (datas?.size!! > 0) {
            selectedPosition = datas?.size?.minus(1) ?: 0
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomGiftDuoBeiBinding {
        // The binding is inflated without the parent, and the RecyclerView attaches the root view
        // itself.
        return ItemVoiceLiveRoomGiftDuoBeiBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomGiftDuoBeiBinding?,
        viewType: Int
    ): VoiceLiveRoomGiftDuoBeiViewHolder {
        return VoiceLiveRoomGiftDuoBeiViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        // The same layout is returned for every viewType.
        return R.layout.item_voice_live_room_gift_duo_bei
    }


    /**
     * It is an inner class so that binding can read the adapter's selectedPosition and context.
     */
    inner class VoiceLiveRoomGiftDuoBeiViewHolder
        (viewBinding: ItemVoiceLiveRoomGiftDuoBeiBinding) :
        BaseViewHolder<ItemVoiceLiveRoomGiftDuoBeiBinding?>(viewBinding) {

        @SuppressLint("SetTextI18n")
        public override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The else branch's ColorStateList follows this selected state, but the single colour
            // used for 1314 does not change with it.
            viewBiding?.tvMultiple?.isSelected = selectedPosition == position
            viewBiding?.tvMultiple?.text = "x${item}"
            // Only the value 1314 gets the special background and text colour. Every other value
            // has the layout's styling, given back to a row that showed 1314 before.
            if (item == 1314) {
                viewBiding?.tvMultiple?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.bg_gift_duobei)
                viewBiding?.tvMultiple?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FFFF8AF0))
            } else {
                viewBiding?.tvMultiple?.setBackgroundResource(R.drawable.selector_gift_duo_bei)
                viewBiding?.tvMultiple?.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_color_gift_duo_bei))
            }
        }
    }
}
