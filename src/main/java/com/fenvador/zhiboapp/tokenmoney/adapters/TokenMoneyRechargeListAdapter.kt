/*
 * Shows the recharge options as a single-choice list. The shared checkedPosition holds the
 * selection. Each bind marks its row as selected when the row's position matches checkedPosition.
 * A tap on a row stores that row's position, refreshes all rows so only one shows as selected, and
 * passes the product and its position to the item click listener. The token count comes from the
 * product, while the price label depends only on the row's position.
 */
package com.fenvador.zhiboapp.tokenmoney.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.StringUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemTokenMoneyRechargeListBinding
import com.fenvador.zhiboapp.tokenmoney.beans.PredefineProduct

class TokenMoneyRechargeListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemTokenMoneyRechargeListBinding, PredefineProduct, TokenMoneyRechargeListAdapter.MyHolder>(
        context
    ) {
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private var checkedPosition: Int = 0
    public fun getCheckPosition(): Int {
        return checkedPosition
    }
    /**
     * Redraws every row, so the previous choice loses its selected state; the position is not
     * checked against the item count.
     */
    public fun setCheckPosition(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    inner class MyHolder(viewBiding: ItemTokenMoneyRechargeListBinding?) :
        BaseViewHolder<ItemTokenMoneyRechargeListBinding>(viewBiding) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val rechargeInfoBean = getItem(position)
            // Set on every bind, not only for the chosen row, so a recycled row clears the state
            // left over from its earlier position.
            viewBiding?.clItemTokenMoneyRechargeList?.isSelected = position == getCheckPosition()
            // The listener captures this bind's position and product and passes them on after the
            // selection is updated.
            viewBiding?.clItemTokenMoneyRechargeList?.setOnClickListener {
                setCheckPosition(position)
                notifyDataSetChanged()
                onItemClickListener?.onItemClick(rechargeInfoBean, position, 0)
            }
            viewBiding?.tvItemTokenMoneyRechargeListToken?.text = StringUtils.transWithStringJustSaveInterger(rechargeInfoBean.tokensCount)
            // Price label is fixed by list position
            viewBiding?.tvItemTokenMoneyRechargeListMoney?.text =
                (when (position) {
                    // Positions 0 to 4 map to 6, 18, 58, 108 and 588, so position 2 reads 58元; any
                    // other position, such as 5, reads 1298元.
                    0 -> 6
                    1 -> 18
                    2 -> 58
                    3 -> 108
                    4 -> 588
                    else -> 1298
                }).toString() + '元'
        }

    }


    override fun onCreateDefaultViewHolder(
        viewBinding: ItemTokenMoneyRechargeListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)

    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemTokenMoneyRechargeListBinding {
        return ItemTokenMoneyRechargeListBinding.inflate(inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_token_money_recharge_list
    }
}
