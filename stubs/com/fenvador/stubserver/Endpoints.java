// Stands in for the app's own backend, which can't be had here: every endpoint it serves, in one place.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.ServerState.Session;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;

/**
 * The routes of the server. Each part of the app adds the endpoints its jobs call here, in a
 * section of its own: server.add(path, auth, request -> reply), with the reply computed from the
 * request and the state. Paths are those of the URL constant classes
 * (com.obvadex.renren.android.lib.net.configs), without the server address; "open" is
 * NetWorkUrlConfig.getTempUrl().
 */
final class Endpoints {

    static final int ERROR_PASSWORD = 1110010;
    static final int ERROR_VERIFY_CODE = 1110011;
    static final int ERROR_PHONE = 1110012;
    static final int ERROR_NO_USER = 1110404;
    static final int ERROR_UPLOAD = 1110500;
    static final int ERROR_NO_ROOM = 1120404;

    private Endpoints() {
    }

    static void registerAll(StubServer server, ServerState state) {
        // ---- start: client config and the login key ----
        server.add("/config/v1/clientconfig/getClientConfig", Auth.SIGNED, request -> {
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonObject config : state.getClientConfigs()) {
                if (config.get("startTime").getAsLong() <= now && now < config.get("endTime").getAsLong()) {
                    list.add(config);
                }
            }
            JsonObject data = new JsonObject();
            data.add("configInfoList", list);
            return Reply.ok(data);
        });
        server.add("/ajax/getEncryptKey", Auth.OPEN, request -> {
            JsonObject reply = Reply.ok(null);
            reply.addProperty("e", state.getLoginKey().getPublicExponent().toString(16));
            reply.addProperty("n", state.getLoginKey().getModulus().toString(16));
            reply.addProperty("isEncrypt", true);
            reply.addProperty("maxdigits", String.valueOf(state.getLoginKey().getModulus().bitLength() / 8 + 3));
            reply.addProperty("rkey", Integer.toHexString(state.getLoginKey().hashCode()));
            return reply;
        });

        // ---- login ----
        server.add("/account/v1/loginByPwd", Auth.SIGNED, request -> {
            Account account = state.findByPhone(request.param("user"));
            if (account == null) {
                account = state.getAccount(request.longParam("user", -1));
            }
            if (account == null || account.passwordMd5 == null
                    || !account.passwordMd5.equalsIgnoreCase(String.valueOf(request.param("password")))) {
                return Reply.error(ERROR_PASSWORD, "账号或密码错误");
            }
            return login(state, account);
        });
        server.add("/account/v1/open/sendLoginVerifyCode", Auth.SIGNED, request -> {
            String phone = request.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.error(ERROR_PHONE, "请输入正确的手机号");
            }
            state.sendVerifyCode(phone);
            JsonObject data = new JsonObject();
            data.addProperty("mobile", phone);
            return Reply.ok(data);
        });
        server.add("/account/v1/loginByVerifyCode", Auth.SIGNED, request -> {
            String phone = request.param("phone");
            if (phone == null || !state.useVerifyCode(phone, request.param("verifyCode"))) {
                return Reply.error(ERROR_VERIFY_CODE, "验证码错误");
            }
            Account account = state.findByPhone(phone);
            return login(state, account != null ? account : state.createAccount(phone));
        });
        server.add("/account/v1/getLoginInfo", Auth.SESSION, request ->
                Reply.ok(loginData(state.getAccount(request.session().uid), request.session())));
        server.add("/account/v1/logout", Auth.SESSION, request -> {
            state.closeSession(request.session());
            return Reply.ok(new JsonObject());
        });

        // ---- the user's own data ----
        server.add("/userbase/v1/getUserInfo", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            return account == null ? Reply.error(ERROR_NO_USER, "用户不存在") : Reply.ok(userInfo(state, account));
        });
        server.add("/userbase/v1/updateNickname", Auth.SESSION, request -> {
            String nickname = request.param("nickname");
            if (nickname == null || nickname.trim().isEmpty() || nickname.trim().length() > 16) {
                return Reply.error(StubServer.ERROR_PARAM, "昵称需为1到16个字");
            }
            return update(state, request, account -> account.nickname = nickname.trim());
        });
        server.add("/userbase/v1/updateUserContent", Auth.SESSION, request ->
                update(state, request, account -> account.content = request.param("content") == null ? "" : request.param("content")));
        server.add("/userbase/v1/updateUserGender", Auth.SESSION, request -> {
            long gender = request.longParam("gender", 0);
            if (gender != 1 && gender != 2) {
                return Reply.error(StubServer.ERROR_PARAM, "性别参数错误");
            }
            return update(state, request, account -> account.gender = (int) gender);
        });
        server.add("/userbase/v1/updateUserBirthday", Auth.SESSION, request -> {
            Calendar date = Calendar.getInstance();
            date.setLenient(false);
            try {
                date.set((int) request.longParam("birthYear", 0), (int) request.longParam("birthMonth", 0) - 1, (int) request.longParam("birthDay", 0));
                date.getTimeInMillis();
            } catch (IllegalArgumentException e) {
                return Reply.error(StubServer.ERROR_PARAM, "生日参数错误");
            }
            if (date.getTimeInMillis() > System.currentTimeMillis()) {
                return Reply.error(StubServer.ERROR_PARAM, "生日不能晚于今天");
            }
            return update(state, request, account -> {
                account.birthYear = date.get(Calendar.YEAR);
                account.birthMonth = date.get(Calendar.MONTH) + 1;
                account.birthDay = date.get(Calendar.DAY_OF_MONTH);
            });
        });
        server.add("/userbase/v1/updateUserRegionInfo", Auth.SESSION, request -> update(state, request, account -> {
            account.provinceId = (int) request.longParam("provinceId", account.provinceId);
            account.regionId = (int) request.longParam("regionId", account.regionId);
        }));
        server.add("/userbase/v1/updateUserHead", Auth.SESSION, request -> {
            if (request.param("headUrl") == null) {
                return Reply.error(StubServer.ERROR_PARAM, "头像不可为空");
            }
            return update(state, request, account -> {
                account.headUrl = request.param("headUrl");
                account.largeUrl = value(request.param("largeUrl"), account.headUrl);
                account.mainUrl = value(request.param("mainUrl"), account.headUrl);
                account.tinyUrl = value(request.param("tinyUrl"), account.headUrl);
            });
        });
        server.add("/userbase/v1/saveUserBackground", Auth.SESSION, request -> {
            if (request.param("mainUrl") == null) {
                return Reply.error(StubServer.ERROR_PARAM, "背景不可为空");
            }
            return update(state, request, account -> {
                JsonObject background = new JsonObject();
                background.addProperty("id", account.backgrounds.size() + 1);
                for (String key : new String[]{"mainUrl", "headUrl", "tinyUrl", "largeUrl"}) {
                    background.addProperty(key, value(request.param(key), request.param("mainUrl")));
                }
                account.backgrounds.add(background);
            });
        });

        // ---- the user center (profile): the user's card, its feature entries and balance ----
        server.add("/common/v1/user/getInfo", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            return account == null ? Reply.error(ERROR_NO_USER, "用户不存在") : Reply.ok(commonUserInfo(state, account));
        });
        server.add("/common/v1/user/main/getInfo", Auth.SESSION, request -> personalPage(state, request, false));
        server.add("/common/v1/user/guest/getInfo", Auth.SESSION, request -> personalPage(state, request, true));
        server.add("/common/v1/open/feature/main", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.add("featureList", state.getUserCenterFeatures().getAsJsonArray("main"));
            return Reply.ok(data);
        });
        server.add("/common/v1/open/feature/other", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.add("featureList", state.getUserCenterFeatures().getAsJsonArray("other"));
            return Reply.ok(data);
        });
        server.add("/common/v1/rights/info", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonObject data = new JsonObject();
            data.addProperty("userId", account.uid);
            data.addProperty("guoCount", String.valueOf(account.balance));
            data.addProperty("income", String.valueOf(account.income));
            return Reply.ok(data);
        });

        // ---- files: upload, and the stored files ----
        StubServer.Endpoint upload = request -> {
            if (request.files.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "没有文件");
            }
            long uid = request.session() == null ? 0 : request.session().uid;
            JsonArray list = new JsonArray();
            for (StubRequest.Part part : request.files) {
                JsonObject info = new JsonObject();
                info.addProperty("fileName", part.fileName);
                try {
                    String url = server.getUrl() + "files/" + state.storeFile(uid, part.fileName, part.bytes);
                    info.addProperty("errorCode", 0);
                    info.addProperty("domainUrl", "");
                    for (String key : new String[]{"url", "thumbnail", "imageUrl", "headUrl", "largeUrl", "mainUrl", "tinyUrl"}) {
                        info.addProperty(key, url);
                    }
                } catch (IOException e) {
                    info.addProperty("errorCode", ERROR_UPLOAD);
                }
                list.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("fileInfoList", list);
            return Reply.ok(data);
        };
        server.add("/upload/v1/upload", Auth.SESSION, upload);
        server.add("/upload/v1/tourist/upload", Auth.SIGNED, upload);
        server.addRaw("/files/", (request, exchange) -> sendFile(state.getFile(request.path.substring("/files/".length())), exchange));

        // ---- voice rooms: entering a room ----
        server.add("/voiceroom/v1/open/getRoomInfo", Auth.SIGNED, request -> {
            long roomId = request.longParam("roomId", -1);
            JsonObject room = "true".equals(request.param("needEnterRoom"))
                    ? state.enterVoiceRoom(roomId) : state.getVoiceRoom(roomId);
            if (room == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            JsonObject data = new JsonObject();
            Account owner = state.getAccount(room.get("owner").getAsLong());
            if ("true".equals(request.param("needOwnerInfo")) && owner != null) {
                data.add("ownerInfo", ownerInfo(owner));
            }
            data.add("roomInfo", room);
            JsonObject kickTimeInfo = new JsonObject();
            kickTimeInfo.addProperty("banStartTime", "");
            kickTimeInfo.addProperty("banEndTime", "");
            kickTimeInfo.addProperty("hasKick", false);
            kickTimeInfo.addProperty("timeout", 0);
            data.addProperty("hasKick", false);
            data.add("kickTimeInfo", kickTimeInfo);
            data.addProperty("disableLive", false);
            data.addProperty("disableSeat", false);
            data.addProperty("disableSpeak", false);
            data.addProperty("black", false);
            data.addProperty("blackStatus", 0);
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/open/getRoomInfoExt", Auth.SIGNED, request -> {
            if (state.getVoiceRoom(request.longParam("roomId", -1)) == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            // No activity, like picture, game or running message is on in any room.
            JsonObject data = new JsonObject();
            data.add("activityVOList", new JsonArray());
            data.add("likePicVOList", new JsonArray());
            return Reply.ok(data);
        });

        // ---- the feed: its own section, FeedEndpoints ----
        FeedEndpoints.register(server, state);

        // ---- video live rooms ----
        VideoLiveRooms.register(server, state);

        // ---- the pay library's trade server ----
        PayEndpoints.register(server, state);

        // ---- the rooms' gifts and the backpack ----
        GiftEndpoints.register(server, state);
    }

    private static JsonObject ownerInfo(Account account) {
        JsonObject owner = new JsonObject();
        owner.addProperty("userId", account.uid);
        owner.addProperty("headUrl", account.headUrl);
        owner.addProperty("nickName", account.nickname);
        owner.addProperty("gender", account.gender);
        owner.addProperty("iframeUrl", "");
        owner.addProperty("userLevel", 0);
        return owner;
    }

    private interface Change {
        void apply(Account account);
    }

    private static JsonObject update(ServerState state, StubRequest request, Change change) {
        Account account = state.getAccount(request.session().uid);
        synchronized (state) {
            change.apply(account);
        }
        return Reply.ok(userInfo(state, account));
    }

    private static JsonObject login(ServerState state, Account account) {
        switch (account.status) {
            case "frozen":
                return Reply.error(1110015, "账号已被冻结");
            case "cancelled":
                return Reply.error(1110016, "账号已注销");
            case "banned":
                return Reply.error(1110017, "账号已被封禁");
            default:
                return Reply.ok(loginData(account, state.openSession(account)));
        }
    }

    /** The fields of the app's LoginSuccessDataBean. */
    private static JsonObject loginData(Account account, Session session) {
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("user_name", account.nickname);
        data.addProperty("head_url", account.headUrl);
        data.addProperty("sessionKey", session.sessionKey);
        data.addProperty("secretKey", session.secretKey);
        data.addProperty("ticket", session.sessionKey);
        data.addProperty("web_ticket", session.sessionKey);
        data.addProperty("uniq_key", account.uid + "-" + session.sessionKey.substring(0, 8));
        data.addProperty("register_time", account.registerTime);
        data.addProperty("register_time_away_now", (now - account.registerTime) / 86400000L + "天");
        data.addProperty("last_login_time", account.lastLoginTime);
        data.addProperty("last_login_time_away_now", "刚刚");
        data.addProperty("login_count", account.loginCount);
        data.addProperty("now", now);
        data.addProperty("fill_stage", account.passwordMd5 == null ? 1 : 0);
        data.addProperty("is_guide", account.loginCount <= 1 ? 1 : 0);
        data.addProperty("temporarySuicide", 0);
        data.addProperty("temporarySuicideStr", "");
        data.addProperty("account_unsafe_msg", "");
        data.addProperty("vip_icon_url", "");
        data.addProperty("vip_url", "");
        return data;
    }

    /** The fields of the app's UserInfoDataBean. */
    private static JsonObject userInfo(ServerState state, Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.uid);
        user.addProperty("name", account.nickname);
        user.addProperty("nickname", account.nickname);
        user.addProperty("gender", account.gender);
        user.addProperty("birthYear", account.birthYear);
        user.addProperty("birthMonth", account.birthMonth);
        user.addProperty("birthDay", account.birthDay);
        Calendar today = Calendar.getInstance();
        int age = account.birthYear == 0 ? 0 : today.get(Calendar.YEAR) - account.birthYear
                - ((today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH) < account.birthMonth * 100 + account.birthDay ? 1 : 0);
        user.addProperty("age", age);
        user.addProperty("content", account.content);
        user.addProperty("provinceId", account.provinceId);
        user.addProperty("provinceCode", account.provinceId);
        user.addProperty("regionId", account.regionId);
        user.addProperty("cityCode", account.regionId);
        user.addProperty("provinceName", state.getRegionName(account.provinceId));
        user.addProperty("cityName", state.getRegionName(account.regionId));
        user.addProperty("homeProvince", "");
        user.addProperty("homeCity", "");
        user.addProperty("headUrl", account.headUrl);
        user.addProperty("largeUrl", account.largeUrl);
        user.addProperty("mainUrl", account.mainUrl);
        user.addProperty("tinyUrl", account.tinyUrl);
        JsonObject data = new JsonObject();
        data.add("userInfo", user);
        data.addProperty("userLevel", 0);
        data.addProperty("vjLevel", 0);
        data.addProperty("verifyFlag", false);
        JsonArray backgrounds = new JsonArray();
        account.backgrounds.forEach(backgrounds::add);
        data.add("backgroundList", backgrounds);
        return data;
    }

    /**
     * The fields of the app's MainUserDataBean: a user's page as its owner ("main") or a visitor
     * ("guest") sees it; a guest's look is counted as a visit.
     */
    private static JsonObject personalPage(ServerState state, StubRequest request, boolean guest) {
        long viewerUid = request.session().uid;
        Account account = state.getAccount(request.longParam("userId", viewerUid));
        if (account == null) {
            return Reply.error(ERROR_NO_USER, "用户不存在");
        }
        Account viewer = state.getAccount(viewerUid);
        synchronized (state) {
            if (guest && account.uid != viewerUid && !account.visitors.contains(viewerUid)) {
                account.visitors.add(viewerUid);
            }
        }
        JsonObject data = commonUserInfo(state, account);
        data.addProperty("content", account.content);
        JsonArray backgrounds = new JsonArray();
        account.backgrounds.forEach(background -> backgrounds.add(background.get("mainUrl")));
        data.add("backgrounds", backgrounds);
        boolean following = viewer.following.contains(account.uid);
        boolean followed = account.following.contains(viewer.uid);
        // 0 none, 1 following, 2 followed by them, 3 mutual
        data.addProperty("relation", following ? (followed ? 3 : 1) : (followed ? 2 : 0));
        // 0 normal, 6 banned, 7 cancelled
        data.addProperty("status", "banned".equals(account.status) ? 6 : "cancelled".equals(account.status) ? 7 : 0);
        data.addProperty("showHome", 1);
        data.addProperty("showStar", 0);
        data.addProperty("star", 0);
        data.addProperty("liveState", 0);
        data.addProperty("liveType", 0);
        data.addProperty("roomId", 0);
        data.addProperty("carUrl", "");
        data.addProperty("nobilityUrl", "");
        data.addProperty("blacklistRelation", 0);
        data.addProperty("shieldRelation", 0);
        return Reply.ok(data);
    }

    /** The fields of the app's CommonUserInfoDataBean. */
    private static JsonObject commonUserInfo(ServerState state, Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", account.uid);
        data.addProperty("nickname", account.nickname);
        data.addProperty("headUrl", account.headUrl);
        data.addProperty("gender", account.gender);
        data.addProperty("grade", 0);
        data.addProperty("charmLevel", 0);
        data.addProperty("verifyType", 0);
        data.addProperty("verifyNote", "");
        data.addProperty("frame", "");
        data.addProperty("activityMedalUrl", "");
        data.addProperty("vipLogo", "");
        data.addProperty("weekStarUrl", "");
        data.addProperty("salesmanUrl", "");
        data.addProperty("feedCount", 0);
        data.addProperty("fansCount", state.countFans(account.uid));
        data.addProperty("followCount", account.following.size());
        data.addProperty("visitCount", account.visitors.size());
        return data;
    }

    private static String value(String given, String fallback) {
        return given == null || given.isEmpty() ? fallback : given;
    }

    private static void sendFile(Path file, StubServer.Exchange exchange) throws IOException {
        if (file == null) {
            StubServer.send(exchange, 404, Reply.error(404, "文件不存在"));
            return;
        }
        exchange.respond(200, "application/octet-stream", Files.readAllBytes(file));
    }
}
