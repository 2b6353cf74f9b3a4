/*
 * The daily task response: its payload sits under data, on the shared BaseResponseBean type.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class PersonalTaskEveryDayTaskListBean(
    val data: PersonalTaskEveryDayTaskListDataBean
):BaseResponseBean()
