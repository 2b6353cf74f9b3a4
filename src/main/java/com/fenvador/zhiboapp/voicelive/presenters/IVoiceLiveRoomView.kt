/*
 * Extends the voice live room contract with seat-level operations. These cover rendering seat
 * info, opening user, seat-application, gift and host dialogs, and extended room and fleet room
 * data.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo

interface IVoiceLiveRoomView : IBaseIVoiceLiveRoomView {
    fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>)

    /**
     * Unlike the other members, this returns a Boolean that the caller can act on.
     */
    fun isFastClick(): Boolean

    fun showVoiceLiveRoomUserInfoBottomDialog(userId: String)

    fun showVoiceLiveRoomSelfApplySeatStatusBottomDialog()

    fun showVoiceLiveRoomApplySeatListForAudienceBottomDialog()

    fun isMuteLocalAudio(bean: VoiceRoomSeatInfo)

    fun showGiftDialogByUserId(userId: String?)

    fun applySeatSuccess()

    fun showSetHostListDialog()

    fun upDateRoomInfoExtData2View(data: RoomInfoExtDataBean)

    fun initQitFleetRoom()

    /**
     * The fleet room id is a non-null Long, while the user list data may be null.
     */
    fun initVoiceFeetRoomUserList(data: FleetRoomUserListDataBean?, fleetRoomId: Long)
}
