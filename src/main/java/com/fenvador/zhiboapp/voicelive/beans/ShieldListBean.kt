/*
 * Response wrapper extending BaseResponseBean whose non-null data holds the shield list.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class ShieldListBean(val data: ShieldListDataBean) : BaseResponseBean() {
}
