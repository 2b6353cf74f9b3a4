/*
 * Lists the callbacks the result presenter drives: a row refresh after a follow toggle,
 * seat-change success, and the loaded score list.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.GameBoardResultScoreListDataBean

interface GameBoardResultView : IBaseView {
    fun updateFollowItem(item: GameBoardResultScoreListDataBean?, position: Int)

    fun onSeatUpdated(seatType: Int)

    fun initListData2View(scoreList: List<GameBoardResultScoreListDataBean?>)
}
