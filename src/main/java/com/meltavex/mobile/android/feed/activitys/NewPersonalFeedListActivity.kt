/*
 * Shows one user's feed in a list that can be refreshed and paged, and sends item taps to media
 * viewers, sharing, likes and profile pages. The user id arrives as an intent extra. initData
 * reads it, and the activity passes it to the presenter on every load; the presenter answers
 * through showFeeds. The list callbacks set a loadingMore flag that tells showFeeds whether to
 * append the page or replace the list, so the flag must be set before each loadFeeds call. A
 * year-month picker narrows the feed by date and restarts it from the first page.
 */
package com.meltavex.mobile.android.feed.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.NetWorkUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.picker.view.TimePickerView
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.activitys.presenters.INewPersonalFeedListView
import com.meltavex.mobile.android.feed.activitys.presenters.NewPersonalFeedListPresenter
import com.meltavex.mobile.android.feed.adapters.FeedDetailVideoAdapter
import com.meltavex.mobile.android.feed.adapters.FeedListAdapter
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.beans.FeedListBean
import com.meltavex.mobile.android.feed.databinding.ActivityNewPersonalFeedListBinding
import com.meltavex.mobile.android.feed.utils.FeedDetailNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

import java.util.ArrayList
import java.util.Calendar

class NewPersonalFeedListActivity :
    BaseViewBindingActivity<ActivityNewPersonalFeedListBinding, NewPersonalFeedListPresenter>(),
    INewPersonalFeedListView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener,
    FeedListAdapter.OnFeedListAdapterCallBack {
    companion object {
        const val PARAM_PERSONAL_UID = "param_feed_personal_uid"
        /**
         * Launches the screen for uid; initData reads it back under the same key.
         */
        fun start(activity: Activity,uid: Long) {
            val intent = Intent(activity, NewPersonalFeedListActivity::class.java)
            intent.putExtra(PARAM_PERSONAL_UID, uid)
            activity.startActivity(intent)
        }
    }

    /**
     * Built with this activity as context; initData also registers this activity as its callback
     * and attaches it to the list.
     */
    private val feedAdapter: FeedListAdapter = FeedListAdapter(this)
    private var personalUid: Long = 0

    /**
     * True while a load-more request is pending; showFeeds clears it only after a non-empty page.
     */
    private var loadingMore = false
    /**
     * Holds every item shown so far; load-more pages are appended to it, and a refresh replaces
     * it.
     */
    private var feedList: List<FeedDetailBeanData> = emptyList()

    override fun getContentLayout(): Int = R.layout.activity_new_personal_feed_list

    override fun isUseMultiLayerLayout(): Boolean = true

    override fun createPresenter(): NewPersonalFeedListPresenter = NewPersonalFeedListPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityNewPersonalFeedListBinding {
        return ActivityNewPersonalFeedListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(extras: Bundle?) {
        // getLong gives 0 when the key is absent, but a null bundle makes the !! throw, so the
        // screen must be opened with extras, as start does.
        personalUid = extras?.getLong(PARAM_PERSONAL_UID)!!
        viewBinding?.feedList?.layoutManager = LinearLayoutManager(this)
        viewBinding?.feedList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        viewBinding?.feedList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //wifi环境自动播放视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!NetWorkUtils.instance().isWifiConnected(this@NewPersonalFeedListActivity)) {
                        //非wifi不自动播放
                        return
                    }
                    viewBinding?.feedList?.childCount?.let {
                        for (i in 0 until viewBinding?.feedList?.childCount!!) {
                            val childView = viewBinding?.feedList?.getChildAt(i)
                            // Video rows are recognised by a FeedDetailVideoAdapter stored in the
                            // view tag.
                            if (childView != null && childView.tag is FeedDetailVideoAdapter) {
                                val bottom = childView.bottom
                                val height = childView.measuredHeight
                                //可视范围超过一半，播放视频
                                if (height - bottom < height / 2) {
                                    (childView.tag as FeedDetailVideoAdapter).playVideo()
                                }
                            }
                        }
                    }
                }
            }
        })
        viewBinding?.feedList?.adapter = feedAdapter
        feedAdapter.registerCallBack(this)
        // The presenter reads its own starting state from the same extras.
        presenter?.loadFromExtras(extras)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        // Comparing with the signed-in user's uid chooses the title; only the own feed gets
        // right-hand action text.
        if (personalUid == UserManager.getUserInfo().uid) {
            setActionBarTitleText("我的动态")
            val actionBarRightText = this.actionBarRightText
            if (actionBarRightText != null) {
                actionBarRightText.text = "筛选"
            }
        } else {
            setActionBarTitleText("Ta的动态")
        }
    }

    override fun onActionbarLeftClick() {
        super.onActionbarLeftClick()
        finish()
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        //展示日期选择
        showDatePicker()
    }

    override fun onEmptyLayoutActionClick() {
        // Sets the root layout to status 0 before reloading from the first page.
        showRootLayoutStatus(0)
        onRecyclerviewRefresh()
    }

    override fun onRecyclerviewLoadMore() {
        // The flag is set first, so showFeeds appends the answer to the current list.
        loadingMore = true
        presenter?.loadFeeds(personalUid)
    }

    override fun onRecyclerviewRefresh() {
        loadingMore = false
        // A tail id of 0 restarts paging from the first page; load more leaves the id as the
        // presenter advanced it.
        presenter?.resetTailId(0)
        presenter?.loadFeeds(personalUid)
    }

    override fun showRootLayoutStatus(status: Int) {
        // Status 3 maps to the base empty view with the list-empty icon; every other status goes
        // to showLayoutStatus.
        if (status == 3) {
            showEmptyLayout(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_star_comment_list_empty, "", true)
        } else {
            showLayoutStatus(status)
        }
    }

    /**
     * 动态分享
     * @param bean FeedDetailBeanData
     */
    override fun onMoreClick(bean: FeedDetailBeanData) {
        //动态分享
        showShareDialog(
            bean.id,
            bean.type,
            bean.publisher.nickname,
            bean.publisher.id, bean.publisher.shield_state,
            bean.publisher.relation,
            bean.body.head_image ?: bean.publisher.icon,
            bean.share_url,
            bean.body.content,
            bean.privacy_type, activity = this
        )
    }

    override fun onPhotoClick(
        photos: ArrayList<String>,
        position: Int,
        bean: FeedDetailBeanData
    ) {
        // Passes the tapped photo list and index plus the feed's share and publisher data; the
        // head image falls back to the publisher icon when the body has none.
        NewFeedDetailMediaActivity.openPhotoDetail(act = this,
            photos = photos, position = position,
            feedId = bean.id,
            feedType = bean.type,
            publisherName = bean.publisher.nickname,
            publisherId = bean.publisher.id,
            publisherShieldState = bean.publisher.shield_state,
            publisherRelation = bean.publisher.relation,
            bodyHeadImage = bean.body.head_image ?: bean.publisher.icon,
            shareUrl = bean.share_url,
            bodyContent = bean.body.content,
            privacyType = bean.privacy_type)
    }

    override fun onVideoClick(thumb: String, url: String, bean: FeedDetailBeanData) {
        // Sends the same data as for photos, with the video thumbnail and URL in place of the
        // photo list.
        NewFeedDetailMediaActivity.openVideoDetail(
            act = this,
            thumbnail = thumb, videoUrl = url,
            feedId = bean.id,
            feedType = bean.type,
            publisherName = bean.publisher.nickname,
            publisherId = bean.publisher.id,
            publisherShieldState = bean.publisher.shield_state,
            publisherRelation = bean.publisher.relation,
            bodyHeadImage = bean.body.head_image ?: bean.publisher.icon,
            shareUrl = bean.share_url,
            bodyContent = bean.body.content,
            privacyType = bean.privacy_type
        )
    }

    override fun onLikeClick(bean: FeedDetailBeanData, like: Int, position: Int) {
        // The boolean argument is true only when like is 1; the feed id goes in two positions and
        // the fixed 1 is passed as is.
        FeedDetailNetUtils.sendLike(
            bean.publisher.id,
            bean.id,
            bean.id,
            1,
            like == 1,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    successOb: BaseResponseBean?,
                    result: String
                ) {
                    val response = successOb as BaseResponseBean
                    // errorCode 0 counts as success, and the row at position is then set to 1 when
                    // liked or 2 otherwise, so the shown state changes only on a confirmed answer.
                    if (response.errorCode == 0) {
                        feedAdapter.updateLikeStatus(position, if (like == 1) 1 else 2)
                    } else {
                        T.show(response.errorMsg)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    // Shows whatever the failure object prints as; the list stays unchanged.
                    T.show(failureObj.toString())
                }

            })
    }

    override fun onAvatarClick(uid: Long) {
        // Opens the profile through the shared provider, with the uid as text.
        ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(this, uid.toString())
    }

    /**
     * 展示日期选择框
     */
    private fun showDatePicker() {
        // The listener reuses calendar to split the chosen date into fields.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Years run from 1990 to the current year, so months later in the current year can still
        // be picked; the check below rejects them.
        val view = TimePickerView(
            this,//上下文
            TimePickerView.Type.YEAR_MONTH, //指定展示类型
            1990,//开始年份
            calendar.get(Calendar.YEAR)//结束年份
        )
        view.setTitleText("筛选动态日期")
        view.setOnTimeSelectListener { date ->
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at 0, so March reads as 2 and is sent as 3.
            val month = calendar.get(Calendar.MONTH) + 1//Calendar月份从0开始的
            // Only dates before now are accepted; an accepted date is stored in the presenter, and
            // a full refresh then reloads from the first page.
            if (date.time < System.currentTimeMillis()) {
                presenter?.setDate(year, month)
                onRecyclerviewRefresh()
            } else {
                T.show("请选择今天以前的日期")
            }
        }
        view.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showFeeds(feedListBean: FeedListBean) {
        // Both indicators are stopped first, whatever kind of load finished.
        viewBinding?.feedList?.setRefreshComplete()
        viewBinding?.feedList?.setLoadMoreComplete()
        if (loadingMore) {
            //加载更多，判断是否有数据，有则添加，否则提示
            if (ListUtils.isEmpty(feedListBean.data)) {
                T.show("没有更多了")
                return
            }
            // A new list of old plus new items is built, so the adapter gets a fresh list rather
            // than a changed one.
            val feeds: MutableList<FeedDetailBeanData> = ArrayList()
            feeds.addAll(feedList)
            feeds.addAll(feedListBean.data)
            feedList = emptyList()
            feedList = feeds
        } else {
            feedList = emptyList()
            feedList = feedListBean.data
        }
        loadingMore = false
        // The adapter always receives the whole accumulated list, not just the new page.
        feedAdapter.setData(feedList)
    }
}
