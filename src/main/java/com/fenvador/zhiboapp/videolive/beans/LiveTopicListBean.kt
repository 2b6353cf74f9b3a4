/*
 * Response wrapper whose data field carries the topic room list; it inherits whatever
 * BaseResponseBean declares.
 */
package com.fenvador.zhiboapp.videolive.beans

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

data class LiveTopicListBean(
    val data: LiveTopicListBeanData
) : BaseResponseBean()
