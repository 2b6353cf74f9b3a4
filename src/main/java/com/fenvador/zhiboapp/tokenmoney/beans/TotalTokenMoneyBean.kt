/*
 * Wraps one TokensAccountResponse in the shared BaseResponseBean shape, and @Keep keeps the class
 * from being stripped during code shrinking.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class TotalTokenMoneyBean(
    val TokensAccountResponse: TokensAccountResponse
): BaseResponseBean()
