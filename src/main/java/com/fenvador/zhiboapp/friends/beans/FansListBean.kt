/*
 * Wraps the fans list payload as the data of a base response.
 */
package com.fenvador.zhiboapp.friends.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FansListBean(val data: FansListDataBean): BaseResponseBean()
