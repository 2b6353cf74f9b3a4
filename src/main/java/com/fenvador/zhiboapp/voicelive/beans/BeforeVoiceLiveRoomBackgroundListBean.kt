/*
 * Response whose data field carries the background list; @Keep exempts the class from shrinking
 * and renaming.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class BeforeVoiceLiveRoomBackgroundListBean(
    val data: BeforeVoiceLiveRoomBackgroundListDataBean
) : BaseResponseBean()
