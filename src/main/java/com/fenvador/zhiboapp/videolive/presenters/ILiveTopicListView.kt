/*
 * Single-callback contract that gives the implementing screen a non-null topic list bean.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.LiveTopicListBean

interface ILiveTopicListView : IBaseView {
    fun showTopicList(data: LiveTopicListBean)

}
