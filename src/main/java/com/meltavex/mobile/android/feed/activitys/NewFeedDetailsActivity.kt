/*
 * Shows one feed post in a single RecyclerView, stacking the publisher, text, video or photos, the
 * like and comment header, and the comments through a ConcatAdapter. The presenter loads the post
 * and calls showFeedDetail, which rebuilds the adapter chain and then asks the presenter for
 * comments. showComments or showCommentsError then appends the last section. Adapter, menu and
 * dialog callbacks pass likes, follows, replies, deletions and reports to the presenter or to
 * other screens. Comment, delete and refresh events all reload the whole post through loadDetail,
 * and the stored feedDetail is read, with non-null assertions, by the reply listener and the
 * action bar menu.
 */
package com.meltavex.mobile.android.feed.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.StringUtils
import com.obvadex.renren.android.lib.base.views.BottomMenuBuilder
import com.obvadex.renren.android.lib.base.views.BottomMenuDialog
import com.obvadex.renren.android.lib.base.views.CenterTipDialog
import com.meltavex.mobile.android.feed.activitys.presenters.INewFeedDetailsView
import com.meltavex.mobile.android.feed.activitys.presenters.NewFeedDetailsPresenter
import com.meltavex.mobile.android.feed.adapters.FeedDetailCommentAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailEmptyAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailLikeAndCommentTitleAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailMultiplePhotoAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailOnePhotoAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailPublisherAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailTextContentAdapter
import com.meltavex.mobile.android.feed.adapters.FeedDetailVideoAdapter
import com.meltavex.mobile.android.feed.beans.CommentItemBean
import com.meltavex.mobile.android.feed.beans.FeedDetailBean
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.beans.FeedDetailCommentListBean
import com.meltavex.mobile.android.feed.databinding.ActivityNewFeedDetailsBinding
import com.meltavex.mobile.android.feed.views.FeedDetailLikeUserListDialog
import com.meltavex.mobile.android.feed.views.InputView
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

/**
 * Acts as the view for NewFeedDetailsPresenter and as the callback target for every section
 * adapter, the like-user dialog and the list's refresh and load-more events.
 */
class NewFeedDetailsActivity : BaseViewBindingActivity<ActivityNewFeedDetailsBinding, NewFeedDetailsPresenter>(),
    INewFeedDetailsView, FeedDetailPublisherAdapter.OnFeedDetailPublisherAdapterClickCallBack,
    FeedDetailOnePhotoAdapter.OnFeedDetailOnePhotoAdapterCallBack,
    FeedDetailMultiplePhotoAdapter.OnFeedDetailMulPhotoAdapterCallBack,
    FeedDetailLikeAndCommentTitleAdapter.OnFeedDetailLikeAndCommentTitleAdapterCallBack,
    FeedDetailCommentAdapter.OnFeedDetailCommentAdapterCallBack, FeedDetailLikeUserListDialog.Companion.OnFeedLikeUserListDialogCallBack,RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {
    /**
     * Set only when showFeedDetail receives a non-null bean, or through setFeedDetail. Until then
     * the action bar menu does nothing, and a reply to the post itself throws from the non-null
     * assertions on its ids.
     */
    private var feedDetail: FeedDetailBean? = null
    /**
     * renderFeedDetail replaces this with a new instance on every load, so onLikeResult and
     * onFollowResult search only the sections of the latest render.
     */
    private var concatAdapter = ConcatAdapter()
    /**
     * Assigned only when a non-empty comment page arrives; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentsList: List<FeedDetailBeanComment>
    /**
     * One listener instance is given to the input view both after each load and on each reply, so
     * every send comes back through onReplySent.
     */
    private val inputResultListener = object : InputView.InputResultListener {
        override fun onReplySent(
            commentItem: FeedDetailBeanComment?,
            content: String?
        ) {
            // Null content means there is nothing to send, so no request is made.
            if (content == null) {
                return
            }
            // A null comment means a reply to the post itself, so the post id and publisher id
            // come from the stored feedDetail and throw if it or they are missing.
            if (commentItem == null) {
                presenter?.replyComment(
                    feedDetail?.data?.id!!,
                    feedDetail?.data?.publisher?.id!!,
                    commentItem,
                    content
                )
            } else {
                // A reply to a comment is addressed by that comment's own ugc_id and ugc_uid
                // rather than by the post's ids.
                presenter?.replyComment(
                    commentItem.ugc_id,
                    commentItem.ugc_uid,
                    commentItem,
                    content
                )
            }
        }

        override fun onCommentSent(
            commentItem: CommentItemBean?,
            content: String?
        ) {

        }
    }
    companion object {
        //跳转详情页面需要两个值，一个是详情id，一个是发布人id
        const val AUTHOR_ID_KEY: String = "param_feed_detail_author_id"
        const val SOURCE_ID_KEY: String = "param_feed_detail_source_id"
        /**
         * Puts both ids into the intent as Long extras under the two keys; the bundle is later
         * handed unchanged to the presenter in initData.
         */
        fun start(context: Context,authorId : Long,feedDetailId : Long){
            val intent = Intent(context,NewFeedDetailsActivity::class.java)
            intent.putExtra(AUTHOR_ID_KEY,authorId)
            intent.putExtra(SOURCE_ID_KEY,feedDetailId)
            context.startActivity(intent)
        }
    }
    fun getFeedDetail() : FeedDetailBean?{
        return feedDetail
    }
    fun setFeedDetail(feedDetail: FeedDetailBean?){
        this.feedDetail = feedDetail
    }
    override fun createPresenter(): NewFeedDetailsPresenter {
        return NewFeedDetailsPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityNewFeedDetailsBinding {
        return ActivityNewFeedDetailsBinding.inflate(LayoutInflater.from(this));
    }

    override fun getContentLayout(): Int {
        return com.meltavex.mobile.android.feed.R.layout.activity_new_feed_details
    }

    override fun showLoading() {
        // Instead of drawing a spinner, this gives the list a vertical LinearLayoutManager and
        // makes this activity its refresh and load-more listener.
        viewBinding?.detailList?.layoutManager = LinearLayoutManager(this)
        viewBinding?.detailList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
    }

    override fun initData(extras: Bundle?) {
        presenter?.initFromExtras(extras)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("详情")
        setActionBarRightIcon(com.meltavex.mobile.android.feed.R.drawable.icon_more_black)
    }

    /**
     * isLike is forwarded both raw and as a boolean, true only when it equals 1.
     */
    override fun onLikeChanged(feedDetailId: Long, feedDetailUserId: Long, isLike: Int) {
        //同一个动态id同时作为两个id参数传入
        presenter?.likeComment(
            feedDetailUserId,
            feedDetailId,
            feedDetailId,
            1,
            isLike == 1,
            isLike
        )
    }

    override fun onFollowClick(uid: Long, isFollow:Boolean) {
        // Converts the flag to 1 or 0. onFollowResult later flips this same value to set the
        // button's new state.
        val fstate = if (isFollow) 1 else 0
        onFollowClicked(uid,isFollow,fstate)
    }

    override fun onReply(itemComment: FeedDetailBeanComment) {
        // Opens the input as a reply to this comment with type 1. The text arrives in onReplySent
        // together with this comment, so it goes to the comment's own ids.
        viewBinding?.inputView?.replyToDetail(itemComment, 1,inputResultListener)
    }

    override fun onCommentLongClick(itemComment: FeedDetailBeanComment) {
        showCommentMenuDialog(itemComment)
    }

    private fun showCommentMenuDialog(comment: FeedDetailBeanComment) {
        val bottomBuilder = BottomMenuBuilder.create(this)
        // Shows one item only: the signed-in user's own comment gets the delete entry, and anyone
        // else's gets the report entry.
        if (comment.publisher.userId == UserManager.getUserInfo().uid) {
            bottomBuilder.addMenu("删除评论")
        } else {
            bottomBuilder.addMenu("举报")
        }
        bottomBuilder.setOnItemClickListener(object : BottomMenuDialog.OnMenuClickListener {
            override fun clickItem(position: Int, menuName: String?) {
                // Items are matched by their label text, so these strings must stay identical to
                // the ones passed to addMenu above.
                if (menuName == "删除评论") {
                    val centerTip = CenterTipDialog(this@NewFeedDetailsActivity)
                    centerTip.setCancelText(
                        StringUtils.instance().getColorSpannable(
                            this@NewFeedDetailsActivity,
                            "再想想",
                            R.color.c_BEC4D6
                        )
                    )
                    centerTip.setSubmitText(
                        StringUtils.instance().getColorSpannable(
                            this@NewFeedDetailsActivity,
                            "确定",
                            R.color.c_4652EC
                        )
                    )
                    centerTip.setShowCancel(true)
                    centerTip.setTip("确定删除这条评论吗？")
                    // Confirming hands the activity and the comment to
                    // DeleteCommentConfirmListener. The list reloads when the presenter reports
                    // back through onCommentDeleted.
                    centerTip.setSubmitClick(DeleteCommentConfirmListener(this@NewFeedDetailsActivity,comment))
                    centerTip.show()
                } else if (menuName == "举报") {
                    // The report screen gets the commenter's user id, the constant 8 and the
                    // comment's cid.
                    ProviderUtils.getInstance().mJumpActivityProvider
                        .jumpReportActivity(
                            this@NewFeedDetailsActivity,
                            comment.publisher.userId,
                            8,
                            comment.cid
                        )
                }
            }
        }).builder().show()
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // Does nothing until a post has loaded. Every share field is asserted non-null, so one
        // missing field throws, and the image falls back from head_image to the publisher icon.
        feedDetail?.let {
            showShareDialog(
                it.data?.id!!,
                it.data?.type!!,
                it.data?.publisher?.nickname!!,
                it.data?.publisher?.id!!,
                it.data?.publisher?.shield_state!!,
                it.data?.publisher?.relation!!,
                (it.data?.body?.head_image ?: it.data?.publisher?.icon)!!,
                it.data?.share_url!!,
                it.data?.body?.content!!,
                it.data?.privacy_type!!,
                this
            )
        }
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The input view sees every touch first. If it consumes a tap outside itself, the rest of
        // the screen never receives that event.
        if (viewBinding?.inputView?.handleTouchOutside(ev) == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses also go to the input view first, and the activity's default handling runs
        // only when it declines them.
        if(viewBinding?.inputView?.onKeyDown(keyCode,event) == true){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun showFeedDetail(feedDetail: FeedDetailBean?) {
        // Status 1 gives the normal content layout, because showRootLayoutStatus treats only 3
        // differently. Rendering runs before the bean is stored, so a null result keeps the
        // previous post.
        showRootLayoutStatus(1)
        renderFeedDetail(feedDetail)
        feedDetail?.let {
            this.feedDetail = it
        }
        viewBinding?.inputView?.visibility = View.VISIBLE
        // After every load the input is reset to type 1 with the shared listener, so it replies to
        // the post again.
        viewBinding?.inputView?.setType(1)
        viewBinding?.inputView?.setListener(inputResultListener)
    }

    override fun showComments(commentList: FeedDetailCommentListBean) {
        // A non-empty page becomes a comment section appended after the header section. An empty
        // page gets the same placeholder as a failed request.
        if(!ListUtils.isEmpty(commentList.data)){
            commentsList = commentList.data
            val commentAdapter = FeedDetailCommentAdapter(this)
            commentAdapter.setData(commentsList)
            commentAdapter.setRequiredCallBack(this)
            concatAdapter.addAdapter(commentAdapter)
        }else{
            showCommentsError()
        }
    }

    override fun showCommentsError() {
        // Adds a single-item placeholder that invites the first comment.
        val adapter = FeedDetailEmptyAdapter(listOf("快来发表首个评论吧～"))
        concatAdapter.addAdapter(adapter)
    }

    override fun onCommentResult(success: Boolean) {
        // Success and failure are handled the same way: the whole post reloads, which rebuilds
        // every section and fetches comments again.
        presenter?.loadDetail()
    }

    override fun onCommentDeleted(success: Boolean) {
        presenter?.loadDetail()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onLikeResult(likeStatus: Int) {
        //找到对应的adapter
        for (adapter in concatAdapter.adapters) {
            // Only the like and comment header section takes the new like status. If none is
            // present, the result is dropped.
            if (adapter is FeedDetailLikeAndCommentTitleAdapter) {
                adapter.updateLikeStatus(likeStatus)
            }
        }
    }

    override fun onFollowResult(success: Boolean, fStatus: Int) {
        //找到对应的adapter
        for (adapter in concatAdapter.adapters) {
            if (adapter is FeedDetailPublisherAdapter) {
                // A failed request leaves the button as it was. On success the state sent is
                // inverted (0 becomes 1 and 1 becomes 0), and any other value is ignored.
                if (success) {
                    when (fStatus) {
                        0 -> adapter.updateFollowStatus(1)
                        1 -> adapter.updateFollowStatus(0)
                    }
                }
            }
        }
    }

    /**
     * Opens the media viewer at the tapped index with the full share data, using head_image or
     * else the publisher icon as the cover.
     */
    override fun onPhotoClick(photos: ArrayList<String>, position: Int, bean: FeedDetailBeanData) {
        NewFeedDetailMediaActivity.openPhotoDetail(
            this,
            photos,
            position,
            bean.id,
            bean.type,
            bean.publisher.nickname,
            bean.publisher.id,
            bean.publisher.shield_state,
            bean.publisher.relation,
            bean.body.head_image ?: bean.publisher.icon,
            bean.share_url,
            bean.body.content,
            bean.privacy_type
        )
    }

    override fun onPhotoClick(photoUrl: String, bean: FeedDetailBeanData) {
        // Wraps the single URL in a one-item list so the viewer opens it at index 0.
        val photos = arrayListOf(photoUrl)
        NewFeedDetailMediaActivity.openPhotoDetail(
            this,
            photos,
            0,
            bean.id,
            bean.type,
            bean.publisher.nickname,
            bean.publisher.id,
            bean.publisher.shield_state,
            bean.publisher.relation,
            bean.body.head_image ?: bean.publisher.icon,
            bean.share_url,
            bean.body.content,
            bean.privacy_type
        )
    }



    override fun onDetailClick(feedDetailId: Long) {
        showLikeUserListDialog(feedDetailId)
    }

    override fun onUserClick(uid: Long) {
        onUserClicked(uid)
    }

    override fun onRecyclerviewLoadMore() {
        // Load-more stops at once without a request, so only the comment page fetched during
        // render is ever shown.
        viewBinding?.detailList?.setLoadMoreComplete()
    }

    override fun onRecyclerviewRefresh() {
        // Pull-to-refresh reloads the post, which replaces the adapter chain and fetches comments
        // again.
        presenter?.loadDetail()
    }

    override fun onUserClicked(uid: Long) {
        ProviderUtils.getInstance().mJumpActivityProvider
            .jumpPersonInfoActivity(this, uid.toString())
    }

    fun showLikeUserListDialog(feedDetailId: Long) {
        // Shows the dialog synchronously under a fixed tag, with -1 as its second argument and
        // this activity as its callback.
        FeedDetailLikeUserListDialog(feedDetailId,-1,this).showNow(
            supportFragmentManager,
            "FeedDetailLikeUserListDialog"
        )
    }

    override fun onFollowClicked(uid: Long, isFollow: Boolean, fStatus: Int) {
        presenter?.setFollow(uid,isFollow,fStatus)
    }

    private fun renderFeedDetail(feedDetail: FeedDetailBean?) {
        // Both indicators are stopped before the null check, so a failed or empty load still ends
        // the refresh animation.
        viewBinding?.detailList?.setRefreshComplete()
        viewBinding?.detailList?.setLoadMoreComplete()
        if (feedDetail == null) {
            return
        }
        // The list always has exactly one element, the feed data; the cast does not check for
        // null, so a feed without data only fails later when an adapter reads the element.
        val dataList = listOf(feedDetail?.data) as List<FeedDetailBeanData>
        // A fresh adapter each time stops a refresh from appending duplicate sections to the old
        // chain.
        concatAdapter = ConcatAdapter()
        viewBinding?.detailList?.adapter = concatAdapter
        // The order of addAdapter calls is the order on screen: publisher, text, media, header,
        // then comments once they arrive.
        val publisherAdapter = FeedDetailPublisherAdapter(this, 0)
        publisherAdapter.setNonNullCallback(this)
        publisherAdapter.setData(dataList)
        concatAdapter.addAdapter(publisherAdapter)
        // The text section is added only when the body content is non-empty.
        if (!TextUtils.isEmpty(feedDetail?.data?.body?.content)) {
            val textContentAdapter = FeedDetailTextContentAdapter(this)
            textContentAdapter.setData(dataList)
            concatAdapter.addAdapter(textContentAdapter)
        }
        // Video takes precedence over images. A post with a video URL and three images shows only
        // the video section.
        if (!TextUtils.isEmpty(feedDetail?.data?.body?.video?.url)) {
            val videoAdapter = FeedDetailVideoAdapter(this)
            // position indexes the one-element dataList, so it is 0 in practice.
            videoAdapter.setOnItemClickListener { _, position, _ ->
                NewFeedDetailMediaActivity.openVideoDetail(
                    this,
                    dataList[position].body.video.thumbnail,
                    dataList[position].body.video.url,
                    dataList[position].id,
                    dataList[position].type,
                    dataList[position].publisher.nickname,
                    dataList[position].publisher.id,
                    dataList[position].publisher.shield_state,
                    dataList[position].publisher.relation,
                    dataList[position].body.head_image ?: dataList[position].publisher.icon,
                    dataList[position].share_url,
                    dataList[position].body.content,
                    dataList[position].privacy_type
                )
            }
            videoAdapter.setData(dataList)
            concatAdapter.addAdapter(videoAdapter)
        } else if (!ListUtils.isEmpty(feedDetail?.data?.body?.images)) {
            // Exactly one image uses the single-photo layout, and two or more use the grid
            // adapter.
            val isSingle = feedDetail?.data?.body?.images?.size == 1
            if (isSingle) {
                val onePhotoAdapter = FeedDetailOnePhotoAdapter(this)
                onePhotoAdapter.setData(dataList)
                onePhotoAdapter.setNonNullCallback(this)
                concatAdapter.addAdapter(onePhotoAdapter)
            } else {
                val multiplePhotoAdapter = FeedDetailMultiplePhotoAdapter(this)
                multiplePhotoAdapter.setData(dataList)
                multiplePhotoAdapter.setNonNullCallback(this)
                concatAdapter.addAdapter(multiplePhotoAdapter)
            }
        }
        val likeTitleAdapter = FeedDetailLikeAndCommentTitleAdapter(this)
        likeTitleAdapter.setData(dataList)
        likeTitleAdapter.setNonNullCallBack(this)
        concatAdapter.addAdapter(likeTitleAdapter)
        // Requests the first comment page for this post with the publisher id, the post id and the
        // fixed values 0, -1, -1.0 and 1. It throws if either id is missing.
        presenter?.loadComments((feedDetail?.data?.publisher?.id)!!,feedDetail.data?.id!!,0,-1,-1.0,1)
    }

    override fun showRootLayoutStatus(status: Int) {
        // The base layout status is always set to 1. The list and input are shown and the empty
        // view hidden, and status 3 then swaps them for the failure view.
        showLayoutStatus(1)
        viewBinding?.detailList?.visibility = View.VISIBLE
        viewBinding?.inputView?.visibility = View.VISIBLE
        viewBinding?.emptyView?.visibility = View.GONE
        if (status == 3) {
            viewBinding?.detailList?.visibility = View.GONE
            viewBinding?.inputView?.visibility = View.GONE
            viewBinding?.emptyView?.visibility = View.VISIBLE
            viewBinding?.emptyLayout?.ivCommonBaseEmptyIcon?.setImageResource(R.drawable.icon_search_follow_list_empty)
            viewBinding?.emptyLayout?.tvCommonBaseEmptyTip?.text = "加载失败了哟"
            viewBinding?.emptyLayout?.tvCommonBaseEmptyAction?.visibility = View.VISIBLE
            // The action button on the failure view retries loading the post.
            viewBinding?.emptyLayout?.tvCommonBaseEmptyAction?.setOnClickListener { view: View? ->
                this.retryLoad(this, view)
            }
        }
    }

    private fun retryLoad(activity: NewFeedDetailsActivity, view: View?) {
        // Switches the base layout to status 0 before loadDetail starts the next request.
        activity.showLayoutStatus(0)
        activity.presenter?.loadDetail()
    }

}
