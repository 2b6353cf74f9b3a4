package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

/**
 * 直播聊天Session dialog
 */
class LiveChatSessionBottomDialogPresenter(context: Context?, baseView: ILiveChatSessionBottomDialogView?) : BasePresenter<ILiveChatSessionBottomDialogView>(context, baseView)
