/*
 * Binds saved account entries into list rows, each showing a circular avatar, a name and a numeric
 * id. Taps on the switch control and long presses on the row both go to the shared
 * onItemClickListener. The third argument tells them apart: 0 for a tap and 1 for a long press.
 * The divider line is hidden only for the row at position 1.
 */
package com.fenvador.zhiboapp.login.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemAccountListBinding

/**
 * Description: 账号管理列表适配器
 */
class AccountListAdapter : NoCacheListViewAdapter<ItemAccountListBinding, AccountEntryBean>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemAccountListBinding {
        return ItemAccountListBinding.inflate(inflater, viewGroup)
    }

    override fun setItemData2View(
        context: Context,
        viewBinding: ItemAccountListBinding,
        position: Int
    ) {
        val itemData = getItemData(position)
        viewBinding?.apply {
            // Only position 1 loses its divider; row 0 and every row after 1 keep theirs.
            accountLine.visibility = if (position == 1) View.GONE else View.VISIBLE
            // APNG animation decoding is turned off, so avatars are decoded as still images. The
            // default head drawable is shown both while loading and after a failed load.
            Glide.with(context)
                .load(itemData.headUrl)
                .circleCrop()
                .set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true)
                .error(R.drawable.default_head_bg).placeholder(R.drawable.default_head_bg)
                .into(settingAvatar)
            accountName.text = itemData.userName
            accountId.text = itemData.userId.toString()
            accountSwitch.setOnClickListener {
                dispatchClickItem(itemData, position, it)
            }
            accountLayout.setOnLongClickListener {
                dispatchLongClickItem(itemData, position, it)
                // Returning false leaves the long press unconsumed.
                false
            }
        }
    }

    private fun dispatchClickItem(itemData: AccountEntryBean, position: Int, view: View?) {
        onItemClickListener?.onItemClick(itemData, position, 0)
    }

    private fun dispatchLongClickItem(itemData: AccountEntryBean, position: Int,
                                      view: View?): Boolean {
        onItemClickListener?.onItemClick(itemData, position, 1)
        // The caller ignores this return value and returns its own false.
        return false
    }
}
