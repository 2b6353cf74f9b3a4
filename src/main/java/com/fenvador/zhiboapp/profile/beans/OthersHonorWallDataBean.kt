/*
 * Wraps an ArrayList of honor wall entries under a single data field.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class OthersHonorWallDataBean(val data: ArrayList<HonorWallInfoDataListContentBean>)
