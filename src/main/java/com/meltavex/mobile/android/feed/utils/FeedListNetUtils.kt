/*
 * Requests pages of feed lists: the following list, the recommended list, and a personal list
 * filtered by home_id and month. Each method puts count and the offset, before and after cursors
 * into the common request params, appends a sig from CommonManager.getActionLogSig, sets the
 * list's URL and sends the request through CommonOkHttpClient.enqueuePut. The reply goes to the
 * listener via DisposeDataHandle. NewHomeFeedFragmentPresenter calls the first two methods and
 * feeds each response's tail_id back in as after.
 */
package com.meltavex.mobile.android.feed.utils

import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWordUrlConstantsForFeed
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

object FeedListNetUtils {
    /**
     * @param count 请求数量
     * @param after 第一次请求为0 下次以返回数据中的 tail_id 为准
     * @param commonResponseListener 请求监听
     */
    fun getFollowingFeedList(
        count: Int,
        offset: Long,
        before: Long,
        after: Long,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The sig is taken after count and the three cursors are added, so any new field must be
        // added before this call to be present when it runs.
        commonRequestParams.addParam("count", count)
            .addParam("offset", offset)
            .addParam("before", before)
            .addParam("after", after)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWordUrlConstantsForFeed.GET_FOLLOWING_FEED_LIST)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    fun getRecommendFeedList(
        count: Int,
        offset: Long,
        before: Long,
        after: Long,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Same fields in the same order as the following list; only the endpoint differs.
        commonRequestParams.addParam("count", count)
            .addParam(
                "offset",
                offset
            )
            .addParam(
                "before",
                before
            )
            .addParam(
                "after",
                after
            )
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWordUrlConstantsForFeed.GET_RECOMMEND_FEED_LIST)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * @param count 数量 单位：条
     * @param uid 用户uid
     * @param date 代表是哪个月份的动态
     * @param commonResponseListener 请求监听
     */
    /*
    请求该用户的个人信息流
     */
    fun getPersonalFeedList(
        uid: Long,
        date: Int,
        count: Int,
        offset: Long,
        before: Long,
        after: Long,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The uid argument is sent as home_id and date as filter_month, both ahead of the paging
        // fields, so both are present when the sig is computed.
        commonRequestParams.addParam("home_id", uid)
            .addParam("filter_month", date)
            .addParam("count", count)
            .addParam("offset", offset)
            .addParam("before", before)
            .addParam("after", after)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWordUrlConstantsForFeed.GET_PERSONAL_FEED_LIST)
        CommonOkHttpClient.enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }
}
