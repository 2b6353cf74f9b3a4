/*
 * Declares a presenter with no members of its own; it only passes the context and an IBaseView to
 * BasePresenter.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.presenters.IBaseView

class ChatInputBottomMoreFragmentPresenter(context: Context, baseView: IBaseView?)
    : BasePresenter<IBaseView>(context, baseView)
