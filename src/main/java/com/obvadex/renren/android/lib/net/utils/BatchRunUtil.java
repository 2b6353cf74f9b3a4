/*
 * Sends several network requests either as separate calls whose answers are gathered and handed
 * back together, or as one combined call to a batch endpoint whose answer is split back out per
 * request. In both paths each request's own result listener, where present, receives its answer
 * through onSuccess with a null object and a response string, even when the call failed or no
 * answer was found. The static methods need no instance, and getInstance only lazily creates the
 * single object.
 */
package com.obvadex.renren.android.lib.net.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.beans.BatchResultBean;
import com.obvadex.renren.android.lib.base.utils.GsonUtil;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.listeners.CommonResponseListener;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;

import java.util.HashMap;
import java.util.Map;

public class BatchRunUtil {

    /**
     * Single lazily created object returned by getInstance; none of the static methods here read
     * it.
     */
    private static BatchRunUtil instance;

    private BatchRunUtil() {
    }

    /**
     * Enqueues each request on the shared HTTP client without waiting, and collects each response
     * or error text keyed by the request's hash code. Nothing is delivered until the map holds as
     * many entries as there were requests. Null or empty input returns at once.
     */
    public static void batchRequest(NetRequest... requests) {
        if (requests == null || requests.length == 0) {
            return;
        }
        // Shared by all callbacks of this call; callBackResult checks its size after each put to
        // decide whether every answer is in.
        Map<Integer, String> results = new HashMap<>();
        for (NetRequest request : requests) {
            DisposeDataHandle disposeDataHandle = new DisposeDataHandle(new CommonResponseListener() {
                @Override
                public void onFailure(Object error) {
                    // A failure is stored as the error's text, or as an empty string for a null
                    // error, and is later delivered through onSuccess just like a response.
                    results.put(request.getHasCode(), error == null ? "" : error.toString());
                    callBackResult(results, requests);
                }

                @Override
                public void onSuccess(Object obj, String responseStr) {
                    results.put(request.getHasCode(), responseStr);
                    callBackResult(results, requests);
                }
            });
            if (request != null) {
                // GET requests go through enqueueGet; every other request is sent with enqueuePut.
                if (request.isGetMethod()) {
                    CommonOkHttpClient.instance.enqueueGet(request.getRequestParams(), disposeDataHandle);
                } else {
                    CommonOkHttpClient.instance.enqueuePut(request.getRequestParams(), disposeDataHandle);
                }
            } else {
                // 如果出现空参数，直接返回
                results.put(NetRequest.builderRequestBuilder().build().getHasCode(), "");
                // A null slot still needs an entry so the count can reach the number of requests,
                // so an empty string is stored under the hash code of a freshly built blank
                // request before checking for completion.
                callBackResult(results, requests);
            }
        }
    }

    /**
     * Packs every request that has a non-empty URL into one call to the batch endpoint, each
     * described by its URL, method POST, a JSON content-type header and its parameters serialized
     * as the body. When that call completes, each non-null request gets the methodValue of the
     * first result item whose methodKey equals its URL, or an empty string if the data, the list
     * or a match is missing.
     */
    public static void batchRun(NetRequest... requests) {
        HttpResultListener<BatchResultBean> httpResultListener = new HttpResultListener<BatchResultBean>() {
            @Override
            public void onComplete(String tag, @NonNull BaseHttpResult<BatchResultBean> result) {
                for (NetRequest request : requests) {
                    if (request != null) {
                        String json = "";
                        if (result.data != null && result.data.infoList != null) {
                            String url = request.getRequestParams().getUrl();
                            for (int i = 0; i < result.data.infoList.size(); i++) {
                                BatchResultBean.BatchItemResult batchItemResult = result.data.infoList.get(i);
                                if (TextUtils.equals(batchItemResult.methodKey, url)) {
                                    json = batchItemResult.methodValue;
                                    break;
                                }
                            }
                        }
                        //可以根据此Handler做对应的错误处理
                        if (request.getResultListener() != null) {
                            // The listener is called even when no match was found, with json still
                            // empty, so callers must handle an empty string.
                            request.getResultListener().getResponseListener().onSuccess(null, json);
                        }
                    }
                }
            }
        };
        JsonArray arrays = new JsonArray();
        for (NetRequest request : requests) {
            if (request != null) {
                RequestParams requestParams = request.getRequestParams();
                if (requestParams != null && !TextUtils.isEmpty(requestParams.getUrl())) {
                    JsonObject object = new JsonObject();
                    object.addProperty("url", requestParams.getUrl());
                    object.addProperty("method", "POST");
                    JsonObject headers = new JsonObject();
                    headers.addProperty("Content-Type", "application/json");
                    object.add("headers", headers);
                    // The body is the Gson serialization of the plain parameter map when
                    // getUsedMapParams is true, otherwise of the JSON parameters object.
                    object.addProperty("body", requestParams.getUsedMapParams() ? GsonUtil.getInstance().toJson(requestParams.getParams()) : GsonUtil.getInstance().toJson(requestParams.getJsonParams()));
                    arrays.add(object);
                }
            }
        }
        NetRequest.Builder builder = NetRequest.builderRequestBuilder();
        builder.setRequestUrl("gateway/sub/v1/batchRun");
        builder.setRequestListener(httpResultListener);
        builder.addParams("infoRequestList", arrays);
        builder.addParams("sync", 0);
        builder.build().send();
    }

    /**
     * Runs after every stored result and returns early until the map size equals the number of
     * requests, so delivery happens once the final answer is stored. For example, with three
     * requests the first two calls return and the third delivers to all three listeners.
     */
    private static void callBackResult(Map<Integer, String> results, NetRequest... requests) {
        if (results.size() != requests.length) {
            return;
        }
        for (NetRequest request : requests) {
            if (request != null) {
                DisposeDataHandle resultListener = request.getResultListener();
                if (resultListener != null) {
                    if (results.containsKey(request.getHasCode())) {
                        String result = results.get(request.getHasCode());
                        resultListener.getResponseListener().onSuccess(null, result);
                    } else {
                        // A request with no stored entry gets an empty JSON object string instead.
                        resultListener.getResponseListener().onSuccess(null, "{}");
                    }
                }
            }
        }
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the object exists, and the
     * second check inside the lock keeps two threads from both creating one.
     */
    public static BatchRunUtil getInstance() {
        if (instance == null) {
            synchronized (BatchRunUtil.class) {
                if (instance == null) {
                    instance = new BatchRunUtil();
                }
            }
        }
        return instance;
    }
}
