/*
 * Loads recent visitors with one fetch through ProfileNetUtils. It then flattens the grouped visit
 * records into a single list and hands that list to RecentVisitorsView together with today's count
 * and the vip flag.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.Data
import com.fenvador.zhiboapp.profile.model.RecentVisitorsListBean
import com.fenvador.zhiboapp.profile.model.VisitData
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class RecentVisitorsPresenter(context: Context, baseView: RecentVisitorsView) : BasePresenter<RecentVisitorsView>(context, baseView){
    /**
     * Concatenates each group's visitDataList in group order, so groups of 3 and 2 visits give one
     * list of 5. An empty dataList still sends an empty list along with todayCount and vip.
     */
    private fun showVisitors(data: Data){
        var totalList = arrayListOf<VisitData>()
        if (!data.dataList.isEmpty()){
            for ((index1, dataX) in data.dataList.withIndex()){
                totalList.addAll(data.dataList[index1].visitDataList)
            }
        }
        baseView?.initData2View(totalList, data.todayCount, data.vip)
    }
    /**
     * 加载最近来访用户
     */
    fun loadVisitors(){
        ProfileNetUtils.fetchRecentVisitors(2, object : CommonResponseListener<RecentVisitorsListBean>(){
            override fun onSuccess(successOb: RecentVisitorsListBean?, result: String) {
                // Status 1 is set before the check on both paths, so the view's status changes
                // even when the response is rejected.
                baseView?.showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    showVisitors(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(1)
            }

        })
    }

}
