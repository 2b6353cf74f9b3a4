/*
 * Carries a user's id and that user's token balance, with the amount held as a string.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

@Keep
data class TokensAccountResponse(
    val tokensAmount: String,
    val userId: Int
)
