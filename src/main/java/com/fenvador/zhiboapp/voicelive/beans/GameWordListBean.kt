/*
 * Wraps a response whose data is a list of indexed game words.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class GameWordListBean(val data: List<GameWordListDataInfoBean>) : BaseResponseBean()
