/*
 * Lists debug configuration entries as rows with a name and a switch. A tap on a row's configView
 * is forwarded to the base adapter's onItemClickListener, and the switch state is copied from
 * configIsCheck on each bind.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemDebugConfigListBinding
import com.fenvador.zhiboapp.profile.beans.DebugConfigBean

class DebugConfigListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemDebugConfigListBinding, DebugConfigBean, DebugConfigListAdapter.MyHolder>(context) {

    override fun getItemLayout(itemType: Int): Int {
        return R.layout.item_debug_config_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemDebugConfigListBinding {
        return ItemDebugConfigListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemDebugConfigListBinding?, itemType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    inner class MyHolder(viewBiding: ItemDebugConfigListBinding?) : BaseViewHolder<ItemDebugConfigListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.text?.text = item.configName
            // Only reflects item.configIsCheck; nothing here writes a toggle back to the item.
            viewBiding?.switchView?.isChecked = item.configIsCheck
            // A new listener is set on every bind, replacing the one from the row's earlier item.
            // The click therefore reports the item and position that were bound last, and the
            // third argument is always 0.
            viewBiding?.configView?.setOnClickListener {
                onItemClickListener?.onItemClick(item, position, 0)
            }
        }
    }
}
