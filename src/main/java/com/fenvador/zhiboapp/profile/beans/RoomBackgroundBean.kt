/*
 * Immutable record for one room background: a Long id, a title and four string fields.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * Data class equality and hashCode compare all six fields, so records match only when every field
 * matches.
 */
@Keep
data class RoomBackgroundBean(val background: String,
                              val downUrl: String,
                              val id: Long,
                              val middleUrl: String,
                              val title: String,
                              val topUrl: String)
