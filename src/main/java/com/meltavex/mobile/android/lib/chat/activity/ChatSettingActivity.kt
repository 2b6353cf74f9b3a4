/*
 * Shows the settings screen for one chat peer: the peer's avatar, nickname, verification badge and
 * level, the follow relationship, and a block switch, plus actions to clear the chat, report, open
 * the profile, and follow or unfollow. initData reads the peer id and conversation id from the
 * extras, fills the header from cached user info and asks the presenter for the relationship,
 * which comes back through initFriendShipData2View. Follow, unfollow and block requests go to the
 * presenter, and the follow button's followStatus value (0 to 3) decides what a click does.
 * Clearing, blocking and unfollowing first go through showChooseDialog, whose confirm branch
 * performs them.
 */
package com.meltavex.mobile.android.lib.chat.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.voicelive.beans.ActivityMedalInfo
import com.meltavex.mobile.android.lib.chat.bean.ChatSessionUserInfo
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean
import com.meltavex.mobile.android.lib.chat.bean.MainUserDataBean
import com.meltavex.mobile.android.lib.chat.events.DeleteAllChatMessageEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatSettingPresenter
import com.meltavex.mobile.android.lib.chat.presenter.ChatSettingView
import com.meltavex.mobile.android.lib.chat.utils.UserInfoThreadUtils
import com.meltavex.mobile.databinding.ChatActivityChatSettingBinding
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus

@Keep
class ChatSettingActivity :
    BaseViewBindingActivity<ChatActivityChatSettingBinding, ChatSettingPresenter>(),
    ChatSettingView, View.OnClickListener {


    /**
     * Peer user id as passed in the extras, kept as text and parsed to a Long wherever user info,
     * reporting or the follow guard needs it.
     */
    private var mChatId: String? = null
    /**
     * Conversation id used only when clearing the chat: passed to the remote delete and carried in
     * DeleteAllChatMessageEvent.
     */
    private var mConversationID: String? = null

    override fun getContentLayout(): Int = com.meltavex.mobile.R.layout.chat_activity_chat_setting

    @SuppressLint("SetTextI18n")
    override fun initData(extras: Bundle?) {
        mChatId = extras?.getString("ChatId")
        mConversationID = extras?.getString("ConversationID")
        // Placeholder header text, replaced by the nickname in initData2View once cached info with
        // error_code 0 is found.
        viewBinding?.username?.text = "ID:" + mChatId
        try {
            mChatId?.let {
                // A non-numeric id makes toLong throw; the catch below swallows it, so the header
                // keeps the ID text and loadFriendShip is never called.
                val userInfo = UserInfoThreadUtils.getInstance().getUserInfo(it.toLong())
                // Cached info is drawn only when its error_code is 0; a missing or failed entry
                // calls requestUserInfo instead, and this method does not redraw the header
                // afterwards.
                if (userInfo == null) {
                    UserInfoThreadUtils.getInstance().requestUserInfo(it.toLong());
                } else {
                    if (userInfo?.error_code == 0) {
                        initData2View(userInfo);
                    } else {
                        UserInfoThreadUtils.getInstance().requestUserInfo(it.toLong());
                    }
                }
                // Runs whether or not cached info was found; the relationship arrives later
                // through initFriendShipData2View.
                presenter?.loadFriendShip(mChatId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initData2View(userInfo: ChatSessionUserInfo?) {
        viewBinding?.avatar?.let {
            Glide.with(this).load(userInfo?.data?.headUrl).circleCrop().into(it);
        }
        viewBinding?.username?.text = userInfo?.data?.nickname

        val bean: MainUserDataBean? = userInfo?.data

        // verifyType 1 shows the vj badge and the charm level (setLevel with true); any other
        // value shows the grade level (setLevel with false), and verifyType 2 also shows the s
        // badge. A level stays hidden when its info is null.
        if(bean?.verifyType==1){
            viewBinding?.avatarVj?.setImageResource(R.drawable.icon_chat_session_list_vj)
            viewBinding?.avatarVj?.visibility = View.VISIBLE
            val  charmLevelInfo : ActivityMedalInfo? = bean?.charmLevelInfo
            if(charmLevelInfo!=null){
                viewBinding?.userLevel?.setLevel(true,charmLevelInfo.level)
                viewBinding?.userLevel?.visibility = View.VISIBLE
            }
        }else{
            val  gradeInfo : ActivityMedalInfo? = userInfo?.data?.gradeInfo
            if(gradeInfo!=null){
                viewBinding?.userLevel?.visibility = View.VISIBLE
                viewBinding?.userLevel?.setLevel(false,gradeInfo.level)
            }


            if(userInfo?.data?.verifyType==2){
                viewBinding?.avatarVj?.visibility = View.VISIBLE
                viewBinding?.avatarVj?.setImageResource(R.drawable.icon_chat_session_list_s)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initFriendShipData2View(successOb: FriendShipBean) {
        // 1 表示是
        viewBinding?.followStatusText?.visibility = View.VISIBLE
        // Maps the flags to followText.followStatus: mutual gives 3, follow only gives 1, fans
        // only gives 2, neither gives 0; when fansStatus and followStatus are both 1 without
        // mutualStatus, the follow flag wins and gives 1.
        if (successOb.mutualStatus == 1) {
            //互相关注关系
            viewBinding?.followText?.followStatus = 3
            viewBinding?.followStatusText?.text = "互相关注"
        } else {
            if (successOb.fansStatus == 1 || successOb.followStatus == 1) {
                viewBinding?.followText?.followStatus =
                    if (successOb.followStatus == 1) 1 else 2
                if (successOb.followStatus == 1) {
                    viewBinding?.followStatusText?.text = "你关注了TA"
                } else {
                    viewBinding?.followStatusText?.text = "TA关注了你"
                }
            } else {
                //"未关注"
                viewBinding?.followText?.followStatus = 0
                viewBinding?.followStatusText?.text = ""
            }

            // Block state is read only when the relationship is not mutual;
            // refreshBlackListStatus(false) leaves the switch checked with a listener that
            // unblocks on the next toggle.
            if (successOb.blackStatus == 1) {
                //拉黑了
                refreshBlackListStatus(false);
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.clearRecordText?.setOnClickListener(this)
        viewBinding?.reportText?.setOnClickListener(this)
        viewBinding?.followText?.setOnClickListener(this)
        viewBinding?.avatar?.setOnClickListener(this)

        // Initial listener: checking the switch asks for block confirmation, unchecking unblocks
        // at once.
        viewBinding?.addBlackSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showChooseDialog(1)
            } else {
                presenter?.addOrDeleteBlackList(true, mChatId)
            }
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("聊天设置")
        setActionBarBottomLineIsShow(true)
    }

    override fun onClick(v: View) {
        if (v.id == com.meltavex.mobile.R.id.ft_chat_setting_follow) {
            // When cached info marks the peer with disableLive or disableSpeak equal to 1, the
            // click is dropped; with no cache or a non-numeric id the check is skipped and the
            // click goes on.
            mChatId?.toLongOrNull()?.let {
                var userInfo: ChatSessionUserInfo? =
                    UserInfoThreadUtils.getInstance().getUserInfo(it)
                if (userInfo != null && userInfo?.data != null) {
                    if (userInfo?.data?.disableLive == 1 ||
                        userInfo?.data?.disableSpeak == 1
                    ) {
                        return;
                    }
                }
            }

            // Status 0 (none) and 2 (peer follows you) follow at once; 1 and 3 ask first, and the
            // dialog's confirm branch sends followOrUnFollow with 0. The current status is passed
            // along in both paths.
            viewBinding?.followText?.followStatus?.let {
                when (it) {
                    0 -> {
                        //去关注
                        presenter?.followOrUnFollow(1, mChatId, it)
                    }
                    1 -> {
                        //弹框取关
                        showChooseDialog(2)
                    }
                    2 -> {
                        //回关
                        presenter?.followOrUnFollow(1, mChatId, it)
                    }
                    3 -> {
                        //弹框取关
                        showChooseDialog(3)
                    }
                }
            }
        } else if (v.id == com.meltavex.mobile.R.id.tv_chat_setting_clear_chat_record) {
            showChooseDialog(0)
        } else if (v.id == com.meltavex.mobile.R.id.tv_chat_setting_clear_chat_report) {
            //跳转到举报页面
            mChatId?.toLongOrNull()?.let {
                // A non-numeric id skips the jump; the 2 and 0L arguments are passed through as
                // given.
                ProviderUtils.getInstance().mJumpActivityProvider?.jumpReportActivity(
                    this,
                    it, 2, 0L
                )
            }
        } else if (v.id == com.meltavex.mobile.R.id.iv_chat_setting_avatar) {
            ProviderUtils.getInstance()
                .mJumpActivityProvider?.jumpPersonInfoActivity(this, mChatId)
        }
    }

    override fun refreshBlackListStatus(isChecked: Boolean) {
        // The listener is detached first so setting isChecked here does not fire it and loop back
        // into the presenter or a dialog.
        viewBinding?.addBlackSwitch?.setOnCheckedChangeListener(null)
        // The switch shows the opposite of the argument: false leaves it checked, true unchecks
        // it.
        viewBinding?.addBlackSwitch?.isChecked = !isChecked
        //按传入的状态判断，而不是开关当前的状态
        viewBinding?.addBlackSwitch?.setOnCheckedChangeListener { _, _ ->
            if (isChecked) {
                showChooseDialog(1)
            } else {
                presenter?.addOrDeleteBlackList(true, mChatId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshFollowStatus(status: Int) {
        // Maps the presenter's status codes to followStatus: 0 gives 1 (you follow), 1 gives 0
        // (none), 2 gives 3 (mutual), 3 gives 2 (peer follows you); other codes change nothing.
        when (status) {
            0 -> {
                //说明关注了TA
                viewBinding?.followText?.followStatus = 1
                viewBinding?.followStatusText?.text = "你关注了TA"
            }
            1 -> {
                //未关注
                viewBinding?.followText?.followStatus = 0
                viewBinding?.followStatusText?.text = ""
            }
            2 -> {
                //互相关注
                viewBinding?.followText?.followStatus = 3
                viewBinding?.followStatusText?.text = "互相关注"
            }
            3 -> {
                //TA关注你
                viewBinding?.followText?.followStatus = 2
                viewBinding?.followStatusText?.text = "TA关注了你"
            }
        }
    }

    override fun showChooseDialog(type: Int) {
        var title = ""
        // Type 0 clears the chat, 1 blocks, 2 and 3 unfollow; any other type leaves the title
        // empty.
        when (type) {
            0 -> {
                title = "确定清空聊天记录?"
            }
            1 -> {
                title =
                    "拉黑后你们彼此不能私聊和访问主页，新鲜事中也不会再出现彼此的动态，确定要拉黑TA吗？"
            }
            2,3 -> {
                title = "确定取消关注吗？"
            }
        }

        val dialog = IOSChooseDialog(this, title, "再想想", "确定")
        dialog.show();
        // Index 100 runs the action for the type; 101 matters only for blocking, where
        // refreshBlackListStatus(true) unchecks the switch so a cancelled block is not shown as
        // done.
        dialog.setOnItemClickListener { inx ->
            if (inx == 100) {
                //执行清空聊天，或者拉黑
                when (type) {
                    0 -> {
                        // The remote conversation is deleted with no callback, and the event lets
                        // open chat screens clear the messages of that conversation.
                        V2TIMManager.getConversationManager().deleteConversation(mConversationID, null)
                        var  event = DeleteAllChatMessageEvent()
                        event.conversationId = mConversationID
                        EventBus.getDefault().post(event)
                    }
                    1 -> {
                        //拉黑处理
                        presenter?.addOrDeleteBlackList(false, mChatId)
                    }
                    2,3 -> {
                        //取关
                        viewBinding?.followText?.followStatus?.let {
                            // Unfollow sends the status held before the request; nothing is sent
                            // when followText or its status is null.
                            presenter?.followOrUnFollow(0, mChatId, it)
                        }
                    }
                }
            } else if (inx == 101) {
                //拉黑操作
                if (type == 1) {
                    //恢复开关的状态
                    refreshBlackListStatus(true);
                }
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        this.showLayoutStatus(status)
    }

    override fun createPresenter(): ChatSettingPresenter = ChatSettingPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ChatActivityChatSettingBinding =
        ChatActivityChatSettingBinding.inflate(layoutInflater)


}
