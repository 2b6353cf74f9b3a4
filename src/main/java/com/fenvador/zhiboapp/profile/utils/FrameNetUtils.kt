/*
 * Wraps the head-frame endpoints: buying, wearing, removing, listing and inspecting frames. Every
 * method follows the same steps on the common provider's request params. It adds the call's own
 * fields plus the logged-in user's uid, then adds a sig whose value is computed after those fields
 * are present. Finally it sets the URL and enqueues an async PUT whose reply reaches the caller's
 * listener through DisposeDataHandle. The methods share no state and can be called in any order.
 * Keep sig as the last param added so that its computation sees every other field.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NewWorkUrlConstantsForFrame
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

object FrameNetUtils {
    /**
     * frameId goes out under headFrameId, the same key useFrame uses, together with the caller's
     * priceLevel.
     */
    fun buyFrame(frameId: Int, priceLevel: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        commonRequestParams
            .addParam("headFrameId", frameId)
            .addParam("priceLevel", priceLevel)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.buyFrame)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    /**
     * Sends only the uid and sig, so the request differs from takeOffUserFrame only by its URL.
     */
    fun getCurrentUserFrame(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        commonRequestParams
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.getCurrUserFrame)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    fun getFrameDetail(frameId: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        commonRequestParams
            .addParam("headFrameGoodsId", frameId)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.getFrameDetail)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }


    fun getFrameList(page: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Pages hold 30 frames, unlike the 20 per page used by the fleet and rank requests.
        commonRequestParams
            .addParam("page", page)
            .addParam("pageSize", 30)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.getFrameList)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    fun takeOffUserFrame(commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        commonRequestParams
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.takeOffUserFrame)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    fun useFrame(frameId: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the frame id and uid but no price level, unlike buyFrame.
        commonRequestParams
            .addParam("headFrameId", frameId)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForFrame.useFrame)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }
}
