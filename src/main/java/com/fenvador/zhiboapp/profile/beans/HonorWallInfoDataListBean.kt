/*
 * One named group of honor-wall entries, held in HonorWallInfoDataBean's dataMap list.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * The ArrayList field type is itself Serializable, unlike the plain List interface.
 */
@Keep
data class HonorWallInfoDataListBean(val name: String, val dataList: ArrayList<HonorWallInfoDataListContentBean>) :
    Serializable
