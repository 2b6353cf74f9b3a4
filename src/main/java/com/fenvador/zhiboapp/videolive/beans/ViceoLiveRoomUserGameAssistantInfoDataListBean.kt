/*
 * One game assistant entry: type, name, image, price text, duration and end time.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class ViceoLiveRoomUserGameAssistantInfoDataListBean(
        val days: Int,
        val endTime: String,
        var endTimeInTimestamp: Long,
        val priceText: String? = null,
        val gameAssistantType: Int,
        val gameAssistantTypeName: String,
        val guo: Int,
        val imgUrl: String,
        var open: Boolean,
)
