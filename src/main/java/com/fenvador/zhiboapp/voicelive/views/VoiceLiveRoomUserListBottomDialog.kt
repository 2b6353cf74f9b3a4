/*
 * Shows a bottom dialog with a paged, pull-to-refresh list of the users in a room, loaded through
 * VoiceLiveRoomUserListBottomPresenter. initData requests page 1, and the presenter answers
 * through showRoomUserList, which on its first call wires up the list's refresh/load-more
 * listener, layout manager and adapter. pageNo is the shared cursor: refresh resets it to 1,
 * load-more increments it before each request, and showRoomUserList reads it to decide whether
 * results replace or extend the list. Picking a user forwards the bean and position to
 * mOnButtonClickListener and closes the dialog.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUserListBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomUserListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomUserListBottomView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomUserListBottomPresenter
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView
import com.meltavex.util.dpToPx

class VoiceLiveRoomUserListBottomDialog(
    val playerId: Long?,
    val mRoomId: Long,
    val liveType: Int
) : BaseDialogFragment<DialogVoiceLiveRoomUserListBinding, VoiceLiveRoomUserListBottomPresenter>(),
    IVoiceLiveRoomUserListBottomView, RefreshRecyclerView.OnRecyclerViewRefreshOrLoadMoreListener {

    /**
     * Pages start at 1, and page 1 is treated as a full reload in showRoomUserList.
     */
    private var pageNo = 1
    private var adapter: VoiceLiveRoomBottomUserListAdapter? = null

    override fun createPresenter(): VoiceLiveRoomUserListBottomPresenter {
        return VoiceLiveRoomUserListBottomPresenter(context, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomUserListBinding {
        return DialogVoiceLiveRoomUserListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_user_list
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f;
    }

    override fun getWidthRatio(): Float {
        return 0f;
    }

    override fun getHeightRatio(): Float {
        return 0f;
    }

    override fun isUserHeightRatio(): Boolean {
        return false;
    }

    override fun getHeightValue(): Int {
        // Fixed height of 460 dp, converted to pixels for the device.
        return dpToPx(460)
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadUserList(playerId, mRoomId, liveType, pageNo)

        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more)
    }

    override fun showRoomUserList(roomUsers: List<VoiceRoomUserListRoomUserBean>) {
        // Any running refresh or load-more indicator is stopped and the empty view hidden before
        // the new page is examined, so an old empty state does not stay visible once data arrives.
        viewBinding?.list?.finishRefreshAndLoadMore()
        viewBinding
            ?.emptyBinding
            ?.clObvadexBaseEmpty
            ?.visibility = View.GONE
        // Setup runs only on the first response, because the list has no adapter until then.
        if (viewBinding?.list?.adapter == null) {
            viewBinding?.list?.setOnRecyclerViewRefreshOrLoadMoreListener(this)
            viewBinding?.list?.layoutManager = LinearLayoutManager(context)
            adapter = VoiceLiveRoomBottomUserListAdapter(requireContext())
            viewBinding?.list?.adapter = adapter
            adapter?.setOnItemClickListener { item, position, _ ->
                mOnButtonClickListener?.onButtonClick(item as VoiceRoomUserListRoomUserBean, position)
                dismiss()
            }
        }

        // Example: a refresh returning zero users shows the empty view and clears the list, while
        // page 3 returning zero users marks no more data and appends nothing.
        if (pageNo == 1) {
            if (roomUsers.isEmpty()) {
                viewBinding
                    ?.emptyBinding
                    ?.clObvadexBaseEmpty
                    ?.visibility = View.VISIBLE
            }
            adapter?.setData(roomUsers)
        } else {
            if (roomUsers.isEmpty()) viewBinding?.list?.setNoMoreData()
            adapter?.addData(roomUsers)
        }

    }

    override fun onRecyclerviewLoadMore() {
        // Incremented before the request, so showRoomUserList sees a page above 1 and appends
        // rather than replaces.
        ++pageNo
        presenter?.loadUserList(playerId, mRoomId, liveType, pageNo)
    }

    override fun onRecyclerviewRefresh() {
        pageNo = 1
        presenter?.loadUserList(playerId, mRoomId, liveType, pageNo)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

}
