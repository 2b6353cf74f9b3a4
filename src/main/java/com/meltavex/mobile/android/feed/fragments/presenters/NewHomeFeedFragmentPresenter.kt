/*
 * Loads one page of the home feed, either recommended or followed, and reports the outcome to the
 * attached INewHomeFeedFragment. loadFeedsByMode picks a fetch method. That method sends pageSize
 * and the cursor fields to FeedListNetUtils, and its response listener advances after, passes the
 * list to the view and sets the root layout status. Both fetch methods read and write the same
 * after field, so switching mode keeps the other list's cursor unless setAfterCursor resets it
 * first.
 */
package com.meltavex.mobile.android.feed.fragments.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.meltavex.mobile.android.feed.beans.FeedListBean
import com.meltavex.mobile.android.feed.fragments.contracts.INewHomeFeedFragment
import com.meltavex.mobile.android.feed.utils.FeedListNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class NewHomeFeedFragmentPresenter : BasePresenter<INewHomeFeedFragment> {


    /**
     * Paging cursor sent as after. It is replaced by the response's tail_id only when errorCode is
     * 0 and data is non-empty.
     */
    var after: Long = 0L
    var before: Long = 0L
    var offset: Long = 0L
    val pageSize = 15


    constructor(context: Context?, baseView: INewHomeFeedFragment?) : super(context, baseView)


    /*
    按加载模式加载页面UI
     */
    fun loadFeedsByMode(mode: Int) {
        // Mode 1 loads recommendations and mode 2 loads followed users. Any other value shows an
        // error toast and sets status 3.
        when (mode) {
            1 -> {
                fetchRecommendFeeds()
            }
            2 -> {
                fetchFollowingFeeds()
            }
            else -> {
                T.show("数据错误")
                showRootLayoutStatus(3)
            }
        }
    }


    /*
    请求关注列表数据
     */
    fun fetchFollowingFeeds() {
        FeedListNetUtils.getFollowingFeedList(pageSize, offset, before, after,object : CommonResponseListener<FeedListBean>(){
            override fun onSuccess(successOb: FeedListBean?, result: String) {
                // Unlike the recommend path, this path still hands a list with a nonzero errorCode
                // or no data to the view, and it sets status 1 even when the response object is
                // null.
                successOb?.run {
                    if(this.errorCode == 0 && !ListUtils.isEmpty(this.data)){
                        this@NewHomeFeedFragmentPresenter.after = tail_id
                    }
                    baseView?.showFeedList(this)
                }
                showRootLayoutStatus(1)
            }

            override fun onFailure(failureObj: Any?) {
                T.show("$failureObj")
                showRootLayoutStatus(3)
            }

        })
    }

    /*
    请求推荐列表数据
     */
    fun fetchRecommendFeeds() {
        FeedListNetUtils.getRecommendFeedList(pageSize, offset, before, after, object : CommonResponseListener<FeedListBean>(){
            override fun onSuccess(successOb: FeedListBean?, result: String) {
                successOb?.run {
                    if(!ListUtils.isEmpty(this.data)){
                        if(this.errorCode == 0 && !ListUtils.isEmpty(this.data)){
                            this@NewHomeFeedFragmentPresenter.after = tail_id
                        }
                        baseView?.showFeedList(this)
                        showRootLayoutStatus(1)
                    } else {
                        showRootLayoutStatus(3)
                    }
                }?:showRootLayoutStatus(3)

            }

            override fun onFailure(failureObj: Any?) {
                T.show("$failureObj")
                showRootLayoutStatus(3)
            }
        })


    }



    fun setAfterCursor(after: Long) {
        this.after = after
    }


}
