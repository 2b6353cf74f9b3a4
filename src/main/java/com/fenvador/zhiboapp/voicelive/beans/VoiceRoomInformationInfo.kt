/*
 * Mutable holder for voice room details with nested user, identity, gift and receiver records.
 * Most fields default to null, zero or false, so a partly filled instance is valid, and readers
 * must null-check its strings, lists and nested objects.
 */
package com.fenvador.zhiboapp.voicelive.beans

class VoiceRoomInformationInfo {
    var coverUrl: String? = null
    var roomId: String? = null
    var ownerName: String? = null
    var notice: String? = null
    var level: Int = 0
    var onlineCount: Int = 0
    var roomType: Int = 0
    /**
     * These are per-instance read-only values 1, 2 and 3, not companion constants, so reading them
     * needs an instance.
     */
    val typeAudio = 1
    val typeVideo = 2
    val typeGame = 3
    var maxSeats: Int = 0
    var locked: Boolean = false
    var seatMode: Int = 0
    var roomTitle: String? = null
    var bgmUrl: String? = null
    var cover: String? = null
    var location: String? = null
    var tags: String? = null
    var activityLevel: Int = 0
    var onlineUsers: Int = 0
    var background: String? = null
    var welcomeText: String? = null
    class UserInfo{
        var userId:Int = 0
        var nickname: String? = null
        var avatar: String? = null
        var gender:Int = 0
        var headFrame:String? = null
    }
    var userInfo :UserInfo? = null
    var topic: String? = null

    class SpecialIdentify{
        var identifyName: String? = null
        var identifyIcon:String? = null
    }

    class UserIdentify{
        class CommonObj{
            var value:Int = 0
            var type:Int = 0
        }

        class RankObj{
            var rank:Int = 0
            var score:Int = 0
        }
        /**
         * Null unless set, so callers must handle both a null list and an empty one.
         */
        var commonObjs:MutableList<CommonObj>? = null
        var rankObj: RankObj? = null
    }

    var specialIdentify : SpecialIdentify? = null
    var userIdentify : UserIdentify? = null

    class GiftInfo{
        var giftId:Int = 0
        /**
         * Nullable list, so null and an empty list are distinct states.
         */
        var images:MutableList<String>? = null
        var giftName: String? = null
        var price:Int = 0
        var sortOrder:Int = 0
        var count:Int = 0
        var comboCount:Int = 0
    }
    var giftInfo: GiftInfo? = null
        /**
         * Unlike the other counts, this is a nullable Int, so null is distinct from 0.
         */
        var giftCount:Int? = null
        var micStatus:Int = 0

    class ReceiveUserinfo{
        var userId:Int = 0
        var nickname: String? = null
    }
}
