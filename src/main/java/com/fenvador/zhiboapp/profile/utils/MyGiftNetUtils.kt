/*
 * Sends the personal-center gift queries for a given month, and each method builds its request the
 * same way. It takes commonRequestParams from the common provider, adds whichMonth and the
 * logged-in uid as hostId, adds sig after the other fields, sets an endpoint from
 * NewWorkUrlConstantsForMyGift and enqueues the request as a PUT. As an object it is one shared
 * instance with no state, so the methods can be called in any order. Results come back only
 * through the listener wrapped in DisposeDataHandle.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NewWorkUrlConstantsForMyGift
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

/**
 * description: 个人中心 - 我的礼物 网络封装
 */
object MyGiftNetUtils {


    /***
     * 获取星系
     * whichMonth:月份
     */
    fun getCountOfMonth(
        whichMonth: Int,
        page: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {

        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // whichMonth and page are passed through unchanged with no range check here. pageSize is
        // fixed at 20, so callers page with page alone.
        commonRequestParams
            .addParam("whichMonth", whichMonth)
            .addParam("page", page)
            .addParam("pageSize", 20)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NewWorkUrlConstantsForMyGift.getCountOfMonth)

        // The outcome goes only to the listener; the method itself returns nothing.
        CommonOkHttpClient
            .enqueuePut(
                commonRequestParams,
                DisposeDataHandle(commonResponseListener)
            )

    }

    /***
     * 获取明细
     * whichMonth:月份
     */
    fun getInfoOfMonth(
        whichMonth: Int,
        page: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {

        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the same fields as getCountOfMonth and only the endpoint differs, so for the same
        // whichMonth and page both requests carry identical parameters.
        commonRequestParams
            .addParam("whichMonth", whichMonth)
            .addParam("page", page)
            .addParam("pageSize", 20)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NewWorkUrlConstantsForMyGift.getInfoOfMonth)

        CommonOkHttpClient
            .enqueuePut(
                commonRequestParams,
                DisposeDataHandle(commonResponseListener)
            )

    }

    /***
     * 获取月星
     * whichMonth:月份
     */
    fun getStarOfMonth(
        whichMonth: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {

        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // There is no page or pageSize here; this request carries only whichMonth and hostId
        // before sig.
        commonRequestParams
            .addParam("whichMonth", whichMonth)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NewWorkUrlConstantsForMyGift.getStarOfMonth)

        CommonOkHttpClient
            .enqueuePut(
                commonRequestParams,
                DisposeDataHandle(commonResponseListener)
            )

    }

}
