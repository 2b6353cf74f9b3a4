/*
 * Response bean extending BaseResponseBean whose data field carries an IndexConfigDataBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class IndexConfigBean (
    val data: IndexConfigDataBean
) : BaseResponseBean()
