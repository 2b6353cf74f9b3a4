/*
 * Contract for the blacklist screen: one call for each loaded page and one for each confirmed
 * removal, given by list position.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.PersonalBlackListDataBean

interface PersonalBlackListView : IBaseView {
    /**
     * 展示黑名单列表
     * @param personalBlackListBean
     */
    fun showBlackList(personalBlackListBean: PersonalBlackListDataBean)

    /**
     * 从列表中移除
     * @param position
     */
    fun removeItem(position: Int)
}
