/*
 * Carries a response whose data field is a mutable ArrayList of TagInfo entries.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveTagListBean(val data: ArrayList<TagInfo>) : BaseResponseBean()
