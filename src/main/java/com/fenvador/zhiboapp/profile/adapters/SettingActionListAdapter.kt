/*
 * Binds a list of SettingActionListBean rows into ItemSettingActionListBinding views. Each row
 * shows its action name and a divider line. Because isSetBaseItemViewClickListener returns false,
 * a row click reaches the adapter's onItemClickListener only through the name view, which passes
 * the bean, its position and a fixed 0.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSettingActionListBinding
import com.fenvador.zhiboapp.profile.model.SettingActionListBean

class SettingActionListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemSettingActionListBinding, SettingActionListBean, SettingActionListAdapter.MyHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemSettingActionListBinding {
        // The inflater must be non-null or the !! throws; parent is not passed to inflate.
        return ItemSettingActionListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemSettingActionListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_setting_action_list
    }

    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemSettingActionListBinding?) :
        BaseViewHolder<ItemSettingActionListBinding>(viewBiding) {
        private fun dispatchItemClick(
            adapter: SettingActionListAdapter,
            bean: SettingActionListBean,
            position: Int,
            view: View
        ) {
            // The listener may be unset, so the click is dropped unless one is attached.
            if(adapter.onItemClickListener != null){
                adapter.onItemClickListener.onItemClick(bean,position,0)
            }

        }

        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The divider under the last row stays hidden
            viewBiding?.line?.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            viewBiding?.name?.text = item.actionName
            // The listener is replaced on every bind and captures this bind's item and position.
            viewBiding?.name?.setOnClickListener {
                dispatchItemClick(this@SettingActionListAdapter, item, position, it)
            }
        }
    }
}
