/*
 * Holds one page of album entries along with their count, head and tail ids, and the server time.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MineAlbumListBean(
    val count: Int,
    val data: ArrayList<MineAlbumListDataBean>,
    val head_id: Int,
    val server_time: Long,
    val tail_id: Long
) : BaseResponseBean() {

}
