/*
 * Bottom-dialog chat view contract that toggles the input bar, hides fragments, opens a chat from
 * a Bundle, or shows an empty state.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.os.Bundle

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ILiveChatSessionBottomDialogView : IBaseView {
    fun showChatInputBar()

    fun hideChatInputBar()

    fun hideAllFragment()

    fun openChatWithArgs(bundle: Bundle)

    fun showChatEmptyView()
}
