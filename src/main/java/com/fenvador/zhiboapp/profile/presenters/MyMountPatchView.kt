/*
 * Receives only a non-empty userCarChips list; every other outcome shows status 3 instead.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.MyMountPatchListData

interface MyMountPatchView : IBaseView {
    fun initData2View(data: List<MyMountPatchListData?>?)
}
