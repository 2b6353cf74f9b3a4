/*
 * Shows treasure-chest assistant messages, one VoiceLiveRoomDiyEvenMsgContentBean per row, in a
 * single text view. If a message contains the chest name, the holder wraps that name in an HTML
 * font tag and renders the result with Html.fromHtml, so the name stands out in its own colour.
 * Otherwise the plain message is set unchanged.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveRecordTreasureChestAssistantBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean

class LiveRecordTreasureChestAssistantInformationAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemLiveRecordTreasureChestAssistantBinding, VoiceLiveRoomDiyEvenMsgContentBean, LiveRecordTreasureChestAssistantInformationAdapter.MyHolder>(context) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_record_treasure_chest_assistant;
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemLiveRecordTreasureChestAssistantBinding {
        return ItemLiveRecordTreasureChestAssistantBinding.inflate(inflater!!);
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemLiveRecordTreasureChestAssistantBinding?, viewType: Int): LiveRecordTreasureChestAssistantInformationAdapter.MyHolder {
        return MyHolder(viewBinding);
    }

    inner class MyHolder(viewBiding: ItemLiveRecordTreasureChestAssistantBinding?) : BaseViewHolder<ItemLiveRecordTreasureChestAssistantBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)

            // Both fields must be present: a null message or a null chest name makes the !! throw
            // before anything is shown.
            val msg = item.message!!
            val chestName = item.baoxiangName!!

            // Highlight the chest name inside the message
            if (msg.contains(chestName)) {
                // replace changes every occurrence of the name and puts a space before each tag.
                // For example, message "Won Gold Box" with name "Gold Box" becomes "Won  <font
                // color=#FFE403>Gold Box</font>", which fromHtml then renders with the name in
                // that colour.
                val endMsg = msg.replace(chestName, " <font color=#FFE403>${chestName}</font>");
                viewBiding?.tvItemLiveRecordTreasureChestAssistant?.text = Html.fromHtml(endMsg);
            } else {
                viewBiding?.tvItemLiveRecordTreasureChestAssistant?.text = item.message;
            }
        }
    }
}
