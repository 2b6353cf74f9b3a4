package com.obvadex.renren.android.lib.base.dbs.beans

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * 礼物资源
 */
@Entity
@Keep
data class GiftResourceEntryBean(
    @Id
    var id: Long = 0,
    @Unique
    var giftId: String,
    var serverVersion: Long,
    var dynamicGraphHex: String,
    var dynamicGraph: String,
    var isDownLoad: Int
)
