/*
 * Holds a user's profile as a data class; birth date, gender, nickname, content and city and
 * province names are mutable, and cityName and provinceName default to null when omitted.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserInfoBean(
    val age: Int,
    var birthDay: Int,
    var birthMonth: Int,
    var birthYear: Int,
    val cityCode: Int,
    var cityName: String? = null,
    var content: String,
    var gender: Int,
    val headUrl: String,
    val homeCity: String,
    val homeProvince: String,
    val id: Int,
    val largeUrl: String,
    val mainUrl: String,
    val name: String,
    var nickname: String,
    val provinceCode: Int,
    val provinceId: Int,
    var provinceName: String? = null,
    val regionId: Int,
    val tinyUrl: String,
)
