/*
 * Drives the feed detail screen: it keeps one feed's author and source ids, loads that feed's
 * detail, and sends comment, delete, follow and like requests through FeedDetailNetUtils. Each
 * request answers asynchronously through a CommonResponseListener and reaches the screen only
 * through the nullable baseView. The ids must be set, normally by initFromExtras, before
 * loadDetail runs. Each action handles failure in its own way: some only toast, and others call
 * the view with false or a flipped status.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.LoadingDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.mobile.android.feed.beans.FeedDetailBean
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanCommentContent
import com.meltavex.mobile.android.feed.beans.FeedDetailCommentListBean
import com.meltavex.mobile.android.feed.utils.FeedDetailNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class NewFeedDetailsPresenter(context: Context?, baseView: INewFeedDetailsView?) :
BasePresenter<INewFeedDetailsView>(context, baseView) {


    /**
     * Both ids start at 0, which loadDetail treats as unset.
     */
    private var authorId: Long = 0

    private var sourceId: Long = 0

    companion object {
        fun showStatus(
            presenter: NewFeedDetailsPresenter,
            status: Int
        ) {
            presenter.showRootLayoutStatus(status)
        }
    }


    /**
     * Posts a prepared comment. The view hears only about success; a failure only toasts.
     */
    private fun sendComment(ugc_id: Long, ugc_uid: Long, parent_id: Long, commentCotent: FeedDetailBeanCommentContent) {

        FeedDetailNetUtils.sendComment(
            ugc_uid, ugc_id, parent_id, commentCotent,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(response: BaseResponseBean?, origin: String) {
                    // An error-coded response falls through silently, with no toast and no view
                    // callback.
                    if (ResponseUtils.getInstance().isNoError(response)) {
                        T.show("评论成功")
                        baseView?.onCommentResult(true)
                    }
                }

                override fun onFailure(obj: Any?) {
                    T.show("评论失败")
                }
            }
        )
    }

    /**
     * With no commentItem, the text goes to the given feed with parent_id 0. Replying to a
     * top-level comment (parent_id 0, cid 42) sets parent_id 42 and keeps the typed text. Replying
     * to a reply (parent_id 7) keeps parent_id 7, so the thread stays one level deep, and prefixes
     * the text with the replied user's name and id. In both reply cases the feed ids come from
     * commentItem, overriding the arguments.
     */
    fun replyComment(
        ugc_id: Long,
        ugc_uid: Long,
        commentItem: FeedDetailBeanComment?,
        content: String
    ) {
        var commentText = content
        var parent_id = 0L
        var ugc_id = ugc_id
        var ugc_uid = ugc_uid
        if (commentItem != null) {
            if (commentItem.parent_id > 0L) {
                val builder =
                    StringBuilder("回复 rrname").append(commentItem.publisher.name).append("(")
                        .append(
                            commentItem.publisher.userId
                        ).append(") : ").append(content)
                commentText = builder.toString()
                parent_id = commentItem.parent_id
            } else {
                parent_id = commentItem.cid
            }
            ugc_id = commentItem.ugc_id
            ugc_uid = commentItem.ugc_uid
        }
        val cotent = FeedDetailBeanCommentContent("", commentText, 0)

        // the typed text is checked, not the text with the reply prefix
        if (TextUtils.isEmpty(content)) {
            T.show("请检查评论内容")
            return
        }


        sendComment(ugc_id, ugc_uid, parent_id, cotent)
    }


    /**
     * Shows a loading dialog for the request. Both callbacks dismiss it before telling the view.
     */
    fun deleteComment(context: Context?, commentItem: FeedDetailBeanComment) {
        val loadingDialog = LoadingDialog.createLoading(context, "删除中...")
        loadingDialog.show()

        FeedDetailNetUtils.deleteComment(
            commentItem.ugc_uid, commentItem.ugc_id, commentItem.cid,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(response: BaseResponseBean?, json: String) {

                    if (loadingDialog.isShowing){
                        loadingDialog.dismiss()
                    }
                    // An error-coded response is reported the same way as a network failure, as
                    // false.
                    baseView?.onCommentDeleted(ResponseUtils.getInstance().isNoError(response))
                }

                override fun onFailure(obj: Any?) {
                    if (loadingDialog.isShowing){
                        loadingDialog.dismiss()
                    }
                    baseView?.onCommentDeleted(false)
                }
            }
        )


    }

    /**
     * Fetches one page of comments. The paging cursor and sort order come from the caller; the
     * presenter keeps no comment paging state.
     */
    fun loadComments(
        ugc_uid: Long,
        ugc_id: Long,
        parent_cid: Long,
        last_cid: Long,
        last_score: Double,
        sort_type: Int
    ) {


        FeedDetailNetUtils.getCommentList(ugc_uid,ugc_id,parent_cid,last_cid,last_score,sort_type, object: CommonResponseListener<FeedDetailCommentListBean>(){
            override fun onSuccess(commentListBean: FeedDetailCommentListBean?, json: String) {
                if (ResponseUtils.getInstance().isNoError(commentListBean)){
                    baseView?.showComments(commentListBean!!)
                }else{
                    // An error-coded response tells the view. A transport failure below only
                    // toasts the error object.
                    baseView?.showCommentsError()
                }
            }

            override fun onFailure(obj: Any?) {
                T.show("$obj")
            }

        })


    }


    /**
     * status is passed back to the view unchanged. An error-coded response produces no callback at
     * all.
     */
    fun setFollow(uid: Long,isFollow: Boolean, status: Int) {
        FeedDetailNetUtils.setFollowUser(uid,isFollow,object: CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(response: BaseResponseBean?, json: String) {
                if (ResponseUtils.getInstance().isNoError(response)){
                    baseView?.onFollowResult(true,status)
                }
            }

            override fun onFailure(obj: Any?) {
                baseView?.onFollowResult(false,status)
            }

        })
    }

    /**
     * likeStatus is the state the view expects after the request, and success confirms it. On
     * transport failure the other value is sent instead: 1 becomes 2 and anything else becomes 1.
     * An error-coded response produces no callback.
     */
    fun likeComment(uid: Long,ownerId: Long, fid: Long, status: Int, isLiked: Boolean, likeStatus: Int) {


        FeedDetailNetUtils.sendLike(uid,ownerId,fid,status,isLiked,object : CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(response: BaseResponseBean?, json: String) {
                if (ResponseUtils.getInstance().isNoError(response)){
                    baseView?.onLikeResult(likeStatus)
                }
            }

            override fun onFailure(obj: Any?) {
                if (likeStatus == 1){
                    baseView?.onLikeResult(2)
                }else{
                    baseView?.onLikeResult(1)
                }

            }
        })




    }

    /**
     * On an error-coded response or a failure, the root layout gets status 3 instead of data.
     */
    fun loadDetail() {

        if (authorId == 0L || sourceId == 0L){
            T.show("数据有误")
            return
        }

        FeedDetailNetUtils.getFeedDetail(authorId,sourceId,object : CommonResponseListener<FeedDetailBean>(){
            override fun onSuccess(bean: FeedDetailBean?, json: String) {
                if (ResponseUtils.getInstance().isNoError(bean)){
                    baseView?.showFeedDetail(bean)
                }else{
                    showStatus(this@NewFeedDetailsPresenter, 3)
                }
            }

            override fun onFailure(obj: Any?) {
                T.show(obj.toString())
                showStatus(this@NewFeedDetailsPresenter, 3)
            }

        })

    }


    /**
     * showLoading runs before the ids are read. A null Bundle throws; a missing key reads as 0,
     * which makes loadDetail toast and stop.
     */
    fun initFromExtras(extras: Bundle?) {
        baseView?.showLoading()
        this.sourceId = extras!!.getLong("param_feed_detail_source_id")
        this.authorId = extras!!.getLong("param_feed_detail_author_id")

        loadDetail()
    }

    fun getAuthorId(): Long {
        return authorId
    }

    fun setAuthorId(authorId: Long) {
        this.authorId = authorId
    }


    fun getSourceId(): Long {
        return sourceId
    }


    fun setSourceId(sourceId: Long) {
        this.sourceId = sourceId
    }


}
