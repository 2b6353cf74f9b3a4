/*
 * Receives another user's complete honor wall bean, and only after a no-error response.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.OthersHonorWallBean

interface OthersHonorWallView : IBaseView {
    fun showOthersHonorWall(successOb: OthersHonorWallBean?)
}
