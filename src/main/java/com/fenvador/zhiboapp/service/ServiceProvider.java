/*
 * Builds the app's HTTP API calls and sends them. Each call is an INetRequest whose JsonObject
 * parameters start from buildParams: the API key, a call id, an optional session key and client
 * info. Each request also gets a copy of the static secretKey. Most API methods follow one
 * pattern: with isBatch true they add a "method" name, target the bare ACTIVE_API_URL and return
 * the request unsent so up to 15 can be grouped through sendBatch. With isBatch false they target
 * the "/group/method" path, queue the request on HttpProviderWrapper through submitRequest and
 * return null. Replies reach the caller's INetResponse, and sendBatchWithParser splits one batch
 * reply back onto each member request.
 */
package com.fenvador.zhiboapp.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.AppConfig;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.login.fragments.LoginStatusListener;
import com.fenvador.zhiboapp.net.ICustomJsonParser;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.net.http.HttpProviderWrapper;
import com.fenvador.zhiboapp.net.http.HttpRequestWrapper;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.fenvador.zhiboapp.utils.Md5;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

import org.json.JSONObject;

/**
 * All members are static and share sessionKey and secretKey, so changing either affects every
 * request built afterwards.
 */
public class ServiceProvider {
    public static final boolean DEBUG = false;
    /**
     * Read by buildCommonParams each time parameters are built; while it is null or empty no
     * session_key is sent, and batch-mode member requests never carry it even when it is set.
     */
    public static String sessionKey;
    private static final String TAG = "ServiceProvider";
    public static JsonObject jsonData;
    /**
     * Checked by sendBatchWithParser against the whole array length, null slots included, so 16
     * entries with one null still throw.
     */
    private static final int MAX_BATCH_SIZE = 15;

    /**
     * Loaded from string resources when the class is initialised, so
     * RenRenApplication.getContext() must already return a usable context before any member of
     * this class is first touched.
     */
    public static final String apiKey = RenRenApplication.getContext().getResources().getString(R.string.apikey);


    private static final String defaultSecretKey = RenRenApplication.getContext().getResources().getString(R.string.secretkey);

    /**
     * Starts as the resource value and may be reassigned. createRequest, enqueueRequest and
     * sendTypedRequest read it when a request is built, so a request keeps the key that was
     * current at creation. buildSignature always signs with the value current at the call.
     */
    public static String secretKey = defaultSecretKey;

    /**
     * Sends only the common parameters. In batch mode the returned request must be passed to
     * sendBatch, otherwise it is never sent.
     */
    public static INetRequest getTokensAccount(boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "token.getTokensAccount");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/token/getTokensAccount", params, nr);
        }

        // Direct mode queues the request and returns null, so those callers see the outcome only
        // through nr.
        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * identifier and user_id are forwarded unchanged under the same names.
     */
    public static INetRequest getTokensStarRewardDetail(boolean isBatch, INetResponse nr, String identifier, long user_id) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifier", identifier);
        params.put("user_id", user_id);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getTokensStarRewardDetail");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getTokensStarRewardDetail", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * userId goes out under the camel-case key userId, not the user_id key used by the reward
     * calls.
     */
    public static INetRequest getWeekStarFollowRankCount(long userId, boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("userId", userId);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "gift.getWeekStarFollowRankCount");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/gift/getWeekStarFollowRankCount", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * All amount and account values are passed as the given strings without parsing, and format is
     * forced to JSON.
     */
    public static INetRequest getWithdraw(boolean isBatch, String count, String paymentPassword, String alipayAccount,
                                          String alipayName, String identifier, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("count", count);
        params.put("paymentPassword", paymentPassword);
        params.put("alipayAccount", alipayAccount);
        params.put("alipayName", alipayName);
        params.put("identifier", identifier);
        params.put("format", "JSON");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getWithdraw");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getWithdraw", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * offset and limit are forwarded without bounds checks, so zero or negative values reach the
     * server as they are.
     */
    public static INetRequest getWithdrawList(boolean isBatch, int offset, int limit, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("offset", offset);
        params.put("limit", limit);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getWithdrawList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getWithdrawList", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * No call-specific parameters; only the common set and the version.
     */
    public static INetRequest getWithdrawMin(boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getWithdrawMin");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getWithdrawMin", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * Never batchable: it always submits at once, so session_key is included whenever it is set,
     * and latlon is forwarded as one string.
     */
    public static void lbsLocate(String latlon, INetResponse nr) {
        JsonObject params = buildParams(false);
        params.put("latlon", latlon);
        params.put("v", "1.0");
        submitRequest(createRequest(ConstantUrls.ACTIVE_API_URL + "/lbs/locate", params, nr));
    }

    /**
     * Sends without the retry flag and without a custom parser.
     */
    public static void sendBatch(INetRequest[] requests) {
        sendBatchWithFlag(requests, false);
    }

    public static void sendBatchWithFlag(INetRequest[] requests, boolean isRetry) {
        sendBatchWithParser(requests, isRetry, null);
    }

    /**
     * Wraps several batch-mode requests into one "/batch/run" call and fans the reply back out. A
     * null array throws NullPointerException, an empty one returns without sending, and more than
     * MAX_BATCH_SIZE entries throws IllegalArgumentException before anything is built. The member
     * requests are never queued themselves; only the wrapper request goes to
     * HttpProviderWrapper.execute.
     */
    public static void sendBatchWithParser(final INetRequest[] requests, boolean isRetry, ICustomJsonParser customParser) {
        Objects.requireNonNull(requests);

        if (requests.length == 0) {
            return;
        }

        if (requests.length > MAX_BATCH_SIZE) {
            throw new IllegalArgumentException("At most 15 requests!");
        }

        // method_feed holds each non-null member's getCharset() value in array order as one JSON
        // string. Null slots are skipped here and again in the reply handler, so positions stay
        // aligned.
        JsonArray methodFeedJson = new JsonArray();
        for (INetRequest request : requests) {
            if (request != null) {
                methodFeedJson.add(request.getCharset());
            }
        }
        String methodFeed = methodFeedJson.toJsonString();

        // The wrapper is built with isBatch false, so it carries session_key, while the members,
        // built with isBatch true, do not.
        JsonObject params = buildParams(false);
        params.put("method_feed", methodFeed);
        params.put("v", "1.0");
        params.put("format", "json");
        params.put("gz", "compression");

        // If the reply is neither a JsonObject nor a JsonArray, for example null, no member
        // callback runs, so members do not receive the throwable in that case.
        INetResponse nr = new INetResponse() {
            @Override
            public void onResponse(INetRequest request, JsonValue jsonValue, Throwable throwable) {
                if (jsonValue instanceof JsonObject) {
                    // a single object answers every request of the batch
                    JsonObject jsob = (JsonObject) jsonValue;
                    for (INetRequest req : requests) {
                        if (req == null)
                            continue;

                        INetResponse subnr = req.getResponse();
                        if (subnr != null) {
                            subnr.onResponse(req, jsob, throwable);
                        }
                    }
                } else if (jsonValue instanceof JsonArray) {
                    // one entry per request, keyed by the request's method
                    JsonArray jsontmp = (JsonArray) jsonValue;

                    // i walks the requests and j walks the reply entries, and j advances only for
                    // non-null requests. For example, requests [A, null, B] with a two-entry reply
                    // give A entry 0 and B entry 1. If the reply is shorter than the number of
                    // non-null requests, the rest get no callback.
                    for (int i = 0, j = 0; i < requests.length && j < jsontmp.size(); i++) {
                        INetRequest req = requests[i];
                        if (req == null)
                            continue;
                        String method = req.getMethod();
                        // Each entry must be a JsonObject or the cast throws. The member's own
                        // result is looked up under its method name, such as
                        // "reward.getWithdrawMin".
                        JsonObject jsobTemp = (JsonObject) jsontmp.get(j++);
                        jsonValue = jsobTemp.getJsonValue(method);
                        INetResponse subnr = req.getResponse();
                        if (subnr != null) {
                            subnr.onResponse(req, jsonValue, throwable);
                        }
                    }
                }
            }
        };

        INetRequest request = createRequest(ConstantUrls.ACTIVE_API_URL + "/batch/run", params, nr);
        // Without a custom parser the tag is left as it was.
        if (customParser != null)
            request.setTag(customParser);
        HttpProviderWrapper httpProvider = HttpProviderWrapper.getInstance();
        // Unlike submitRequest, this path hands isRetry to the provider.
        httpProvider.execute(request, isRetry);
    }


    /**
     * Builds and configures a request but queues nothing; the caller decides whether to submit it
     * or return it for batching.
     */
    public static INetRequest createRequest(String url, JsonObject params, INetResponse nr) {
        INetRequest request = new HttpRequestWrapper();
        request.setUrl(url);
        request.setData(params);
        request.setResponse(nr);
        request.setSecretKey(secretKey);
        return request;
    }

    /**
     * Same as buildCommonParams with uniq_key preferred; isBatch only decides whether session_key
     * is included.
     */
    public static JsonObject buildParams(boolean isBatch) {
        return buildCommonParams(isBatch, true);
    }

    /**
     * call_id is the current time in milliseconds, so two requests built in the same millisecond
     * share a value. enableUniqId chooses, through getClientInfoPair, whether the client
     * identifier is the short uniq_key or the full client_info JSON.
     */
    public static JsonObject buildCommonParams(boolean isBatch, boolean enableUniqId) {
        JsonObject params = new JsonObject();
        params.put("v", "1.0");
        params.put("api_key", apiKey);
        params.put("call_id", System.currentTimeMillis());
        if (!isBatch && !TextUtils.isEmpty(sessionKey)) {
            params.put("session_key", sessionKey);
        }
        appendClientInfo(params, enableUniqId);
        return params;
    }


    /**
     * usePost plays the role of isBatch: when true the request is returned unsent and built
     * without session_key. Unlike the other batchable methods, the "method" key is always set and
     * the URL is always the path form, even for the returned request. x is sent as lon_gps, y as
     * lat_gps and radius as d.
     */
    public static INetRequest getNearbyActivityNoticeCount(JsonObject userLbs, long x, long y, int radius,
                                                           INetResponse ns, Context context, boolean is_autoMark, boolean usePost) {
        JsonObject jso = buildParams(usePost);
        jso.put("method", "place.getNearbyActivityNoticeCount");
        jso.put("v", "1.0");
        jso.put("format", "json");
        jso.put("d", radius);
        jso.put("lat_gps", y);
        jso.put("lon_gps", x);
        // latlon and request_time are added only when userLbs is non-null and has at least one
        // key; an empty object adds nothing.
        if (userLbs != null) {
            String[] tmp = userLbs.getKeys();
            if (tmp != null && tmp.length > 0) {
                jso.put("latlon", userLbs.toJsonString());
                jso.put("request_time", System.currentTimeMillis());
            }
        }
        INetRequest httpRequest = createRequest(ConstantUrls.ACTIVE_API_URL + "/place/getNearbyActivityNoticeCount", jso, ns);

        if (usePost)
            return httpRequest;

        submitRequest(httpRequest);
        return null;
    }

    /**
     * Queues on the shared HttpProviderWrapper without a retry flag; the result arrives later
     * through the request's INetResponse.
     */
    public static void submitRequest(INetRequest request) {
        HttpProviderWrapper.getInstance().addRequest(request);
    }

    /**
     * Equivalent to createRequest followed by submitRequest; publishLink is the caller shown here.
     */
    private static void enqueueRequest(String url, JsonObject jso,
                                       INetResponse ns) {
        INetRequest request = new HttpRequestWrapper();
        request.setUrl(url);
        request.setData(jso);
        request.setResponse(ns);
        request.setSecretKey(secretKey);
        HttpProviderWrapper.getInstance().addRequest(request);
    }

    /**
     * usePost true returns the request unsent and without session_key, but it still targets
     * "/share/getLink" rather than the bare batch URL, and no "method" key is added. type is sent
     * as content_size.
     */
    public static INetRequest getShareLink(final String url, int type
            , final INetResponse ns, boolean usePost) {
        JsonObject jso = buildParams(usePost);
        jso.put("url", url);
        jso.put("v", "1.0");
        jso.put("format", "json");
        jso.put("content_size", type);
        INetRequest request = createRequest(ConstantUrls.ACTIVE_API_URL + "/share/getLink", jso, ns);
        if (usePost) {
            return request;
        }
        submitRequest(request);
        return null;

    }

    /**
     * products is sent under the key identifier.
     */
    public static INetRequest makePayCheck(boolean isBatch, String products, INetResponse nr) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifier", products);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.makePayCheck");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/makePayCheck", params, nr);
        }


        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;

    }

    /**
     * The arguments are sent under server key names that differ from their own: idNum as password,
     * nationCode as from and phoneNum as secret, with format forced to JSON.
     */
    public static INetRequest resetPaymentPassword(boolean isBatch, String idNum,
                                                   int nationCode, String phoneNum, INetResponse nr) {

        JsonObject params = buildParams(isBatch);

        params.put("v", "1.0");
        params.put("password", idNum);
        params.put("from", nationCode);
        params.put("secret", phoneNum);
        params.put("format", "JSON");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.resetPaymentPassword");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/resetPaymentPassword", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }


    /**
     * Always sent at once with gz set to compression. The arguments go under the server's names:
     * user_id as group_id, order_id as operator_id and site_group_id as invite_type.
     */
    public static void sendGroupMessageByShortLink(INetResponse nr,
                                                   long user_id, long order_id, int site_group_id, long link_id, String phone_number) {
        JsonObject params = buildParams(false);
        params.put("v", "1.0");
        params.put("group_id", user_id);
        params.put("operator_id", order_id);
        params.put("invite_type", site_group_id);
        params.put("link_id", link_id);
        // phone_num is sent only when site_group_id is 2; for any other value phone_number is
        // ignored even if it is non-null.
        if (2 == site_group_id) {
            params.put("phone_num", phone_number);
        }
        params.put("gz", "compression");
        submitRequest(createRequest(ConstantUrls.ACTIVE_API_URL + "/lbsgroup/sendMessageByShortLink", params, nr));

    }

    /**
     * The password is forwarded as given; format is forced to JSON.
     */
    public static INetRequest setPaymentPassword(boolean isBatch, String pwd, INetResponse nr) {

        JsonObject params = buildParams(isBatch);

        params.put("v", "1.0");
        params.put("password", pwd);
        params.put("format", "JSON");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.setPaymentPassword");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/setPaymentPassword", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;

    }

    /**
     * produce_id is sent under the key giftId.
     */
    public static INetRequest setPlayerLoverGift(boolean isBatch, INetResponse nr, int produce_id) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("giftId", produce_id);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "gift.setPlayerLoverGift");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/gift/setPlayerLoverGift", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * Never batchable. Optional fields are skipped when absent: desc when urlTitle is null, from
     * when type is 0, and thumb_url and comment when thumbUrl or thumbId is null or empty. For
     * example, type 0 with an empty thumbUrl and thumbId sends only url, title, format and the
     * common keys.
     */
    public static void publishLink(String topic, String urlTitle,
                                   String url, int type, String thumbUrl, String thumbId, INetResponse ns) {
        JsonObject jso = buildParams(false);
        jso.put("v", "1.0");
        jso.put("url", url);
        jso.put("title", topic);
        if (urlTitle != null)
            jso.put("desc", urlTitle);
        if (type != 0)
            jso.put("from", type);
        jso.put("format", "JSON");
        if (!TextUtils.isEmpty(thumbUrl))
            jso.put("thumb_url", thumbUrl);
        if (!TextUtils.isEmpty(thumbId))
            jso.put("comment", thumbId);
        enqueueRequest(ConstantUrls.ACTIVE_API_URL + "/share/publishLink", jso, ns);
    }

    /**
     * Bypasses buildParams, so the request carries only these five fields: no api_key, call_id,
     * session_key or client info, and no secret key is set. It goes to IOS_API_URL plus
     * "/apierror". localTime is sent as a decimal string, and userID is read from
     * Variables.user_id at call time.
     */
    public static void reportApiError(long localTime, String errorMsg,
                                      String methodName, String params, INetResponse ns) {
        JsonObject headerJs = new JsonObject();


        headerJs.put("createTime", String.valueOf(localTime));
        headerJs.put("errorMsg", errorMsg);
        headerJs.put("method", methodName);
        headerJs.put("param", params);
        headerJs.put("userID", Variables.user_id);
        INetRequest req = new HttpRequestWrapper();
        req.setData(headerJs);
        req.setUrl(ConstantUrls.IOS_API_URL + "/apierror");
        req.setResponse(ns);
        submitRequest(req);
    }



    /**
     * Adds exactly one key, either uniq_key or client_info; a null params object is ignored rather
     * than throwing.
     */
    public static void appendClientInfo(JsonObject params, boolean uniqFirst) {
        if (params == null)
            return;

        Pair<String, String> pair = getClientInfoPair(uniqFirst);
        params.put(pair.first, pair.second);
    }


    /**
     * The password is forwarded as given; format is forced to JSON.
     */
    public static INetRequest checkPaymentPassword(boolean isBatch, String pwd, INetResponse nr) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("password", pwd);
        params.put("format", "JSON");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.checkPaymentPassword");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/checkPaymentPassword", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;

    }



    /**
     * resourcetype goes out as resourceType, and rewardCount and paymentPassword are forwarded as
     * strings without checks.
     */
    public static INetRequest createPayReward(boolean isBatch, String identifier, int toUserId, long resourceId, int resourcetype, String rewardCount, int type, String paymentPassword, String content,
                                              INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifier", identifier);
        params.put("toUserId", toUserId);
        params.put("resourceId", resourceId);
        params.put("resourceType", resourcetype);
        params.put("rewardCount", rewardCount);
        params.put("type", type);
        params.put("paymentPassword", paymentPassword);
        params.put("content", content);


        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.createPayReward");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/createPayReward", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;

    }

    /**
     * Generic form of the batch/direct pattern for callers that build params themselves, usually
     * through buildParams; the given object is modified in place. gz is added only for direct
     * requests.
     */
    public static INetRequest callApiMethod(JsonObject params, INetResponse nr, boolean isBatch, String methodName) {


        if (!isBatch) {
            params.put("gz", "compression");
        }

        INetRequest request = null;
        if (isBatch) {
            params.put("method", methodName);
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            // "group.method" becomes the path "/group/method"
            String[] ms = methodName.split("\\.");
            // methodName must contain a dot. A name without one makes ms[1] throw
            // ArrayIndexOutOfBoundsException, and anything after a second dot is dropped, so
            // "a.b.c" gives "/a/b".
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/" + ms[0] + "/" + ms[1], params, nr);
        }


        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;

    }

    /**
     * Builds a request with no parameter object, type fixed at 1 and status taken from the type
     * argument. It queues the request at once and still returns it, unlike the pattern methods,
     * which return null after queueing.
     */
    public static INetRequest sendTypedRequest(String url, INetResponse ns, int type) {
        INetRequest request = new HttpRequestWrapper();

        request.setUrl(url);
        request.setResponse(ns);
        request.setType(1);
        request.setStatus(type);
        request.setSecretKey(secretKey);

        HttpProviderWrapper.getInstance().addRequest(request);
        return request;
    }

    /**
     * Turns each key of sortedObj into "key=value" using the value's toString, and cuts values
     * longer than 50 characters to their first 50. It then hashes the pairs with the current
     * secretKey through signSortedParams. Input order does not matter, because signSortedParams
     * sorts the pairs first.
     */
    public static String buildSignature(JsonObject sortedObj) {

        String[] tmp = sortedObj.getKeys();
        Vector<String> vec = new Vector<String>();
        for (String tt : tmp) {
            String tt2 = sortedObj.getJsonValue(tt).toString();
            URLEncoder.encode(tt2);
            if (tt2.length() > 50) {
                tt2 = tt2.substring(0, 50);
            }
            vec.add(tt + "=" + tt2);
        }
        String[] param = new String[vec.size()];
        vec.copyInto(param);

        return signSortedParams(param, secretKey);
    }

    /**
     * Takes limit before offset, the reverse of getWithdrawList, so callers must check the
     * argument order.
     */
    public static INetRequest getCommonActivityRewardList(boolean isBatch, INetResponse nr, int limit, int offset) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("limit", limit);
        params.put("offset", offset);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getCommonActivityRewardList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getCommonActivityRewardList", params, nr);
        }
        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;

    }




    /**
     * Always sends at once, to the bare ACTIVE_API_URL with method photos.getHead, and always
     * returns null despite its return type. A single uid is sent as user_ids, and need_vip_info is
     * fixed at 1.
     */
    public static INetRequest getHeadUrlbyUid(long uid, int head_url_switch, INetResponse ns) {

        JsonObject params = buildParams(false);
        params.put("user_ids", uid);
        params.put("need_vip_info", 1L);
        params.put("v", "1.0");
        params.put("head_url_switch", head_url_switch);
        params.put("method", "photos.getHead");


        submitRequest(createRequest(ConstantUrls.ACTIVE_API_URL, params, ns));

        return null;


    }


    /**
     * os is fixed at 2 and clientversion comes from AppConfig.getFormattedVersion(); only the
     * direct form adds gz.
     */
    public static INetRequest getMessageState(INetResponse nr, boolean isBatch) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("os", 2L);
        params.put("clientversion", AppConfig.getFormattedVersion());


        INetRequest request = null;
        if (isBatch) {
            params.put("method", "game.getMessageState");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            params.put("gz", "compression");
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/game/getMessageState", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;

    }


    /**
     * Returns the upload URL constant; nothing is requested.
     */
    public static String getVideoUploadServer() {

        return ConstantUrls.UPLOAD_URL;
    }

    /**
     * Returns ("uniq_key", Variables.uniqKey) when uniqFirst is true and that key is non-empty,
     * and ("client_info", buildClientInfo()) otherwise. So the full device description is sent
     * before a uniq key is known, and whenever uniqFirst is false, as in getLoginInfo.
     */
    public static Pair<String, String> getClientInfoPair(boolean uniqFirst) {
        String val, name;
        if (uniqFirst && !TextUtils.isEmpty(Variables.uniqKey)) {
            val = Variables.uniqKey;
            name = "uniq_key";
        } else {
            val = buildClientInfo();
            name = "client_info";
        }

        return new Pair<>(name, val);
    }

    /**
     * Takes limit before offset; both are forwarded unchecked.
     */
    public static INetRequest getConsumeRecordList(boolean isBatch, INetResponse nr, int limit, int offset) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("limit", limit);
        params.put("offset", offset);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getConsumeRecordList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getConsumeRecordList", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * Only limit is sent; the direct form does not add gz.
     */
    public static INetRequest getUserReceivedStat(boolean isBatch, INetResponse nr, int limit) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("limit", limit);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "gift.getUserReceivedStat");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/gift/getUserReceivedStat", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;
    }

    /**
     * The page size is fixed at 10 and need_vip_info at 1; only offset comes from the caller.
     */
    public static INetRequest getUserGiftRecordList(boolean isBatch, INetResponse nr, int offset) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("limit", 10L);
        params.put("offset", offset);
        params.put("need_vip_info", 1L);
        // "method" is set before the branch, so direct requests carry it too; the batch branch
        // sets the same value again.
        params.put("method", "gift.getUserGiftRecordList");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "gift.getUserGiftRecordList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/gift/getUserGiftRecordList", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;
    }

    /**
     * id is sent as wardId and status as type.
     */
    public static INetRequest getGuardList(long id, boolean isBatch,
                                           INetResponse nr, int status) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("wardId", id);
        params.put("type", status);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "guard.getGuardList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/guard/getGuardList", params, nr);
        }
        if (isBatch) {
            return request;
        }

        submitRequest(request);

        return null;
    }


    /**
     * user_id is sent under the key identifier and hongbao_id under the key user_id.
     */
    public static INetRequest getHongbaoDetail(boolean isBatch, INetResponse nr, String user_id, long hongbao_id) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifier", user_id);
        params.put("user_id", hongbao_id);


        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getHongbaoDetail");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getHongbaoDetail", params, nr);
        }
        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }



    /**
     * identifierType is forwarded under the same name.
     */
    public static INetRequest getIdentifier(boolean isBatch, int identifierType, INetResponse nr) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifierType", identifierType);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getIdentifier");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getIdentifier", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }

    /**
     * start is sent as page, end as page_size and type as nolike; only the direct form adds gz.
     */
    public static INetRequest getHotLiveRoomList(int start, int end, int type, boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("page", start);
        params.put("page_size", end);
        params.put("nolike", type);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "livevideo.liveRoomGetHotLiveRoomList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            params.put("gz", "compression");
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/livevideo/liveRoomGetHotLiveRoomList", params, nr);
        }

        if (isBatch) {
            return request;
        }


        submitRequest(request);
        return null;
    }


    /**
     * Takes limit before offset; both are forwarded unchecked.
     */
    public static INetRequest getLikeEarningsList(boolean isBatch, INetResponse nr, int limit, int offset) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("limit", limit);
        params.put("offset", offset);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getLikeEarningsList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getLikeEarningsList", params, nr);
        }

        if (isBatch) {
            return request;
        }


        submitRequest(request);
        return null;
    }


    /**
     * Copies every key of jsParams as a string through optString, after the common keys are in
     * place. An entry with the same name, such as "v" or "api_key", therefore replaces the common
     * value, and a number such as 5 arrives as "5". method is used only in batch mode. url is used
     * only in direct mode, where it is appended straight to ACTIVE_API_URL and so needs its
     * leading slash, as in "/reward/getX".
     */
    public static INetRequest createRequestFromJson(final JSONObject jsParams,
                                                    boolean isBatch,
                                                    final String method,
                                                    String url,
                                                    INetResponse nr) {
        JsonObject params = buildParams(isBatch);

        params.put("v", "1.0");
        Iterator<String> it = jsParams.keys();
        while (it.hasNext()) {
            String str = it.next().toString();
            String value = jsParams.optString(str);
            params.put(str, value);

        }
        INetRequest request = null;
        if (isBatch) {
            params.put("method", method);
            request = createRequest(ConstantUrls.ACTIVE_API_URL,
                    params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + url,
                    params, nr);
        }
        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;

    }

    /**
     * Uses buildCommonParams(false, false), so session_key is sent when set and the full
     * client_info is sent instead of any uniq key. onLoginResponse runs for every reply. The
     * success and failure callbacks run only when the reply is a JsonObject.
     */
    public static void getLoginInfo(final Context context,
                                    final LoginStatusListener loginListener) {
        INetResponse ns = new INetResponse() {

            @Override
            public void onResponse(INetRequest request,
                                   JsonValue json, Throwable ex) {
                if (loginListener != null)
                    loginListener.onLoginResponse(request, json);

                if (json instanceof JsonObject) {
                    JsonObject jso = (JsonObject) json;
                    // On success the tab list fetch is only queued before onLoginSuccess runs, so
                    // the settings it writes may not be applied yet when the listener is called.
                    if (Methods.noError(request, jso)) {
                        fetchTabList(false);

                        if (loginListener != null) {
                            loginListener.onLoginSuccess();
                        }
                    } else {
                        // The failure details, including click_url, are forwarded as the server
                        // sent them.
                        long error_code = jso.getNum("error_code");
                        String error_msg = jso.getString("error_msg");
                        String click_url = jso.getString("click_url");
                        if (loginListener != null) {
                            loginListener.onLoginFailed(error_code, error_msg,
                                    click_url);
                        }
                    }
                }
            }
        };

        // Passing false for uniq keeps the login call on the full client_info even after
        // Variables.uniqKey is set.
        JsonObject params = buildCommonParams(false, false);
        params.put("v", "1.0");
        params.put("format", "JSON");
        params.put("gz", "compression");


        submitRequest(createRequest(ConstantUrls.ACTIVE_API_URL + ("/client/getLoginInfo"), params, ns));
    }

    /**
     * Serialises device and app details from Variables, Build and AppConfig into one JSON string,
     * read at call time. os is SDK, an underscore and RELEASE, for example "28_9", and
     * terminal_type and os_type are fixed numbers.
     */
    public static String buildClientInfo() {
        JsonObject jsd = new JsonObject();
        // Concatenating with "" makes a null Variables.currentUrl arrive as the text "null" rather
        // than leaving the key out.
        jsd.put("imsi", Variables.currentUrl + "");
        jsd.put("imei", Variables.deviceId);
        jsd.put("os", "" + Build.VERSION.SDK + "_" + Build.VERSION.RELEASE);
        jsd.put("screen", Variables.screenResolution);
        jsd.put("from", AppConfig.getChannelId());
        jsd.put("uniqid", Variables.deviceId);
        jsd.put("version", AppConfig.getFormattedVersion());
        jsd.put("mac", Variables.macAddress);
        // A trailing comma is always appended, so a null simOperator is sent as "null,".
        jsd.put("other", Variables.simOperator + ",");
        jsd.put("imsi", Variables.currentUrl + "");
        jsd.put("terminal_type", 2L);
        jsd.put("os_type", 11L);
        jsd.put("model", Build.MODEL);
        return jsd.toJsonString();
    }


    /**
     * identifier and user_id are forwarded unchanged under the same names.
     */
    public static INetRequest getRecallRewardDetail(boolean isBatch, INetResponse nr, String identifier, long user_id) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("identifier", identifier);
        params.put("user_id", user_id);

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getRecallRewardDetail");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getRecallRewardDetail", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }


    /**
     * No call-specific parameters; only the common set and the version.
     */
    public static INetRequest getRewardAccount(boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getRewardAccount");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getRewardAccount", params, nr);
        }

        if (isBatch) {
            return request;
        }


        submitRequest(request);

        return null;
    }


    /**
     * isEarning chooses between the earnings list and the info list. type is sent only for the
     * info list and is ignored when isEarning is true.
     */
    public static INetRequest getRewardList(boolean isBatch, int offset, int limit, int type, INetResponse nr, boolean isEarning) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");
        params.put("offset", offset);
        params.put("limit", limit);

        INetRequest request = null;
        if (isBatch) {
            if (isEarning) {
                params.put("method", "reward.getRewardEarningsInfoList");
            } else {
                params.put("method", "reward.getRewardInfoList");
                params.put("type", type);
            }

            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            if (isEarning) {
                request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getRewardEarningsInfoList", params, nr);
            } else {
                request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getRewardInfoList", params, nr);
                params.put("type", type);
            }
        }

        if (isBatch) {
            return request;
        }


        submitRequest(request);

        return null;
    }


    // sorts the key=value pairs, appends the secret and returns the MD5 of the whole
    public static String signSortedParams(String[] pairs, String secretKey) {
        // Bubble sort in place with String.compareTo, so the caller's array is reordered. Ordering
        // uses the whole "key=value" text and character codes, so uppercase sorts before lowercase
        // and "a=1" sorts before "ab=1" because '=' precedes 'b'.
        for (int i = 0; i < pairs.length; i++)
            for (int j = pairs.length - 1; j > i; j--) {
                if (pairs[j].compareTo(pairs[j - 1]) < 0) {
                    String tmp = pairs[j];
                    pairs[j] = pairs[j - 1];
                    pairs[j - 1] = tmp;
                }
            }

        // Pairs are joined with no separator and the secret is appended last. For example, ["b=2",
        // "a=1"] hashes "a=1b=2" followed by the secret, and an empty array hashes the secret
        // alone.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pairs.length; i++) {
            sb.append(pairs[i]);
        }
        sb.append(secretKey);

        return Md5.toMD5(sb.toString());
    }


    /**
     * Fixes its own callback, which writes flags into SettingManager instead of taking a response
     * from the caller; getTabListRequest is the variant that hands the reply to the caller. In
     * batch mode the returned request must still go through sendBatch for this callback to run.
     */
    public static INetRequest fetchTabList(boolean isBatch) {

        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");

        INetRequest request;

        INetResponse cb = new INetResponse() {
            @Override
            public void onResponse(INetRequest request, JsonValue json_, Throwable ex_) {
                // A null reply, or a reply that Methods.noError rejects, leaves every setting
                // unchanged.
                if (json_ == null)
                    return;

                if (json_ instanceof JsonObject) {
                    JsonObject json = (JsonObject) json_;
                    if (Methods.noError(request, json)) {

                        if (json.containsKey("result")) {
                            long result = json.getNum("result");
                            if (result == 1 &&
                                    json.containsKey("tab_list")) {
                                json.getString("tab_list");
                            }
                        }

                        // is_saiya 0 clears the flag and 1 sets it. Any other number leaves the
                        // stored value unchanged, while an absent key clears it.
                        if (json.containsKey("is_saiya")) {
                            long saiyaren = json.getNum("is_saiya");
                            if (saiyaren == 0)
                                SettingManager.getInstance().setSaiyaren(false);
                            if (saiyaren == 1)
                                SettingManager.getInstance().setSaiyaren(true);
                        } else {
                            SettingManager.getInstance().setSaiyaren(false);
                        }


                        // jump_live 1 turns homepage-open-live off and any other value turns it
                        // on; when the key is missing the setting is kept.
                        if (json.containsKey("jump_live")) {
                            long jumpLive = json.getNum("jump_live");
                            if (jumpLive == 1) {
                                SettingManager.getInstance().setHomepageOpenLive(false);
                            } else {
                                SettingManager.getInstance().setHomepageOpenLive(true);
                            }
                        }


                        // Scans kv_list for an entry whose key is "tizhi_uitest" and whose value
                        // is "b"; finding one sets the flag and breaks, leaving i below the size.
                        // Each entry must be a JsonObject or the cast throws. For example,
                        // [{"key":"x"}, {"key":"tizhi_uitest","value":"b"}] breaks at i = 1 and
                        // leaves the flag true.
                        if (json.containsKey("kv_list")) {
                            JsonArray jsm = json.getJsonArray("kv_list");
                            if (jsm != null && jsm.size() > 0) {
                                int i = 0;
                                for (i = 0; i < jsm.size(); i++) {
                                    JsonObject thisAlbum = (JsonObject) jsm.get(i);
                                    if (thisAlbum.containsKey("key") && thisAlbum.getString("key") != null && thisAlbum.getString("key").equals("tizhi_uitest")) {
                                        if (thisAlbum.containsKey("value") && thisAlbum.getString("value") != null && thisAlbum.getString("value").equals("b")) {
                                            SettingManager.getInstance().setRenrenIdEndsWith01(true);
                                            break;
                                        }

                                    }
                                }

                                // Reaching this with i equal to the size means the loop ran to the
                                // end without a match, so the flag is cleared; a missing, null or
                                // empty list clears it as well.
                                if (i == jsm.size()) {
                                    SettingManager.getInstance().setRenrenIdEndsWith01(false);
                                }


                            } else {
                                SettingManager.getInstance().setRenrenIdEndsWith01(false);
                            }
                        } else {
                            SettingManager.getInstance().setRenrenIdEndsWith01(false);
                        }

                    }
                }
            }
        };

        if (isBatch) {
            params.put("method", "client.tabList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, cb);
        } else {
            params.put("gz", "compression");
            request = createRequest(ConstantUrls.ACTIVE_API_URL + ("/client/tabList"), params, cb);
        }

        if (isBatch) {
            return request;
        }
        // Queued directly on the provider, which is the same step that submitRequest performs.
        HttpProviderWrapper.getInstance().addRequest(request);
        return null;

    }


    /**
     * Builds the same tab list request as fetchTabList, but the reply goes to the caller's ns and
     * no settings are written.
     */
    public static INetRequest getTabListRequest(boolean isBatch, INetResponse ns) {
        JsonObject jso = buildParams(isBatch);
        jso.put("v", "1.0");

        INetRequest request;
        if (isBatch) {
            jso.put("method", "client.tabList");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, jso, ns);
        } else {
            jso.put("gz", "compression");
            request = createRequest(ConstantUrls.ACTIVE_API_URL + ("/client/tabList"), jso, ns);
        }


        if (isBatch) {
            return request;
        }

        HttpProviderWrapper.getInstance().addRequest(request);


        return null;
    }


    /**
     * No call-specific parameters; batch mode returns the request for sendBatch, and direct mode
     * queues it and returns null.
     */
    public static INetRequest getTodayLikeEarning(boolean isBatch, INetResponse nr) {
        JsonObject params = buildParams(isBatch);
        params.put("v", "1.0");

        INetRequest request = null;
        if (isBatch) {
            params.put("method", "reward.getTodayLikeEarning");
            request = createRequest(ConstantUrls.ACTIVE_API_URL, params, nr);
        } else {
            request = createRequest(ConstantUrls.ACTIVE_API_URL + "/reward/getTodayLikeEarning", params, nr);
        }

        if (isBatch) {
            return request;
        }

        submitRequest(request);
        return null;
    }


}
