/*
 * The profile page contract. PersonalIndexPresenter reads isSelfPage before fetching, passes
 * fetched data to showUserData, and signals each accepted shield, blacklist, follow or show-star
 * change through its callback.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.MainUserDataBean

interface PersonalIndexView : IBaseView {
    fun showUserData(mainUserDataBean: MainUserDataBean)

    /**
     * 当前是否是自己的页面
     */
    fun isSelfPage(): Boolean

    //屏蔽关系已变更
    fun onShieldUpdated()
    //黑名单关系已变更
    fun onBlacklistUpdated()

    //刷新页面
    fun refreshPage()

    fun initPreview()

  fun  onShowStarUpdated(isShowStar:Int)

    fun onRelationChanged(newRelation : Int)
}
