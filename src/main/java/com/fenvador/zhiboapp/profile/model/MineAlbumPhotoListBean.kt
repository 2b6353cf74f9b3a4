/*
 * Pairs one Album with its photo entries, their count, head and tail ids, and the server time.
 */
package com.fenvador.zhiboapp.profile.model

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

data class MineAlbumPhotoListBean(
    val album: Album,
    val count: Int,
    val data: ArrayList<MineAlbumPhotoListDataBean>,
    val head_id: Long,
    val server_time: Long,
    val tail_id: Long
) : BaseResponseBean()
