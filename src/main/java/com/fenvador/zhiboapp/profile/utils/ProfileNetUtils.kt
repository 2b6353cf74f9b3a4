/*
 * Wraps the profile, account, task, album, guard, verification and live-center endpoints as
 * fire-and-forget calls that each build one request and hand it to CommonOkHttpClient. Every
 * method follows the same path: it takes the parameter set from the common provider's
 * commonRequestParams, adds its own fields, adds a "sig" value from CommonManager.getActionLogSig,
 * sets the endpoint with withUrl, and enqueues the request as GET, POST or PUT with the caller's
 * listener wrapped in DisposeDataHandle. Nothing is returned; results reach callers only through
 * the listener they pass in. Because "sig" is computed in the middle of each chain,
 * getActionLogSig sees only the parameters added before it, so moving an addParam across the "sig"
 * line changes what the signature is computed over.
 */
package com.fenvador.zhiboapp.profile.utils

import android.os.Build

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile
import com.google.gson.Gson
import com.fenvador.zhiboapp.base.AppConfig
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.profile.model.AccountLogoutCheckBean
import com.fenvador.zhiboapp.profile.model.AccountLogoutIsBindPhone
import com.fenvador.zhiboapp.profile.model.MainActivityListBean
import com.fenvador.zhiboapp.profile.model.MineAlbumListBean
import com.fenvador.zhiboapp.profile.model.MineAlbumPhotoListBean
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListBean
import com.fenvador.zhiboapp.profile.model.RecentVisitorsListBean
import com.fenvador.zhiboapp.profile.model.UpdateConfigDataBean
import com.fenvador.zhiboapp.setting.beans.FaceIdInfoBean
import com.fenvador.zhiboapp.setting.beans.VerifyRecordVO
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.utils.json.JsonArray
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.requests.RequestParams
import com.meltavex.net.responses.DisposeDataHandle
import com.meltavex.util.getVersionName

import java.net.URLEncoder
import java.util.ArrayList

/**
 * Declares no fields, so calls need no setup and no order among them; each method is independent
 * and keeps nothing after it enqueues its request.
 */
object ProfileNetUtils {

    /**
     * Sends only the common parameters plus "sig" to getPlayersWhoUserWatch, as a POST rather than
     * the PUT most methods here use. The listener is star-projected, so this method does not fix
     * the response type; that is left to the listener the caller builds.
     */
    fun fetchPlayersWatchedByUser(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getPlayersWhoUserWatch)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // post请求
        // post请求
        requestParams.let { okHttpClient.enqueuePost(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Requests the main feature list with nothing beyond the common parameters and "sig";
     * fetchOtherFeatureList has the same shape against a different URL.
     */
    fun fetchMainFeatureList(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getMainFeatureList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // requestParams itself, not the value returned by the addParam/withUrl chain, is what gets
        // enqueued, so every method in this object relies on the chain having filled in that same
        // object.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * No user id is passed, unlike fetchGuardList, so which user's guards come back is decided
     * only by the common parameters and the endpoint.
     */
    fun fetchMyGuardList(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getMyGuardList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Sends the new phone, the image-captcha key imgIck and the entered verifyCode, all added
     * before "sig" so the signature is computed with them present. phone is nullable and goes to
     * addParam unchanged; imgIck and verifyCode cannot be null at this call site.
     */
    fun requestNewBindMobileVerifyCode(phone: String?, imgIck: String, verifyCode: String, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("phone", phone)
                .addParam("imgIck", imgIck)
                .addParam("verifyCode", verifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getNewBindMobileVerifyCode)
        // CommonOkHttpClient is referenced, not constructed, so no client is created per call; the
        // local only gives it a name for the enqueue line.
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Same flow as requestNewBindMobileVerifyCode but with no phone, and the captcha answer goes
     * under the key "imgVerifyCode". sendSmsVerifyCode takes the same two arguments but sends the
     * answer as "verifyCode" and adds from=1, so the two are not interchangeable.
     */
    fun requestBindMobileVerifyCode(imgIck: String, imgVerifyCode: String, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("imgIck", imgIck)
                .addParam("imgVerifyCode", imgVerifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getBindMobileVerifyCode)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Counterpart of fetchMainFeatureList for getOtherFeatureList: common parameters plus "sig",
     * sent as PUT.
     */
    fun fetchOtherFeatureList(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getOtherFeatureList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Asks getRechargeInfo with only the common parameters and "sig"; any account selection rests
     * on those common parameters.
     */
    fun fetchRechargeInfo(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getRechargeInfo)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * fromType is passed through unchanged and "size" is fixed at 15; no page or cursor parameter
     * is sent. For fromType 2 the added fields are fromType=2, size=15, then sig.
     */
    fun fetchRecommendForYouList(fromType: Int, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("fromType", fromType).addParam("size", 15)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(
                        NetWorkUrlConstantsForProfile.getRecommendForYouList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Builds the update check from the app version string, fixed name 8, property 5 and
     * subproperty 0, the channel id as a Long, Variables.sessionToken under "ua", the OS, the
     * build date as a Long and the caller's type under "up", all before "sig". The OS value joins
     * SDK level and release with an underscore, so SDK_INT 30 with RELEASE "11" gives "30_11".
     */
    fun checkAppUpdate( type: Int, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("version", AppConfig.getFormattedVersion())
                .addParam("name", 8)
                .addParam("property", 5)
                .addParam("subproperty", 0)
                .addParam("channelId", AppConfig.getChannelId().toLong())
                .addParam("ua", Variables.sessionToken)
                .addParam("os",
                        Build.VERSION.SDK_INT.toString() + "_" + Build.VERSION.RELEASE)
                .addParam("pubdate", Variables.buildDate.toLong())
                .addParam("up", type)
                // 签名
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getUpdateInfo)
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // Sent as POST, like reportClientActivation, fetchPlayersWatchedByUser and
        // deleteWatchHistory.
        requestParams.let { okHttpClient.enqueuePost(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Requests an SMS code guarded by the image captcha: imgIck, the captcha answer under
     * "verifyCode", and a fixed from=1, then "sig", sent as PUT to sendVerifyCode.
     */
    fun sendSmsVerifyCode(imgIck: String, imgVerifyCode: String, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("imgIck", imgIck).addParam("verifyCode", imgVerifyCode).addParam(
                "from", 1).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.sendVerifyCode)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * GET for the visitor list filtered by type. After "sig" it appends clientInfo and appInfo
     * from the common provider, each passed through the one-argument URLEncoder.encode, which uses
     * the platform default charset; those two are added after the signature was computed.
     */
    fun fetchRecentVisitors(type: Int, commonResponseListener: CommonResponseListener<RecentVisitorsListBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("type", type)
                // 签名
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .addParam("clientInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.clientInfo))
                .addParam("appInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.appInfo))
                .withUrl(NetWorkUrlConstantsForProfile.getVisitorList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // get请求
        // get请求
        requestParams.let { okHttpClient.enqueueGet(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Week-star list through getWeekStarList with only the common parameters and "sig", sent as
     * PUT.
     */
    fun fetchWeekStarList(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getWeekStarList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * GET like fetchRecentVisitors, but withUrl sits between "sig" and the encoded
     * clientInfo/appInfo; the URL is set on the same object, so the extra parameters still go into
     * this request.
     */
    fun fetchYearTaskList( commonResponseListener: CommonResponseListener<PersonalTaskEveryDayTaskListBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getYearTaskList)
                .addParam("clientInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.clientInfo))
                .addParam("appInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.appInfo))
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // get请求
        // get请求
        requestParams.let { okHttpClient.enqueueGet(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * userId is a Long here; fetchHonorWallPage sends a nullable String uid to the same honorWall
     * URL and adds a "limit", so both methods share an endpoint with different parameter sets.
     */
    fun fetchUserHonorWall(userId: Long, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("userId", userId)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.honorWall)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * GET for the account's binding info: "sig" first, then URL-encoded clientInfo and appInfo,
     * then the URL. The listener is typed to AccountLogoutIsBindPhone, the same type the
     * phone-binding and code methods use.
     */
    fun fetchBindInfo(commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .addParam(
                        "clientInfo",
                        URLEncoder.encode(
                                ProviderUtils
                                        .getInstance().commonProvider.clientInfo))
                .addParam(
                        "appInfo", URLEncoder.encode(
                ProviderUtils.getInstance().commonProvider.appInfo))
                .withUrl(
                        NetWorkUrlConstantsForProfile.getBindInfo)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueueGet(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Live-center check through livecenterCheck: only the common parameters and "sig", sent as
     * PUT.
     */
    fun checkLiveCenter( commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(
                        NetWorkUrlConstantsForProfile.livecenterCheck)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Own honor wall through myHonorWall; no userId is sent, unlike fetchUserHonorWall.
     */
    fun fetchMyHonorWall(commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.myHonorWall)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Logout pre-check. hostId is read from UserManager.userInfo.uid at the moment of the call, so
     * it reflects whichever user UserManager holds then; cancelAccount is the call that carries
     * the verification code.
     */
    fun checkAccountLogout( commonResponseListener: CommonResponseListener<AccountLogoutCheckBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("hostId", UserManager.userInfo.uid)
                        // 签名
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.postAccountCheck)
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }

    /**
     * 提交上传的证件信息
     */
    fun submitFaceRecord(
            order: String?, name: String?, idCard: String?, commonResponseListener: CommonResponseListener<FaceIdInfoBean?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Maps the arguments onto the server's keys: idCard goes out as "idNo", name as "name" and
        // order as "orderNo". All three are nullable and are added before "sig".
        requestParams.addParam("idNo", idCard)
                .addParam("name", name)
                .addParam("orderNo", order)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.postFaceRecordAdd)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * 请求还原账号
     *
     * @param sessionKey
     * @param commonResponseListener
     */
    fun restoreUserAccount(sessionKey: String?, uid: Long?, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // session_key and uid are both nullable and passed through as given. These two keys use
        // snake_case, unlike the camelCase keys elsewhere in this object, so they must keep this
        // exact spelling.
        requestParams.addParam("session_key", sessionKey)
                .addParam("uid", uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.restoreAccount)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Paged user search: "page" is the caller's pageIndex, "size" is fixed at 15 and "keyWord" is
     * the raw input text, all before "sig". For pageIndex 2 and input "abc" the fields are page=2,
     * size=15, keyWord=abc, then sig.
     */
    fun searchUsers(inputText: String, pageIndex: Int, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("page", pageIndex).addParam("size", 15)
                .addParam("keyWord", inputText).addParam(
                        "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                        NetWorkUrlConstantsForProfile.searchUserList)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }

    /**
     * 守护开关
     */
    fun setGuardSwitch(status: Int, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("status", status).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.setGuardSwitch)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // setGuardSwitch sends only "status" and "sig"; fetchGuardSwitch reads the same setting
        // back through getGuardSwitch.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * nickName is nullable and sent as-is under the lowercase key "nickname"; nothing is trimmed
     * or checked here.
     */
    fun updateNickname(nickName: String?, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("nickname", nickName).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.updateNickname)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * Sends the new phone together with its verifyCode, both nullable, then "sig", to
     * bindNewMobileRequest; the code is expected to come from requestNewBindMobileVerifyCode.
     */
    fun bindNewMobile( phone: String?, verifyCode: String?, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("phone", phone)
                .addParam("verifyCode", verifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.bindNewMobileRequest)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Checks a verification code on its own against checkBindMobileVerifyCode; only verifyCode and
     * "sig" are sent.
     */
    fun checkBindMobileCode( verifyCode: String?, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("verifyCode", verifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.checkBindMobileVerifyCode)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Reports an activation event as POST. uniq_id falls back to the current time in milliseconds,
     * as a string, when imei is null or empty, so two reports without an imei get different ids.
     */
    fun reportClientActivation(imei: String?, type: Int, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("uniq_id",
                if (imei.isNullOrEmpty()) System.currentTimeMillis()
                        .toString() else imei)
        // The object joins the array before its fields are set, so the serialized data depends on
        // JsonArray holding the object by reference rather than copying it at add time.
        val jsonArray = JsonArray()
        val jsonObject = JsonObject()
        jsonArray.add(jsonObject)
        jsonObject.put("type", type)
        // num is the Long 1 on every call, so type 3 yields an array holding one object with type
        // 3 and num 1.
        jsonObject.put("num", 1L)
        // type is sent twice, as a top-level parameter and inside data; "fromid" is the channel
        // id, and everything except "sig" is in place before the signature is computed.
        requestParams.addParam("type", type)
                .addParam("data", jsonArray.toJsonString())
                .addParam("fromid", AppConfig.getChannelId())
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.activeClient)
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // post请求
        requestParams.let { okHttpClient.enqueuePost(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Sends a VerifyRecordVO built from the name, the id number, the image list and a fixed
     * mainType 1 to applyVerify, sent as PUT.
     */
    fun applyFaceVerify(mName: String, mIdCard: String, mImages: ArrayList<String>, commonResponseListener: CommonResponseListener<FaceIdInfoBean?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Gson turns the record into a JSON string before "sig" is computed, so the signature is
        // taken with that string form present.
        val addParam = requestParams.addParam("verifyRecordVO", Gson().toJson(VerifyRecordVO().apply {
            name = mName //姓名
            idNum = mIdCard //身份证号
            imageList = mImages
            mainType = 1
        })).addParam(
                "sig", CommonManager.getActionLogSig(requestParams))
        addParam.addParam(
                "verifyRecordVO", VerifyRecordVO().apply {
            name = mName
            idNum = mIdCard
            imageList = mImages
            mainType = 1
        })
                .withUrl(NetWorkUrlConstantsForProfile.applyVerify)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Sends the whole UpdateConfigDataBean to batchupdateConfig under "updateConfigData", first as
     * a Gson JSON string added before "sig".
     */
    fun batchUpdateConfig(configJson: UpdateConfigDataBean, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("updateConfigData", Gson().toJson(configJson))
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .addParam("updateConfigData", configJson)
                .withUrl(NetWorkUrlConstantsForProfile.batchupdateConfig)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Submits account cancellation with only the verification code and "sig"; checkAccountLogout
     * is the separate pre-check that carries hostId.
     */
    fun cancelAccount(verifyCode: String?, commonResponseListener: CommonResponseListener<AccountLogoutIsBindPhone?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("verifyCode", verifyCode)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.cancelAccount)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }

    /**
     * @param featureId 功能类别
     * @param commonResponseListener
     */
    fun clearFeatureUnread(featureId: Int, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("featureId", featureId).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.clearFeatureListUnRead)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // featureId is the only caller value sent; it is added before "sig" and goes to
        // clearFeatureListUnRead as PUT.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }

    /**
     * POST with type and playerIds. playerIds is a single nullable String, so several ids have to
     * arrive already combined into that one string.
     */
    fun deleteWatchHistory(type: Int, playerIds: String?, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("type", type).addParam("playerIds", playerIds).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.deleteWatchHistory)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // post请求
        // post请求
        requestParams.let { okHttpClient.enqueuePost(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * 完成任务
     *
     * @param mTaskId
     * @param commonResponseListener
     */
    fun finishTask(mTaskId: Long, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("taskId", mTaskId)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.finishTask)
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // Only taskId (the caller's mTaskId) and "sig" are sent to finishTask.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Asks for a uid's albums with "count" fixed at 100 and no page or cursor parameter; uid is a
     * nullable String passed through unchanged.
     */
    fun fetchMineAlbums(uid: String?, commonResponseListener: CommonResponseListener<MineAlbumListBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        requestParams.addParam("uid", uid)
                .addParam("count", 100)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getMineAlbums)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }

    /**
     * Photo list for one album. "after" carries mTailId and "count" is fixed at 24; unlike
     * searchUsers there is no page number, so the next request is driven by the tail id the caller
     * passes in.
     */
    fun fetchAlbumPhotos(albumId: String?, mTailId: Long, commonResponseListener: CommonResponseListener<MineAlbumPhotoListBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        requestParams.addParam("after", mTailId)
                .addParam("album_id", albumId)
                .addParam("count", 24)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getMineAlbumPhotos)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * 获取用户魅力值信息
     */
    fun fetchCharmInfo( commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getCharmInfo)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // Charm info through getCharmInfo with only the common parameters and "sig", sent as PUT.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * 获取客户端可配置信息
     */
    fun fetchClientConfig( commonResponseListener: CommonResponseListener<MainActivityListBean>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // Only "sig" is added; the listener is typed to MainActivityListBean, so whatever
        // getClientConfig returns is read as that type.
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getClientConfig)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * userId is a nullable String here, passed through unchanged to getCommonUserInfo, sent as
     * PUT.
     */
    fun fetchCommonUserInfo(userId: String?, commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        // 存放参数
        requestParams.addParam("userId", userId).addParam("sig",
                CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getCommonUserInfo)
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }

    }

    /**
     * GET shaped like fetchYearTaskList: "sig", URL, then URL-encoded clientInfo and appInfo; only
     * the endpoint getDailySignTaskList differs.
     */
    fun fetchDailySignTasks( commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getDailySignTaskList)
                .addParam("clientInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.clientInfo))
                .addParam("appInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.appInfo))
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // get请求
        // get请求
        requestParams.let { okHttpClient.enqueueGet(it, DisposeDataHandle(commonResponseListener)) }

    }

    /**
     * Same GET shape as fetchDailySignTasks against getDailyTaskList; the listener is
     * star-projected, so the caller decides the response type.
     */
    fun fetchDailyTasks( commonResponseListener: CommonResponseListener<*>){
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getDailyTaskList)
                .addParam("clientInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.clientInfo))
                .addParam("appInfo", URLEncoder.encode(
                        ProviderUtils.getInstance().commonProvider.appInfo))
        // 建立okhttp 请求
        // 建立okhttp 请求
        val okHttpClient =
                CommonOkHttpClient
        // get请求
        // get请求
        requestParams.let { okHttpClient.enqueueGet(it, DisposeDataHandle(commonResponseListener)) }

    }
    /**
     * 请求face id
     */
    fun requestFaceId( name: String, idNo: String, commonResponseListener: CommonResponseListener<FaceIdInfoBean?>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("idNo", idNo)
                .addParam("name", name)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getFaceId)
        val okHttpClient =
                CommonOkHttpClient
        // Sends idNo and name, then "sig", to getFaceId; the keys match submitFaceRecord but no
        // orderNo is sent.
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * The caller's uid goes out under "userId" to getGiftSendUidRank, before "sig".
     */
    fun fetchGiftSendRank(uid: String?, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("userId", uid).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getGiftSendUidRank)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Sends type plus the current user's uid from UserManager, read at call time, whereas
     * fetchGiftSendRank takes the id from the caller.
     */
    fun fetchLiveCenterGiftRank(type: Int, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("type", type)
                .addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.getGiftSendUidRankForLiveCenter)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Guard list for a given uid, sent under "userId"; fetchMyGuardList is the variant that sends
     * no id.
     */
    fun fetchGuardList(uid: String?, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("userId", uid).addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getGuardList)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Reads the guard setting that setGuardSwitch writes; only "sig" is added.
     */
    fun fetchGuardSwitch( commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getGuardSwitch)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * 主页/人物包装页
     */
    fun fetchIndexFeatureList(selfIndex: Boolean?, uid: String?, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // userId and "sig" are added before the URL is chosen, so both branches below send the
        // same parameters.
        requestParams.addParam("userId", uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
        // selfIndex is a nullable Boolean: only true selects getMainIndexFeatureList, while false
        // and null both go to getIndexFeatureList.
        if (selfIndex == true) {
            requestParams.withUrl(
                NetWorkUrlConstantsForProfile.getMainIndexFeatureList)
        } else {
            requestParams.withUrl(
                NetWorkUrlConstantsForProfile.getIndexFeatureList)
        }
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * Feed list for uid, sent under "userId" to getIndexFeedList as PUT.
     */
    fun fetchIndexFeedList(uid: String?, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam(
                "userId", uid).addParam("sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getIndexFeedList)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * "limit" is pageSize and "userId" is uid; the request goes to the same honorWall URL as
     * fetchUserHonorWall.
     */
    fun fetchHonorWallPage(uid: String?, page: Int, pageSize: Int, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        requestParams.addParam("limit", pageSize)
                .addParam("userId", uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(NetWorkUrlConstantsForProfile.honorWall)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    fun fetchProfileInfo(selfIndex: Boolean?, uid: String?, commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam("userId", uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
        // Same nullable rule as fetchIndexFeatureList: only true picks getMainInfo, and false or
        // null picks getGuestInfo.
        if (selfIndex == true) {
            requestParams.withUrl(NetWorkUrlConstantsForProfile.getMainInfo)
        } else {
            requestParams.withUrl(NetWorkUrlConstantsForProfile.getGuestInfo)
        }
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    /**
     * 直播中心模块
     */
    fun fetchLiveCenterFeatures(commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // 存放参数
        requestParams.addParam(
                "sig", CommonManager.getActionLogSig(requestParams)).withUrl(
                NetWorkUrlConstantsForProfile.getLiveCenterFeatureList)
        // getLiveCenterFeatureList is called with only the common parameters and "sig", sent as
        // PUT.
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    // 获取直播配置
    fun fetchLiveConfig(commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // clientType is a fixed code, and "version" is the installed package's version name, read
        // through getVersionName with the application context and that context's own package name.
        requestParams.addParam("clientType", 1002001)
                .addParam("version",
                        getVersionName(RenRenApplication.getContext(), (RenRenApplication.getContext()).packageName))
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(
                        NetWorkUrlConstantsForProfile.getLiveConfig)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }
    // 本月直播时长
    fun fetchLiveTimeCurrentMonth(commonResponseListener: CommonResponseListener<*>) {
        // 建立请求request数据
        val requestParams = ProviderUtils.getInstance().commonProvider
                .commonRequestParams
        // userId comes from UserManager.userInfo.uid at call time, not from the caller.
        requestParams.addParam("userId", UserManager.userInfo.uid)
                .addParam("sig", CommonManager.getActionLogSig(requestParams))
                .withUrl(
                        NetWorkUrlConstantsForProfile.getLiveTimeCurrentMonth)
        val okHttpClient =
                CommonOkHttpClient
        requestParams.let { okHttpClient.enqueuePut(it, DisposeDataHandle(commonResponseListener)) }
    }

}
