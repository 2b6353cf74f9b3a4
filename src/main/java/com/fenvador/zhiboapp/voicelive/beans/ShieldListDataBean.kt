/*
 * Wraps a mutable, non-null ArrayList of Long user ids.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class ShieldListDataBean(val uids: ArrayList<Long>) {
}
