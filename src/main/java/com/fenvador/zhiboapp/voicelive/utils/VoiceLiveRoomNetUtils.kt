/*
 * Builds and queues the voice-live room's server requests. Each method takes the caller's ids and
 * options and puts them as named parameters on the request params from ProviderUtils' common
 * provider. It then appends a "sig" value from CommonManager.getActionLogSig, sets the endpoint
 * from NetWorkUrlConstantsForVoiceLive (getCurrLinePk alone uses NetWorkUrlConstantsForLive), and
 * hands the params to CommonOkHttpClient.enqueuePut. No method returns a value; the reply reaches
 * the caller only through the CommonResponseListener, wrapped in a DisposeDataHandle. The object
 * keeps no state, so calls are independent and may come in any order. The one order the code
 * relies on is inside each method, where "sig" is computed after the other parameters are in
 * place.
 */
package com.fenvador.zhiboapp.voicelive.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForLive
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForVoiceLive
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListBean
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

import java.util.ArrayList

/**
 * Singleton with no fields, where every method follows one template. To add an endpoint, copy a
 * method, keep "sig" as the last parameter before withUrl, and pick the URL constant and listener
 * type. Methods taking CommonResponseListener<*> accept a listener of any response type, while
 * those with a concrete type argument require the caller's listener to be declared for that bean.
 */
object VoiceLiveRoomNetUtils {
    /**
     * Asks for the managers in the room given by mRoomId through the getInRoomManagers constant.
     * That constant differs from the one getRoomManagersById uses, and mRoomId here is nullable
     * and passed to addParam as is.
     */
    fun getRoomManagers(mRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        // Every method starts from ProviderUtils.getInstance().commonProvider.commonRequestParams.
        // Any parameters that provider already holds are sent alongside the ones added here and
        // are in params when getActionLogSig is called.
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The argument of addParam("sig", ...) is evaluated only after the earlier addParam calls
        // in the chain have run, so getActionLogSig receives params that already hold "roomId". In
        // every method here "sig" follows all caller parameters; a parameter added after it would
        // not be in params when the signature is computed.
        requestParams.addParam("roomId", mRoomId).addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getInRoomManagers)
        // Nothing is returned. The caller's listener is wrapped in a new DisposeDataHandle for
        // this one request, so results reach the caller only through that listener.
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the manager list with no caller parameters; the only field this method adds itself
     * is "sig".
     */
    fun getManagerList(commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getManagerList)
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Fetches one page of a room's music list. pageIndex is sent unchanged as "page" and "size" is
     * always 20, so callers move through the list only by changing pageIndex.
     */
    fun getMusicList(roomId: Long?, pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams.addParam("roomId", roomId)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getMusicList)
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through a room's muted members, 20 per page. mRoomId is a non-null Long here, unlike
     * most room calls, and mLiveType is forwarded as "liveType".
     */
    fun getMuteMembers(mRoomId: Long, pageIndex: Int, mLiveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams.addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("roomId", mRoomId)
            .addParam("liveType", mLiveType)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getMuteMembers)
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through favourite rooms, 20 per page. "hostId" is read from
     * UserManager.getUserInfo().uid at call time and sent as the raw value, whereas getRedPoint,
     * getEmojiList and others send the uid converted with toString().
     */
    fun getMyFavorRooms(pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.myFavorRoom)
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Fetches the current user's own room by asking for page 1 with size 1, so at most one entry
     * is requested; there is no paging argument.
     */
    fun getMyRoom(commonResponseListener: CommonResponseListener<*>) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("page", 1)
            .addParam("size", 1)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NetWorkUrlConstantsForVoiceLive.myRoom)
        CommonOkHttpClient.enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Asks for the red-point state for one liveType. The current uid is sent as a string under
     * "userId", the same template as above with the local named params.
     */
    fun getRedPoint(liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("userId", UserManager.getUserInfo().uid.toString())
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRedPoint)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the score results for one room, identified by a non-null Long.
     */
    fun getResultScoreList(mRoomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", mRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getResultScoreList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests extended room info. clientType comes from the caller here, whereas getGameBoxConfig
     * fixes its clientType inside the method.
     */
    fun getRoomInfoExt(clientType: Int, liveType: Int, mRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("clientType", clientType)
            .addParam("liveType", liveType)
            .addParam("roomId", mRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRoomInfoExt)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the room list as page 1 with size 100. With no paging argument, at most the first
     * 100 entries are ever requested through this method.
     */
    fun getRoomList(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("page", 1)
            .addParam("size", 100)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRoomList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Asks for a room's managers through the getRoomManagers constant with a non-null id; contrast
     * getRoomManagers above, which uses getInRoomManagers.
     */
    fun getRoomManagersById(roomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRoomManagers)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through a room's users, 20 per page, with playerId and roomId nullable and type
     * forwarded unchanged. The listener is typed to VoiceRoomUserListBean?, so the caller's
     * callback must be declared for that bean.
     */
    fun getRoomUsers(liveType: Int, playerId: Long?, roomId: Long?, pageIndex: Int, type: Int, commonResponseListener: CommonResponseListener<VoiceRoomUserListBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("playerId", playerId)
            .addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("type", type)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRoomUsers)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the shield list of a room for the given liveType; the room id may be null.
     */
    fun getShieldList(liveType: Int, mRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", mRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getShieldList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the current user's amount. The only value sent besides "sig" is the uid string
     * taken from UserManager at call time.
     */
    fun getUserAmount(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("userId", UserManager.getUserInfo().uid.toString())
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getUserAmount)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests one user's info within a room. userId is a String here, while getUserLevelInfo and
     * getVoiceHostData take a Long, so callers convert to match.
     */
    fun getUserInfo(liveType: Int, userId: String, roomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getUserInfo)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests level info for a user given as a Long id.
     */
    fun getUserLevelInfo(userId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getUserLevelInfo)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the background list with no parameters beyond "sig".
     */
    fun getBackgroundList(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.listBackground)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests game rankings. recordId is sent under the key "liveId", and all three arguments are
     * nullable.
     */
    fun getGameRanks(liveType: Int?, roomId: Long?, recordId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("liveId", recordId)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.gameRanks)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests room detail through the getRoomInfo constant. roomId is a String here, and the two
     * Boolean flags are forwarded exactly as given.
     */
    fun getRoomDetail(roomId: String, liveType: Int?, needEnterRoom: Boolean, needOwnerInfo: Boolean, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("needEnterRoom", needEnterRoom)
            .addParam("needOwnerInfo", needOwnerInfo)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getRoomInfo)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests ranks for a rankDateType and rankType. Like getGameRanks it sends recordId under
     * "liveId", but here recordId is a String? rather than a Long?.
     */
    fun getRanks(liveType: Int?, roomId: Long?, recordId: String?, rankDateType: Int, rankType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("rankDateType", rankDateType)
            .addParam("rankType", rankType)
            .addParam("liveType", liveType)
            .addParam("liveId", recordId)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.ranks)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the word list for a room whose id is passed as a String.
     */
    fun getWordList(roomId: String, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getWordList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Joins a fleet room. The password goes under "passwd" exactly as passed, since the method
     * does no length check of its own.
     */
    fun joinFleetRoom(fleetRoomId: Long, passwd: String, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("fleetRoomId", fleetRoomId)
            .addParam("passwd", passwd)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.joinFleetRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Sends a user-control change with the room, playerId, the userId string and type, each
     * forwarded unchanged.
     */
    fun modifyUserControl(mRoomId: Long?, playerId: Long?, type: Int, userId: String, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", mRoomId)
            .addParam("playerId", playerId)
            .addParam("type", type)
            .addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.modifyUserControl)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Mutes a member. The target id goes under "muteUid" and banCount is forwarded as an integer.
     */
    fun muteMember(liveType: Int, banCount: Int, roomId: Long?, muteUid: String, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("muteUid", muteUid)
            .addParam("roomId", roomId)
            .addParam("banCount", banCount)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.muteMember)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Processes an application. The userId argument is sent under the key "applicant", type and
     * source are forwarded unchanged, and the listener must be typed to BaseResponseBean?.
     */
    fun processApply(roomId: Long?, userId: Long?, type: Int, source: Int, commonResponseListener: CommonResponseListener<BaseResponseBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("source", source)
            .addParam("applicant", userId)
            .addParam("roomId", roomId)
            .addParam("type", type)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.processApply)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Leaves the fleet room identified by fleetRoomId.
     */
    fun quitFleetRoom(fleetRoomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("fleetRoomId", fleetRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.quitFleetRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Adds a manager by user id; no room id is sent with it.
     */
    fun addManager(userId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.addManager)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Removes a member from a room. The userId argument is sent under the key "muteUid", the same
     * key muteMember uses for its target.
     */
    fun removeMember(liveType: Int, userId: String, roomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("muteUid", userId)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.removeMember)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Adds or removes a shield entry, with the user id under "shieldId". isAdd true sends "type" 0
     * and false sends 1, the reverse of favorRoom, where true maps to 1.
     */
    fun addShield(liveType: Int, roomId: Long?, userId: Long, isAdd: Boolean, commonResponseListener: CommonResponseListener<BaseResponseBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("shieldId", userId)
            .addParam("type", if (isAdd) 0 else 1)
            .addParam("sig", CommonManager.getActionLogSig(params))
        // withUrl is a separate statement here. It still runs after "sig" has been added, the same
        // order as in the chained methods.
        params.withUrl(NetWorkUrlConstantsForVoiceLive.addShield)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Reports a seat change; userId may be null. "operatorTime" is System.currentTimeMillis() read
     * while the chain is built, the client clock in epoch milliseconds. It is added before "sig",
     * so it is among the params getActionLogSig receives.
     */
    fun reportSeat(roomId: String, seatIndex: Int, seatType: Int, userId: String?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("seatIndex", seatIndex)
            .addParam("seatType", seatType)
            .addParam("userId", userId)
            .addParam("operatorTime", System.currentTimeMillis())
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.reportSeat)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Applies for a seat in the given room; cancelApply sends the same single roomId to its own
     * endpoint.
     */
    fun applySeat(roomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.applySeat)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests scheduling info for a user. "weekD" is always 0 from this method, so no other value
     * can be requested through it.
     */
    fun getSchedulingInfo(userId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("userId", userId)
            .addParam("weekD", 0)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.schedulingInfo)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests experience addition percentages for several ids. The whole ArrayList is handed to
     * addParam as one value, with the current uid string as "hostId".
     */
    fun batchGetExpAdditionPercent(wardIdList: ArrayList<String>, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("hostId", UserManager.getUserInfo().uid.toString())
            .addParam("wardIdList", wardIdList)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.batchGetExpAdditionPercent)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Sends an emoji to a room, with the current uid string as "hostId" taken at call time.
     */
    fun sendEmoji(emojiId: String, roomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("emojiId", emojiId)
            .addParam("roomId", roomId)
            .addParam("hostId", UserManager.getUserInfo().uid.toString())
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.sendEmoji)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Sends the cancel-apply request for a room; the listener is typed to BaseResponseBean?.
     */
    fun cancelApply(roomId: Long?, commonResponseListener: CommonResponseListener<BaseResponseBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.cancelApply)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Sends a text message to a room; text and selectedLevel are Strings forwarded unchanged.
     */
    fun sendText(roomId: Long?, text: String, liveType: Int, selectedLevel: String, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("text", text)
            .addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("selectedLevel", selectedLevel)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.sendText)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Changes a seat's role. userId is a Long here while reportSeat takes a String?, so the two
     * seat calls need differently typed ids.
     */
    fun changeRole(roomId: Long, seatType: Int, seatIndex: Int, userId: Long, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("seatType", seatType)
            .addParam("seatIndex", seatIndex)
            .addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.changeRole)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Starts a draw in a room. Both roomId and liveType are nullable, and the listener is typed to
     * BaseResponseBean?.
     */
    fun startDraw(roomId: Long?, liveType: Int?, commonResponseListener: CommonResponseListener<BaseResponseBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.startDraw)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests a change of words for a room.
     */
    fun changeWords(roomId: Long?, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.changeWords)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Starts a game of the given type in a room identified by a non-null id.
     */
    fun startGame(roomId: Long, type: Int, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("type", type)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.startGame)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Picks a word by index through the URL constant named choseWord.
     */
    fun chooseWord(roomId: Long?, index: Int, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("index", index)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.choseWord)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Stops the live in the room given by mRoomId; unlike exitRoom, no liveType is sent.
     */
    fun stopLive(mRoomId: Long?, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", mRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.stopLive)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Creates a fleet room. Every argument, including the password and the tag id list whose type
     * allows null entries, is sent; nothing is left out when empty, unlike updateRoomInfo.
     */
    fun createFleetRoom(
        backgroundId: Long, fleetPrivacy: Int, roomId: Long, roomName: String, roomPasswd: String, tagIds: ArrayList<Long?>, liveType: Int,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("backgroundId", backgroundId)
            .addParam("fleetPrivacy", fleetPrivacy)
            .addParam("roomId", roomId)
            .addParam("roomName", roomName)
            .addParam("roomPasswd", roomPasswd)
            .addParam("tagIds", tagIds)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.createFleetRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Moves to the fleet room with the given id through the toFleetRoom constant.
     */
    fun toFleetRoom(fleetRoomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("fleetRoomId", fleetRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.toFleetRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Creates a group: the roomId string becomes "groupId" and roomName becomes "groupName".
     */
    fun createGroup(roomId: String, roomName: String, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("groupId", roomId)
            .addParam("groupName", roomName)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.createGroup)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Updates the selected decoration; only the integer selected is sent.
     */
    fun updateDecorate(selected: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("selected", selected)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.updateDecorate)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Disbands a fleet room through the disbandedFleetRoom constant.
     */
    fun disbandFleetRoom(fleetRoomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("fleetRoomId", fleetRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.disbandedFleetRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Updates room settings, sending only the fields the caller set. Null or empty coverUrl and
     * title, and an empty notice, are left out; backgroundId is left out when null or -1, and
     * applySwitch when -1. For example, updateRoomInfo(5, null, "abc", null, -1, -1, "", l) sends
     * roomName "abc", coordinate as an empty string, roomId 5 and sig.
     */
    fun updateRoomInfo(
        roomId: Long, coverUrl: String?, title: String?, locationJson: String?, backgroundId: Long?, applySwitch: Int, notice: String,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        if (coverUrl != null && coverUrl.length != 0) {
            params.addParam("coverImg", coverUrl)
        }
        if (title != null && title.length != 0) {
            params.addParam("roomName", title)
        }
        // Unlike the other optional fields, "coordinate" is never left out; a null or empty
        // locationJson still sends the key with an empty value.
        if (locationJson != null && locationJson.length != 0) {
            params.addParam("coordinate", locationJson)
        } else {
            params.addParam("coordinate", "")
        }
        // -1 is treated like null here, so a backgroundId of -1 can never be sent through this
        // method.
        if (backgroundId != null && backgroundId != -1L) {
            params.addParam("backgroundId", backgroundId)
        }
        if (notice.length > 0) {
            params.addParam("notice", notice)
        }
        // Only -1 leaves "applySwitch" out; any other value, including 0, is sent.
        if (applySwitch != -1) {
            params.addParam("applySwitch", applySwitch)
        }
        // roomId and "sig" come after all conditional fields, so getActionLogSig receives
        // whichever optional keys were added above.
        params.addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.updateRoomInfo)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Enters a room with a nullable id and the given liveType. The caller's listener must be
     * declared for VoiceLiveRoomDecorateInfoBean?.
     */
    fun enterRoom(liveType: Int, mRoomId: Long?, commonResponseListener: CommonResponseListener<VoiceLiveRoomDecorateInfoBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", mRoomId)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.enterRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Mutes or unmutes a user through the userMute constant. The hostId argument is sent under
     * "userId", and opt is forwarded unchanged.
     */
    fun muteUser(roomId: Long?, hostId: Long?, opt: Int, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("opt", opt)
            .addParam("userId", hostId)
            .addParam("liveType", liveType)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.userMute)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Exits a room, sending liveType along with the nullable room id.
     */
    fun exitRoom(mRoomId: Long?, liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("roomId", mRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.exitRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests host data for the user with the given Long id.
     */
    fun getVoiceHostData(userId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("userId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.voiceHostData)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Adds or removes a favourite room: isAdd true sends "eventType" 1 and false sends 0.
     * addShield uses the opposite mapping for its flag.
     */
    fun favorRoom(roomId: String, isAdd: Boolean, commonResponseListener: CommonResponseListener<BaseResponseBean?>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("eventType", if (isAdd) 1 else 0)
            .addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.favorRoom)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests room center data for the current user. "appid" is always 0 from this method.
     */
    fun getVoiceRoomCenter(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("hostId", UserManager.getUserInfo().uid.toString())
            .addParam("appid", 0)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.voiceRoomCenter)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the user list of one fleet room.
     */
    fun getFleetRoomUserList(fleetRoomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("fleetRoomId", fleetRoomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.fleetRoomUserList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests fleet tags with caller-chosen page and size, unlike the other paged calls, whose
     * size is fixed inside the method.
     */
    fun getFleetTagsList(page: Int, size: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("page", page)
            .addParam("size", size)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.fleetTagsList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through applications for a room, 20 per page, with a nullable room id.
     */
    fun getApplyList(roomId: Long?, pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getApplyList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Prepares a live with no parameters beyond "sig".
     */
    fun prepareLive(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.prepareLive)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the current line PK. It is the only method taking its URL from
     * NetWorkUrlConstantsForLive, and it sends the current uid raw as "hostId" with the three Long
     * ids.
     */
    fun getCurrLinePk(lineId: Long, linePlayerId: Long, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("lineId", lineId)
            .addParam("linePlayerId", linePlayerId)
            .addParam("playerId", playerId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForLive.getCurrLinePk)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests room decoration. "playerId" is added only when liveType is 2: then the params are
     * playerId, roomId, liveType and sig. For liveType 1 the playerId argument is ignored and only
     * roomId, liveType and sig are sent.
     */
    fun getDecorate(roomId: Long, liveType: Int, playerId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Added ahead of the chain, so when present, playerId is already in params when "sig" is
        // computed.
        if (liveType == 2) params.addParam("playerId", playerId)
        params.addParam("roomId", roomId)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getDecorate)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the emoji list, with the current uid string as "hostId".
     */
    fun getEmojiList(commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("hostId", UserManager.getUserInfo().uid.toString())
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getEmojiList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the fleet rooms linked to the given room id.
     */
    fun getFleetRoomList(roomId: Long, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("roomId", roomId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getFleetRoomList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the game box configuration. clientType is a fixed constant here rather than a
     * caller argument as in getRoomInfoExt.
     */
    fun getGameBoxConfig(liveType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("clientType", 1002001)
            .addParam("liveType", liveType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getGameBoxConfig)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Requests the last messages of a room's group. size is chosen by the caller, and the current
     * uid string goes as "hostId".
     */
    fun getGroupLastMsg(liveType: Int, roomId: Long?, size: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", liveType)
            .addParam("hostId", UserManager.getUserInfo().uid.toString())
            .addParam("roomId", roomId)
            .addParam("size", size)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.getGroupLastMsg)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through hot fleet rooms, 20 per page, sending the current uid raw as "hostId".
     */
    fun getHotFleetRoomList(pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.hotFleetRoomList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Pages through hot rooms, 20 per page. "liveType" is fixed at 99 inside the method rather
     * than taken from the caller.
     */
    fun getHotRoomList(pageIndex: Int, commonResponseListener: CommonResponseListener<*>) {
        val params = ProviderUtils.getInstance().commonProvider.commonRequestParams
        params.addParam("liveType", 99)
            .addParam("page", pageIndex)
            .addParam("size", 20)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForVoiceLive.hotRoomList)
        CommonOkHttpClient.enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }
}
