/*
 * Describes one album photo: its own, album and ugc ids, width and height, creation time, and
 * several image URLs.
 */
package com.fenvador.zhiboapp.profile.model

/**
 * tags is typed List<Any>, so its elements must be cast before use.
 */
data class MineAlbumPhotoListDataBean(
    val album_id: Long,
    val create_time: Long,
    val head_url: String,
    val height: Int,
    val id: Long,
    val large_url: String,
    val main_url: String,
    val tags: List<Any>,
    val tiny_url: String,
    val ugc_id: Long,
    val width: Int
)
