/*
 * Keeps one voice room's seat list in step with a Tencent IM group, where each seat is stored as a
 * group attribute. createRoom or enterRoom sets roomId first, and every later IM call and the
 * listener filter use roomId.toString(). Seat operations build per-seat attribute maps with
 * IMProtocol, change the cached seats and send the maps through modifyGroupAttrs. When the group's
 * attributes change, VoiceRoomGroupListener compares the new seats with seatInfoList, sends
 * per-seat events to the delegate, then replaces the cache. All state sits in this singleton, so
 * one room is tracked at a time.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.voicelive.rtc.base.IMProtocol
import com.fenvador.zhiboapp.voicelive.rtc.base.ITXRoomServiceDelegate
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback.ActionCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef.RoomParam
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef.SeatInfo
import com.fenvador.zhiboapp.voicelive.rtc.base.TXSeatInfo
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager

object TXVoiceRoomService {
    /**
     * Used both as the "no room" value of roomId and as the error code passed to every failing
     * callback.
     */
    private const val INVALID_ID = -1

    /**
     * Stays -1 until createRoom or enterRoom sets it. enterRoom leaves it unchanged when the
     * param's id is 0.
     */
    var roomId: Long = INVALID_ID.toLong()
    internal var delegate: ITXRoomServiceDelegate? =
        null

    /**
     * Null until the first non-empty attribute change for this room arrives. Each later change
     * replaces the whole list with a fresh parse. The seat methods read it to find users and free
     * seats.
     */
    var seatInfoList: ArrayList<TXSeatInfo>? = null
    private var groupListener: VoiceRoomGroupListener? = null

    internal fun createIMGroup(roomParam: RoomParam, callback: ActionCallback?) {
        val roomId = roomParam.roomId.toString()
        val roomName = roomParam.roomName.toString()
        VoiceLiveRoomNetUtils.createGroup(
            roomId,
            roomName,
            CreateIMGroupListener(callback, roomParam)
        )
    }

    internal fun getGroupAttrs(roomParam: RoomParam, callback: ActionCallback?) {
        // Requests the attributes of the current roomId with a null key list.
        V2TIMManager.getGroupManager()
            .getGroupAttributes(roomId.toString(), null, GetGroupAttrsCallback(callback, roomParam))
    }

    private fun modifyGroupAttrs(map: HashMap<String, String>, callback: ActionCallback?) {
        // Only the keys in the map are sent, so callers pass just the entries of the seats they
        // change.
        V2TIMManager.getGroupManager()
            .setGroupAttributes(roomId.toString(), map, ModifyGroupAttrsCallback(callback))
    }

    internal fun initGroupAttributes(roomParam: RoomParam?, callback: ActionCallback?) {
        if (roomParam == null) {
            callback?.onCallback(INVALID_ID, "roomParam ==null, create room fail")
            return
        }
        // Builds seatCount default seats. A seatCount of 0 gives an empty list and an empty
        // attribute map.
        val seatInfoList = ArrayList<TXSeatInfo>()
        for (i in 0 until roomParam.seatCount) {
            seatInfoList.add(TXSeatInfo())
        }
        val map = IMProtocol.toAttributeMap(seatInfoList)
        // Writes the whole seat map for the group at once, unlike modifyGroupAttrs, which sends
        // single seat entries.
        V2TIMManager.getGroupManager().initGroupAttributes(roomId.toString(), map,
            InitGroupAttributesCallback(callback, roomParam)
        )
    }

    internal fun registerGroupListener() {
        // Each call creates a new listener. unregisterGroupListener removes only the one held
        // here.
        groupListener = VoiceRoomGroupListener()
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    fun unregisterGroupListener() {
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        groupListener = null
    }


    private class VoiceRoomGroupListener : V2TIMGroupListener() {
        override fun onGroupAttributeChanged(groupID: String, groupAttributeMap: Map<String, String>) {
            // An empty map changes nothing: the cache and the delegate are left untouched.
            if (groupAttributeMap.isEmpty()) {
                L.d("voice group attr is empty")
                return
            }
            if (groupID != roomId.toString()) {
                return
            }
            val list = IMProtocol.parseSeatInfoList(groupAttributeMap)
            // Per-seat events are sent only when an earlier list exists. On the first update only
            // onSeatListChanged fires. Seats past the old list's size also get no per-seat event.
            if (seatInfoList != null && seatInfoList!!.isNotEmpty()) {
                val oldList = seatInfoList!!
                for ((i,newSeat) in list.withIndex()) {
                    if (i < oldList.size) {
                        val oldSeat = oldList[i]
                        //麦位状态：0 空闲，1 使用中，2 关闭
                        if (newSeat.status != oldSeat.status) {
                            // A closed seat (2) that becomes free (0) reports
                            // onUserRoomStateChanged(false) and no leave event.
                            if (newSeat.status == 0 && oldSeat.status == 2) {
                                delegate?.onUserRoomStateChanged(false, newSeat.user)
                            } else {
                                when (newSeat.status) {
                                    0 -> {
                                        // The leave event fires only if the old user sits in no
                                        // new seat. Example: "A" moves from seat 1 to seat 3. Seat
                                        // 1 goes 1→0, but "A" is found at index 3, so there is no
                                        // leave event. Seat 3 goes 0→1 and sends onSeatChanged(3,
                                        // "A").
                                        if (findSeatIndexByUser(oldSeat.user, list) == -1) {
                                            delegate?.onUserLeftSeat(i, oldSeat.user)
                                        }
                                    }
                                    1 -> {
                                        delegate?.onSeatChanged(i, newSeat.user)
                                    }
                                    2 -> {
                                        delegate?.onUserRoomStateChanged(true, newSeat.user)
                                    }
                                }
                            }
                        } else if (!newSeat.user.equals(oldSeat.user)) {
                            delegate?.onSeatChanged(i, newSeat.user)
                            //newSeat.user刚进来,oldSeat.user已经离开
                            delegate?.onUserLeftSeat(i, oldSeat.user)
                        }
                    }
                }
            }
            // Parses the map again rather than reusing list, so the cached list is a separate copy
            // from the one compared above.
            seatInfoList = IMProtocol.parseSeatInfoList(groupAttributeMap)
            delegate?.onSeatListChanged(seatInfoList)
        }

        override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
            delegate?.onRoomClosed(groupID)
        }

        override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {
            //don't care
        }

        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            //don't care
        }
    }

    fun setSeatStatus(seatInfo: SeatInfo, callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        // Changes the cached seat object in place before the write is sent. The cache shows the
        // new status before the group confirms it.
        val originSeat = seatInfoList!![seatInfo.seatIndex]
        originSeat.status = seatInfo.status
        val map = IMProtocol.toSeatAttribute(seatInfo.seatIndex, originSeat)
        modifyGroupAttrs(map, callback)
    }

    //#region    ----------------------- Room  Service  ---------------------
    fun createRoom(roomParam: RoomParam, callback: ActionCallback?) {
        //step 1
        if (!isLoggedIn) {
            val error = "im not login yet, create room fail"
            callback?.onCallback(INVALID_ID, error)
            return
        }
        // A room id of -1 or a null or empty name fails with code -1. No group call is made.
        if (roomParam.roomId == INVALID_ID.toLong() || roomParam.roomName.isNullOrEmpty()) {
            val error = "(room id ==-1) or (roomName isEmpty), create room fail"
            callback?.onCallback(INVALID_ID, error)
            return
        }
        //step 2
        roomId = roomParam.roomId
        //step 3
        V2TIMManager.getInstance().joinGroup(roomParam.roomId.toString(), "", CreateRoomGroupJoinCallback(roomParam, callback))
    }

    fun destroyRoom(callback: ActionCallback?) {
        // Only removes the listener and reports code 0 locally. No IM group call is made.
        unregisterGroupListener()
        val successMsg = "destroy Success"
        callback?.onCallback(0, successMsg)
    }

    //退出房间
    fun exitRoom(callback: ActionCallback?) {
        // The listener is removed before quitting, so attribute changes that arrive during the
        // quit are not handled.
        unregisterGroupListener()
        V2TIMManager.getInstance().quitGroup(roomId.toString(), ExitRoomGroupQuitCallback(callback))
    }

    fun setDelegate2(tXRoomServiceDelegate: ITXRoomServiceDelegate) {
        this.delegate = tXRoomServiceDelegate
    }

    //进入房间
    fun enterRoom(roomParam: RoomParam, callback: ActionCallback?) {
        ///step 1
        if (roomParam.roomId != 0L) {
            // A roomId of 0 keeps the current roomId, but createGroup still receives "0" as the
            // group id.
            roomId = roomParam.roomId
        }

        //创建讨论组
        VoiceLiveRoomNetUtils.createGroup(roomParam.roomId.toString(), roomParam.roomName.toString(), EnterRoomGroupCreateListener(callback, roomParam))
    }

    val isLoggedIn: Boolean
        get() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    //#endregion ----------------------- Room  Service  ---------------------
    //#region    ----------------------- Seat  Service  ---------------------
    fun takeSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        val targetSeat = seatInfoList!![seatInfo.seatIndex]
        // Seats with status 1 (in use) or 2 (closed) are rejected. Only a free seat can be taken.
        if (targetSeat.status == 2
                || targetSeat.status == 1
        ) {
            val error = "seat is close or used"
            callback?.onCallback(INVALID_ID, error)
            return
        }
        //1. 查找是否在麦位上，同步讨论组最新的麦位信息
        var findTargetIndex = -1
        if (seatInfoList != null) {
            for ((index, seatInfo1) in seatInfoList!!.withIndex()) {
                // Matches on the logged-in user's uid as a string, so this finds the caller's own
                // current seat.
                if (seatInfo1.user == UserManager.userInfo.uid.toString()) {
                    findTargetIndex = index
                    break
                }
            }
        }
        var map: HashMap<String, String>? = null
        if (findTargetIndex != -1) {
            //能找到
            val clearSeat = TXSeatInfo()
            map = IMProtocol.toSeatAttribute(findTargetIndex, clearSeat)
        }
        // If the user had no seat, the map starts empty and holds only the target seat.
        if (map == null || map.isEmpty()) {
            //第一次上麦
            map = HashMap()
        }
        //2. 设置指定seatIndex目标麦位的信息
        val mapPart = IMProtocol.toSeatAttribute(seatInfo.seatIndex, TXSeatInfo().apply {
            status = 1
            mute = seatInfo.mute
            user = seatInfo.userId
            userName = seatInfo.userName
            userAvatar = seatInfo.userAvatar
            userFrameUrl = seatInfo.userFrameUrl
            userGender = seatInfo.userGender
            muteUserId = seatInfo.muteUserId
        })
        //3. 合并两次步骤
        map.putAll(mapPart)
        //4. 同步修改group内的麦位信息
        modifyGroupAttrs(map, callback)
    }

    //下麦，离开麦位，并不退房
    fun leaveSeat(callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        // Looks the caller's seat up in the cached list by uid.
        val seatIndex = findSeatIndexByUser(UserManager.userInfo.uid.toString(), seatInfoList!!)
        val map = IMProtocol.toSeatAttribute(seatIndex, TXSeatInfo())
        modifyGroupAttrs(map, callback)
    }

    //清除麦上用户信息
    fun clearSeat(seatIndex: Int, callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        // Overwrites the given index with a default TXSeatInfo. It does not check the seat's
        // current status or occupant.
        val map = IMProtocol.toSeatAttribute(seatIndex, TXSeatInfo())
        modifyGroupAttrs(map, callback)
    }

    fun pickSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        //未指定麦位时，取第一个空闲麦位（跳过0号麦位）
        if (seatInfo.seatIndex == -1) {
            var firstEnableSeat = INVALID_ID
            for ((index, seat) in seatInfoList!!.withIndex()) {
                if (index != 0 && seat.status == 0) {
                    firstEnableSeat = index
                    break
                }
            }
            if (firstEnableSeat == INVALID_ID) {
                callback?.onCallback(INVALID_ID, "no free seat")
                return
            }
            val seatInfoNew = TXSeatInfo().apply {
                status = 1
                mute = seatInfo.mute
                user = seatInfo.userId
                userName = seatInfo.userName
                userAvatar = seatInfo.userAvatar
                userFrameUrl = seatInfo.userFrameUrl
                userGender = seatInfo.userGender
                muteUserId = seatInfo.muteUserId
            }
            // If no seat other than 0 is free, the callback gets an error and nothing is written.
            val map = IMProtocol.toSeatAttribute(firstEnableSeat, seatInfoNew)
            modifyGroupAttrs(map, callback)
        }else {
            //step 1 获取用户 current seat index
            var oldSeatIndex = -1
            if (seatInfoList != null) {
                for ((index, seatInfo3) in seatInfoList!!.withIndex()) {
                    // Looks for the picked user's current seat so the move clears it in the same
                    // write.
                    if (seatInfo3.user == seatInfo.userId.toString()) {
                        oldSeatIndex = index
                        break
                    }
                }
            }
            //2.老的seat位置上的用户信息 一并封装到新集合里
            var map: HashMap<String, String>? = null
            if (oldSeatIndex != -1) {
                val clearSeat = TXSeatInfo()
                map = IMProtocol.toSeatAttribute(oldSeatIndex, clearSeat)
            }
            if (map == null || map.isEmpty()) {
                map = HashMap()
            }
            //3.封装新坑位 新用户信息
            //step3 封装新坑位和用户信息
            val newSeat = TXSeatInfo().apply {
                status = 1
                mute = seatInfo.mute
                user = seatInfo.userId
                userName = seatInfo.userName
                userAvatar = seatInfo.userAvatar
                userFrameUrl = seatInfo.userFrameUrl
                userGender = seatInfo.userGender
                muteUserId = seatInfo.muteUserId
            }
            val map1 = IMProtocol.toSeatAttribute(seatInfo.seatIndex, newSeat)
            //step 4 合并两次步骤
            map.putAll(map1)
            //step 5 同步修改group内的麦位信息
            modifyGroupAttrs(map, callback)
        }
    }

    fun muteSeat(seatInfo: SeatInfo, callback: ActionCallback?) {
        if (seatInfoList.isNullOrEmpty()) {
            callback?.onCallback(INVALID_ID, "seat is empty")
            return
        }
        // Unlike the other seat methods, the index is range-checked here. Out-of-range values fail
        // with code -1 before the list is read.
        if (seatInfo.seatIndex < 0 || seatInfo.seatIndex >= seatInfoList!!.size) {
            callback?.onCallback(INVALID_ID, "seatIndex is not ok")
            return
        }
        val voiceSeatInfo = seatInfoList!![seatInfo.seatIndex]
        // Only mute and muteUserId are changed on the cached seat. Status and user stay as they
        // are in the written entry.
        voiceSeatInfo.mute = seatInfo.mute
        voiceSeatInfo.muteUserId = seatInfo.muteUserId
        val map = IMProtocol.toSeatAttribute(seatInfo.seatIndex, voiceSeatInfo)
        modifyGroupAttrs(map, callback)
    }

    /**
     * 遍历SeatList，找到用户所在的坑位
     */
    fun findSeatIndexByUser(userId: String?,tXSeatInfoList: ArrayList<TXSeatInfo>): Int {
        // An empty or null id returns -1 early, so an empty id never matches a seat that has no
        // user.
        if (userId.isNullOrEmpty()) {
            return -1
        }
        var seatIndex = -1
        // Returns the first matching index. If the same user is in two seats, the lower index
        // wins.
        for ((index, seat) in tXSeatInfoList.withIndex()) {
            if (seat.user == userId) {
                seatIndex = index
                break
            }
        }
        return seatIndex
    }

    //#endregion ----------------------- Seat  Service  ---------------------
}
