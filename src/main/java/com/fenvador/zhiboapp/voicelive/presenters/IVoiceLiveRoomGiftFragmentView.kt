/*
 * Marker contract with no members of its own that only inherits IBaseView.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface IVoiceLiveRoomGiftFragmentView : IBaseView
