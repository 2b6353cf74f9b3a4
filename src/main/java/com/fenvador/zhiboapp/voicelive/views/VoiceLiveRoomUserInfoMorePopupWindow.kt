/*
 * Shows a wrap-content popup listing the actions available on another user in a voice room, built
 * once when the popup is constructed. The init block runs initData, which attaches a vertical
 * LinearLayoutManager and an adapter filled by buildMoreActions. That list comes from the
 * presenter's blocked-uid list and the room role from getRoomInfo, plus, for role 2, the caller's
 * own seat index from the RTC room. Tapping a row hands the chosen bean and its position to
 * mOnButtonClickListener and then closes the popup, so whoever opens it decides what each action
 * does.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.PopupVoiceLiveRoomUserInfoMoreBinding
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BaseViewBindingPopupWindow
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoMoreActionListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import java.util.ArrayList

/**
 * 用户信息"更多"操作弹窗
 */
class VoiceLiveRoomUserInfoMorePopupWindow(
    context: Context?,
    var mVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
    var userId: String,
    var mVoiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean
) :
    BaseViewBindingPopupWindow<PopupVoiceLiveRoomUserInfoMoreBinding>(context) {

    /**
     * initData runs here, after the constructor properties are assigned, because buildMoreActions
     * reads the presenter and the user bean.
     */
    init {
        initData()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopupVoiceLiveRoomUserInfoMoreBinding {
        return PopupVoiceLiveRoomUserInfoMoreBinding.inflate(layoutInflater)
    }

    override fun getContentViews(): Int {
        return R.layout.popup_voice_live_room_user_info_more
    }

    override fun initView(view: View?) {

    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    override fun initData() {
        // Both dimensions wrap the content, so the popup's size follows the row count from
        // buildMoreActions, which is either two or four.
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        if (mVoiceLiveRoomUserInfoDataBean == null)
            return
        viewBinding?.rcvPopupVoiceLiveRoomUserInfoMoreActionList?.apply {
            layoutManager = LinearLayoutManager(this@VoiceLiveRoomUserInfoMorePopupWindow.context)
        }

        viewBinding
            ?.rcvPopupVoiceLiveRoomUserInfoMoreActionList
            ?.let {
                val adapter =
                    VoiceLiveRoomUserInfoMoreActionListAdapter(context)
                adapter.setData(buildMoreActions())
                // The item is cast back to the action bean before forwarding, and the popup
                // dismisses right after, so one tap yields one action.
                adapter.setOnItemClickListener { item, position, _ ->
                    mOnButtonClickListener?.onButtonClick(item as VoiceLiveRoomUserInfoMoreActionListBean, position)
                    dismiss()
                }
                it.adapter = adapter
            }
    }

    /**
     * 构建"更多"操作选项数据
     */
    private fun buildMoreActions(): ArrayList<VoiceLiveRoomUserInfoMoreActionListBean> {
        // Report (code 1) is created first and everything else is appended, so position 0 is
        // always report.
        val moreActions = arrayListOf<VoiceLiveRoomUserInfoMoreActionListBean>(
            VoiceLiveRoomUserInfoMoreActionListBean(
                R.drawable.report,
                "举报",
                1
            )
        )

        // This is true only when the presenter and its blocked list both exist and lack this user.
        // If either is null, the chain yields null, which is not -1, so the unblock row (code 3)
        // is shown instead of block (code 2).
        var notInBlockedUsers = mVoiceLiveRoomPresenter
            ?.getBlockedUids()
            ?.indexOf(mVoiceLiveRoomUserInfoDataBean.userId) == -1
        if (notInBlockedUsers) {
            moreActions.add(
                VoiceLiveRoomUserInfoMoreActionListBean(
                    R.drawable.icon_voice_live_room_user_info_more_black,
                    "屏蔽",
                    2
                )
            )
        } else {
            moreActions.add(
                VoiceLiveRoomUserInfoMoreActionListBean(
                    R.drawable.icon_voice_live_room_user_info_more_black,
                    "解除屏蔽",
                    3
                )
            )
        }

        // 禁言和踢人需要同时判断房间role和麦位状态
        val trtcRoom = mVoiceLiveRoomPresenter?.getRtcRoom()
        // Null when the presenter or its RTC room is missing; otherwise it is the seat index of
        // the logged-in user, looked up by uid as a string.
        val selfIndex = mVoiceLiveRoomPresenter?.run {
            trtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())
        }
        var roomRole = mVoiceLiveRoomPresenter?.getRoomInfo()?.role
        // Role 1 always gets mute toggle and kick, role 2 gets them only under the seat condition
        // below, and any other or null role keeps just the two rows above. Example: role 2 with
        // the caller on seat 3 yields two rows.
        when (roomRole) {
            1 -> {
                // muteStatus picks the toggle: true offers unmute (code 6), false offers mute
                // (code 7). Kick (code 8) always follows it.
                if (mVoiceLiveRoomUserInfoDataBean.muteStatus) {
                    moreActions.add(
                        VoiceLiveRoomUserInfoMoreActionListBean(
                            R.drawable.forbidden_icon,
                            "解除禁言",
                            6
                        )
                    )
                } else {
                    moreActions.add(
                        VoiceLiveRoomUserInfoMoreActionListBean(
                            R.drawable.forbidden_icon,
                            "禁言",
                            7
                        )
                    )
                }
                moreActions.add(
                    VoiceLiveRoomUserInfoMoreActionListBean(
                        R.drawable.icon_voice_live_room_user_info_more_kick,
                        "踢人",
                        8
                    )
                )
            }
            2 -> { // 仅当自己在0号麦位且对方麦位角色为0时可操作
                if (selfIndex != null &&
                    selfIndex == 0 &&
                    mVoiceLiveRoomUserInfoDataBean.voiceRoleId == 0
                ) {
                    if (mVoiceLiveRoomUserInfoDataBean.muteStatus) {
                        moreActions.add(
                            VoiceLiveRoomUserInfoMoreActionListBean(
                                R.drawable.forbidden_icon,
                                "解除禁言",
                                6
                            )
                        )
                    } else {
                        moreActions.add(
                            VoiceLiveRoomUserInfoMoreActionListBean(
                                R.drawable.forbidden_icon,
                                "禁言",
                                7
                            )
                        )
                    }
                    moreActions.add(
                        VoiceLiveRoomUserInfoMoreActionListBean(
                            R.drawable.icon_voice_live_room_user_info_more_kick,
                            "踢人",
                            8
                        )
                    )
                }

            }
        }

        return moreActions
    }
}
