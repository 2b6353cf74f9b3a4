/*
 * Declares a class with no fields or methods; @Keep keeps code shrinking from removing it.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
class NobilityAndSaleResponse {
}
