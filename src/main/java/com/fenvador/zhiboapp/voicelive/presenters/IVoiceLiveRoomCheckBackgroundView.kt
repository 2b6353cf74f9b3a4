/*
 * Single-method view contract that receives the list of selectable background beans, and that list
 * type is non-null.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean

import java.util.ArrayList

interface IVoiceLiveRoomCheckBackgroundView : IBaseView {
    fun showCheckBackgroundList(backgroundList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>)
}
