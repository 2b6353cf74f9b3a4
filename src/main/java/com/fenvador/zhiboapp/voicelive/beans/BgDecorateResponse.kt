package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * 装修背景返回bean
 */
@Keep
data class BgDecorateResponse(
    var showUrl: String?
)
