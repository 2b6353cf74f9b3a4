/*
 * Builds and sends the post detail requests: loading a post, its likers and its comments, liking,
 * commenting, following or unfollowing a user, and deleting a comment. Every method takes the
 * common request params from ProviderUtils, adds its own fields, appends a sig from
 * CommonManager.getActionLogSig and sets the endpoint URL. It then hands the params to
 * CommonOkHttpClient.enqueuePut wrapped in DisposeDataHandle, so the result reaches the caller
 * only through the given listener. The like, comment and follow methods also read the current user
 * from UserManager for the uid, avatar URL or nickname.
 */
package com.meltavex.mobile.android.feed.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWordUrlConstantsForFeed
import com.meltavex.mobile.android.feed.beans.FeedDetailBean
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanCommentContent
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

object FeedDetailNetUtils {
    /*
    获取帖子详情
     */
    fun getFeedDetail(
        authorId: Long,
        feedDetailId: Long,
        commonResponseListener: CommonResponseListener<FeedDetailBean>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The sig argument is evaluated after the earlier addParam calls in the chain have run, so
        // getActionLogSig receives params that already hold ugc_uid, ugc_id and pack. Fields added
        // after the sig call, and the URL set by withUrl, are not present at that point.
        commonRequestParams.addParam("ugc_uid", authorId)
            .addParam("ugc_id", feedDetailId)
            .addParam("pack", null)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.GET_FEED_DETAIL)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
    获取帖子的点赞用户列表
     */
    fun getFeedDetailLikeList(
        ugc_uid: Long,
        last_liked_time: Long,
        limit: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // like_id carries the same ugc_uid value as the first field, and like_type is fixed at 1.
        // last_liked_time and limit select the page of likers.
        commonRequestParams.addParam("ugc_uid", ugc_uid)
            .addParam("last_liked_time", last_liked_time)
            .addParam("like_id", ugc_uid)
            .addParam("like_type", 1)
            .addParam("limit", limit)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.GET_FEED_DETAIL_LIKE_LIST)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
   获取评论列表
    */
    /**
     * @param ugc_uid 帖子发布者的id
     * @param ugc_id 帖子id
     * @param parent_cid 父评论id
     * @param last_cid 上一页最后一个评论的id
     * @param last_score 上一页最后一个评论的分数
     * @param sort_type 排序方式
     * @param commonResponseListener 请求监听
     */
    fun getCommentList(
        ugc_uid: Long,
        ugc_id: Long,
        parent_cid: Long,
        last_cid: Long,
        last_score: Double,
        sort_type: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The page size is fixed at 20 whatever the caller wants. The next page is requested by
        // passing the cid and score of the previous page's last comment, and sort_type is passed
        // through unchanged.
        commonRequestParams.addParam("ugc_uid", ugc_uid)
            .addParam("ugc_id", ugc_id)
            .addParam("parent_cid", parent_cid)
            .addParam("last_cid", last_cid)
            .addParam("last_score", last_score)
            .addParam("limit", 20)
            .addParam("sort_type", sort_type)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.GET_COMMENT_LIST)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
    发送点赞帖子
     */
    fun sendLike(
        ugc_uid: Long,
        ugc_id: Long,
        like_id: Long,
        like_type: Int,
        isLike: Boolean,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // liked_status is 1 when isLike is true and 2 when it is false, so liking and unliking
        // share one endpoint. The current user's head_url and user_name are read from UserManager
        // at call time and go into the sig along with the post fields.
        commonRequestParams
            .addParam("ugc_uid", ugc_uid)
            .addParam("ugc_id", ugc_id)
            .addParam("like_id", like_id)
            .addParam("like_type", like_type)
            .addParam("liked_status", if (isLike) 1 else 2)
            .addParam("icon_url", UserManager.getUserInfo().head_url)
            .addParam(
                "nickname",
                UserManager.getUserInfo().user_name
            )
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.FEED_DETAIL_LIKE_SEND)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
    发送评论
     */
    fun sendComment(
        ugc_uid: Long,
        ugc_id: Long,
        parent_id: Long,
        comment: FeedDetailBeanCommentContent,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The comment content object is added as a single param value, alongside the current
        // user's avatar URL and nickname from UserManager.
        commonRequestParams
            .addParam("ugc_uid", ugc_uid)
            .addParam("ugc_id", ugc_id)
            .addParam("parent_id", parent_id)
            .addParam("comment", comment)
            .addParam("icon_url", UserManager.getUserInfo().head_url)
            .addParam(
                "nickname",
                UserManager.getUserInfo().user_name
            )
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.SEND_COMMENT)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
   设置关注
    */
    fun setFollowUser(
        userId: Long,
        isFollow: Boolean,
        commonResponseListener: CommonResponseListener<*>
    ) {
        // followerIdList is sent as a one-element array holding the target id, while userId is the
        // current user's uid from UserManager. isFollow only chooses the endpoint: true uses
        // ADD_FOLLOW_USER and false uses REMOVE_FOLLOW_USER, with identical params.
        val followUserIds = longArrayOf(userId)
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        commonRequestParams.addParam("userId", UserManager.getUserInfo().uid)
            .addParam(
                "followerIdList",
                followUserIds
            )
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(if (isFollow) NetWordUrlConstantsForFeed.ADD_FOLLOW_USER else NetWordUrlConstantsForFeed.REMOVE_FOLLOW_USER)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /*
   删除评论
    */
    fun deleteComment(
        ugc_uid: Long, ugc_id: Long,
        cid: Long, commonResponseListener: CommonResponseListener<*>
    ) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Identifies the comment to delete by cid together with the post's ugc_uid and ugc_id. No
        // user fields are added, unlike in sendLike and sendComment.
        commonRequestParams
            .addParam("ugc_uid", ugc_uid)
            .addParam("ugc_id", ugc_id)
            .addParam("cid", cid)
            .addParam(
                "sig",
                CommonManager.getActionLogSig(commonRequestParams)
            )
            .withUrl(NetWordUrlConstantsForFeed.DELETE_COMMENT)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }
}
