package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

/**
 *排行榜
 */
class LiveRankPresenter(context: Context?, baseView: LiveRankView?) : BasePresenter<LiveRankView>(context, baseView) {
}
