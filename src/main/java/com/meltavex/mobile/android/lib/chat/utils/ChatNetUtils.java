/*
 * Static helpers that build network requests for chat social actions: blacklist changes, follow
 * changes, a privacy lookup, a friendship lookup and a guest-info fetch. Each method starts from
 * the shared common request parameters, adds its own fields, then calls
 * CommonManager.getActionLogSig with the params as built up to that point, and finally sets the
 * URL. Fields added after the sig call are therefore not part of what the sig call received. Four
 * methods enqueue the request and report back through the listener wrapped in DisposeDataHandle.
 * fetchGuestInfo instead returns its String result directly.
 */
package com.meltavex.mobile.android.lib.chat.utils;

import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.net.CommonManager;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForBlackList;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForFollow;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForIM;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile;
import com.google.gson.Gson;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.listeners.CommonResponseListener;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;

public class ChatNetUtils {

    /**
     * 该方法用于拉黑或取消拉黑用户
     *
     * @param uid      用户id
     * @param isAdd    是否拉黑
     * @param listener 相应类
     */
    public static void updateBlacklist(String uid, boolean isAdd, CommonResponseListener listener) {
        // The target uid goes into a one-element array. blackerIdList is set as a JSON string such
        // as ["123"] before the sig call, then set again as the raw String array after it.
        RequestParams params = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        String[] uidArray = {uid};
        // isAdd true selects the add endpoint and false the remove endpoint; both are sent as PUT.
        String addBlackList = isAdd ? NetWorkUrlConstantsForBlackList.BLACK_ADD : NetWorkUrlConstantsForBlackList.BLACK_REMOVE;
        params.addParam("blackerIdList", new Gson().toJson(uidArray))
                .addParam("sig", CommonManager.getActionLogSig(params))
                .addParam("blackerIdList", uidArray)
                .setUrl(addBlackList);
        // The call returns at once, and the outcome reaches the listener later through
        // DisposeDataHandle.
        CommonOkHttpClient.instance.enqueuePut(params, new DisposeDataHandle(listener));
    }

    /**
     * 该方法用于关注或取消关注用户
     *
     * @param isFollow  是否关注
     * @param followUid 关注id
     * @param listener  相应类
     */
    public static void updateFollow(int isFollow, String followUid, CommonResponseListener listener) {
        RequestParams params = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        String[] uidArray = {followUid};
        // Only isFollow == 1 follows; any other value, such as 0 or 2, selects the remove
        // endpoint.
        String addFollowList = isFollow == 1 ? NetWorkUrlConstantsForFollow.FOLLOW_ADD : NetWorkUrlConstantsForFollow.FOLLOW_REMOVE;
        params.addParam("followerIdList", new Gson().toJson(uidArray))
                .addParam("userId", UserManager.INSTANCE.getUserInfo().uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .addParam("followerIdList", uidArray)
                .setUrl(addFollowList);
        CommonOkHttpClient.instance.enqueuePut(params, new DisposeDataHandle(listener));
    }

    /**
     * 该方法用于获取对方用户设置的隐私
     *
     * @param uid      对方id
     * @param listener 相应类
     */
    public static void getDetailPrivacy(String uid, CommonResponseListener listener) {
        RequestParams params = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        // call_id takes the current time in milliseconds, so each request carries a fresh value.
        // session_key also comes from the logged-in user's info, and every field here is added
        // before the sig call.
        params.addParam("v", "1.0")
                .addParam("uid", uid)
                .addParam("ajax-type", "json")
                .addParam("api_key", "YOUR_API_KEY")
                .addParam("call_id", System.currentTimeMillis())
                .addParam("session_key", UserManager.INSTANCE.getUserInfo().session_key)
                .addParam("gz", "")
                .addParam("sig", CommonManager.getActionLogSig(params))
                .setUrl(NetWorkUrlConstantsForIM.getDetailPrivacy);
        // This lookup is sent as POST, unlike the PUT used for the blacklist and follow changes.
        CommonOkHttpClient.instance.enqueuePost(params, new DisposeDataHandle(listener));
    }

    /**
     * 该方法用于同步获取用户信息
     * @param userId 用户id
     * @param myUserId 未使用
     */
    public static String fetchGuestInfo(long userId, long myUserId) {
        // Only userId and the sig are added to the common params before the URL is set.
        RequestParams params = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        params.addParam("userId", userId)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .setUrl(NetWorkUrlConstantsForProfile.getGuestInfo);
        // executePut hands its String result straight back to the caller, with no listener
        // involved, unlike every other helper here.
        return CommonOkHttpClient.instance.executePut(params);
    }

    /**
     * 该方法用于获取和对方的关系（关注、互关、拉黑、隐私）
     *
     * @param uid      对方id
     * @param listener 相应类
     */
    public static void getFriendShip(String uid, CommonResponseListener listener) {
        // Sends the logged-in uid together with the target uid and signs them. The result arrives
        // through the listener after a POST.
        RequestParams params = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        params.addParam("userId", UserManager.INSTANCE.getUserInfo().uid)
                .addParam("targetUserId", uid)
                .addParam("sig", CommonManager.getActionLogSig(params))
                .setUrl(NetWorkUrlConstantsForIM.getFriendShip);
        CommonOkHttpClient.instance.enqueuePost(params, new DisposeDataHandle(listener));
    }
}
