/*
 * Pairs one game word with its index; both are read-only.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class GameWordListDataInfoBean(val index: Int, val word: String)
