/*
 * Honor-wall summary with a total count, an obtained count, and named groups of entries.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization needs every nested type to be Serializable, and HonorWallInfoDataListBean is.
 */
@Keep
data class HonorWallInfoDataBean(val allCount: Int , val gotCount:Int,val dataMap:MutableList<HonorWallInfoDataListBean>) : Serializable
