/*
 * Response type extending BaseResponseBean whose payload is the display data held in data.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class InitDsiplayBean(
        val data: InitDisplayDataBean
) : BaseResponseBean()
