/*
 * Main PK panel for a user who is in a line connection: it names the other party and offers start
 * PK, stop connection, help, monthly rank and record buttons. initData reads the extras and asks
 * the presenter for the current line. The presenter answers through updateLineInfo, which stores
 * lineId and the other party's user id; requestPk and handleLine later use these values. Clicks
 * are routed by view id in onClick. Tab switches and closing go through the parent
 * VideoLiveRoomPkPlayDialog, which must be the parent fragment for those casts to succeed.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomPkPlayBinding
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomPkPlayPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomPkPlayView
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkPlayDialog

class VideoLiveRoomPkPlayFragment :
    BaseViewBindingFragment<FragmentVideoLiveRoomPkPlayBinding?, VideoLiveRoomPkPlayPresenter?>(),
    VideoLiveRoomPkPlayView, View.OnClickListener {
    var playerId: String? = ""
    var roomId: String? = ""
    /**
     * Set by updateLineInfo. While it is still empty, toLongOrNull yields null and the start PK
     * button sends nothing.
     */
    var lineId: String? = ""
    /**
     * User id of the other side of the line, picked in updateLineInfo depending on who started the
     * connection.
     */
    var inviteeUserId: Long? = 0L
    /**
     * Read from the "isPkIng" extra; getBoolean gives false when the key is missing, and true
     * makes the start button show a toast instead of requesting.
     */
    var pkInProgress: Boolean? = false

    companion object {
        fun newInstance(bundle: Bundle?): VideoLiveRoomPkPlayFragment {
            val fragment = VideoLiveRoomPkPlayFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(extras: Bundle?) {
        playerId = extras?.getString("playerId");
        roomId=extras?.getString("roomId");
        pkInProgress=extras?.getBoolean("isPkIng");
        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more);
        // The title and the ids needed by the buttons only arrive when this call returns through
        // updateLineInfo.
        presenter?.loadCurrentLine();
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.doubtImage?.setOnClickListener(this);
        viewBinding?.stopText?.setOnClickListener(this);
        viewBinding?.starPkImage?.setOnClickListener(this);
        viewBinding?.monthRankImage?.setOnClickListener(this);
        viewBinding?.recordListImage?.setOnClickListener(this);
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVideoLiveRoomPkPlayBinding {
        return FragmentVideoLiveRoomPkPlayBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.fragment_video_live_room_pk_play;
    }

    override fun createPresenter(): VideoLiveRoomPkPlayPresenter {
        return VideoLiveRoomPkPlayPresenter(context, this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The help icon is not handled here; it is forwarded to the parent dialog's button
        // listener with an empty string and code 2.
        if (id == com.fenvador.zhiboapp.R.id.iv_video_live_room_pk_play_doubt) {
            if (parentFragment != null) {
                val parentFragment = parentFragment as VideoLiveRoomPkPlayDialog
                val listener = parentFragment.mOnButtonClickListener
                listener?.onButtonClick("", 2)
            }
        } else if (id == com.fenvador.zhiboapp.R.id.tv_video_live_room_pk_play_stop) {
            showDisconnectDialog()
        } else if (id == com.fenvador.zhiboapp.R.id.iv_video_live_room_pk_play_star_pk) {
            if (pkInProgress == true) {
                T.show("您正在进行星光PK噢")
            } else {
                // Both ids must be present before requestPk runs. For example, lineId "123"
                // becomes 123L, while a non-numeric lineId skips the request without any message.
                val pkLineId = lineId?.toLongOrNull()
                val pkInviteeUserId = inviteeUserId
                if (pkLineId != null && pkInviteeUserId != null) {
                    presenter?.requestPk(pkInviteeUserId, pkLineId,0)
                }
            }
        } else if (id == com.fenvador.zhiboapp.R.id.iv_video_live_room_pk_play_star_pk_month_rank) {
            notifyPosition(1);
        } else if (id == com.fenvador.zhiboapp.R.id.iv_video_live_room_pk_play_star_pk_record_list) {
            notifyPosition(2);
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * 切换Frg
     *
     * @param position 目标位 0 初始界面 1 本月排名 2 历史结果
     */
    fun notifyPosition(position: Int) {
        if (parentFragment != null) {
            val parentFragment = parentFragment as VideoLiveRoomPkPlayDialog
            parentFragment.selectTab(position)
        }
    }

    /**
     * 条线信息
     *
     * @param currentLiveLineInfoDataBean 当前线路
     */
    override fun updateLineInfo(currentLiveLineInfoDataBean: CurrentLiveLineInfoDataBean?) {
        // If the bean or its lineId is null, this stores the text "null", which toLongOrNull later
        // turns into null, so no PK can be requested.
        lineId = currentLiveLineInfoDataBean?.lineId.toString()
        // The logged-in uid is compared with the initiator. If they match, the invitee is the
        // other party; otherwise the initiator is, and both the id and the nickname follow this
        // choice.
        val isInitiator = currentLiveLineInfoDataBean?.initiator?.userId == UserManager.userInfo.uid
        inviteeUserId = if (isInitiator) currentLiveLineInfoDataBean?.invitee?.userId else currentLiveLineInfoDataBean?.initiator?.userId;
        val nickname = if (isInitiator) currentLiveLineInfoDataBean?.invitee?.nickname else currentLiveLineInfoDataBean?.initiator?.nickname
        // The nickname is HTML-encoded before it goes inside the font tag, so a name containing <
        // or & is shown as text rather than parsed as markup. A null nickname is shown as "null".
        viewBinding?.titleText?.text = Html.fromHtml("与" + "<font color='#067CFF'>" + TextUtils.htmlEncode(nickname.toString()) + "</font>" + "连线中")
    }

    /**
     * 处理完线路信息后关闭弹窗
     *
     * @param handleLineLiveType 处理完线路信息类型
     */
    override fun handleLineLiveType(handleLineLiveType: Int) {
        // Every handled type closes the dialog; the value passed in is not checked.
        if (parentFragment != null) {
            val parentFragment = parentFragment as VideoLiveRoomPkPlayDialog
            parentFragment.dismiss()
        }
    }

    /**
     * A PK state reset also just closes the parent dialog, like handleLineLiveType.
     */
    override fun onPkStateReset() {
        if (parentFragment != null) {
            val parentFragment = parentFragment as VideoLiveRoomPkPlayDialog
            parentFragment.dismiss()
        }
    }

    private fun showDisconnectDialog() {
        val context = context
        if (context != null) {
            val iosDialog = IOSChooseDialog(context, "确定退出连线吗？", "再想想", "确定")
            // The dialog is shown only while the hosting activity exists and is not finishing, but
            // the click listener is attached either way.
            if (activity != null && !activity!!.isFinishing) {
                iosDialog.show()
            }
            iosDialog.setOnItemClickListener { chose ->
                if (chose==100) {
                    presenter?.handleLine(4, lineId)
                }
            }
        }
    }
}
