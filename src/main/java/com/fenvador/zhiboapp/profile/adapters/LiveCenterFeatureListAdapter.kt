/*
 * Renders a list in which every item is itself a list of feature beans. Each row gets a nested
 * PersonalIndexFeatureListAdapter in its featureList, and the row forwards that adapter's clicks
 * outward.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter
import com.fenvador.zhiboapp.databinding.ItemLiveCenterFeatureListBinding
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean

class LiveCenterFeatureListAdapter : NoCacheListViewAdapter<ItemLiveCenterFeatureListBinding, List<UserCenterMainFeatureBean>>() {

    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup): ItemLiveCenterFeatureListBinding {

        return ItemLiveCenterFeatureListBinding.inflate(inflater)
    }

    override fun setItemData2View(context: Context, viewBinding: ItemLiveCenterFeatureListBinding, position: Int) {

        val list = getItemData(position)

        // A new nested adapter is built on every bind, so no adapter state carries over between
        // rows.
        val adapter = PersonalIndexFeatureListAdapter()

        viewBinding.featureList.apply {

            setAdapter(adapter)
        }

        adapter.setData(ArrayList(list))

        viewBinding.featureList.notifyDataChange()

        // The lambda's position shadows the row position, so the outer listener receives the whole
        // row list together with the index inside it, not the row index.
        adapter.setOnItemClickListener { bean, position, viewType ->

            onItemClickListener?.onItemClick(list, position, viewType)
        }
    }
}
