/*
 * Builds and sends the current user's profile, follow, blacklist, shield, medal and verification
 * requests, one method per endpoint. Each method takes the base RequestParams from the common
 * provider and adds its own fields. It then appends a "sig" value from
 * CommonManager.getActionLogSig, sets the endpoint URL and hands the request to CommonOkHttpClient
 * with the caller's listener wrapped in DisposeDataHandle. Requests are enqueued, so results
 * arrive only through the listener. Most methods send PUT requests; the two medal calls use POST
 * and getUserInfo uses GET.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.beans.CommonResultBean
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForBlackList
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForFollow
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForShield
import com.google.gson.Gson
import com.fenvador.zhiboapp.profile.model.UserInfoResponseBean
import com.fenvador.zhiboapp.setting.beans.VerifyRecordVO
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.requests.RequestParams
import com.meltavex.net.responses.DisposeDataHandle
import java.net.URLEncoder

/**
 * Keeps no fields of its own, and no method depends on another having been called first.
 */
object MineNetUtils {

    //更新用户头像完成
    fun updateHead(
        fileInfoList: List<UploadFileBean.DataBean.FileInfoListBean>,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        // An empty list stops here with a toast and no request is sent, so commonResponseListener
        // is not called in this case.
        if (fileInfoList.isEmpty()) {
            T.show("头像不可为空")
            return
        }
        val data = fileInfoList[0].imageUrl
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Only the first uploaded file is used, with its four size variants sent as separate
        // fields. The sig argument is evaluated after the earlier addParam calls in the chain have
        // run, so it is computed over params as they stand at that point; anything added after it
        // falls outside that computation.
        params
            .addParam("headUrl", fileInfoList[0].headUrl)
            .addParam("largeUrl", fileInfoList[0].largeUrl)
            .addParam("mainUrl", fileInfoList[0].mainUrl)
            .addParam("tinyUrl", fileInfoList[0].tinyUrl)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.updateUserHead)
        // Returns without waiting for the response; success or failure reaches the caller only
        // through commonResponseListener.
        CommonOkHttpClient.enqueuePut(
            params,
            DisposeDataHandle(
                commonResponseListener
            )
        )
    }

    //更新用户生日信息完成
    fun updateBirthday(
        year: Int,
        month: Int,
        day: Int,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The year, month and day are sent exactly as given, for example 1995, 7, 3, and this
        // method does no range check on them.
        params.addParam("birthYear", year)
            .addParam("birthMonth", month)
            .addParam("birthDay", day)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.updateUserBirthday)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    //更新用户个性签名完成
    fun updateSignature(signContent: String?, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // signContent may be null and is passed to addParam unchanged, so how a null content field
        // is sent depends on RequestParams.
        params.addParam("content", signContent)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.updateUserContent)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //更新用户性别完成
    fun updateGender(gender: Int, commonResponseListener: CommonResponseListener<UserInfoResponseBean>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The gender code is sent unchanged, and this listener is typed to UserInfoResponseBean
        // rather than left as a wildcard.
        params.addParam("gender", gender)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.updateUserGender)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //更新用户地区信息完成
    fun updateRegion(provinceId: Int, regionId: Int, commonResponseListener: CommonResponseListener<UserInfoResponseBean>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The signature requires provinceId and regionId, so both are always sent together in one
        // request.
        params.addParam("provinceId", provinceId)
            .addParam("regionId", regionId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.updateUserRegionInfo)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //搜索关注的直播间和用户完成
    fun searchFollower(
        inputText: String,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // hostId is read from UserManager when the request is built, so it reflects whichever user
        // is logged in at call time.
        params.addParam("word", inputText)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForFollow.searchFollower)
        CommonOkHttpClient
            .enqueuePut(
                params,
                DisposeDataHandle(
                    commonResponseListener
                )
            )
    }


    //删除第三方绑定完成
    fun unbindThirdParty(thirdType: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // thirdType is sent unchanged to choose which binding to remove.
        params.addParam("thirdType", thirdType)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.unbindThirdParty)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //添加/移除黑名单
    fun updateBlacklist(
        uid: Long,
        isAdd: Boolean,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        // The single uid is wrapped in a one-element list, so uid 42 serializes to the JSON text
        // [42].
        val idList = arrayListOf<Long>()
        idList.add(uid)
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // blackerIdList is added twice. It goes in first as JSON text before sig, and then as the
        // raw list after sig, so only the JSON form is present when the sig argument is evaluated.
        // isAdd only picks BLACK_ADD or BLACK_REMOVE, and the fields are the same either way.
        params.addParam("blackerIdList", Gson().toJson(idList))
            .addParam("sig", CommonManager.getActionLogSig(params))
            .addParam("blackerIdList", idList)
            .withUrl(if (isAdd) NetWorkUrlConstantsForBlackList.BLACK_ADD else NetWorkUrlConstantsForBlackList.BLACK_REMOVE)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //关注/取消关注完成
    fun updateFollow(
        type: Int = 0,
        liveRoomId: Long? = 0,
        userId: Long,
        isFollow: Boolean,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        // Gson turns this long array into JSON text, so userId 7 becomes [7].
        val longs = longArrayOf(userId)
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The default liveRoomId of 0 goes out as a null groupId. A null liveRoomId fails the
        // equality test and also goes out null, and any other value such as 123 is sent as is.
        // userId carries the current user, while the target goes in followerIdList, which is added
        // as JSON before sig and as the raw array after it.
        params.addParam(
            "groupId",
            if (liveRoomId == 0L) null else liveRoomId
        ).addParam("type", type)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("followerIdList", Gson().toJson(longs))
            .addParam("sig", CommonManager.getActionLogSig(params))
            .addParam("followerIdList", longs)
            .withUrl(if (isFollow) NetWorkUrlConstantsForFollow.FOLLOW_ADD else NetWorkUrlConstantsForFollow.FOLLOW_REMOVE)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //添加屏蔽完成
    fun addShield(shieldedId: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // endTime is fixed at -1, and userId and hostId both carry the current user's uid, while
        // the target goes under the key shieldId.
        params
            .addParam("shieldId", shieldedId)
            .addParam("endTime", -1)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForShield.SHIELD_ADD)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //删除屏蔽完成
    fun removeShield(shieldedId: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The target goes under the key shieldedId, with userId and hostId both set to the current
        // uid, and no endTime is sent.
        params
            .addParam("shieldedId", shieldedId)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForShield.SHIELD_REMOVE)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    //保存相册
    fun saveBackground(
        fileInfoList: List<UploadFileBean.DataBean.FileInfoListBean>,
        commonResponseListener: CommonResponseListener<UserInfoResponseBean>,
    ) {
        // This method has no empty check, so an empty fileInfoList throws
        // IndexOutOfBoundsException here before any request is built.
        val data = fileInfoList[0].imageUrl
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the same four size fields as updateHead, taken from the first file, to the
        // background endpoint.
        params
            .addParam("headUrl", fileInfoList[0].headUrl)
            .addParam("largeUrl", fileInfoList[0].largeUrl)
            .addParam("mainUrl", fileInfoList[0].mainUrl)
            .addParam("tinyUrl", fileInfoList[0].tinyUrl)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.saveUserBackground)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //删除个人相册完成
    fun deleteBackground(id: Int, commonResponseListener: CommonResponseListener<UserInfoResponseBean>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // id names the album entry to delete and is the only field added besides sig.
        params.addParam("id", id)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.delUserBackground)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))

    }


    //用户粉丝列表
    fun getFanList(
        mUserId: Long?,
        pageIndex: Int,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The page size is fixed at 20 here, whereas getShieldIdList and getBlackList take it from
        // the caller. A null mUserId is passed to targetId unchanged.
        params.addParam("page", pageIndex)
            .addParam("pageSize", 20)
            .addParam("targetId", mUserId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForFollow.getFanList)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    //获取已关注页面用户列表
    fun getFollowerList(
        mUserId: Long?,
        pageIndex: Int,
        commonResponseListener: CommonResponseListener<*>,
    ) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Works like getFanList, with the same fixed page size of 20, but targets the
        // followed-users endpoint.
        params.addParam("page", pageIndex)
            .addParam("pageSize", 20)
            .addParam("targetId", mUserId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForFollow.getFollowerList)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //获取勋章列表
    fun getMedalList(userId: String, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The user id travels as visitorId, given as a String, and the request is sent as a POST.
        params
            .addParam("visitorId", userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.rewardGetLiveActivityMedalList)
        CommonOkHttpClient.enqueuePost(
            params,
            DisposeDataHandle(
                commonResponseListener
            )
        )
    }

    //设置勋章
    fun setMedal(type: Int, titleId: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // titleId is sent under the key liveActivityMedalId, alongside type, and the request is
        // sent as a POST.
        params.addParam("type", type)
            .addParam("liveActivityMedalId", titleId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.rewardSetLiveActivityMedal)
        CommonOkHttpClient.enqueuePost(
            params,
            DisposeDataHandle(
                commonResponseListener
            )
        )
    }



    //获取用户信息
    fun getUserInfo(userId:String?, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // userId may be null. clientInfo and appInfo from the common provider are percent-encoded
        // with URLEncoder and added after sig, so the sig argument is evaluated without them.
        params.addParam("userId",userId)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .addParam("clientInfo",URLEncoder.encode(ProviderUtils.getInstance().commonProvider.clientInfo))
            .addParam("appInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.appInfo))
            .withUrl(NetWorkUrlConstantsForProfile.getUserInfo)
        CommonOkHttpClient.enqueueGet(
            params,
            DisposeDataHandle(
                commonResponseListener
            )
        )
    }


    //获取第三方账号绑定信息 完成
    fun getAccountBindInfo(commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Apart from sig, no fields are added to the base params.
        params.addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForProfile.getAccountBindInfo)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    //获取屏蔽 id 列表
    fun getShieldIdList(page: Int, pageSize: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The caller sets both page and pageSize, and userId is always the current user's uid.
        params
            .addParam("page", page)
            .addParam("pageSize", pageSize)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForShield.getShieldIdList)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }


    /**
     * 获取黑名单信息
     */
    fun getBlackList(page: Int, pageSize: Int, commonResponseListener: CommonResponseListener<*>) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The caller sets both page and pageSize, and hostId is the current user's uid.
        params
            .addParam("page", page)
            .addParam("pageSize", pageSize)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(params))
            .withUrl(NetWorkUrlConstantsForBlackList.getBlackList)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 申请官方认证
     */
    fun applyVerify(
        inputContent: String?,
        mainTypes: Int,
        subTypes: Int,
        commonResponseListener: CommonResponseListener<CommonResultBean>,
    ) {
        val params: RequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Packs the notes and the two type codes into one VerifyRecordVO so that Gson can send
        // them as a single JSON text field before sig.
        val visitResultBean: VerifyRecordVO = VerifyRecordVO().apply {
            this.notes=inputContent
            this.mainType=mainTypes
            this.subType=subTypes
        }
        // verifyRecordVO is added twice. The first is the JSON text of visitResultBean before sig,
        // and the second is a separately built VerifyRecordVO with the same three values, added as
        // an object after sig.
        params
            .addParam("verifyRecordVO", Gson().toJson(visitResultBean))
            .addParam("sig", CommonManager.getActionLogSig(params))
            .addParam("verifyRecordVO", VerifyRecordVO().apply {
                this.notes=inputContent
                this.mainType=mainTypes
                this.subType=subTypes
            })
            .withUrl(NetWorkUrlConstantsForProfile.applyVerify)
        CommonOkHttpClient
            .enqueuePut(params, DisposeDataHandle(commonResponseListener))
    }

}
