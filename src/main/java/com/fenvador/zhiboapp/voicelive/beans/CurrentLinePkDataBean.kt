/*
 * Carries one line PK's timing, ids, status and both sides' MyInfoBean details; the last four
 * fields are var, so callers can change them after construction.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming it; only lineId and pkStatus have no
 * defaults.
 */
@Keep
data class CurrentLinePkDataBean(
    val endTime: Long? = 0,
    val lineId: Long,
    val linePlayerName: String? = "",
    val myInfo: MyInfoBean? = null,
    val pkId: Long? = 0,
    val pkStatus: Int,
    val punishmentTime: Long? = 0,
    val startTime: Long? = 0,
    val theyInfo: MyInfoBean? = null,
    var userRelation: Int? = 0,
    var linePlayerId: Long? = 0,
    var inviteeRoom: Long? = 0,
    var initiatorRoom: Long? = 0,
)
