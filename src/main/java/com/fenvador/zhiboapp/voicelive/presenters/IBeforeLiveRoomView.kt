/*
 * View contract for a tabbed pre-live screen, with tab selection by index and showing of the video
 * or voice fragment.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface IBeforeLiveRoomView : IBaseView {
    fun initViewPager()

    fun hideAllFragment()

    fun showTab(index: Int)

    fun showBeforeVideoLiveRoomFragment()

    fun showBeforeVoiceLiveRoomFragment()
}
