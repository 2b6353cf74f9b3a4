/*
 * Hosts a single ChatFragment and passes the launch extras through to it unchanged. The "ChatId"
 * extra is kept as well, so the conversation can be marked read when the activity is destroyed,
 * and a successful mark refreshes the unread count. On Lollipop and later the status and
 * navigation bars are painted white with dark icons.
 */
package com.meltavex.mobile.android.lib.chat.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.meltavex.mobile.R
import com.meltavex.mobile.android.lib.chat.fragment.ChatFragment
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils
import com.meltavex.mobile.databinding.ChatActivityChatBinding
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

@Keep
class ChatActivity : BaseViewBindingActivity<ChatActivityChatBinding, NullPresenter>() {

    /**
     * Read once in initData and used only in onDestroy.
     */
    private var chatId: String? = null

    override fun getContentLayout(): Int = R.layout.chat_activity_chat

    override fun initData(extras: Bundle?) {
        chatId = extras?.getString("ChatId")
        // The fragment gets the whole extras bundle, not just the chat id, and is added under the
        // tag "Chat".
        addFragment(
            R.id.fl_chat_content,
            ChatFragment.newInstance(extras),
            "Chat"
        )
    }

    override fun initToolbarData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent navigation flag is cleared first, because navigationBarColor has no
            // effect while that flag is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = Color.WHITE
            window.navigationBarColor = Color.WHITE
            // The light flags are OR-ed into the existing visibility, which keeps the flags
            // already set and makes the bar icons dark against the white bars.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    override fun isUseMultiLayerLayout(): Boolean = false

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ChatActivityChatBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes; once read, the unread count
        // behind the main screen's badge is counted again. A null chatId is passed through as is.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId,
            object : V2TIMCallback {

                override fun onSuccess() {
                    UnreadCountUtils.getInstance().refresh()
                }

                // On error the unread count is not refreshed, so the badge keeps its earlier
                // value.
                override fun onError(code: Int, desc: String) {

                }

            }
        )
    }
}
