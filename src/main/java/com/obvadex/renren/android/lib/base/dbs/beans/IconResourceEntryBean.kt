package com.obvadex.renren.android.lib.base.dbs.beans

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * Icon资源
 */
@Entity
@Keep
data class IconResourceEntryBean(
    @Id
    var id: Long = 0,
    @Unique
    var iconId: String,
    var smallImg: String,
    var serverVersion: Long,
    var isDownd: Int
)
