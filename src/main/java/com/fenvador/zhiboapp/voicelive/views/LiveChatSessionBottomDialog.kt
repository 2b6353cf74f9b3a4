/*
 * Shows one of four child fragments at a time in one container of a bottom dialog: a conversation
 * list, a chat, a follow list and a star-and-comment list. Each switch method first hides every
 * fragment already created. On its first call it creates the target fragment, sets its click
 * listener and adds it. On later calls it only shows the existing instance. The conversation list
 * is the home page: initData opens it, and clicks in the other three fragments lead back to it.
 * The four nullable fields are the only state.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogLiveChatSessionBinding
import com.fenvador.zhiboapp.voicelive.presenters.ILiveChatSessionBottomDialogView
import com.fenvador.zhiboapp.voicelive.presenters.LiveChatSessionBottomDialogPresenter
import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo
import com.meltavex.mobile.android.lib.chat.fragment.ChatContentFragment
import com.meltavex.mobile.android.lib.chat.fragment.ChatFollowListFragment
import com.meltavex.mobile.android.lib.chat.fragment.ChatFragment
import com.meltavex.mobile.android.lib.chat.fragment.ChatListFragment
import com.meltavex.mobile.android.lib.chat.fragment.ChatStarAndCommentListFragment
import com.meltavex.util.dpToPx
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * @title: 会话列表底部弹窗
 */

class LiveChatSessionBottomDialog(var anchorId: Long) :
    BaseDialogFragment<DialogLiveChatSessionBinding, LiveChatSessionBottomDialogPresenter>(),
    ILiveChatSessionBottomDialogView {
    /**
     * Each field stays null until its switch method first runs, then holds that instance for the
     * dialog's lifetime, so each listener is registered once.
     */
    private var starAndCommentListFragment: ChatStarAndCommentListFragment? = null
    private var followListFragment: ChatFollowListFragment? = null
    private var chatFragment: ChatFragment? = null
    private var chatContentFragment: ChatContentFragment? = null

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_live_chat_session
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * hideChatInputBar is what puts the conversation list on screen, so the dialog opens on that
     * list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        hideChatInputBar()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogLiveChatSessionBinding {
        return DialogLiveChatSessionBinding.inflate(inflater)
    }

    /**
     * Fixed height of 350dp, converted to pixels for the current screen density.
     */
    override fun getHeightValue(): Int {
        return 350.dpToPx()
    }

    /**
     * The first call builds ChatFragment from the bundle. Later calls hand the new bundle to
     * initData on the same instance, so one chat fragment is reused for every conversation opened.
     */
    override fun openChatWithArgs(bundle: Bundle) {
        hideAllFragment()
        if (chatFragment == null) {
            this.chatFragment = ChatFragment.newInstance(bundle)
            chatFragment?.setOnItemClickListener(object : ChatFragment.OnItemClickListener {
                override fun onItemClick(info: MessageInfo?, position: Int, type: Int) {
                    // A click of type 1 marks the C2C messages as read, then returns to the
                    // conversation list. It returns whether the callback reports an error or
                    // success.
                    if (type == 1) {
                        chatFragment!!.markC2CMessageAsRead(object : V2TIMCallback {
                            override fun onError(code: Int, desc: String) {
                                hideChatInputBar()
                            }

                            override fun onSuccess() {
                                hideChatInputBar()
                            }
                        })
                    }
                }
            })
            addFragmentForChild(
                R.id.fl_dialog_live_chat_session,
                this.chatFragment,
                ChatFragment::class.java.simpleName
            )
        } else {
            chatFragment?.initData(bundle)
        }
        showFragmentForChild(this.chatFragment)
    }


    /**
     * Despite its name, this method shows the conversation-list fragment, creating it on first
     * use.
     */
    override fun hideChatInputBar() {
        hideAllFragment()
        if (chatContentFragment == null) {
            chatContentFragment = ChatContentFragment.newInstance(Bundle().apply {
                // The anchor uid is put only when anchorId is nonzero, so for anchorId 0 the
                // "anchor_uid" key is absent.
                if (anchorId != 0L) {
                    putString("anchor_uid", anchorId.toString())
                }
                putBoolean("is_live", true)
            })
            chatContentFragment?.setOnItemClickListener(object : ChatListFragment.OnItemClickListener {
                override fun onItemClick(info: ConversationInfo?, position: Int, type: Int) {
                    // A null info marks a non-conversation entry. Type 1 switches to the follow
                    // list and type 2 to the star-and-comment list. Any other type leaves the
                    // conversation list showing.
                    if (info == null) {
                        hideChatInputBar()
                        if (type == 1) {
                            //跳转到关注列表
                            showChatEmptyView()
                        } else if (type == 2) {
                            //跳转到点赞和评论列表
                            showChatInputBar()
                        }
                    } else {
                        // A fresh bundle is built for each click, so no keys carry over from an
                        // earlier conversation.
                        val bundle = Bundle()
                        if (anchorId != 0L) {
                            bundle.putString("anchor_uid", anchorId.toString())
                        }
                        // Without an IM conversation, the chat id comes from the custom
                        // conversation, and no "ConversationID" or "UserName" is put in the bundle.
                        if (info.conversation == null) {
                            bundle.putString("ChatId", info.chatId)
                        } else {
                            bundle.putString("ConversationID", info.conversation.conversationID)
                            // In the IM branch, "ChatId" holds the conversation's user id, not its
                            // conversation id.
                            bundle.putString("ChatId", info.conversation.userID)
                            bundle.putString("UserName", info.conversation.showName)
                        }
                        bundle.putBoolean("is_live", true)
                        // This hides the conversation list and shows the chat fragment in its
                        // place.
                        openChatWithArgs(bundle)
                    }
                }
            })
            addFragmentForChild(
                R.id.fl_dialog_live_chat_session,
                chatContentFragment,
                ChatContentFragment::class.java.simpleName
            )
        }
        // Runs on every call, so an already created list is shown again after the hide above.
        showFragmentForChild(chatContentFragment)

    }

    /**
     * Shows the follow-list fragment. Its bundle uses the key "isLive", while the conversation and
     * chat bundles use "is_live".
     */
    override fun showChatEmptyView() {
        hideAllFragment()
        if (followListFragment == null) {
            followListFragment = ChatFollowListFragment.newInstance(Bundle().apply {
                putBoolean("isLive", true)
            })
            followListFragment?.setOnItemClickListener(object : ChatFragment.OnItemClickListener {
                override fun onItemClick(info: MessageInfo?, position: Int, type: Int) {
                    // Only a type 0 click leaves this list, going back to the conversation list.
                    // Other types do nothing here.
                    if (type == 0) {
                        hideChatInputBar()
                    }
                }
            })
            addFragmentForChild(
                R.id.fl_dialog_live_chat_session,
                followListFragment,
                ChatFollowListFragment::class.java.simpleName
            )
        }
        showFragmentForChild(followListFragment)
    }

    /**
     * Every show method calls this first, so at most one child fragment is visible after each
     * switch. Fragments not yet created are skipped.
     */
    override fun hideAllFragment() {
        chatContentFragment?.let {
            hideFragmentForChild(it)
        }
        followListFragment?.let {
            hideFragmentForChild(it)
        }
        starAndCommentListFragment?.let {
            hideFragmentForChild(it)
        }
        chatFragment?.let {
            hideFragmentForChild(it)
        }
    }

    /**
     * Despite its name, this method shows the star-and-comment list fragment, not an input bar.
     */
    override fun showChatInputBar() {
        hideAllFragment()
        if (starAndCommentListFragment == null) {
            starAndCommentListFragment = ChatStarAndCommentListFragment.newInstance(Bundle().apply {
                putBoolean("isLive", true)
            })
            starAndCommentListFragment?.setOnItemClickListener(object : ChatFragment.OnItemClickListener {
                override fun onItemClick(info: MessageInfo?, position: Int, type: Int) {
                    // As in the follow list, only type 0 returns to the conversation list.
                    if (type == 0) {
                        hideChatInputBar()
                    }
                }
            })
            addFragmentForChild(
                R.id.fl_dialog_live_chat_session,
                starAndCommentListFragment,
                ChatStarAndCommentListFragment::class.java.simpleName
            )
        }
        showFragmentForChild(starAndCommentListFragment)
    }

    /**
     * super.dismiss runs only while the dialog is attached to a fragment manager. Otherwise the
     * call is ignored.
     */
    override fun dismiss() {
        if (fragmentManager != null) {
            super.dismiss()
        }
    }
}
