/*
 * Renders a plain list of strings, with each item setting the text of one row's text view. The
 * overrides give the base adapter the item_test_list layout, the binding inflater and the holder
 * factory. MyHolder.setData2View copies the String at its position into the binding after the base
 * implementation runs.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemTestListBinding

class TestListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemTestListBinding,
        String, TestListAdapter.MyHolder>(context) {
    override fun inflateViewBinding(inflater: LayoutInflater?,
                                    parent: ViewGroup?): ItemTestListBinding {
        return ItemTestListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemTestListBinding?,
                                           viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_test_list
    }

    inner class MyHolder(viewBiding: ItemTestListBinding?) : BaseViewHolder<ItemTestListBinding>(viewBiding){
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // Every access here goes through safe calls, so a null binding leaves the row
            // untouched instead of throwing.
            viewBiding?.text?.text = item
        }
    }
}
