/*
 * Lists one player's room controllers in a dialog, lets the user revoke a controller's rights
 * after a confirmation, and opens a child dialog to add new ones. The player and room ids are
 * written into the fragment arguments in init and read back in initData, so a dialog re-created by
 * the system keeps them. loadMemberList fetches the list and showMemberList switches between the
 * list and the empty state. Every change that succeeds, a revoke here or an add in the child
 * dialog, ends by calling loadMemberList again, so the shown list follows the server.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomMuteMemberManagerBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomControlerListAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomControlerBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomControlerListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx

/**
 * The adapter gets this dialog as its click listener, and onMuteMember is the callback through
 * which it reports a row's user id.
 */
class VideoLiveRoomCommonListDialog(var playerId: Long, var roomId: Long) :
    BaseDialogFragment<DialogVideoLiveRoomMuteMemberManagerBinding, NullPresenter>(), VideoLiveRoomControlerListAdapter.VideoLiveRoomMuteMemberListAdapterClickListener {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; initData then reads the player and room back from the arguments.
     */
    constructor() : this(0, 0)

    /**
     * Runs after either constructor, so the arguments always carry ids; the no-arg path stores
     * zeros here, and initData takes whatever the arguments hold when the view is set up.
     */
    init {
        arguments = Bundle().apply { putLong("playerId", playerId); putLong("roomId", roomId) }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_video_live_room_mute_member_manager
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        return dpToPx(270)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomMuteMemberManagerBinding {
        return DialogVideoLiveRoomMuteMemberManagerBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Reads the ids from the arguments rather than the fields, since after a re-creation the
        // fields hold the zeros from the no-arg constructor.
        playerId = requireArguments().getLong("playerId")
        roomId = requireArguments().getLong("roomId")
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // The result comes back through the listener inside loadMemberList and is drawn by
        // showMemberList.
        loadMemberList()
        viewBinding?.tvDialogVideoLiveRoomMuteMemberManagerTitle?.setText("我的场控")
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvDialogVideoLiveRoomMuteMemberManagerAdd?.setOnClickListener(this::onAddClick)
    }

    private fun showMemberList(list: List<VideoLiveRoomControlerBean>?) {
        // The add button becomes visible once any response or failure has been handled, whether or
        // not the list has entries.
        viewBinding?.tvDialogVideoLiveRoomMuteMemberManagerAdd?.visibility = View.VISIBLE
        // Null and empty lists both take the empty-state branch; onFailure passes null on purpose
        // to reach it.
        if (ListUtils.isEmpty(list)) {
            viewBinding?.rvDialogVideoLiveRoomMuteMemberManagerList?.visibility = View.GONE
            viewBinding?.ivDialogVideoLiveRoomMuteMemberManagerNoData?.visibility = View.VISIBLE
            viewBinding?.tvDialogVideoLiveRoomMuteMemberManagerNoData?.visibility = View.VISIBLE
        } else {
            viewBinding?.rvDialogVideoLiveRoomMuteMemberManagerList?.visibility = View.VISIBLE
            viewBinding?.ivDialogVideoLiveRoomMuteMemberManagerNoData?.visibility = View.GONE
            viewBinding?.tvDialogVideoLiveRoomMuteMemberManagerNoData?.visibility = View.GONE
            // Without a context the visibility changes above still apply, but the method returns
            // before touching the list's adapter.
            val ctx = context ?: return
            viewBinding?.rvDialogVideoLiveRoomMuteMemberManagerList?.layoutManager = LinearLayoutManager(ctx)
            // Each reload builds a new layout manager and adapter, which replace the previous ones
            // instead of updating them.
            val adapter = VideoLiveRoomControlerListAdapter(ctx)
            adapter.setClickListenerNotNull(this)
            viewBinding?.rvDialogVideoLiveRoomMuteMemberManagerList?.adapter = adapter
            adapter.setData(list)
        }
    }

    private fun onAddClick(view: View) {
        showAddDialog()
    }

    /**
     * Asks for confirmation before revoking the chosen user's controller rights; nothing is sent
     * unless the confirm item is picked.
     */
    override fun onMuteMember(userId: Long) {
        val dialog: IOSChooseDialog = IOSChooseDialog(
            requireContext(),
            "确定移除对方场控权限吗？",
            "再想想",
            "确定"
        )
        dialog.show()
        dialog.setOnItemClickListener { i ->
            // 100: confirm item, 101: cancel item
            when (i) {
                100 -> {
                    dialog.dismiss()

                    // Sends the room id before the player id, with the user id as a string; the
                    // list is reloaded only from the success callback below.
                    VoiceLiveRoomNetUtils.modifyUserControl(
                        roomId,
                        playerId,
                        2,
                        userId.toString(),
                        object : CommonResponseListener<BaseResponseBean>() {
                            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                                // A response can arrive with an error status; only a no-error
                                // response reloads the list, otherwise the server's message is
                                // shown and the list stays as it was.
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    T.show("已移除场控")
                                    loadMemberList()
                                } else {
                                    T.show(successOb?.errorMsg)
                                }
                            }

                            override fun onFailure(failureObj: Any?) {
                                // Shows the failure object's string form; a null failure shows the
                                // text "null".
                                T.show(failureObj.toString())
                            }
                        }
                    )
                }

                101 -> {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Only the player id identifies the list and the room id is not sent. An error response leaves
     * the current views untouched, while a failed request switches to the empty state.
     */
    private fun loadMemberList() {
        VideoLiveHomeNetUtils
            .getLiveRoomControllerList(1, playerId, object : CommonResponseListener<VideoLiveRoomControlerListBean>() {
                override fun onSuccess(successOb: VideoLiveRoomControlerListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        showMemberList(successOb?.data?.userControlList)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    showMemberList(null)
                }
            })
    }

    /**
     * Opens the add dialog as a child of this fragment, so it is tied to this dialog's lifecycle.
     * showNow commits the transaction at once instead of scheduling it, and a successful add
     * reloads the list through onAdded.
     */
    fun showAddDialog() {
        val dialog = VideoLiveRoomControlerAddDialog(roomId, playerId)
        dialog.setListenerNotNull(object : VideoLiveRoomControlerAddDialog.VideoLiveRoomControlerAddDialogListener {
            override fun onAdded() {
                loadMemberList()
            }
        })
        dialog.showNow(childFragmentManager, "VideoLiveRoomControlerAddDialog")
    }
}
