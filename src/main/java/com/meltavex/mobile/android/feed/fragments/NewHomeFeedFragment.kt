/*
 * Shows a home feed in a pull-to-refresh list, loading pages through the presenter and handling
 * taps on feed items. A refresh or load-more request sets isLoadingMore first. When the presenter
 * calls showFeedList back, that flag decides whether the new page replaces feedList or is appended
 * to it. initData must run before any of this: it sets up the list, its listeners and the adapter,
 * then starts the first load. Adapter callbacks open media detail screens, a share dialog or a
 * profile page, or send a like request whose result updates the row.
 */
package com.meltavex.mobile.android.feed.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.NetWorkUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailMediaActivity
import com.meltavex.mobile.android.feed.activitys.showShareDialog
import com.meltavex.mobile.android.feed.adapters.FeedDetailVideoAdapter
import com.meltavex.mobile.android.feed.adapters.FeedListAdapter
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.beans.FeedListBean
import com.meltavex.mobile.android.feed.databinding.FragmentHomeFeedNewBinding
import com.meltavex.mobile.android.feed.fragments.contracts.INewHomeFeedFragment
import com.meltavex.mobile.android.feed.fragments.presenters.NewHomeFeedFragmentPresenter
import com.meltavex.mobile.android.feed.utils.FeedDetailNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class NewHomeFeedFragment : BaseViewBindingFragment<FragmentHomeFeedNewBinding?, NewHomeFeedFragmentPresenter?>(),
    INewHomeFeedFragment, FeedListAdapter.OnFeedListAdapterCallBack,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {
    /**
     * Passed to loadFeedsByMode on every refresh and load-more. It stays 0 unless setFeedType is
     * called before initData starts the first load.
     */
    private var feedType = 0

    private var feedList: List<FeedDetailBeanData> = emptyList()
    /**
     * This initializer runs when the fragment object is built. initData later replaces it with a
     * new adapter, so that adapter is the one the list shows and the callbacks update.
     */
    private var adapter: FeedListAdapter? = activity?.let { FeedListAdapter(it) }
    /**
     * Set just before each request and cleared in showFeedList, so it only describes the request
     * currently in flight.
     */
    private var isLoadingMore = false

    fun setFeedType(showType: Int) {
        this.feedType = showType
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_home_feed_new
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentHomeFeedNewBinding {
        return FragmentHomeFeedNewBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NewHomeFeedFragmentPresenter {
        return NewHomeFeedFragmentPresenter(getActivity(), this)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
        if (viewBinding != null) {
            viewBinding!!.feedRefreshList.layoutManager = LinearLayoutManager(getActivity())
        }
        if (viewBinding != null) {
            viewBinding!!.feedRefreshList.setOnRecyclerViewRefreshOrLoadMoreListener(this)
        }
        if (viewBinding != null) {
            viewBinding!!.feedRefreshList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Auto-play is only checked once scrolling stops, and only on Wi-Fi.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (NetWorkUtils.instance().isWifiConnected(getActivity())) {
                            // childCount counts only the item views currently laid out, so only
                            // on-screen rows are checked.
                            val childCount = viewBinding?.feedRefreshList?.childCount!!
                            for (j in 0 until childCount) {
                                val childView = viewBinding?.feedRefreshList?.getChildAt(j)

                                // Auto-play a video item once more than half of it is visible
                                if (childView != null && childView.tag is FeedDetailVideoAdapter) {
                                    val bottom = childView.bottom
                                    val mHeight = childView.measuredHeight
                                    // For example, with a height of 400 and a bottom of 300, 100 <
                                    // 200 and the video plays. With a bottom of 100, 300 < 200 is
                                    // false and nothing happens.
                                    if (mHeight - bottom < mHeight / 2) {
                                        (childView.tag as FeedDetailVideoAdapter).playVideo()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

        // Created with requireActivity(), so initData must run while the fragment is attached. The
        // callback is registered before the adapter is attached to the list.
        adapter = FeedListAdapter(requireActivity())
        adapter!!.registerCallBack(this)
        viewBinding?.let { binding ->
            binding.feedRefreshList?.adapter = adapter
        }

        // Starts the first page load the same way a pull-down does.
        onRecyclerviewRefresh()
    }


    /**
     * status 1 is sent as true in the like request. On success the row gets like status 1,
     * otherwise 2.
     */
    override fun onLikeClick(bean: FeedDetailBeanData, status: Int, position: Int) {
        FeedDetailNetUtils.sendLike(
            bean.publisher.id, bean.id, bean.id, 1, status == 1,
            object : CommonResponseListener<BaseResponseBean>() {
                // 这个接口: errorCode为0时，才是成功，其它非0值都是失败。
                override fun onFailure(failureObj: Any?) {
                    T.show(failureObj.toString())
                }

                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    // A response can arrive with errorCode other than 0. Its errorMsg is then
                    // shown as a toast and the row is left unchanged.
                    if (successOb!!.errorCode == 0) {
                        adapter?.updateLikeStatus(
                            position,
                            if (status == 1) 1 else 2
                        )
                    } else {
                        T.show(successOb.errorMsg)
                    }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showFeedList(feedListBean: FeedListBean) {
        // Both indicators are cleared on every response, because the same callback serves refresh
        // and load-more.
        if ((viewBinding != null) && viewBinding!!.feedRefreshList != null
        ) {
            viewBinding!!.feedRefreshList.setRefreshComplete()
        }

        if ((viewBinding != null) && viewBinding!!.feedRefreshList != null
        ) {
            viewBinding!!.feedRefreshList.setLoadMoreComplete()
        }

        // Load-more builds a new list of old items followed by the new page, for example 20 + 10
        // gives 30. If the page's data is null, feedList is kept as it was.
        if (isLoadingMore) {
            val newData: MutableList<FeedDetailBeanData> = ArrayList()
            if (feedListBean.data != null) {
                newData.addAll(feedList)
                newData.addAll(feedListBean.data)
                feedList = emptyList()
                feedList = newData
            }
        } else {
            // On refresh the page replaces the whole list.
            feedList = emptyList()
            feedList = feedListBean.data
        }

        isLoadingMore = false
        // The adapter receives the full merged list each time, not just the new page.
        adapter?.setData(feedList)
    }

    override fun onPhotoClick(photos: ArrayList<String>, position: Int, bean: FeedDetailBeanData) {
        if (getActivity() != null) {
            NewFeedDetailMediaActivity.Companion.openPhotoDetail(
                requireActivity(), photos, position,
                bean.id,
                bean.type,
                bean.publisher.nickname,
                bean.publisher.id,
                bean.publisher.shield_state,
                bean.publisher.relation,
                if (bean.body.head_image == null) bean.publisher.icon else bean.body.head_image,
                bean.share_url,
                bean.body.content,
                bean.privacy_type
            )
        }
    }


    override fun onVideoClick(firstFrame: String, videoUrl: String, bean: FeedDetailBeanData) {
        if (getActivity() != null) {
            NewFeedDetailMediaActivity.Companion.openVideoDetail(
                requireActivity(),
                firstFrame,
                videoUrl,
                bean.id,
                bean.type,
                bean.publisher.nickname,
                bean.publisher.id,
                bean.publisher.shield_state,
                bean.publisher.relation,
                if (bean.body.head_image == null) bean.publisher.icon else bean.body.head_image,
                bean.share_url,
                bean.body.content,
                bean.privacy_type
            )
        }
    }

    override fun onMoreClick(feed: FeedDetailBeanData) {
        if (getActivity() != null) {
            showShareDialog(
                feed.id,
                feed.type,
                feed.publisher.nickname,
                feed.publisher.id,
                feed.publisher.shield_state,
                feed.publisher.relation,
                if (feed.body.head_image == null) feed.publisher.icon else feed.body.head_image,
                feed.share_url,
                feed.body.content,
                feed.privacy_type,
                requireActivity()
            )
        }
    }

    /**
     * The user id is passed to the profile screen as a string.
     */
    override fun onAvatarClick(uid: Long) {
        ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(
            getActivity(),
            uid.toString()
        )
    }


    /**
     * The retry action on the empty layout resets the layout status to 0 before reloading.
     */
    override fun onEmptyLayoutActionClick() {
        showRootLayoutStatus(0)
        onRecyclerviewRefresh()
    }

    override fun onRecyclerviewLoadMore() {
        isLoadingMore = true
        presenter?.loadFeedsByMode(feedType)
    }

    /**
     * The two entry points differ in two ways. Refresh sets the presenter's after to 0, while
     * load-more leaves it unchanged. Refresh also clears isLoadingMore, so showFeedList replaces
     * the list.
     */
    override fun onRecyclerviewRefresh() {
        isLoadingMore = false
        presenter?.after = 0
        presenter?.loadFeedsByMode(feedType)
    }

    override fun showRootLayoutStatus(status: Int) {
        // Status 3 shows the empty layout with the list-empty icon, an empty message and true as
        // its last argument. Every other status is handed to showLayoutStatus unchanged.
        if (status == 3) {
            showEmptyLayout(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_star_comment_list_empty, "", true)
        } else {
            showLayoutStatus(status)
        }
    }
}
