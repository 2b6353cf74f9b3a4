/*
 * Binds the gift fragment view to BasePresenter and adds no requests or state of its own.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class VoiceLiveRoomGiftFragmentPresenter(context: Context?, baseView: IVoiceLiveRoomGiftFragmentView) :
    BasePresenter<IVoiceLiveRoomGiftFragmentView>(context , baseView) {


}
