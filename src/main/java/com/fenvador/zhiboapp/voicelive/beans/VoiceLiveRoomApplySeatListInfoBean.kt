/*
 * One applicant's entry: a Long applicant id, apply time as both String and Long, gender, images,
 * nickname and integer level and status fields.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomApplySeatListInfoBean(
    val applicant: Long,
    val applyTime: String,
    val applyTimeStamp: Long,
    val gender: Int,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val userLevel: Int,
    val vjLevel: Int,
    val vjStatus: Int
)
