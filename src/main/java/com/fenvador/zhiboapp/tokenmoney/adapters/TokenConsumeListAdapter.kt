/*
 * Binds each token consumption record to one row of a list. The base adapter inflates the row
 * binding through inflateViewBinding and wraps it in MyHolder through onCreateDefaultViewHolder.
 * MyHolder then fills the row's four text views from the record at that position. Every field is
 * shown as given, except the amount, which gets a "光圈" suffix.
 */
package com.fenvador.zhiboapp.tokenmoney.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemTokenConsumeListBinding
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean

class TokenConsumeListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemTokenConsumeListBinding, TokenConsumeListDataBean, TokenConsumeListAdapter.MyHolder>(
        context
    ) {


    /**
     * The binding may be null, so each write below uses safe calls and does nothing when the
     * binding is absent.
     */
    inner class MyHolder(viewBiding: ItemTokenConsumeListBinding?) :
        BaseViewHolder<ItemTokenConsumeListBinding>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val recordBean = getItem(position)
            viewBiding?.tvItemTokenConsumeListTitle?.text = recordBean.bizDesc
            // A tokensAmount of 30 is shown as 30光圈.
            viewBiding?.tvItemTokenConsumeListMoney?.text = "${recordBean.tokensAmount}光圈"
            viewBiding?.tvItemTokenConsumeListDate?.text = recordBean.transTime
            viewBiding?.tvItemTokenConsumeListStatus?.text = recordBean.transStatus
        }

    }


    override fun onCreateDefaultViewHolder(
        viewBinding: ItemTokenConsumeListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)

    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemTokenConsumeListBinding {
        return ItemTokenConsumeListBinding.inflate(inflater!!)
    }

    /**
     * Every view type gets the same layout, because the list has only one kind of row.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_token_consume_list
    }
}
