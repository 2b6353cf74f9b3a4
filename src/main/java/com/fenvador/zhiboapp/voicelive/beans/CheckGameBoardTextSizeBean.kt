/*
 * Carries a text size, name and color, each with a default value.
 */
package com.fenvador.zhiboapp.voicelive.beans

data class CheckGameBoardTextSizeBean(var textSize: Int = 0,
                                      var textName: String = "",
                                      var textColor: String = "#FF0000")
