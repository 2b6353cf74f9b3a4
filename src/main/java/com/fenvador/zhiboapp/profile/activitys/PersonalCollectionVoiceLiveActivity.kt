/*
 * Shows the user's party voice rooms in one scrolling list that stacks two adapters: rooms
 * delivered through showFavorRoom on top and paged favourite rooms from showMyFavorRoom below.
 * Every resume and every pull-to-refresh resets page to 1 and calls loadFavorRooms. Load-more
 * raises the page instead, and showMyFavorRoom then replaces or appends rows according to page. A
 * favourite toggle goes through a confirm dialog and stores the row in selectChoose, and
 * updateFavorSuccess later flips that row's favor flag. Tapping a row opens the room only when its
 * liveState is 1 or 2.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityPersonalCollectionVoiceLiveBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalBindingVoiceLiveListAdapter
import com.fenvador.zhiboapp.profile.adapters.PersonalCollectionVoiceLiveListAdapter
import com.fenvador.zhiboapp.profile.beans.MyFavorRoomBean
import com.fenvador.zhiboapp.profile.beans.RoomInfoListBean
import com.fenvador.zhiboapp.profile.presenters.IPersonalCollectionVoiceLiveView
import com.fenvador.zhiboapp.profile.presenters.PersonalCollectionVoiceLivePresenter
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.activitys.BeforeLiveRoomActivity
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView

class PersonalCollectionVoiceLiveActivity :
    BaseViewBindingActivity<ActivityPersonalCollectionVoiceLiveBinding, PersonalCollectionVoiceLivePresenter>(),
    IPersonalCollectionVoiceLiveView,
    RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    companion object {
        /**
         * Opens the screen with no extras; initData ignores the bundle anyway.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalCollectionVoiceLiveActivity::class.java))
        }
    }

    /**
     * Both adapters are created once in setAdapter and kept for the activity's lifetime; the later
     * !! and data accesses depend on that.
     */
    private var collectionAdapter: PersonalCollectionVoiceLiveListAdapter? = null
    private var bindingAdapter: PersonalBindingVoiceLiveListAdapter? = null
    /**
     * Collection row index of the last confirmed favourite toggle; updateFavorSuccess reads it to
     * know which row's favor flag to change.
     */
    private var selectChoose = 0
    private var mAdapter = ConcatAdapter()
    /**
     * Page of the favourite list, starting at 1; showMyFavorRoom replaces the rows when it is 1
     * and appends on any higher page.
     */
    private var page = 1

    override fun initData(extras: Bundle?) {
        setAdapter()
    }

    private fun setAdapter() {
        viewBinding?.collectionList?.layoutManager = LinearLayoutManager(this)
        if (collectionAdapter == null) {
            collectionAdapter = PersonalCollectionVoiceLiveListAdapter(this)
        }
        collectionAdapter?.bindCollectionListener(object :
            PersonalCollectionVoiceLiveListAdapter.SetCollectionListener {
            override fun onCollectionToggled(
                roomInfoListBean: RoomInfoListBean,
                position: Int,
                isAdd: Boolean,
            ) {
                // Drops the tap when TokenMoneyUtil reports a repeated click, so quick double taps
                // cannot stack dialogs.
                if (TokenMoneyUtil.isRepeatedClick()) {
                    return
                }
                // The dialog question depends on isAdd, so the same dialog serves both adding and
                // removing a favourite.
                val isRemind = IOSChooseDialog(
                    this@PersonalCollectionVoiceLiveActivity,
                    if (isAdd) "确定收藏该房间吗？" else "确定取消收藏该房间吗?",
                    "再想想",
                    "确定"
                )
                isRemind.setOnItemClickListener { which ->
                    if (which == IOSChooseDialog.CONFIRM) {
                        // Only CONFIRM sends the update and records the position; the other button
                        // leaves selectChoose and the server state unchanged.
                        presenter?.updateFavor(isAdd, roomInfoListBean.roomId)
                        selectChoose = position
                    }
                }
                isRemind.show()
            }

            override fun onItemClick(roomInfoListBean: RoomInfoListBean, position: Int) {
                if (TokenMoneyUtil.isRepeatedClick()) {
                    return
                }
                // Only liveState 1 or 2 enters the room; any other value shows a not-yet-live
                // toast instead.
                if (roomInfoListBean.liveState == 1 || roomInfoListBean.liveState == 2) {
                    BaseVoiceLiveRoomActivity.startRoomActivity(
                        roomInfoListBean.liveType,
                        this@PersonalCollectionVoiceLiveActivity,
                        roomInfoListBean.roomId,
                        -1
                    )
                } else {
                    T.show("房间还未开播...")
                }
            }
        })
        if (bindingAdapter == null) {
            bindingAdapter = PersonalBindingVoiceLiveListAdapter(this)
        }
        bindingAdapter?.setOnItemClickListener { bean, _, _ ->
            if (TokenMoneyUtil.isRepeatedClick()) {
                return@setOnItemClickListener
            }
            // Same entry rule as the collection rows: liveState 1 or 2 opens the room, anything
            // else shows the toast.
            if (bean.liveState == 1 || bean.liveState == 2) {
                BaseVoiceLiveRoomActivity.startRoomActivity(
                    bean.liveType,
                    this@PersonalCollectionVoiceLiveActivity,
                    bean.roomId,
                    -1
                )
            } else {
                T.show("房间还未开播...")
            }
        }
        bindingAdapter?.assignGoLiveListener(object :
            PersonalBindingVoiceLiveListAdapter.GoLiveListener {
            override fun onGoLive(
                roomInfoListBean: RoomInfoListBean,
                position: Int,
            ) {
                if (TokenMoneyUtil.isRepeatedClick()) {
                    return
                }
                // Only role 1 starts the pre-broadcast screen; for any other role the tap does
                // nothing.
                if (roomInfoListBean.role == 1) {
                    BeforeLiveRoomActivity.start(
                        this@PersonalCollectionVoiceLiveActivity,
                        2
                    )
                }
            }
        })
        // The order of addAdapter sets the display order, so binding rows come first and
        // collection rows follow in one RecyclerView. The !! holds because both adapters were
        // assigned above whenever they were null.
        mAdapter.addAdapter(bindingAdapter!!)
        mAdapter.addAdapter(collectionAdapter!!)
        viewBinding?.collectionList?.adapter = mAdapter
        viewBinding?.collectionList?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume from page 1, so the collection list is replaced rather than
        // appended to.
        page = 1
        presenter?.loadFavorRooms(page)
    }

    /**
     * Pull-to-refresh starts over at page 1, so showMyFavorRoom replaces the rows rather than
     * appending.
     */
    override fun onRecyclerviewRefresh() {
        page = 1
        presenter?.loadFavorRooms(page)
    }

    override fun onRecyclerviewLoadMore() {
        // Increments before the request, so the first load-more after page 1 asks for page 2 and
        // the result is appended.
        page++
        presenter?.loadFavorRooms(page)
    }

    override fun showFavorRoom(successOb: MyFavorRoomBean?, type: Int) {
        // Shows the empty layout when the result is null, or when the list is empty and type is 1.
        // An empty list with any other type still reaches setData and clears the binding rows.
        if (successOb == null || (successOb.data.roomInfoList.isEmpty() && type == 1)) {
            showEmptyLayout(
                R.mipmap.ic_empty_no_publish,
                "您还没有收藏其他语音房...",
                false
            )
        } else {
            bindingAdapter?.setData(successOb.data?.roomInfoList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateFavorSuccess(isAdd: Boolean) {
        if (isAdd) {
            // Writes into the collection row at selectChoose, so it relies on the position
            // recorded when the dialog was confirmed.
            collectionAdapter?.data!![selectChoose].favor = 1
        } else {
            collectionAdapter?.data!![selectChoose].favor = 0
        }
        // Refreshes the whole list rather than one item, which is why the NotifyDataSetChanged
        // lint check is suppressed.
        collectionAdapter?.notifyDataSetChanged()
    }

    override fun showMyFavorRoom(successOb: MyFavorRoomBean?) {
        // The layout status and the end of the refresh and load-more indicator are set before the
        // data is checked, so the spinner stops even when the list is null.
        showLayoutStatus(1)
        viewBinding?.collectionList?.finishRefreshAndLoadMore()
        if (page == 1) {
            collectionAdapter?.setData(successOb?.data?.roomInfoList)
        } else {
            collectionAdapter?.addData(successOb?.data?.roomInfoList)
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): PersonalCollectionVoiceLivePresenter =
        PersonalCollectionVoiceLivePresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalCollectionVoiceLiveBinding =
        ActivityPersonalCollectionVoiceLiveBinding.inflate(layoutInflater)

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("派对房间")
    }

    override fun getContentLayout(): Int =
        R.layout.activity_personal_collection_voice_live

    override fun isUseMultiLayerLayout(): Boolean = true
}
