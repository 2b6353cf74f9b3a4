/*
 * Shows the chat_activity_follow_list layout with the action bar pushed below the status bar.
 * initData is empty, so all content comes from the layout itself.
 */
package com.meltavex.mobile.android.lib.chat.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.meltavex.mobile.R
import com.meltavex.mobile.databinding.ChatActivityFollowListBinding

@Keep
class ChatFollowListActivity : BaseViewBindingActivity<ChatActivityFollowListBinding, NullPresenter>() {
    override fun getContentLayout(): Int = R.layout.chat_activity_follow_list

    override fun initData(extras: Bundle?) {

    }

    override fun initToolbarData() {
        super.initToolbarData()
        // Runs after the base toolbar setup, so the top margin is applied on top of the base
        // setup.
        showActionBarMarginTop()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ChatActivityFollowListBinding.inflate(layoutInflater)
}
