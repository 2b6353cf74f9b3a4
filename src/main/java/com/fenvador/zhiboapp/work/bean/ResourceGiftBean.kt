/*
 * Response type extending BaseResponseBean whose payload is the gift resource data held in data.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
class ResourceGiftBean(val data: DataGiftBean) : BaseResponseBean()
