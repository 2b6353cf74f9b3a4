/*
 * Stores each distinct search input and its time as an ObjectBox entity.
 */
package com.obvadex.renren.android.lib.base.dbs.beans

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * An id of 0 marks a new object, so ObjectBox assigns the id on put.
 */
@Entity
@Keep
class SearchUserEntryBean(
    @Id
    var id: Long = 0,
    @Unique
    var inputContext: String,
    var inputTime: Long
)
