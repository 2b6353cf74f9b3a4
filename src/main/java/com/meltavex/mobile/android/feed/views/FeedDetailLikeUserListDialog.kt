/*
 * Shows a dialog listing the users who liked one post, which is identified by the uid and time
 * passed in. initData sizes the dialog, attaches the RecyclerView to the adapter and then requests
 * the likers. A successful response replaces both likeUsers and adapter.list and switches the
 * layout status to 1. A tap on a row or on a follow toggle closes the dialog and passes the user
 * id to the callback given at construction.
 */
package com.meltavex.mobile.android.feed.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.activitys.presenters.IFeedDetailLikeUserDialogView
import com.meltavex.mobile.android.feed.adapters.FeedDetailLikeUserDialogAdapter
import com.meltavex.mobile.android.feed.beans.FeedDetailLikeUser
import com.meltavex.mobile.android.feed.beans.FeedDetailLikeUserBean
import com.meltavex.mobile.android.feed.databinding.DialogFeedDetailLikeUserBinding
import com.meltavex.mobile.android.feed.utils.FeedDetailNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.getScreenHeight

class FeedDetailLikeUserListDialog(
    private val uid: Long,
    private val time: Long,
    callback: Companion.OnFeedLikeUserListDialogCallBack
) : BaseDialogFragment<DialogFeedDetailLikeUserBinding, NullPresenter>(),
    IFeedDetailLikeUserDialogView {

    /**
     * Android recreates fragments through a public no-argument constructor. This one supplies a
     * uid and time of 0 and a callback that does nothing, and onCreate dismisses such an instance.
     */
    constructor() : this(0, 0, object : Companion.OnFeedLikeUserListDialogCallBack {
        override fun onUserClick(uid: Long) {}
        override fun onFollowClick(uid: Long, isFollow: Boolean) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the list has lost its post and its callback,
        // so it closes; the screen opens a new one when its likers are tapped again.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Holds the most recently loaded likers and starts empty. It is replaced, not appended to, on
     * each successful load.
     */
    var likeUsers : List<FeedDetailLikeUser> = ArrayList()

    /**
     * The adapter is built from the empty initial list; later loads replace adapter.list
     * directly, so likeUsers and the adapter must be updated together.
     */
    var adapter = FeedDetailLikeUserDialogAdapter(
        likeUsers,
        object : FeedDetailLikeUserDialogAdapter.Companion.OnFeedDetailLikeUserDialogAdapterCallBack{
            // The dialog is dismissed before the callback runs, so the host screen reacts with the
            // dialog already closing.
            override fun onItemClick(userId: Long) {
                dismiss()
                callback.onUserClick(userId)
            }

            override fun onFollowToggle(userId: Long, isFollow: Boolean) {
                dismiss()
                callback.onFollowClick(userId, isFollow)
            }

        }
    )


    /**
     * Takes uid and time as parameters rather than reading the fields, so it can be called again
     * for another post once the view exists.
     */
    fun loadLikeUsers(uid:Long, time: Long){
        FeedDetailNetUtils.getFeedDetailLikeList(
            uid, time, 20
        ,object : CommonResponseListener<FeedDetailLikeUserBean>() {
                @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
                override fun onSuccess(successOb: FeedDetailLikeUserBean?, result: String) {
                    viewBinding?.tvDialogLikeUserListTitle?.text = "共${successOb?.data?.size}人点赞"
                    // Only a non-null response replaces the list and changes the status. A null
                    // response leaves the previous rows and status as they were.
                    successOb?.let {
                        likeUsers = it.data
                        adapter.list = it.data
                        adapter.notifyDataSetChanged()
                        showLayoutStatus(1)
                    }
                }

                // A failure leaves the list, title and layout status unchanged.
                override fun onFailure(failureObj: Any?) {

                }

            }
        )
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogFeedDetailLikeUserBinding {

        return DialogFeedDetailLikeUserBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_feed_detail_like_user
    }

    override fun initData(extras: Bundle?) {
        // Integer division runs before the multiply. A 2000 px screen gives 2000 / 5 * 4 = 1600,
        // and a 1999 px screen gives 399 * 4 = 1596.
        setHeight(getScreenHeight(context, false) / 5 * 4)
        // The adapter is attached before the request starts, so notifyDataSetChanged in onSuccess
        // reaches a bound RecyclerView.
        setupRecyclerView()
        loadLikeUsers(uid, time)
    }

    /**
     * Every step uses safe calls, so nothing is attached while viewBinding is null.
     */
    fun setupRecyclerView(){
        viewBinding?.rvDialogLikeUserList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rvDialogLikeUserList?.adapter = adapter
    }


    /**
     * Routes status changes that come through the view interface to the same showLayoutStatus that
     * onSuccess calls directly.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    companion object{
        /**
         * Implemented by the host screen. Each method receives the id of the user whose row or
         * follow toggle was tapped.
         */
        interface OnFeedLikeUserListDialogCallBack{
            fun onUserClick(uid:Long)
            fun onFollowClick(uid:Long, isFollow:Boolean)
        }
    }
}
