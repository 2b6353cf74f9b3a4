// Stands in for the app's own backend, which can't be had here: every endpoint it serves, in one place.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.ServerState.Session;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
    static final int ERROR_SEAT = 1120409;
    static final int ERROR_NOT_ALLOWED = 1120403;
    static final int ERROR_FOLLOW = 1140001;
    static final int ERROR_BIND_MOBILE = 1230013;
    /** The IM accounts that tell a user of a new follower, and of a like or a comment of a post. */
    static final String FOLLOW_NOTICES = "975929445";
    static final String FEED_NOTICES = "975945005";
    /** the seats of a voice room: 0 the host's, 1 to 8 the guests' */
    static final int VOICE_SEATS = 9;

    private Endpoints() {
    }

    static void registerAll(StubServer server, ServerState state) {
        // ---- start: client config and the login key ----
        server.add("/config/v1/clientconfig/getClientConfig", Auth.SIGNED, request -> {
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonObject config : state.getClientConfigs()) {
                if (config.get("startTime").getAsLong() <= now && now < config.get("endTime").getAsLong()) {
                    JsonObject item = config.deepCopy();
                    // a picture of the server's own is served from its files
                    if (item.has("picture")) {
                        item.addProperty("imgUrl", ResourceEndpoints.of(state).fileUrl(server, item.remove("picture").getAsString()));
                    }
                    list.add(item);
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
            return update(state, request, account -> {
                account.nickname = nickname.trim();
                V2TIMServerApi.setUserNick(String.valueOf(account.uid), account.nickname);
            });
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
                background.addProperty("id", account.backgrounds.stream().mapToInt(kept -> kept.get("id").getAsInt()).max().orElse(0) + 1);
                for (String key : new String[]{"mainUrl", "headUrl", "tinyUrl", "largeUrl"}) {
                    background.addProperty(key, value(request.param(key), request.param("mainUrl")));
                }
                account.backgrounds.add(background);
            });
        });

        // ---- the user center (profile): the user's card, its feature entries and balance ----
        server.add("/common/v1/user/getInfo", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            if (account == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            JsonObject data = commonUserInfo(state, account);
            data.addProperty("frame", ProfileEndpoints.frameUrl(server, account.uid));
            return Reply.ok(data);
        });
        // (the personal pages, main/getInfo and guest/getInfo: ProfileEndpoints, from personalPage)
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
            // A logged-in caller reads the room as it opens it, and is in it from then on, unless
            // it was kicked out of it lately.
            long kickedUntil = request.session() == null ? 0 : VoiceRoomEndpoints.kickedUntil(roomId, request.session().uid);
            if (room != null && request.session() != null && kickedUntil == 0) {
                state.joinVoiceRoom(roomId, request.session().uid);
            }
            if (room == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            JsonObject data = new JsonObject();
            Account owner = state.getAccount(room.get("owner").getAsLong());
            if ("true".equals(request.param("needOwnerInfo")) && owner != null) {
                data.add("ownerInfo", ownerInfo(owner));
            }
            Map<Long, Long> applies = state.getVoiceApplies(roomId);
            room.addProperty("applyCount", applies.size());
            room.addProperty("hasApply", request.session() != null && applies.containsKey(request.session().uid) ? 1 : 0);
            room.addProperty("role", request.session() == null ? 0 : state.getVoiceRoomRole(roomId, request.session().uid));
            room.addProperty("favor", request.session() != null && ProfileEndpoints.collected(request.session().uid, roomId) ? 1 : 0);
            room.remove("password");
            room.remove("managers");
            room.addProperty("shareUrl", server.getUrl() + "share/voice/" + roomId);
            VoiceRoomEndpoints.withPictures(server, room);
            data.add("roomInfo", room);
            JsonObject kickTimeInfo = new JsonObject();
            kickTimeInfo.addProperty("banStartTime", "");
            kickTimeInfo.addProperty("banEndTime", "");
            kickTimeInfo.addProperty("hasKick", kickedUntil > 0);
            kickTimeInfo.addProperty("timeout", kickedUntil == 0 ? 0 : (kickedUntil - System.currentTimeMillis()) / 1000);
            data.addProperty("hasKick", kickedUntil > 0);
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
            // No activity, like picture or running message is on in any room; each offers the web games.
            JsonObject data = new JsonObject();
            data.add("activityVOList", new JsonArray());
            data.add("likePicVOList", new JsonArray());
            VoiceRoomTypeEndpoints.addExtInfo(request.longParam("roomId", -1), data);
            data.add("gameVO", WebEndpoints.game(server));
            return Reply.ok(data);
        });

        // ---- voice rooms: coming in and going out, the users in a room and its seats ----
        server.add("/voiceroom/v1/open/enterRoom", Auth.SIGNED, request -> {
            long roomId = request.longParam("roomId", -1);
            if (request.session() != null && VoiceRoomEndpoints.kickedUntil(roomId, request.session().uid) > 0) {
                return Reply.error(ERROR_NOT_ALLOWED, "你已被踢出该房间");
            }
            boolean known = request.session() == null ? state.getVoiceRoom(roomId) != null
                    : state.joinVoiceRoom(roomId, request.session().uid);
            if (!known) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            // No room or seat decoration is on sale here, so no one has any.
            JsonObject data = new JsonObject();
            data.add("decorates", new JsonArray());
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/open/exitRoom", Auth.SIGNED, request -> {
            long roomId = request.longParam("roomId", -1);
            boolean known = request.session() == null ? state.getVoiceRoom(roomId) != null
                    : state.leaveVoiceRoom(roomId, request.session().uid);
            return known ? Reply.ok(new JsonObject()) : Reply.error(ERROR_NO_ROOM, "房间不存在");
        });
        server.add("/voiceroom/v1/open/getRoomUsers", Auth.SIGNED, request -> {
            if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
                return VideoLiveRooms.of(state).roomUsers(request);
            }
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            List<Long> uids = state.getVoiceRoomUsers(roomId);
            int size = (int) Math.max(1, request.longParam("size", 20));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            JsonArray users = new JsonArray();
            for (int i = from; i < Math.min(uids.size(), from + size); i++) {
                Account account = state.getAccount(uids.get(i));
                if (account != null) {
                    users.add(roomUser(state, account));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", from + size < uids.size());
            data.addProperty("count", uids.size());
            data.add("roomUsers", users);
            return Reply.ok(data);
        });
        // seatType 1 takes the seat, 0 leaves it; the user itself reports it, or the room's owner
        // or host (seat 0) who picks a user up or puts it down.
        server.add("/voiceroom/v1/reportSeat", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            JsonObject room = state.getVoiceRoom(roomId);
            if (room == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            int index = (int) request.longParam("seatIndex", -1);
            long uid = request.longParam("userId", -1);
            long caller = request.session().uid;
            if (index < 0 || index >= VOICE_SEATS) {
                return Reply.error(StubServer.ERROR_PARAM, "麦位错误");
            }
            if (uid != caller && room.get("owner").getAsLong() != caller && state.findVoiceSeat(roomId, caller) != 0) {
                return Reply.error(ERROR_NOT_ALLOWED, "没有权限");
            }
            String refused = state.setVoiceSeat(roomId, index, uid, request.longParam("seatType", 0) == 1);
            return refused == null ? Reply.ok(new JsonObject()) : Reply.error(ERROR_SEAT, refused);
        });
        // The queue for a seat: a user asks, or takes its ask back; the owner or host lets one
        // up (processApply type 1) or turns it down, or lets itself or a user up directly (source 0).
        server.add("/voiceroom/v1/applySeat", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            Account account = state.getAccount(request.session().uid);
            if (account.phone == null || account.phone.isEmpty()) {
                return Reply.error(ERROR_BIND_MOBILE, "请先绑定手机号");
            }
            String refused = state.applyVoiceSeat(roomId, account.uid);
            if (refused == null) {
                VoiceRoomEndpoints.appliesChanged(roomId, account.uid);
            }
            return refused == null ? Reply.ok(new JsonObject()) : Reply.error(ERROR_SEAT, refused);
        });
        server.add("/voiceroom/v1/cancelApply", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            if (!state.removeVoiceApply(roomId, request.session().uid)) {
                return Reply.error(ERROR_SEAT, "没有上麦申请");
            }
            VoiceRoomEndpoints.appliesChanged(roomId, request.session().uid);
            return Reply.ok(new JsonObject());
        });
        server.add("/voiceroom/v1/getApplyList", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            List<Map.Entry<Long, Long>> applies = new ArrayList<>(state.getVoiceApplies(roomId).entrySet());
            int size = (int) Math.max(1, request.longParam("size", 20));
            int page = (int) Math.max(1, request.longParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(applies.size(), page * size); i++) {
                Account account = state.getAccount(applies.get(i).getKey());
                JsonObject apply = new JsonObject();
                apply.addProperty("applicant", account.uid);
                apply.addProperty("applyTimeStamp", applies.get(i).getValue());
                apply.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(applies.get(i).getValue())));
                apply.addProperty("nickName", account.nickname);
                apply.addProperty("headUrl", account.headUrl);
                apply.addProperty("gender", account.gender);
                apply.addProperty("iframeUrl", "");
                apply.addProperty("userLevel", GiftEndpoints.level(account.exp));
                apply.addProperty("vjLevel", GiftEndpoints.level(account.charm));
                apply.addProperty("vjStatus", 0);
                list.add(apply);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", applies.size());
            data.addProperty("page", page);
            data.addProperty("size", size);
            data.add("list", list);
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/processApply", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            JsonObject room = state.getVoiceRoom(roomId);
            if (room == null) {
                return Reply.error(ERROR_NO_ROOM, "房间不存在");
            }
            long caller = request.session().uid;
            long applicant = request.longParam("applicant", -1);
            // The room's role of the caller, as getRoomInfo gives it: 1 owner, 2 manager, 0 audience.
            boolean manages = room.get("owner").getAsLong() == caller || state.findVoiceSeat(roomId, caller) == 0
                    || applicant == caller && state.getVoiceRoomRole(roomId, caller) != 0;
            if (!manages) {
                return Reply.error(ERROR_NOT_ALLOWED, "没有权限");
            }
            if (state.getAccount(applicant) == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            boolean asked = state.removeVoiceApply(roomId, applicant);
            if (asked) {
                VoiceRoomEndpoints.appliesChanged(roomId, caller);
            }
            if (request.longParam("source", 0) == 1 && !asked) {
                return Reply.error(ERROR_SEAT, "没有上麦申请");
            }
            return Reply.ok(new JsonObject());
        });

        // A user's card in a room: its profile, the caller's relation with it and its role there.
        server.add("/common/v1/user/open/voice/guest/getInfo", Auth.SIGNED, request -> {
            Account account = state.getAccount(request.longParam("userId", -1));
            if (account == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            JsonObject data = commonUserInfo(state, account);
            data.addProperty("content", account.content);
            JsonArray backgrounds = new JsonArray();
            account.backgrounds.forEach(background -> backgrounds.add(background.get("mainUrl")));
            data.add("backgrounds", backgrounds);
            Account viewer = request.session() == null ? null : state.getAccount(request.session().uid);
            data.addProperty("relation", viewer == null ? 0 : relation(viewer, account));
            long roomId = request.longParam("roomId", -1);
            JsonObject room = state.getVoiceRoom(roomId);
            // 1 the room's owner, 2 one of its managers, 0 anyone else
            int role = state.getVoiceRoomRole(roomId, account.uid);
            data.addProperty("voiceRoleId", role);
            data.addProperty("roleId", role);
            data.addProperty("roomId", room == null ? 0 : roomId);
            data.addProperty("liveState", 0);
            data.addProperty("muteStatus", VoiceRoomEndpoints.muted(roomId, account.uid));
            data.addProperty("status", "banned".equals(account.status) ? 6 : "cancelled".equals(account.status) ? 7 : 0);
            data.addProperty("provinceName", state.getRegionName(account.provinceId));
            data.addProperty("cityName", state.getRegionName(account.regionId));
            data.addProperty("knightCount", 0);
            data.addProperty("showHome", 1);
            data.addProperty("showStar", 0);
            data.addProperty("star", 0);
            data.addProperty("carUrl", ProfileEndpoints.carUrl(server, account.uid));
            data.addProperty("blacklistRelation", 0);
            data.addProperty("shieldRelation", 0);
            data.addProperty("bindMobile", account.phone != null);
            if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
                VideoAnchorEndpoints.memberInfo(state, roomId, account.uid, data);
            }
            return Reply.ok(data);
        });

        // ---- follows ----
        server.add("/relation/v1/follow/add", Auth.SESSION, request -> follow(state, request, true));
        server.add("/relation/v1/follow/remove", Auth.SESSION, request -> follow(state, request, false));
        // Whom a user (targetId, else the caller) follows, and its fans, newest first, 20 a page
        // from page 1; each row with the caller's relation to it. Search looks among the caller's
        // follows by name.
        server.add("/relation/v1/follow/list", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("targetId", request.session().uid));
            if (account == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            List<Long> uids;
            synchronized (state) {
                uids = new ArrayList<>(account.following);
            }
            Collections.reverse(uids);
            return followPage(state, request, uids, "followerList");
        });
        server.add("/relation/v1/fans/list", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("targetId", request.session().uid));
            if (account == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            return followPage(state, request, state.findFans(account.uid), "fanList");
        });
        server.add("/relation/v1/follow/search", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            String word = value(request.param("word"), "").trim();
            if (word.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请输入搜索内容");
            }
            List<Long> found = new ArrayList<>();
            synchronized (state) {
                for (Long uid : account.following) {
                    Account followed = state.getAccount(uid);
                    if (followed != null && (followed.nickname.contains(word) || String.valueOf(uid).equals(word))) {
                        found.add(uid);
                    }
                }
            }
            JsonArray list = new JsonArray();
            found.forEach(uid -> list.add(follower(account, state.getAccount(uid))));
            JsonObject data = new JsonObject();
            data.add("followerList", list);
            data.addProperty("hasMore", false);
            return Reply.ok(data);
        });
        // The relation with one user as the chat screens read it (1 yes, 0 no), outside "data".
        server.add("/communicate/v1/getFriendShip", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            Account target = state.getAccount(request.longParam("targetUserId", -1));
            if (target == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            int relation = relation(account, target);
            JsonObject reply = Reply.ok(null);
            reply.addProperty("mutualStatus", relation == 3 ? 1 : 0);
            reply.addProperty("followStatus", relation == 1 || relation == 3 ? 1 : 0);
            reply.addProperty("fansStatus", relation == 2 || relation == 3 ? 1 : 0);
            // The server keeps no privacy setting.
            reply.addProperty("blackStatus", ChatEndpoints.blackStatus(account, target));
            reply.addProperty("privacyStatus", 0);
            return reply;
        });

        // ---- gifts, the knapsack and the balance they are paid from ----
        GiftEndpoints.register(server, state);

        // ---- the feed: its own section, FeedEndpoints ----
        FeedEndpoints.register(server, state);

        // ---- video live rooms ----
        VideoLiveRooms.register(server, state);
        VideoAnchorEndpoints.register(server, state);
        VideoRankEndpoints.register(server, state);

        // ---- the pay library's trade server ----
        PayEndpoints.register(server, state);

        // ---- the account: passwords, the bound mobile, login help, the update check ----
        AccountEndpoints.register(server, state);
        // ---- the profile: its own section, ProfileEndpoints ----
        ProfileEndpoints.register(server, state);
        // ---- voice rooms beyond entering one, and the IM signature ----
        VoiceRoomEndpoints.register(server, state);
        VoiceRoomTypeEndpoints.register(server, state);
        // ---- chat: the black list ----
        ChatEndpoints.register(server, state);
        // ---- the main screen: live config, bound accounts, user search: its own section ----
        MainScreenEndpoints.register(server, state);
        ResourceEndpoints.register(server, state);
        WebEndpoints.register(server, state);
    }

    /** 0 none, 1 the viewer follows the user, 2 the user follows the viewer, 3 both. */
    private static int relation(Account viewer, Account account) {
        boolean following = viewer.following.contains(account.uid);
        boolean followed = account.following.contains(viewer.uid);
        return following ? (followed ? 3 : 1) : (followed ? 2 : 0);
    }

    /** The caller (userId, itself) follows or unfollows each user of followerIdList; a new follower is told to the user followed. */
    private static JsonObject follow(ServerState state, StubRequest request, boolean add) {
        Account account = state.getAccount(request.session().uid);
        if (request.longParam("userId", account.uid) != account.uid) {
            return Reply.error(StubServer.ERROR_PARAM, "用户错误");
        }
        List<String> ids = request.listParam("followerIdList");
        if (ids.isEmpty()) {
            return Reply.error(StubServer.ERROR_PARAM, "请选择用户");
        }
        List<Long> uids = new ArrayList<>();
        for (String id : ids) {
            Account target;
            try {
                target = state.getAccount(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                target = null;
            }
            if (target == null) {
                return Reply.error(ERROR_NO_USER, "用户不存在");
            }
            if (add && target.uid == account.uid) {
                return Reply.error(ERROR_FOLLOW, "不能关注自己");
            }
            uids.add(target.uid);
        }
        synchronized (state) {
            for (Long uid : uids) {
                if (!add) {
                    account.following.remove(uid);
                } else if (!account.following.contains(uid)) {
                    account.following.add(uid);
                    JsonObject info = new JsonObject();
                    info.addProperty("description", "关注了你");
                    info.addProperty("accountOne", String.valueOf(account.uid));
                    notice(FOLLOW_NOTICES, uid, "Follow", "followInfo", info);
                }
            }
        }
        return Reply.ok(new JsonObject());
    }

    /** The notice accounts' one-to-one IM message to a user: {"type": type, infoName: info}. */
    static void notice(String from, long to, String type, String infoName, JsonObject info) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add(infoName, info);
        V2TIMServerApi.sendC2CCustomMessage(from, String.valueOf(to), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject followPage(ServerState state, StubRequest request, List<Long> uids, String listName) {
        Account viewer = state.getAccount(request.session().uid);
        int size = (int) Math.max(1, request.longParam("pageSize", 20));
        int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(uids.size(), from + size); i++) {
            Account account = state.getAccount(uids.get(i));
            if (account != null) {
                list.add(follower(viewer, account));
            }
        }
        JsonObject data = new JsonObject();
        data.add(listName, list);
        data.addProperty("hasMore", from + size < uids.size());
        return Reply.ok(data);
    }

    /** The fields of the app's FollowListFollowerBean: a user, and the viewer's relation with it. */
    static JsonObject follower(Account viewer, Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("userName", account.nickname);
        user.addProperty("userHeadUrl", account.headUrl);
        user.addProperty("userLargeHeadUrl", account.largeUrl);
        user.addProperty("gender", account.gender);
        user.addProperty("followRelationEnum", relation(viewer, account));
        user.addProperty("userLevel", GiftEndpoints.level(account.exp));
        user.addProperty("vjLevel", GiftEndpoints.level(account.charm));
        user.addProperty("vj", false);
        user.addProperty("s", false);
        user.addProperty("player", false);
        return user;
    }

    /** The fields of the app's VoiceRoomUserListRoomUserBean. */
    private static JsonObject roomUser(ServerState state, Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickName", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        user.addProperty("gender", account.gender);
        user.addProperty("provinceName", state.getRegionName(account.provinceId));
        user.addProperty("cityName", state.getRegionName(account.regionId));
        user.addProperty("userLevel", GiftEndpoints.level(account.exp));
        user.addProperty("vjLevel", GiftEndpoints.level(account.charm));
        user.addProperty("iframeUrl", "");
        user.addProperty("dailyTop", 0);
        user.addProperty("guardStatus", 0);
        user.add("guardUsers", new JsonArray());
        user.addProperty("officialStatus", 0);
        user.addProperty("sstatus", 0);
        user.addProperty("vjStatus", 0);
        return user;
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
        data.addProperty("verifyFlag", account.certification != null);
        if (account.certification != null) {
            data.add("userVerifyInfo", account.certification.deepCopy());
        }
        JsonArray backgrounds = new JsonArray();
        account.backgrounds.forEach(backgrounds::add);
        data.add("backgroundList", backgrounds);
        return data;
    }

    /**
     * The fields of the app's MainUserDataBean: a user's page as its owner ("main") or a visitor
     * ("guest") sees it; a guest's look is counted as a visit.
     */
    static JsonObject personalPage(ServerState state, StubRequest request, boolean guest) {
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
        data.addProperty("relation", relation(viewer, account));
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
        data.addProperty("grade", GiftEndpoints.level(account.exp));
        data.addProperty("charmLevel", GiftEndpoints.level(account.charm));
        data.addProperty("verifyType", account.certification == null ? 0 : account.certification.get("type").getAsInt());
        data.addProperty("verifyNote", account.certification == null ? "" : account.certification.get("desc").getAsString());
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

    static String value(String given, String fallback) {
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
