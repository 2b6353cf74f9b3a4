/*
 * Builds and sends the gift requests for live rooms: contents, room gifts, counts, red-point
 * clearing, sending a gift and the send-rank list. Each method adds its fields and a sig computed
 * over the params present at that point, then sets an endpoint URL. It then enqueues an async PUT,
 * and DisposeDataHandle passes the reply to the caller's listener. Most methods take the host or
 * sender id from UserManager at call time. getGiftSendRank instead takes userId as an argument,
 * and getGiftCount sends no user id. liveType is passed through unchanged on every call except the
 * rank list.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile
import com.obvadex.renren.android.lib.net.configs.NewWorkUrlConstantsForVoiceGift
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

import java.util.ArrayList

object GiftNetUtils {

    fun getContents(
        from: Int, liveType: Int, commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The logged-in uid goes as hostId; from and liveType are sent as given.
        commonRequestParams
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("from", from)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getContents)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }


    fun getGifts(
        roomId: Long, liveType: Int, commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // roomId is sent next to the logged-in uid as hostId, so both identify what is fetched.
        commonRequestParams
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("roomId", roomId)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getGifts)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }


    fun getGiftCount(
        liveType: Int, commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only liveType and sig are sent; no host or user id goes with this request.
        commonRequestParams
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getGiftCount)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    fun clearRedPoint(
        categoryId: Int, liveType: Int, commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Here withUrl runs before the sig param is added, so the URL is already set when
        // getActionLogSig reads the params, unlike in the other methods.
        commonRequestParams
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("categoryId", categoryId)
            .addParam("liveType", liveType)
            .withUrl(NewWorkUrlConstantsForVoiceGift.clearRedPoint)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }


    fun sendGift(
        giftCount: Long,
        giftId: Long,
        roomId: Long,
        receivers: ArrayList<String>,
        recordId: Long?,
        payType: Int,
        liveType: Int,
        chairmanUserId: Long,
        parentRoomId: Long,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The sender is always the logged-in user, and receivers goes as a single list param.
        // recordId is the only nullable field and is passed on without a check.
        commonRequestParams
            .addParam("sender", UserManager.getUserInfo().uid)
            .addParam("giftCount", giftCount)
            .addParam("giftId", giftId)
            .addParam("roomId", roomId)
            .addParam("receivers", receivers)
            .addParam("recordId", recordId)
            .addParam("payType", payType)
            .addParam("liveType", liveType)
            .addParam("chairmanUserId", chairmanUserId)
            .addParam("parentRoomId", parentRoomId)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.sendGift)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }

    fun getGiftSendRank(offset: Int, type: Int, userId: Long, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // offset pages through a fixed limit of 20 rows. userId comes from the caller, so the
        // ranking can belong to someone other than the logged-in user.
        commonRequestParams.addParam("limit", 20)
            .addParam("offset", offset)
            .addParam("type", type)
            .addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
        // The URL is set with withUrl after the chain, so the sig above is computed before any URL
        // is set.
        commonRequestParams.withUrl(NetWorkUrlConstantsForProfile.getGiftSendUidRankForLiveCenter)
        CommonOkHttpClient.enqueuePut(commonRequestParams,
            DisposeDataHandle(commonResponseListener))
    }

}
