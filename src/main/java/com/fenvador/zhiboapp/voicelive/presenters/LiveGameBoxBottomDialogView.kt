package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxListDataBean

/**
 * 游戏盒子视图
 */
interface LiveGameBoxBottomDialogView : IBaseView {
    /**
     * 展示游戏盒子列表
     */
    fun showGameBoxList(mLiveGameBoxListDataBean: LiveGameBoxListDataBean)
}
