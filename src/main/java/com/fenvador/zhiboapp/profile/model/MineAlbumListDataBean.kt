package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class MineAlbumListDataBean(
    val id: Long, // 相册ID
    val name: String, // 相册名称
    val size: Int, // 相册内图片数量
    val thumb_url: String, // 相册缩略图
    val type: Int, // 相册类型
    val uid: Int, // 相册所属用户的uid
    val create_time: Long // 创建时间
)
