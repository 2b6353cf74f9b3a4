/*
 * Wraps the emoji list payload in the shared BaseResponseBean response type.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class EmojiListBean (
    val data: EmojiListDataBean
) : BaseResponseBean()
