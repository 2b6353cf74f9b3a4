/*
 * Debug option entry whose type, name and checked flag are all mutable vars.
 */
package com.fenvador.zhiboapp.profile.beans

data class DebugConfigBean(
    var configType: Int,
    var configName: String,
    var configIsCheck: Boolean
)
