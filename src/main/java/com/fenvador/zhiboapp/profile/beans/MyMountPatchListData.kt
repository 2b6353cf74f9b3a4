/*
 * Immutable record of one chip entry with a name, counts, owner userId and image URLs.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * Every constructor field lacks a default, so each must be supplied when building an instance.
 */
@Keep
data class MyMountPatchListData(val carName: String,
                                val chipId: Int,
                                val chipName: String,
                                val exchangeCount: Int,
                                val iconUrl: String,
                                val totalCount: Int,
                                val userId: Long,
                                val carShowUrl: String)
