/*
 * Hosts a titled screen whose content comes entirely from the chat_activity_star_comment_list
 * layout; it uses NullPresenter, so there is no presenter logic, and it reads no extras.
 */
package com.meltavex.mobile.android.lib.chat.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.meltavex.mobile.R
import com.meltavex.mobile.databinding.ChatActivityStarCommentListBinding

@Keep
class ChatStarAndCommentListActivity :
    BaseViewBindingActivity<ChatActivityStarCommentListBinding, NullPresenter>() {

    override fun getContentLayout(): Int = R.layout.chat_activity_star_comment_list

    override fun initToolbarData() {
        super.initToolbarData()
        // Toolbar setup only adds the margin-top action bar; no title is set here.
        showActionBarMarginTop()
    }

    /**
     * Extras are ignored, so arguments passed when starting this screen have no effect.
     */
    override fun initData(extras: Bundle?) {

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ChatActivityStarCommentListBinding =
        ChatActivityStarCommentListBinding.inflate(layoutInflater)
}
