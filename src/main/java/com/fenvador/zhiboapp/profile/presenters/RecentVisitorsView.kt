/*
 * Receives the flattened visitor list, today's visitor count and the vip flag from
 * RecentVisitorsPresenter, and declares an initList hook.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.VisitData

import java.util.ArrayList

interface RecentVisitorsView: IBaseView {
    fun initList()
    fun initData2View(totalData: ArrayList<VisitData>, todayCount: Int, vip: Boolean)
}
