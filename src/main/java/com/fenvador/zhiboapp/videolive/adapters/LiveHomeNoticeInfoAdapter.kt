/*
 * Binds one notice bean per row: a circle-cropped avatar loaded with Glide, plus the title,
 * nickname and start time. Tapping the avatar opens PersonalIndexActivity for that bean's user.
 * When the youth-mode setting is on, the tap shows a toast instead and does not navigate.
 * LiveHomeNoticeAdapter uses this adapter for its nested two-column grid.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveHomeNoticeInfoBinding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeDataInfoBean

class LiveHomeNoticeInfoAdapter(context: Context) :
        BaseViewBindRecycleViewAdapter<ItemLiveHomeNoticeInfoBinding, LiveHomeNoticeDataInfoBean, LiveHomeNoticeInfoAdapter.LiveHomeNoticeInfoViewHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveHomeNoticeInfoBinding {
        return ItemLiveHomeNoticeInfoBinding.inflate(inflater!!)
    }


    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveHomeNoticeInfoBinding?,
        viewType: Int
    ): LiveHomeNoticeInfoViewHolder {
        return LiveHomeNoticeInfoViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_home_notice_info
    }

    inner class LiveHomeNoticeInfoViewHolder(viewBinding: ItemLiveHomeNoticeInfoBinding) :
            BaseViewHolder<ItemLiveHomeNoticeInfoBinding>(viewBinding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data: LiveHomeNoticeDataInfoBean =
                    getItem(position) as LiveHomeNoticeDataInfoBean
            // The image view is force-unwrapped here, so a missing binding throws at this call.
            // The other fields use safe calls.
            Glide.with(context).load(data.avatar).circleCrop().into(viewBiding?.image!!)
            viewBiding?.title?.text = data.title
            viewBiding?.name?.text = data.nickName
            viewBiding?.time?.text = data.startTime


            viewBiding?.image?.setOnClickListener {
                // The youth-mode setting is read when the tap happens, not at bind time, so a
                // change made after binding is respected.
                if (SettingManager.getInstance().isYoungModel()) {
                    // The toast tells the user that other screens cannot be opened in youth mode,
                    // and the handler returns before any navigation.
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return@setOnClickListener
                }
                val bundle = Bundle()
                // The profile screen receives the bean's userId under the key "uid".
                bundle.putString("uid", data.userId)

                PersonalIndexActivity.start(context, bundle)
            }
        }
    }


}
