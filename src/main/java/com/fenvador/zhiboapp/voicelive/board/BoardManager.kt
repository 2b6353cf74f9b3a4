package com.fenvador.zhiboapp.voicelive.board

import androidx.annotation.Keep

/**
 * 描述: 白板管理类
 */
@Keep
object BoardManager
