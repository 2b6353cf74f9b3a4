/*
 * Provides one fixed header row inflated from item_setting_head, with no data written into it and
 * no click handling. The count is always 1 no matter what the list holds, and binding does only
 * what the base holder does.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSettingHeadBinding
import com.fenvador.zhiboapp.profile.model.SettingActionListBean

class SettingHeadAdapter(context: Context) :
	BaseViewBindRecycleViewAdapter<ItemSettingHeadBinding, SettingActionListBean, SettingHeadAdapter.MyHolder>(
		context
	) {
	override fun inflateViewBinding(
		inflater: LayoutInflater?,
		parent: ViewGroup?,
	): ItemSettingHeadBinding {
		return ItemSettingHeadBinding.inflate(inflater!!)
	}

	override fun onCreateDefaultViewHolder(
		viewBinding: ItemSettingHeadBinding?,
		viewType: Int,
	): MyHolder {
		return MyHolder(viewBinding)
	}


	override fun getItemLayout(viewType: Int): Int {
		return R.layout.item_setting_head
	}

	override fun getItemCount(): Int {
		// The header appears once even with an empty or unset data list.
		return 1
	}

	override fun isSetBaseItemViewClickListener(): Boolean {
		return false
	}

	inner class MyHolder(viewBiding: ItemSettingHeadBinding?) :
		BaseViewHolder<ItemSettingHeadBinding>(viewBiding) {

		override fun setData2View(position: Int) {
			// Only the base binding runs; no item is read, so an empty list cannot fail here.
			super.setData2View(position)

		}
	}
}
