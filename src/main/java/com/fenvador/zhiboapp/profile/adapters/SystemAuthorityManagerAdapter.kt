/*
 * Shows a list of plain strings, one per row, by writing each string into the row's title view.
 * The row count and the item lookup come from the base adapter. isSetBaseItemViewClickListener is
 * not overridden, so the base adapter's default click setting applies.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSystemAuthorityManagerBinding

class SystemAuthorityManagerAdapter(context: Context) :
	BaseViewBindRecycleViewAdapter<ItemSystemAuthorityManagerBinding, String, SystemAuthorityManagerAdapter.SystemAuthorityManagerViewHolder>(
		context
	) {
	override fun inflateViewBinding(
		inflater: LayoutInflater?,
		parent: ViewGroup?,
	): ItemSystemAuthorityManagerBinding {
		return ItemSystemAuthorityManagerBinding.inflate(inflater!!)
	}

	override fun onCreateDefaultViewHolder(
		viewBinding: ItemSystemAuthorityManagerBinding?,
		viewType: Int,
	): SystemAuthorityManagerAdapter.SystemAuthorityManagerViewHolder {
		// The binding must be non-null, because this holder takes a non-null binding and the !!
		// throws otherwise.
		return SystemAuthorityManagerViewHolder(viewBinding!!)
	}

	override fun getItemLayout(viewType: Int): Int {
		return R.layout.item_system_authority_manager
	}


	inner class SystemAuthorityManagerViewHolder(viewBinding: ItemSystemAuthorityManagerBinding) :
		BaseViewHolder<ItemSystemAuthorityManagerBinding>(viewBinding) {
		override fun setData2View(position: Int) {
			super.setData2View(position)
			val item = getItem(position)
			// The string is shown exactly as stored, with no formatting or trimming.
			viewBiding?.title?.text = item
		}
	}
}
