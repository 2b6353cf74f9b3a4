/*
 * Fetches gift counts for a given month and page and hands the inner data list to the view. A
 * successful response sets status 1 before the list is shown. A response error and a failed
 * request both set status 3, so the view sees no difference between them.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountBean
import com.fenvador.zhiboapp.profile.utils.MyGiftNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MonthGiftStatisticsPresenter(context: Context?, baseView: MonthGiftStatisticsView) :
    BasePresenter<MonthGiftStatisticsView>(context, baseView) {
    /**
     * Month and page are forwarded unchanged to getCountOfMonth.
     */
    fun loadMonthGiftStatistics(month: Int, page: Int) {
        MyGiftNetUtils.getCountOfMonth(
            month,
            page,
            object :
                CommonResponseListener<MyGiftMonthCountBean>() {
                override fun onSuccess(successOb: MyGiftMonthCountBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        showRootLayoutStatus(1)
                        baseView?.showMonthGiftStatistics(successOb?.data?.data!!)
                    } else {
                        showRootLayoutStatus(3)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    showRootLayoutStatus(3)
                }
            })
    }
}
