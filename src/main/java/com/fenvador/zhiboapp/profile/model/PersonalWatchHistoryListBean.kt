/*
 * Response model that extends BaseResponseBean with an integer history and two lists of
 * watch-history entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * Both lists and any of their elements may be null.
 */
@Keep
data class PersonalWatchHistoryListBean(
    val history: Int,
    val infoList: ArrayList<PersonalWatchHistoryListInfoBean?>? = null,
    val roomInfoList: ArrayList<PersonalWatchHistoryListInfoBean?>? = null,
) : BaseResponseBean()
