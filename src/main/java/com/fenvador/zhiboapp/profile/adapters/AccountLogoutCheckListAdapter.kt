/*
 * Binds a list of account-logout check results into RecyclerView rows. The base adapter asks for
 * the item layout and inflates the binding through inflateViewBinding. It wraps that binding in
 * MyHolder, then calls setData2View per position, which reads the bean with getItem. Each row
 * shows a 1-based number, the check text and a success or fail icon chosen by the bean's flag.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemAccountLogoutCheckListBinding
import com.fenvador.zhiboapp.profile.model.AccountLogoutCheckItemBean

/**
 * 校验列表
 */
class AccountLogoutCheckListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemAccountLogoutCheckListBinding, AccountLogoutCheckItemBean, AccountLogoutCheckListAdapter.MyHolder>(context) {


    override fun getItemLayout(itemType: Int): Int {
        return R.layout.item_account_logout_check_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemAccountLogoutCheckListBinding {
        // inflater is force-unwrapped, so the base adapter must pass a non-null LayoutInflater.
        return ItemAccountLogoutCheckListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBiding: ItemAccountLogoutCheckListBinding?, itemType: Int): MyHolder {
        return MyHolder(viewBiding)
    }

    inner class MyHolder(viewBiding: ItemAccountLogoutCheckListBinding?) : BaseViewHolder<ItemAccountLogoutCheckListBinding>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            val itemData = getItem(position)
            // Rows are numbered from 1, so position 0 shows "1" and position 4 shows "5".
            viewBiding?.checkPosition?.setText("${position + 1}")
            viewBiding?.checkName?.setText(itemData.item)
            // Only flag == 1 picks the success icon; any other value, such as 0 or 2, shows the
            // fail icon.
            viewBiding?.statusIcon?.setImageResource(
                if (itemData.flag == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_account_logout_check_success
                else com.obvadex.renren.android.lib.base.R.drawable.icon_account_logout_check_fail
            )
        }
    }
}
