/*
 * View contract for favourited voice-live rooms: listing results, the user's own favourites, and
 * the outcome of a favourite update.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.MyFavorRoomBean

interface IPersonalCollectionVoiceLiveView:IBaseView {
    fun showFavorRoom(successOb: MyFavorRoomBean?, type: Int)

    fun showMyFavorRoom(successOb: MyFavorRoomBean?)

    fun updateFavorSuccess(isAdd: Boolean)
}
