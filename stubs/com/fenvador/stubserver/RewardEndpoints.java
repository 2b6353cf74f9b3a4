// Stands in for the app's own backend, which can't be had here: the wallet's calls of the old API.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.ServerState.Session;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.renren.android.lib.net.utils.Md5;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import javax.crypto.Cipher;

/**
 * The wallet's calls of the old API (ServiceProvider: a form post to ACTIVE_API_URL + "/reward/..."
 * signed with the session's secret, or several at once through "/batch/run"). Replies are flat,
 * with "error_code" and "error_msg" on an error. The wallet of a user: its tokens (the balance),
 * its reward balance in yuan (its gift income at PayEndpoints.TokenOrders.RATE tokens a yuan, less
 * what it withdrew), the gifts it received, its payment password (sent RSA-encrypted after a
 * one-time nonce, RewardRSA with RewardUtils.PUBLIC_KEY, whose private key is this server's) and
 * its withdrawals to Alipay accounts. This server keeps no likes, activities or rewards of
 * content, so those lists are empty.
 */
final class RewardEndpoints {

    static final int ERROR_SESSION = 10004;
    static final int ERROR_SIG = 10000;
    static final int ERROR_PARAM = 2001;
    static final int ERROR_BALANCE = 2022;
    static final int ERROR_PASSWORD = 2100;
    static final int MIN_WITHDRAW = 1;

    /** PKCS#8, Base64: the private half of RewardUtils.PUBLIC_KEY */
    private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAOXqUh8D+PCZN4Dv1p8MMKblVdx7Z+p2amGxbEwX4j32auWdX2+GV+ATrhJtPQyiwN4xUhJEbOB35l3Uv565GYLgLNAMT7CAcMsUD6Jxs4Ji/Wm10cvxQ7dQOCVlTFV3g7puWX/qTzNzpR+4mSY7E9kwlTE/rWTqyybbkRK74IQLAgMBAAECgYBcEY15JhoWHwT++Qw0/Kiu7L+JX1GprmnDXU1E23uZ3IfKE08YVe/yp27Zqiz8VmBtmcqHzibbbKgvgvaJFQ6Fe/TvoUvC0nIyC+dCht2zPR98LUNpL5o/fHca2oAdFO3JZeHCFI885p1yw/fmhRO7j8/uDCIt/tPIdOYmRtk/YQJBAPYM5gG9Uidqf4XdvqIlpllooiYZp/E3+EwZdOC+3dGqNQAx5gEe20EtOjBar1BZR1KtQ/OkfxgZJh+CHCon4FUCQQDvNmSTkkoTXeMBK2OdS9HddrkADrLbN86O2ByfSlIaGL9WPp9Z0n2tAJqQX3MpXtTJswnvmQzU5us6keDJhbLfAkEAs2Bf5nDBDd9ELLGmIsvT5Ga1n5UgrGijacc9QAOl7w5pKUU3ayW1rmRsgYf7O1Z6+rk6SstnpIfhFSNjqQ/9KQJBALrR4SS7WGzdoz8zkr2zDDkI0pzv3dGFOSWoNFpXId3NvAjwKWVuFca6NPxR/0+tB0RrNnRQNIxFuCpq6YKZj0MCQE/ZBkCLBfB1mPnwS/D9YN5JX02hKUrJgO9GQMIqm63xVjbocLOfI+Q6ECInoeU1qghSWKZ++vIDKLCHGMpyHCA=";

    /** What the wallet keeps of one user beside its account. */
    private static class Wallet {
        /** the six digits, once set */
        String password;
        /** handed out by a right check of the password, taken by the reset that follows */
        String resetSecret;
        final Set<String> nonces = new HashSet<>();
        final Set<String> identifiers = new HashSet<>();
        final List<JsonObject> alipayAccounts = new ArrayList<>();
        /** newest first */
        final List<JsonObject> withdrawals = new ArrayList<>();
        long withdrawnFen;
        long favouriteGiftId;
        long favouriteSetTime;
    }

    private final ServerState state;
    private final Map<Long, Wallet> wallets = new HashMap<>();
    private final Map<String, BiFunction<Session, Map<String, String>, JsonObject>> methods = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextOrderNo = 880001;

    private RewardEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server, ServerState state) {
        RewardEndpoints reward = new RewardEndpoints(state);
        reward.methods.put("token.getTokensAccount", reward::tokensAccount);
        reward.methods.put("reward.getRewardAccount", reward::rewardAccount);
        reward.methods.put("reward.getTodayLikeEarning", (session, params) -> reward.likeEarnings(false));
        reward.methods.put("reward.getLikeEarningsList", (session, params) -> reward.likeEarnings(true));
        reward.methods.put("reward.getCommonActivityRewardList", (session, params) -> reward.empty("huodong_list"));
        reward.methods.put("reward.getConsumeRecordList", (session, params) -> reward.empty("consume_list"));
        reward.methods.put("reward.getRewardInfoList", (session, params) -> reward.rewards(params, new ArrayList<>(), 0));
        reward.methods.put("reward.getRewardEarningsInfoList", reward::rewardEarnings);
        reward.methods.put("reward.getIdentifier", reward::identifier);
        reward.methods.put("reward.setPaymentPassword", reward::setPassword);
        reward.methods.put("reward.checkPaymentPassword", reward::checkPassword);
        reward.methods.put("reward.resetPaymentPassword", reward::resetPassword);
        reward.methods.put("reward.getWithdrawMin", (session, params) -> count(MIN_WITHDRAW));
        reward.methods.put("reward.getWithdraw", reward::withdraw);
        reward.methods.put("reward.getWithdrawList", reward::withdrawals);
        reward.methods.put("gift.getUserReceivedStat", reward::receivedStat);
        reward.methods.put("gift.getUserGiftRecordList", reward::giftRecords);
        reward.methods.put("gift.setPlayerLoverGift", reward::setFavouriteGift);
        for (String method : reward.methods.keySet()) {
            server.add("/api/" + method.replace('.', '/'), Auth.OPEN, request -> reward.call(method, request.params, null));
        }
        server.addRaw("/api/batch/run", (request, exchange) -> {
            Session session = reward.session(request.params);
            JsonElement reply = reward.check(session, request.params);
            if (reply == null) {
                JsonArray answers = new JsonArray();
                String feeds = values(request.params).get("method_feed");
                for (JsonElement feed : JsonParser.parseString(feeds).getAsJsonArray()) {
                    Map<String, String> params = form(feed.getAsString());
                    JsonObject answer = new JsonObject();
                    String method = values(params).get("method");
                    answer.add(method, reward.call(method, params, session));
                    answers.add(answer);
                }
                reply = answers;
            }
            exchange.respond(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A gift that a user received, as the gift record list and the reward earnings show it. */
    static JsonObject received(Account from, long giftId, String giftName, String picUrl, long price, long count) {
        JsonObject gift = new JsonObject();
        gift.addProperty("fromUserId", from.uid);
        gift.addProperty("formUserName", from.nickname);
        JsonObject head = new JsonObject();
        head.addProperty("large_url", from.largeUrl);
        gift.add("fromUserImgUrl", head);
        gift.addProperty("giftId", String.valueOf(giftId));
        gift.addProperty("giftName", giftName);
        gift.addProperty("giftPicUrl", picUrl);
        gift.addProperty("giftCount", String.valueOf(count));
        gift.addProperty("giftTotalPrice", String.valueOf(price * count));
        gift.addProperty("sendGiftTime", System.currentTimeMillis());
        gift.addProperty("star", price * count);
        return gift;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private Session session(Map<String, String> params) {
        return state.findSessionByKey(values(params).get("session_key"));
    }

    /** null when the caller's session is live and its sig right, else the error. */
    private JsonObject check(Session session, Map<String, String> params) {
        if (session == null) {
            return error(ERROR_SESSION, "登录已失效，请重新登录");
        }
        List<String> pairs = new ArrayList<>();
        params.forEach((key, value) -> {
            if (!key.equals("sig")) {
                pairs.add(key + "=" + (value.length() > 50 ? value.substring(0, 50) : value));
            }
        });
        Collections.sort(pairs);
        if (!Md5.toMD5(String.join("", pairs) + session.secretKey).equalsIgnoreCase(String.valueOf(params.get("sig")))) {
            return error(ERROR_SIG, "签名错误");
        }
        return null;
    }

    /** One call; a call of a batch comes with the batch's session, and its own sig. */
    private JsonObject call(String method, Map<String, String> params, Session batchSession) {
        Session session = batchSession != null ? batchSession : session(params);
        JsonObject error = check(session, params);
        if (error != null) {
            return error;
        }
        BiFunction<Session, Map<String, String>, JsonObject> handler = methods.get(method);
        if (handler == null) {
            return error(ERROR_PARAM, "no such method: " + method);
        }
        synchronized (state) {
            return handler.apply(session, values(params));
        }
    }

    /** The app sends each value as its JSON text (a string in quotes) and signs that text: the values. */
    private static Map<String, String> values(Map<String, String> params) {
        Map<String, String> values = new LinkedHashMap<>();
        params.forEach((key, value) -> {
            try {
                values.put(key, value.startsWith("\"") ? JsonParser.parseString(value).getAsString() : value);
            } catch (RuntimeException e) {
                values.put(key, value);
            }
        });
        return values;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        return error;
    }

    private static JsonObject count(long count) {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", count);
        return reply;
    }

    private static long number(Map<String, String> params, String name, long fallback) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private Wallet wallet(Session session) {
        return wallets.computeIfAbsent(session.uid, uid -> new Wallet());
    }

    /** The reward balance: the gift income in yuan, less what was withdrawn. */
    private long rewardFen(Session session) {
        return state.getAccount(session.uid).income * 100 / PayEndpoints.TokenOrders.RATE - wallet(session).withdrawnFen;
    }

    private JsonObject tokensAccount(Session session, Map<String, String> params) {
        JsonObject account = new JsonObject();
        account.addProperty("tokensAmount", state.getAccount(session.uid).balance + ".00");
        account.addProperty("userId", session.uid);
        JsonObject reply = new JsonObject();
        reply.add("TokensAccountResponse", account);
        return reply;
    }

    private JsonObject rewardAccount(Session session, Map<String, String> params) {
        Account account = state.getAccount(session.uid);
        Wallet wallet = wallet(session);
        JsonObject info = new JsonObject();
        info.addProperty("rewardCount", yuan(rewardFen(session)));
        info.addProperty("bindPhoneNumber", account.phone == null || account.phone.isEmpty() ? 0 : 1);
        info.addProperty("phoneNumber", account.phone == null ? "" : account.phone);
        info.addProperty("setPaymentPassword", wallet.password == null ? 0 : 1);
        JsonArray alipay = new JsonArray();
        wallet.alipayAccounts.forEach(alipay::add);
        info.add("alipayInfoList", alipay);
        JsonObject reply = new JsonObject();
        reply.add("rewardAccount", info);
        return reply;
    }

    /** Likes earn nothing here: the server keeps no likes. */
    private JsonObject likeEarnings(boolean list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("earning_count", String.format("%.4f", 0.0));
        if (list) {
            reply.addProperty("total", 0);
            reply.addProperty("earnings_total_count", String.format("%.4f", 0.0));
            reply.add("earnings_list", new JsonArray());
        }
        return reply;
    }

    private JsonObject empty(String listName) {
        JsonObject reply = new JsonObject();
        reply.addProperty("total", 0);
        reply.addProperty("total ", 0);
        reply.addProperty("total_reward_count", yuan(0));
        reply.add(listName, new JsonArray());
        return reply;
    }

    /** A page of reward records, with their count and the total of all of them in yuan. */
    private JsonObject rewards(Map<String, String> params, List<JsonObject> records, long totalFen) {
        long offset = number(params, "offset", 0);
        long limit = number(params, "limit", 20);
        JsonArray page = new JsonArray();
        for (int i = (int) offset; i < records.size() && page.size() < limit; i++) {
            page.add(records.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", records.size());
        reply.addProperty("rewardTotalCount", yuan(totalFen));
        reply.add("rewardInfoList", page);
        return reply;
    }

    /** The gifts the user received are what rewarded it: each is worth its price in yuan. */
    private JsonObject rewardEarnings(Session session, Map<String, String> params) {
        Account account = state.getAccount(session.uid);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject gift : account.receivedGifts) {
            JsonObject record = new JsonObject();
            long fen = gift.get("giftTotalPrice").getAsLong() * 100 / PayEndpoints.TokenOrders.RATE;
            record.addProperty("rewardCount", yuan(fen));
            record.addProperty("createTime", gift.get("sendGiftTime").getAsLong());
            record.addProperty("fromUserId", gift.get("fromUserId").getAsLong());
            record.addProperty("fromUserName", gift.get("formUserName").getAsString());
            record.addProperty("toUserId", account.uid);
            record.addProperty("toUserName", account.nickname);
            record.addProperty("content", gift.get("giftName").getAsString() + "x" + gift.get("giftCount").getAsString());
            records.add(record);
        }
        return rewards(params, records, account.income * 100 / PayEndpoints.TokenOrders.RATE);
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A one-time nonce for the next encrypted password, and an identifier for the next withdrawal. */
    private JsonObject identifier(Session session, Map<String, String> params) {
        Wallet wallet = wallet(session);
        JsonObject reply = new JsonObject();
        String nonce = randomHex(8);
        String identifier = number(params, "identifierType", 0) + randomHex(6);
        wallet.nonces.add(nonce);
        wallet.identifiers.add(identifier);
        reply.addProperty("nonce", nonce);
        reply.addProperty("identifier", identifier);
        return reply;
    }

    /** The six digits of an encrypted password, once its nonce (which is then used up) is found; else null. */
    private String password(Session session, String encrypted) {
        String text;
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            text = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception | Error e) {
            return null;
        }
        Wallet wallet = wallet(session);
        for (String nonce : wallet.nonces) {
            if (text.startsWith(nonce) && text.substring(nonce.length()).matches("\\d{6}")) {
                wallet.nonces.remove(nonce);
                return text.substring(nonce.length());
            }
        }
        return null;
    }

    private static JsonObject result(int result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("error_msg", "");
        return reply;
    }

    private JsonObject setPassword(Session session, Map<String, String> params) {
        String password = password(session, String.valueOf(params.get("password")));
        Wallet wallet = wallet(session);
        if (password == null || wallet.password != null) {
            return result(0);
        }
        wallet.password = password;
        return result(1);
    }

    private JsonObject checkPassword(Session session, Map<String, String> params) {
        Wallet wallet = wallet(session);
        String password = password(session, String.valueOf(params.get("password")));
        if (password == null || !password.equals(wallet.password)) {
            return error(ERROR_PASSWORD, "支付密码错误，请重新输入");
        }
        wallet.resetSecret = randomHex(8);
        JsonObject reply = new JsonObject();
        reply.addProperty("secret", wallet.resetSecret);
        return reply;
    }

    private JsonObject resetPassword(Session session, Map<String, String> params) {
        Wallet wallet = wallet(session);
        String password = password(session, String.valueOf(params.get("password")));
        if (wallet.resetSecret == null || !wallet.resetSecret.equals(params.get("secret"))) {
            return error(ERROR_PARAM, "请先验证原支付密码");
        }
        if (password == null) {
            return result(0);
        }
        wallet.password = password;
        wallet.resetSecret = null;
        return result(1);
    }

    private static JsonObject alipay(String account, String name) {
        JsonObject alipay = new JsonObject();
        alipay.addProperty("alipayAccount", account);
        alipay.addProperty("alipayName", name);
        return alipay;
    }

    /**
     * Withdraws count yuan to the Alipay account, checked against the password and the balance;
     * the account becomes the user's Alipay account. The withdrawal stays submitted (status 2):
     * no transfer service reaches this server.
     */
    private JsonObject withdraw(Session session, Map<String, String> params) {
        Wallet wallet = wallet(session);
        String account = params.getOrDefault("alipayAccount", "");
        String name = params.getOrDefault("alipayName", "");
        long fen;
        try {
            fen = new java.math.BigDecimal(params.get("count").trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            fen = -1;
        }
        if (!wallet.identifiers.remove(String.valueOf(params.get("identifier"))) || account.isEmpty() || name.isEmpty()
                || fen < MIN_WITHDRAW * 100) {
            return error(ERROR_PARAM, "提现参数错误");
        }
        String password = password(session, String.valueOf(params.get("paymentPassword")));
        if (password == null || !password.equals(wallet.password)) {
            return error(ERROR_PASSWORD, "支付密码错误，请重新输入");
        }
        if (fen > rewardFen(session)) {
            return error(ERROR_BALANCE, "账户余额不足");
        }
        wallet.withdrawnFen += fen;
        wallet.alipayAccounts.removeIf(known -> known.get("alipayAccount").getAsString().equals(account));
        wallet.alipayAccounts.add(0, alipay(account, name));
        JsonObject record = new JsonObject();
        record.addProperty("count", yuan(fen));
        record.addProperty("orderNo", String.valueOf(nextOrderNo++));
        record.addProperty("createTime", System.currentTimeMillis());
        record.add("alipayInfo", alipay(account, name));
        record.addProperty("status", 2);
        wallet.withdrawals.add(0, record);
        JsonObject reply = new JsonObject();
        reply.add("withdraw", record);
        reply.addProperty("status", 1);
        reply.addProperty("error_msg", "");
        return reply;
    }

    private JsonObject withdrawals(Session session, Map<String, String> params) {
        List<JsonObject> records = wallet(session).withdrawals;
        long offset = number(params, "offset", 0);
        long limit = number(params, "limit", 20);
        JsonArray page = new JsonArray();
        for (int i = (int) offset; i < records.size() && page.size() < limit; i++) {
            page.add(records.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", records.size());
        reply.add("rewardList", page);
        return reply;
    }

    /** Each gift the user received, summed by gift, and the favourite gift set this week. */
    private JsonObject receivedStat(Session session, Map<String, String> params) {
        Account account = state.getAccount(session.uid);
        Wallet wallet = wallet(session);
        Map<String, JsonObject> byGift = new LinkedHashMap<>();
        for (JsonObject gift : account.receivedGifts) {
            JsonObject stat = byGift.computeIfAbsent(gift.get("giftId").getAsString(), id -> {
                JsonObject first = new JsonObject();
                first.addProperty("giftId", Long.parseLong(id));
                first.addProperty("giftName", gift.get("giftName").getAsString());
                first.addProperty("picUrl", gift.get("giftPicUrl").getAsString());
                first.addProperty("receviedCount", 0L);
                return first;
            });
            stat.addProperty("receviedCount", stat.get("receviedCount").getAsLong() + gift.get("giftCount").getAsLong());
        }
        JsonArray list = new JsonArray();
        byGift.values().stream().limit(number(params, "limit", 999)).forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("totalStar", account.charm);
        reply.addProperty("tokensTotalCount", account.income);
        reply.addProperty("lovestGiftSetTime", wallet.favouriteSetTime);
        reply.add("giftReceviedStatList", list);
        JsonObject favourite = byGift.get(String.valueOf(wallet.favouriteGiftId));
        reply.addProperty("lovestGiftUrl", favourite == null ? "" : favourite.get("picUrl").getAsString());
        if (favourite != null) {
            reply.addProperty("lovestGiftName", favourite.get("giftName").getAsString());
            reply.addProperty("lovestGiftCount", favourite.get("receviedCount").getAsLong());
        }
        return reply;
    }

    private JsonObject giftRecords(Session session, Map<String, String> params) {
        List<JsonObject> records = state.getAccount(session.uid).receivedGifts;
        long offset = number(params, "offset", 0);
        long limit = number(params, "limit", 10);
        JsonArray page = new JsonArray();
        for (int i = (int) offset; i < records.size() && page.size() < limit; i++) {
            page.add(records.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("giftList", page);
        return reply;
    }

    /** The favourite gift, one of those received: result 1 with it, else 2. */
    private JsonObject setFavouriteGift(Session session, Map<String, String> params) {
        JsonObject stats = receivedStat(session, Collections.emptyMap());
        for (JsonElement element : stats.getAsJsonArray("giftReceviedStatList")) {
            JsonObject gift = element.getAsJsonObject();
            if (gift.get("giftId").getAsLong() == number(params, "giftId", -1)) {
                Wallet wallet = wallet(session);
                wallet.favouriteGiftId = gift.get("giftId").getAsLong();
                wallet.favouriteSetTime = System.currentTimeMillis();
                JsonObject reply = result(1);
                reply.addProperty("giftPicUrl", gift.get("picUrl").getAsString());
                reply.addProperty("giftName", gift.get("giftName").getAsString());
                reply.addProperty("giftCount", gift.get("receviedCount").getAsLong());
                return reply;
            }
        }
        return result(2);
    }
}
