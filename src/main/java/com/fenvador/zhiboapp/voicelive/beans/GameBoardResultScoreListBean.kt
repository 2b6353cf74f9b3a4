/*
 * Base response whose data is directly a list of score rows, with no nested wrapper.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class GameBoardResultScoreListBean(
    val data: List<GameBoardResultScoreListDataBean>
): BaseResponseBean()
