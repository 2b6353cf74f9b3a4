/*
 * Extends the shared game-room view contract with game-board operations, where the draw and result
 * events each arrive as a received message bean.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

interface GameBoardVoiceLiveRoomView : IBaseGameVoiceLiveRoomView {
    fun showGameStartTips()

    /**
     * The bean is non-null here, so a message must be resolved before this is invoked.
     */
    fun showGameDrawMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun hideGameBoard()

    fun dismissGameBoard()

    fun showGameResultMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean)

    fun startVoiceLiveRoomActivity()

    fun showDrawCountdown()

    fun resetGameBoard()

    fun refreshGameBoard()
}
