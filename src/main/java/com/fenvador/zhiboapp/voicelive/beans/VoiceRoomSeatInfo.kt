/*
 * One seat's state; as a data class, equals and copy cover all eleven properties, and the last
 * three have defaults.
 */
package com.fenvador.zhiboapp.voicelive.beans

data class VoiceRoomSeatInfo(
    var mute: Boolean,
    var status: Int,
    var userId: String?,
    var headUrl: String?,
    var headFrame:String?,
    var gender:Int?,
    var userName: String?,
    var muteUserId: String?,
    var seatPosition: Int = 0,
    var isEmojiPlaying: Boolean? = false,//麦上√表情动画是否正在播放
    var score:Int = 0

)
