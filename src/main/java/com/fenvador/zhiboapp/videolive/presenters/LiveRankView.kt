/*
 * Declares no members beyond those inherited from IBaseView.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface LiveRankView : IBaseView {
}
