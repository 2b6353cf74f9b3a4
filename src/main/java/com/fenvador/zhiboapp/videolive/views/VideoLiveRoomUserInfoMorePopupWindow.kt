/*
 * Builds a small popup listing the actions a viewer may take on another user in a video live room.
 * initData, called from the init block, sizes the popup to wrap its content, fills a vertical
 * RecyclerView from buildActionList and wires item clicks. buildActionList decides which entries
 * appear from four inputs: the presenter's shielded uid list, the room info, the viewer's own user
 * data and the target's userInfoBean. A click hands the chosen entry and its position to
 * mOnButtonClickListener and then dismisses the popup, so the caller decides what each action code
 * does.
 */
package com.fenvador.zhiboapp.videolive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.PopupVoiceLiveRoomUserInfoMoreBinding
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoMoreActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean

/**
 * 视频直播间用户信息操作弹窗
 */
class VideoLiveRoomUserInfoMorePopupWindow(
    context: Context?,
    var presenter: VideoLivePresenter?,
    var userInfoBean: VoiceLiveRoomUserInfoDataBean
) : BaseViewBindingPopupWindow<PopupVoiceLiveRoomUserInfoMoreBinding>(context) {

    /**
     * Runs after the base constructor and after presenter and userInfoBean are assigned, so the
     * list can be built from them.
     */
    init {
        initData()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopupVoiceLiveRoomUserInfoMoreBinding {
        return PopupVoiceLiveRoomUserInfoMoreBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        if (userInfoBean == null) return
        viewBinding?.rcvPopupVoiceLiveRoomUserInfoMoreActionList?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        viewBinding?.rcvPopupVoiceLiveRoomUserInfoMoreActionList?.adapter = VoiceLiveRoomUserInfoMoreActionListAdapter(context).apply {
            setData(buildActionList())
            // The listener gets the item as an untyped value and casts it back to the list bean.
            // dismiss comes after the callback, so the popup closes whatever the handler does.
            setOnItemClickListener { data, position, _ ->
                mOnButtonClickListener?.onButtonClick(data as VoiceLiveRoomUserInfoMoreActionListBean, position)
                dismiss()
            }
        }
    }

    /**
     * Every list starts with report (code 1), then exactly one of shield (2) or unshield (3).
     * Example: the viewer is the room's player and the target is neither shielded nor muted, which
     * gives codes 1, 2, 5 and 6. With a null presenter the list is just 1 and 3.
     */
    private fun buildActionList():ArrayList<VoiceLiveRoomUserInfoMoreActionListBean> {
        return ArrayList<VoiceLiveRoomUserInfoMoreActionListBean>().apply {
                add(VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.report, "举报", 1))
                val userUIds = presenter?.shieldedUids
                // A null shielded list is treated as shielded, so unshield is offered.
                if (userUIds == null || userUIds.indexOf(userInfoBean.userId) != -1) {
                    VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "解除屏蔽", 3).also { bean ->
                        add(bean)
                    }
                } else {
                    VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_black, "屏蔽", 2).also { bean ->
                        add(bean)
                    }
                }
                // True only when the logged-in uid equals the room's playerId; false when the
                // presenter or the room info is missing.
                val hasLivePermission = presenter?.videoLiveInfo?.let {
                    UserManager.userInfo.uid == it.playerId
                } ?: false
                // The room's player gets mute or unmute, chosen by muteStatus, and always gets
                // kick.
                if (hasLivePermission) {// 自己
                    if (userInfoBean.muteStatus) {
                        VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "解除禁言", 4).also { bean ->
                            add(bean)
                        }
                    } else {
                        VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "禁言", 5).also { bean ->
                            add(bean)
                        }
                    }
                    VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.icon_voice_live_room_user_info_more_kick, "踢人", 6).also { bean ->
                        add(bean)
                    }
                } else if (userInfoBean.userId != presenter?.videoLiveInfo?.playerId && userInfoBean.roleId != 11) {
                    val adminLoginInfo = presenter?.userInfoData
                    if (presenter != null && adminLoginInfo != null && adminLoginInfo.roleId == 11) {
                        if (userInfoBean.muteStatus) {
                            VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "解除禁言", 4).also { bean ->
                                add(bean)
                            }
                        } else {
                            VoiceLiveRoomUserInfoMoreActionListBean(R.drawable.forbidden_icon, "禁言", 5).also { bean ->
                                add(bean)
                            }
                        }
                    }
                }
        }
    }

    override fun getContentViews(): Int = R.layout.popup_voice_live_room_user_info_more

    override fun initListener() {
    }

    override fun onClick(view: View?) {
    }

    override fun initView(findViewById: View?) {
    }
}
