/*
 * Describes one icon resource: its id, a small image value and a version number, all nullable and
 * mutable.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

@Keep
data class IconBean(var iconId: String?, var smallImg: String?, var version: Long?)
