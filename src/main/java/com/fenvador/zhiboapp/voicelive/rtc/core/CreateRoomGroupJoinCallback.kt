/*
 * Result of joining the room's IM group when creating a room. Success registers the group
 * listener, then either reads group attributes or reports success. Some join errors are turned
 * into success or into a group-creation request, and the rest fail. roomParam and callback pass
 * unchanged into whichever step comes next.
 */
package com.fenvador.zhiboapp.voicelive.rtc.core

import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomDef
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 创建房间回调
 */
class CreateRoomGroupJoinCallback(
    private val roomParam: TRTCVoiceRoomDef.RoomParam,
    private val callback: TRTCVoiceRoomCallback.ActionCallback?
) : V2TIMCallback {
    override fun onError(code: Int, message: String?) {
        // Code 10013 (already a member) counts as joined; codes 10010 and 10015 fall back to
        // creating the group instead of failing; every other code is reported as -1 with the code appended.
        if (code == 10013) {
            // Calling onSuccess directly reuses the listener registration and the attribute step,
            // so the caller sees the same result as after a clean join.
            onSuccess()
        } else if (code == 10010 || code == 10015) {
            // 这些错误码下重新创建群组
            TXVoiceRoomService.createIMGroup(roomParam, callback)
        } else {
            // Example: code 123 gives -1 and a message ending "create room fail123", with no space
            // before the code.
            callback?.onCallback(-1, "join group fail net fail, create room fail" + code)
        }
    }

    /**
     * The group listener is registered before the attribute query so that attribute changes are
     * not missed.
     */
    override fun onSuccess() {
        TXVoiceRoomService.registerGroupListener()
        // 支持直播间属性
        if (roomParam.isUseAttribute) TXVoiceRoomService.getGroupAttrs(roomParam, callback) else {
            callback?.onCallback(0, "enter room success")
        }
    }
}
