/*
 * View contract for the beauty filter presenter that adds no methods beyond IBaseView.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface VideoLiveBeautyFilterView:IBaseView {
}
