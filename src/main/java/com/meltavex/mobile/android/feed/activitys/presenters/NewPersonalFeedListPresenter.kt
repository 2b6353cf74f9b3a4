/*
 * Loads a user's personal feed list one page at a time through FeedListNetUtils. Each request
 * sends a month filter, a page size of 15 and cursor values kept in this presenter. The caller
 * sets yearMonth and the cursors through the setters, while the presenter itself advances only
 * tailId, taken from each non-empty, error-free page. The view receives the page and the root
 * layout gets status 1, or status 3 when the page is empty or the request fails.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import android.content.Context
import android.os.Bundle
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.mobile.android.feed.beans.FeedListBean
import com.meltavex.mobile.android.feed.utils.FeedListNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class NewPersonalFeedListPresenter(context: Context?, baseView: INewPersonalFeedListView?) : BasePresenter<INewPersonalFeedListView>(context, baseView) {


    private var yearMonth = 0
    private var cursorId :Long = 0
    private var cursorTime :Long = 0
    private var tailId :Long = 0
    private val pageSize = 15

    companion object {
        fun showStatus(
            presenter: NewPersonalFeedListPresenter,
            status: Int
        ) {
            presenter.showRootLayoutStatus(status)
        }
    }


    fun loadFeeds(uid: Long) {
        FeedListNetUtils.getPersonalFeedList(
            uid,
            yearMonth,
            pageSize,
            cursorId,
            cursorTime,
            tailId,
            object : CommonResponseListener<FeedListBean>() {
                override fun onSuccess(feedList: FeedListBean?, json: String) {
                    // An error-coded response leaves both the view and the status untouched.
                    if (ResponseUtils.getInstance().isNoError(feedList)) {
                        if (!ListUtils.isEmpty(feedList!!.data)) {
                            // tailId moves only when errorCode is 0, so the next loadFeeds
                            // continues after this page.
                            if (feedList.errorCode == 0){
                                tailId = feedList.tail_id
                            }
                            baseView?.showFeeds(feedList)
                            showStatus(
                                this@NewPersonalFeedListPresenter,
                                1
                            )
                        } else {
                            showStatus(
                                this@NewPersonalFeedListPresenter,
                                3
                            )
                        }
                    }
                }

                override fun onFailure(obj: Any?) {
                    T.show(obj.toString())
                    showStatus(
                        this@NewPersonalFeedListPresenter,
                        3
                    )
                }
            }
        )
    }

    fun loadFromExtras(extras: Bundle?) {
        // A null Bundle throws; a missing uid key reads as 0.
        val uid = extras!!.getLong("param_feed_personal_uid")

        loadFeeds(uid)
    }


    fun getPageSize(): Int {
        return pageSize
    }


    fun getTailId(): Long {
        return tailId
    }


    fun setTailId(tailId: Long) {
        this.tailId = tailId
    }


    fun getCursorId(): Long {
        return cursorId
    }


    fun setCursorId(cursorId: Long) {
        this.cursorId = cursorId
    }


    fun getCursorTime(): Long {
        return cursorTime
    }


    fun setCursorTime(cursorTime: Long) {
        this.cursorTime = cursorTime
    }


    fun getYearMonth(): Int {
        return yearMonth
    }


    fun setYearMonth(yearMonth: Int) {
        this.yearMonth = yearMonth
    }

    /**
     * The month is zero-padded to two digits, so the result equals year*100+month. Year 1 with
     * month 3 builds "103", giving 103, and month 11 gives 111.
     */
    fun setDate(year: Int,month: Int) {
        yearMonth = if (month >= 10){
            ("$year$month").toInt()
        }else{
            ("$year" + "0" + "$month").toInt()
        }
    }

    /**
     * Does the same assignment as setTailId.
     */
    fun resetTailId(tailId: Long) {
        this.tailId = tailId
    }
}
