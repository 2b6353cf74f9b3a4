/*
 * View contract for the song-list bottom dialog, which receives the loaded songs through one
 * callback.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.ListenMusicRoomMusicListDataInfoBean

/**
 * 歌曲列表bottomdialog的view
 */
interface ListenMusicRoomMusicListView : IBaseView    {

    fun showMusicList(musicList: List<ListenMusicRoomMusicListDataInfoBean>)

}
