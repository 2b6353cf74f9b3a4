/*
 * Popup that lists the actions available for one user in a voice room, built once when the window
 * is created. buildActionList picks the entries from whichever presenters are non-null and from
 * the target user's data, and initData places them in a vertical list. Tapping an entry passes the
 * entry and its position to the inherited button listener and then dismisses the popup. The entry
 * codes are 1 report, 2 block, 3 unblock, 4 unmute, 5 mute and 6 kick.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.PopupVoiceLiveRoomUserInfoMoreBinding
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoMoreActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseGameVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter

/**
 * Either presenter may be null; each non-null one adds its own block and owner entries, so the
 * list depends on which presenters are passed.
 */
class RadioStationLiveUserInfoMorePopupWindow(context: Context?,
                                              private var mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
                                              private var mGameVoiceLiveRoomPresenter: BaseGameVoiceLiveRoomPresenter<*>?,
                                              var mVoiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean
) : BaseViewBindingPopupWindow<PopupVoiceLiveRoomUserInfoMoreBinding>(context) {

    init {
        // Runs initData from the constructor, so the action list reflects presenter and user state
        // at creation and is not rebuilt later.
        initData()
    }

    override fun onClick(v: View?) {

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopupVoiceLiveRoomUserInfoMoreBinding {
        return PopupVoiceLiveRoomUserInfoMoreBinding.inflate(layoutInflater)
    }

    override fun getContentViews(): Int {
        return R.layout.popup_voice_live_room_user_info_more
    }

    override fun initListener() {

    }

    private fun onActionItemClick(t: Any?, position: Int) {
        // The cast expects the adapter to hold only action beans; the listener decides what each
        // code does, and the popup closes afterwards.
        mOnButtonClickListener?.onButtonClick(t as VoiceLiveRoomUserInfoMoreActionListBean, position)
        dismiss()
    }

    override fun initView(view: View?) {

    }

    override fun initData() {
        // Wrap-content size, so the popup is only as large as its action list.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (mVoiceLiveRoomUserInfoDataBean == null) return
        viewBinding?.rcvPopupVoiceLiveRoomUserInfoMoreActionList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rcvPopupVoiceLiveRoomUserInfoMoreActionList?.adapter = VoiceLiveRoomUserInfoMoreActionListAdapter(context).apply {
            setData(buildActionList())
            // This adapter passes the item first and then its position; the third argument is
            // ignored.
            setOnItemClickListener { t, position, _ ->
                onActionItemClick(t, position)
            }
        }
    }

    private fun buildActionList(): ArrayList<VoiceLiveRoomUserInfoMoreActionListBean> {
        var actionList = ArrayList<VoiceLiveRoomUserInfoMoreActionListBean>()
        // Report is always the first entry, whatever the presenters or roles.
        actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.report, "举报", 1))
        if (mVoiceLiveRoomPresenter != null) {
            run {
                // indexOf -1 means the user is not in blockedUids, so block (2) is offered; any
                // found index gives unblock (3). If blockedUids is null, the safe call yields
                // null, which is not -1, so unblock is offered.
                val boolean = mVoiceLiveRoomPresenter?.blockedUids?.indexOf(mVoiceLiveRoomUserInfoDataBean.userId) == -1
                if (boolean) {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "屏蔽", 2))
                } else {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "解除屏蔽", 3))
                }
            }
        }
        if (mGameVoiceLiveRoomPresenter != null) {
            run {
                // Same rule, checked against the game presenter's uids list.
                val boolean = mGameVoiceLiveRoomPresenter?.uids?.indexOf(mVoiceLiveRoomUserInfoDataBean.userId) == -1
                if (boolean) {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "屏蔽", 2))
                } else {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "解除屏蔽", 3))
                }
            }
        }

        if (mVoiceLiveRoomPresenter != null) {
            // Owner check: when the current user's id matches the room owner, mute or unmute
            // follows muteStatus (true gives 4, false gives 5) and kick (6) is added. Two nulls
            // also compare equal here.
            if (mVoiceLiveRoomPresenter?.userInfoData?.userId == mVoiceLiveRoomPresenter?.roomInfo?.owner) {
                if (mVoiceLiveRoomUserInfoDataBean.muteStatus) {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "解除禁言", 4))
                } else {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "禁言", 5))
                }
                //是房主
                actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_kick, "踢人", 6))
            }
        }
        if (mGameVoiceLiveRoomPresenter != null) {
            // The log prints the owner from the voice presenter while the check below uses
            // roomInfo of the game presenter.
            L.d("XXX","${mGameVoiceLiveRoomPresenter?.userInfoData?.userId}  ${mVoiceLiveRoomPresenter?.roomInfo?.owner}")
            // Same owner rule, using only the game presenter's user and room data.
            if (mGameVoiceLiveRoomPresenter?.userInfoData?.userId == mGameVoiceLiveRoomPresenter?.roomInfo?.owner) {
                if (mVoiceLiveRoomUserInfoDataBean.muteStatus) {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "解除禁言", 4))
                } else {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "禁言", 5))
                }
                //是房主
                actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_kick, "踢人", 6))
            }
        }
        if (mVoiceLiveRoomPresenter?.userInfoData?.roleId == 11) {
            // 当前用户是管理员
            val isOwner = mVoiceLiveRoomPresenter?.roomInfo?.owner != null && mVoiceLiveRoomUserInfoDataBean.userId == mVoiceLiveRoomPresenter?.roomInfo?.owner
            val isAdmin = mVoiceLiveRoomUserInfoDataBean.roleId == 11
            // A target who is the owner or has roleId 11 gets no mute entry from this branch; any
            // other target gets 4 or 5 according to muteStatus.
            if (isOwner || isAdmin) {
                // 房主/管理员，不添加禁言操作
            } else {
                // 其他用户可禁言/解除禁言
                if (mVoiceLiveRoomUserInfoDataBean.muteStatus) {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "解除禁言", 4))
                } else {
                    actionList.add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "禁言", 5))
                }
            }
        }
        return actionList
    }
}
