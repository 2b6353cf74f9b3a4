/*
 * Static helpers that send one-off network requests through NetRequest's builder: shielding and
 * unshielding users, reporting content and fetching report reasons, adding or removing blacklist
 * entries, and following or unfollowing a user. Each method sets its parameters, picks a URL
 * constant and a listener, then builds and sends the request. The acting user's uid is read from
 * UserManager while the request is built. Callers get either a Boolean success flag through
 * CommonCallback or the raw HttpResultListener callbacks.
 */
package com.obvadex.renren.android.lib.base.managers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForBlackList;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForComplain;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForFollow;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForShield;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.google.gson.Gson;

/**
 * 功能接口Api管理类
 */
public class CommonApiManager {

    /**
     * Sends the shielded user's id and endTime, with the current user's uid as both userId and
     * hostId; the callback, if given, receives resultIsOk() of the response.
     */
    public static void addShieldUser(long shieldId, int endTime, final CommonCallback<Boolean> commonCallback) {
        NetRequest.builderRequestBuilder().
                addParams("shieldId", shieldId).
                addParams("endTime", endTime).
                //屏蔽的人的uid
                addParams("userId", UserManager.INSTANCE.getUserInfo().uid).
                //屏蔽列表所有者的uid
                addParams("hostId", UserManager.INSTANCE.getUserInfo().uid).
                //屏蔽地址
                setRequestUrl(NetWorkUrlConstantsForShield.SHIELD_ADD).
                //请求监听
                setRequestListener(new HttpResultListener() {
                    @Override
                    public void onComplete(String url, @NonNull BaseHttpResult baseBeanResult) {
                        if (commonCallback != null) {
                            commonCallback.callback(baseBeanResult.resultIsOk());
                        }
                    }
                }).build().send();
    }

    /**
     * Same pattern as addShieldUser, but it targets the removal URL, is keyed by shieldedId
     * instead of shieldId, and sends no end time.
     */
    public static void removeShieldUser(long shieldedId, final CommonCallback<Boolean> commonCallback) {
        NetRequest.builderRequestBuilder().
                addParams("shieldedId", shieldedId).
                //屏蔽人的uid
                addParams("userId", UserManager.INSTANCE.getUserInfo().uid).
                //屏蔽列表所有者的uid
                addParams("hostId", UserManager.INSTANCE.getUserInfo().uid).
                setRequestUrl(NetWorkUrlConstantsForShield.SHIELD_REMOVE).
                //请求监听
                setRequestListener(new HttpResultListener() {
                    @Override
                    public void onComplete(String url, @NonNull BaseHttpResult baseBeanResult) {
                        if (commonCallback != null) {
                            commonCallback.callback(baseBeanResult.resultIsOk());
                        }
                    }
                }).build().send();
    }


    /**
     * 举报接口
     */
    public static void report(long complainedUid, long contentId, int reasonId, String remark, int type, HttpResultListener<Object> listener) {

        // The listener is handed to the request unchanged, so all success and error handling is
        // left to the caller.
        NetRequest.builderRequestBuilder().
                //被举报人的uid
                        addParams("complainedUid", complainedUid).
                //举报人的uid
                        addParams("complainerUid", UserManager.INSTANCE.getUserInfo().uid).
                //被举报的内容的ID
                        addParams("contentId", contentId).
                //举报原因id
                        addParams("reasonId", reasonId).
                //其他原因的文案
                        addParams("remark", remark).
                //举报类型
                        addParams("type", type).
                setRequestUrl(NetWorkUrlConstantsForComplain.complainUser).setRequestListener(listener).build().send();
    }

    /**
     * Sends no parameters; the reasons arrive only through the listener.
     */
    public static void getReportList(HttpResultListener<Object> listener) {
        NetRequest.builderRequestBuilder().setRequestUrl(NetWorkUrlConstantsForComplain.getReasons).
                setRequestListener(listener).build().send();
    }


    public static void blackUser(long blackerId, boolean isAdd, final CommonCallback<Boolean> commonCallback) {
        // The single id is wrapped in a one-element array because the parameter is a list; for
        // blackerId 42, Gson turns it into the JSON string [42].
        Long[] longs = new Long[1];
        longs[0] = blackerId;
        NetRequest.Builder builder = NetRequest.builderRequestBuilder().
                addParams("blackerIdList", new Gson().toJson(longs)).
                //请求监听
                        setRequestListener(new HttpResultListener() {
                    @Override
                    public void onComplete(String url, @NonNull BaseHttpResult baseBeanResult) {
                        // The callback runs before any message. On failure the server's errorMsg
                        // is preferred, with a fixed text chosen by isAdd used when it is empty.
                        if (commonCallback != null) {
                            commonCallback.callback(baseBeanResult.resultIsOk());
                        }
                        if (baseBeanResult.resultIsOk()) {
                            T.show(isAdd ? "拉黑成功" : "取消拉黑");
                        } else {
                            String error = baseBeanResult.errorMsg;
                            if (TextUtils.isEmpty(error)) {
                                T.show(isAdd ? "拉黑失败" : "取消拉黑失败");
                            } else {
                                T.show(error);
                            }
                        }
                    }
                });
        // isAdd picks between the add and remove blacklist URLs, while the same listener serves
        // both.
        if (isAdd) {
            builder.setRequestUrl(NetWorkUrlConstantsForBlackList.BLACK_ADD);
        } else {
            builder.setRequestUrl(NetWorkUrlConstantsForBlackList.BLACK_REMOVE);
        }
        NetRequest netRequest = builder.build();
        // After build, the same id array is also put as an array parameter under blackerIdList,
        // next to the JSON string added earlier.
        netRequest.getRequestParams().putArrayParam("blackerIdList",longs);
        netRequest.send();
    }

    /**
     * 关注和取消关注接口
     * @param followerId 被关注者ID
     * @param follow  true 为关注接口  false为取消关注接口
     * @param listener 网络监听者
     */
    public static void followUser(long followerId,boolean follow, final HttpResultListener<Object> listener) {
        // A primitive long array gives the same [id] JSON form as the boxed array in blackUser.
        long[] longs = new long[1];
        longs[0] = followerId;
        NetRequest.Builder builder = NetRequest.builderRequestBuilder().
                //执行动作的用户的uid
                        addParams("userId", UserManager.INSTANCE.getUserInfo().uid).
                //被操作用户的uid列表
                        addParams("followerIdList", new Gson().toJson(longs));
        String requestUrl;
        if (follow) {
            requestUrl = NetWorkUrlConstantsForFollow.FOLLOW_ADD;
        } else {
            requestUrl = NetWorkUrlConstantsForFollow.FOLLOW_REMOVE;
        }

        // Unlike blackUser, this method shows no messages; only the listener reports the outcome.
        builder.
                        setRequestUrl(requestUrl).setRequestListener(listener);
        NetRequest request = builder.build();
        // As in blackUser, the id array is also put as an array parameter after build.
        request.getRequestParams().putArrayParam("followerIdList",longs);
        request.send();
    }



}
