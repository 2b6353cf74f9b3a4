/*
 * Loads three kinds of monthly gift data and hands each result to a MyGiftView. Each load method
 * sends one request through MyGiftNetUtils and gets its answer in its own anonymous
 * CommonResponseListener. The three calls share no state, so they can run in any order or at the
 * same time. Every path ends in exactly one view call: the unwrapped data on a no-error response,
 * and null on both an error response and a failed request, so the view must treat null as "nothing
 * to show".
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountBean
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthInfoBean
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthStarBean
import com.fenvador.zhiboapp.profile.utils.MyGiftNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 我的礼物
 */
class MyGiftPresenter(context: Context?, baseView: MyGiftView) : BasePresenter<MyGiftView>(context, baseView) {
    /**
     * 获取月获取数量
     */
    fun loadMonthCount(month: Int, page: Int) {
        // month and page go to the request unchanged; the count payload is nested twice, so the
        // list shown is data.data of the response.
        MyGiftNetUtils.getCountOfMonth(month, page, object : CommonResponseListener<MyGiftMonthCountBean?>() {
            override fun onSuccess(successOb: MyGiftMonthCountBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showMonthCount(successOb?.data?.data)
                } else {
                    // An error response ends the same way as the failed request below: the view is
                    // told with null.
                    baseView?.showMonthCount(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showMonthCount(null)
            }
        })
    }

    /**
     * 获取月获取记录
     */
    fun loadMonthInfo(month: Int, page: Int) {
        // Same flow as loadMonthCount, for the record list; its payload is also read from
        // data.data.
        MyGiftNetUtils.getInfoOfMonth(month, page, object : CommonResponseListener<MyGiftMonthInfoBean?>() {
            override fun onSuccess(successOb: MyGiftMonthInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showMonthInfo(successOb?.data?.data)
                } else {
                    baseView?.showMonthInfo(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showMonthInfo(null)
            }
        })
    }

    /**
     * 获取月明星排名
     */
    fun loadMonthStar(month: Int) {
        // Takes no page; the ranking is read one level deep, from data, not data.data as in the
        // two list loads.
        MyGiftNetUtils.getStarOfMonth(month, object : CommonResponseListener<MyGiftMonthStarBean?>() {
            override fun onSuccess(successOb: MyGiftMonthStarBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showMonthStar(successOb?.data)
                } else {
                    baseView?.showMonthStar(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showMonthStar(null)
            }
        })
    }
}
