/*
 * Response wrapper extending BaseResponseBean whose data is a list of TagInfoVOListBean entries.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import java.util.ArrayList

@Keep
data class LiveHomeRoofTagBean(
    val data: ArrayList<TagInfoVOListBean>
) : BaseResponseBean()
