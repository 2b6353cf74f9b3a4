/*
 * Shows a single fixed bottom row holding a logout view, whatever the data list contains. A tap on
 * that view is sent to the adapter's onItemClickListener with a null item, the position and 0,
 * since the row has no bean of its own.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSettingBottomBinding
import com.fenvador.zhiboapp.profile.model.SettingActionListBean

class SettingBottomAdapter(context: Context) :
	BaseViewBindRecycleViewAdapter<ItemSettingBottomBinding, SettingActionListBean, SettingBottomAdapter.MyHolder>(
		context
	) {
	override fun inflateViewBinding(
		inflater: LayoutInflater?,
		parent: ViewGroup?,
	): ItemSettingBottomBinding {
		return ItemSettingBottomBinding.inflate(inflater!!)
	}

	override fun onCreateDefaultViewHolder(
		viewBinding: ItemSettingBottomBinding?,
		viewType: Int,
	): MyHolder {
		return MyHolder(viewBinding)
	}


	override fun getItemLayout(viewType: Int): Int {
		return R.layout.item_setting_bottom
	}

	override fun getItemCount(): Int {
		// A fixed count of 1 keeps the row shown even when no data was set; setData2View never
		// calls getItem, so an empty list is never read.
		return 1
	}

	override fun isSetBaseItemViewClickListener(): Boolean {
		return false
	}

	inner class MyHolder(viewBiding: ItemSettingBottomBinding?) :
		BaseViewHolder<ItemSettingBottomBinding>(viewBiding) {

		private fun dispatchItemClick(adapter: SettingBottomAdapter, position: Int, view: View) {
			if (adapter.onItemClickListener != null) {
				// Null stands in for the item because this row binds no bean.
				adapter.onItemClickListener.onItemClick(null, position,0)
			}

		}

		override fun setData2View(position: Int) {
			super.setData2View(position)
			// The click listener is set again on each bind, replacing the one from the previous
			// bind.
			viewBiding?.logout?.setOnClickListener {
				dispatchItemClick(this@SettingBottomAdapter, position, it)
			}

		}
	}
}
