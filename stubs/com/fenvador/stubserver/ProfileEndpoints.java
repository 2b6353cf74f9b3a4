// Stands in for the app's own backend, which can't be had here: the profile's endpoints.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile: a user's page as others see it (its settings, black list and shields), the feature
 * lists of the pages, the visitors. Each user's settings are config types to choices, as the app's
 * batch update sends them: {@link #CONFIG_HOME} 0 open, 2 closed; {@link #CONFIG_STAR} 1 hidden.
 */
final class ProfileEndpoints {

    static final int CONFIG_HOME = 9;
    static final int CONFIG_STAR = 14;

    private final ServerState state;
    /** uid to its settings (config type to choice) */
    private final Map<Long, Map<Integer, Integer>> configs = new HashMap<>();

    private ProfileEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server, ServerState state) {
        ProfileEndpoints profile = new ProfileEndpoints(state);
        profile.registerPages(server);
    }

    private void registerPages(StubServer server) {
        // A page as Endpoints computes it, with what the owner's settings and the two users' black
        // lists and shields make of it.
        server.add("/common/v1/user/main/getInfo", Auth.SESSION, request -> page(Endpoints.personalPage(state, request, false), request));
        server.add("/common/v1/user/guest/getInfo", Auth.SESSION, request -> page(Endpoints.personalPage(state, request, true), request));
        for (String list : new String[]{"preview", "guest", "livecenter"}) {
            server.add("/common/v1/open/feature/" + list, Auth.SESSION, request -> {
                JsonObject data = new JsonObject();
                JsonElement features = state.getUserCenterFeatures().get(list);
                data.add("featureList", features == null ? new JsonArray() : features);
                return Reply.ok(data);
            });
        }
        server.add("/common/v1/open/feature/clearUnRead", Auth.SESSION, request -> Reply.ok(new JsonObject()));
        // The live centre opens for a user with a bound mobile who passed the real-name check.
        server.add("/common/v1/user/livecenter/check", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonObject data = new JsonObject();
            data.addProperty("bindMobile", account.phone != null && !account.phone.isEmpty());
            data.addProperty("realnameVerify", account.realnameVerified);
            return Reply.ok(data);
        });
        // Only picture posts show on a page; the feed's posts are text.
        server.add("/common/v1/feed/recent", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("count", 0);
            data.add("feeds", new JsonArray());
            return Reply.ok(data);
        });

        server.add("/userbase/v1/delUserBackground", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            long id = request.longParam("id", -1);
            synchronized (state) {
                if (!account.backgrounds.removeIf(background -> background.get("id").getAsLong() == id)) {
                    return Reply.error(StubServer.ERROR_PARAM, "背景不存在");
                }
            }
            return Reply.ok(new JsonObject());
        });

        // ---- settings ----
        server.add("/setting/v1/batchupdate", Auth.SESSION, request -> {
            JsonElement body = JsonParser.parseString(value(request.param("updateConfigData"), "{}"));
            JsonArray details = body.isJsonObject() && body.getAsJsonObject().has("userConfigDetails")
                    ? body.getAsJsonObject().getAsJsonArray("userConfigDetails") : new JsonArray();
            if (details.size() == 0) {
                return Reply.error(StubServer.ERROR_PARAM, "没有设置项");
            }
            for (JsonElement detail : details) {
                setConfig(request.session().uid, detail.getAsJsonObject().get("configType").getAsInt(),
                        detail.getAsJsonObject().get("configChoose").getAsInt());
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/setPrivacy", Auth.SESSION, request -> {
            int type = (int) request.longParam("configType", -1);
            int choose = (int) request.longParam("configChoose", -1);
            if (type < 0 || choose < 0) {
                return Reply.error(StubServer.ERROR_PARAM, "参数错误");
            }
            setConfig(request.session().uid, type, choose);
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/getBasicConfig", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("configChoose", config(request.session().uid, (int) request.longParam("configType", -1)));
            return Reply.ok(data);
        });

        // ---- black list and feed shields ----
        // (blocking and unblocking: ChatEndpoints, into Account.blacklist)
        server.add("/relation/v1/black/list", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (Account blocked : page(state.getAccount(request.session().uid).blacklist, request, "page", "pageSize")) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", blocked.uid);
                user.addProperty("userName", blocked.nickname);
                user.addProperty("userHeadUrl", blocked.headUrl);
                user.addProperty("userLevel", GiftEndpoints.level(blocked.exp));
                user.addProperty("vj", false);
                list.add(user);
            }
            JsonObject data = new JsonObject();
            data.add("blackerList", list);
            data.addProperty("hasMore", hasMore(state.getAccount(request.session().uid).blacklist, request, "page", "pageSize"));
            return Reply.ok(data);
        });
        // (shielding and releasing: FeedEndpoints, into Account.shields)
        server.add("/shield/v1/getShieldIdList", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (Account shielded : page(new ArrayList<>(state.getAccount(request.session().uid).shields), request, "page", "pageSize")) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", shielded.uid);
                user.addProperty("nick_name", shielded.nickname);
                user.addProperty("head_url", shielded.headUrl);
                user.addProperty("gender", shielded.gender);
                user.addProperty("userLevel", GiftEndpoints.level(shielded.exp));
                user.addProperty("vjLevel", GiftEndpoints.level(shielded.charm));
                user.addProperty("vj", false);
                list.add(user);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("has_more", hasMore(new ArrayList<>(state.getAccount(request.session().uid).shields), request, "page", "pageSize"));
            return Reply.ok(data);
        });

        // ---- who visited the user's page, newest first ----
        server.add("/visit/v1/visitcount", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonArray list = new JsonArray();
            List<Long> visitors;
            synchronized (state) {
                visitors = new ArrayList<>(account.visitors);
            }
            for (int i = visitors.size() - 1; i >= 0; i--) {
                Account visitor = state.getAccount(visitors.get(i));
                JsonObject visit = new JsonObject();
                visit.addProperty("userId", visitor.uid);
                visit.addProperty("nickName", visitor.nickname);
                visit.addProperty("headUrl", visitor.headUrl);
                visit.addProperty("identity", "");
                visit.addProperty("visitCount", 1);
                visit.addProperty("visitDate", "");
                visit.addProperty("visitTime", System.currentTimeMillis());
                visit.addProperty("level", GiftEndpoints.level(visitor.exp));
                visit.addProperty("vjLevel", GiftEndpoints.level(visitor.charm));
                visit.addProperty("mainType", 0);
                visit.addProperty("subType", 0);
                list.add(visit);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", visitors.size());
            data.addProperty("todayCount", visitors.size());
            data.add("dataList", list);
            data.addProperty("identity", "");
            data.addProperty("vip", false);
            JsonObject reply = Reply.ok(data);
            reply.addProperty("time", String.valueOf(System.currentTimeMillis()));
            return reply;
        });
    }

    /** The page with the owner's settings and the relation of black lists and shields. */
    private JsonObject page(JsonObject reply, StubRequest request) {
        if (!reply.has("data")) {
            return reply;
        }
        JsonObject data = reply.getAsJsonObject("data");
        long owner = data.get("userId").getAsLong();
        long viewer = request.session().uid;
        data.addProperty("showHome", config(owner, CONFIG_HOME) == 0 ? 1 : 0);
        data.addProperty("showStar", config(owner, CONFIG_STAR) == 1 ? 0 : 1);
        Account account = state.getAccount(owner);
        data.addProperty("star", account.charm);
        // 1 the viewer blocked the owner, 2 the owner blocked the viewer, 3 both
        boolean blocked = state.getAccount(viewer).blacklist.contains(owner);
        boolean blockedBy = state.getAccount(owner).blacklist.contains(viewer);
        data.addProperty("blacklistRelation", blocked ? (blockedBy ? 3 : 1) : (blockedBy ? 2 : 0));
        data.addProperty("shieldRelation", state.getAccount(viewer).shields.contains(owner) ? 2 : 0);
        return reply;
    }

    private synchronized void setConfig(long uid, int type, int choose) {
        configs.computeIfAbsent(uid, id -> new LinkedHashMap<>()).put(type, choose);
    }

    /** The user's choice for the config type; 0 (the default of every type) if never set. */
    private synchronized int config(long uid, int type) {
        return configs.getOrDefault(uid, new HashMap<>()).getOrDefault(type, 0);
    }

    /** One page of the users, by the request's page number (from 1) and size. */
    private List<Account> page(List<Long> uids, StubRequest request, String pageParam, String sizeParam) {
        int size = (int) Math.max(1, request.longParam(sizeParam, 20));
        int from = (int) Math.max(0, request.longParam(pageParam, 1) - 1) * size;
        List<Account> accounts = new ArrayList<>();
        for (int i = from; i < Math.min(uids.size(), from + size); i++) {
            accounts.add(state.getAccount(uids.get(i)));
        }
        return accounts;
    }

    private static boolean hasMore(List<Long> uids, StubRequest request, String pageParam, String sizeParam) {
        int size = (int) Math.max(1, request.longParam(sizeParam, 20));
        return Math.max(1, request.longParam(pageParam, 1)) * size < uids.size();
    }

    private static String value(String given, String fallback) {
        return given == null || given.isEmpty() ? fallback : given;
    }
}
