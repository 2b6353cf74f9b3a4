/*
 * Fills account setting rows with an icon, a name and a status text taken from one stored
 * bind-info object. The status text depends on the row position: 0 shows the bound mobile number
 * or a bind prompt, 1 shows the password state, and 2 to 4 show the WeChat, QQ and Weibo binding
 * states. Positions past 4 leave the value text untouched. The bind info is replaced through
 * updateBindInfo or setBindInfo, and rows show the change only when they are bound again.
 */
package com.fenvador.zhiboapp.login.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter
import com.fenvador.zhiboapp.databinding.ItemAccountSettingListBinding
import com.fenvador.zhiboapp.login.beans.AccountBindInfoBean
import com.fenvador.zhiboapp.login.beans.AccountBindInfoDataBean
import com.fenvador.zhiboapp.login.beans.AccountManagerSettingListBean

/**
 * Description: 账号设置列表适配器
 */
class AccountSettingListAdapter : NoCacheListViewAdapter<ItemAccountSettingListBinding, AccountManagerSettingListBean>() {


    /**
     * Null until one of the setters runs. While it is null, every row shows its unbound or unset
     * label.
     */
    private var bindInfo: AccountBindInfoDataBean? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemAccountSettingListBinding {
        return ItemAccountSettingListBinding.inflate(inflater, viewGroup)
    }

    override fun setItemData2View(
        context: Context,
        viewBinding: ItemAccountSettingListBinding,
        position: Int
    ) {
        val itemData = getItemData(position)
        viewBinding?.apply {
            settingLine.visibility = if (position == 1) View.GONE else View.VISIBLE
            settingIcon.setImageResource(itemData.icon)
            settingName.text = itemData.name
            when (position) {
                // isNullOrEmpty covers both missing info and an empty number, so the !! is reached
                // only when a non-empty number exists. In that case the label is the number
                // itself, for example a stored mobile string.
                0 -> settingValue.text = if (bindInfo?.bindMobile.isNullOrEmpty()) "绑定" else bindInfo!!.bindMobile
                // Comparing with true makes both false and null count as not set; the same rule
                // holds for rows 2 to 4.
                1 -> settingValue.text = if (bindInfo?.setPwd == true) "已设置" else "设置"
                2 -> settingValue.text = if (bindInfo?.bindWeixin == true) "已绑定" else "绑定"
                3 -> settingValue.text = if (bindInfo?.bindQq == true) "已绑定" else "绑定"
                4 -> settingValue.text = if (bindInfo?.bindWeibo == true) "已绑定" else "绑定"
            }
            settingLayout.setOnClickListener {
                dispatchClickItem(itemData, position, it)
            }
        }
    }

    private fun dispatchClickItem(itemData: AccountManagerSettingListBean, position: Int, view: View?) {
        onItemClickListener?.onItemClick(itemData, position, 0)
    }

    fun updateBindInfo(successOb: AccountBindInfoBean?) {
        // Stores the data field unwrapped from the response object.
        bindInfo = successOb?.data!!
    }

    fun setBindInfo(bindInfo: AccountBindInfoDataBean?) {
        this.bindInfo = bindInfo
    }

    fun getBindInfo(): AccountBindInfoDataBean? {
        return bindInfo
    }
}
