// Stands in for the app's own backend, which can't be had here: the voice rooms' endpoints beyond entering a room, and the IM signature.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The voice rooms' lists, opening and closing a room, its notice, ranks, managers, messages and
 * room types, and the IM user signature that the app logs in to the IM service with. Paths are
 * those of NetWorkUrlConstantsForVoiceLive and NetWorkUrlConstantsForProfile.getUserSig. State
 * that only the voice rooms use is kept here.
 */
final class VoiceRoomEndpoints {

    /** liveType of a car party (fleet) room */
    static final int LIVE_TYPE_FLEET = 5;

    private final ServerState state;
    /** each room's messages sent through the server, oldest first (the IM custom message's data) */
    private final Map<Long, List<JsonObject>> messages = new HashMap<>();

    /** each room's gifts: {sender, receiver, worth, time}, oldest first; the ranks add them up */
    private final Map<Long, List<long[]>> gifts = new HashMap<>();
    /** per room, the uids kicked out of it and until when (ms) they may not come back */
    private final Map<Long, Map<Long, Long>> kicked = new HashMap<>();
    /** per room, the uids that may not speak and until when (ms) */
    private final Map<Long, Map<Long, Long>> muted = new HashMap<>();
    /** how long a kicked user stays out of the room */
    static final long KICK_MILLIS = 24 * 3600 * 1000L;
    /** the emoji that a room's users can send: id to name */
    static final String[][] EMOJI = {{"1", "开心"}, {"2", "鼓掌"}, {"3", "比心"}, {"4", "哭泣"}, {"5", "生气"}, {"6", "晕"}};
    /** the rooms' backgrounds on offer: id, name */
    static final String[][] BACKGROUNDS = {{"1", "星空"}, {"2", "海边"}, {"3", "森林"}};
    /** a new room's notice, and the rule every room shows on entry: the app opens each room's chat with both lines */
    static final String NOTICE = "欢迎来到语音房，文明聊天";
    static final String JOIN_NOTICE = "进入房间请遵守直播规范";
    /** the one that sends messages into rooms, and keeps what the rooms record */
    private static VoiceRoomEndpoints current;

    private VoiceRoomEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server, ServerState state) {
        VoiceRoomEndpoints voice = new VoiceRoomEndpoints(state);
        current = voice;
        // A room shows the first background on offer until a manager picks another; a room that is live
        // when the server starts went live then (lastLiveTime, ms, as the room's top bar counts from it).
        // The background's pictures are given as the room is sent (withPictures): the server is not listening yet.
        for (JsonObject room : state.getVoiceRooms()) {
            state.changeVoiceRoom(room.get("roomId").getAsLong(), changed -> {
                if (!changed.has("roomBackground")) {
                    changed.add("roomBackground", background(null, 1));
                }
                if (!changed.has("lastLiveTime") && changed.get("liveState").getAsInt() == 1) {
                    changed.addProperty("lastLiveTime", System.currentTimeMillis());
                }
            });
        }
        // A member who leaves a room quits the room's IM group (BaseVoiceLiveRoomPresenter.exitRoom), and the
        // IM service calls back: the member is out of the room, off its seat and out of its queue.
        V2TIMServerApi.afterMemberQuit((group, user) -> {
            for (JsonObject room : state.getVoiceRooms()) {
                if (room.get("roomId").getAsString().equals(group)) {
                    state.leaveVoiceRoom(room.get("roomId").getAsLong(), Long.parseLong(user));
                }
            }
        });
        // The IM service's signature for the caller: a digest of its uid and its session's secret,
        // so each login signs anew.
        server.add("/communicate/v1/open/getUserSig", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("userSig", digest(request.session().uid + ":" + request.session().secretKey));
            return Reply.ok(data);
        });
        // No chat bubble decoration is on sale here, so no one has any.
        server.add("/voiceroom/v1/keyboard/getDecorate", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.add("decorates", new JsonArray());
            return Reply.ok(data);
        });
        // ---- the room lists: every room; the live rooms (fleet rooms, liveType 5, apart); the live fleet rooms ----
        server.add("/voiceroom/v1/getRoomList", Auth.SESSION, request -> voice.roomPage(request, room -> true, "roomInfoList"));
        server.add("/voiceroom/v1/hotRoomList", Auth.SIGNED, request -> voice.roomPage(request,
                room -> room.get("liveState").getAsInt() == 1 && room.get("liveType").getAsInt() != LIVE_TYPE_FLEET, "roomList"));
        server.add("/voiceroom/v1/hotFleetRoomList", Auth.SESSION, request -> voice.roomPage(request,
                room -> room.get("liveState").getAsInt() == 1 && room.get("liveType").getAsInt() == LIVE_TYPE_FLEET, "roomList"));
        // ---- ranks: the gifts given in a room, by sender (rankType 1) or by receiver (2), today (rankDateType 1) or this week (2) ----
        server.add("/voiceroomrank/v1/room/gift/ranks", Auth.SIGNED, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            boolean bySender = request.longParam("rankType", 1) == 1;
            java.util.Calendar from = java.util.Calendar.getInstance();
            from.set(java.util.Calendar.HOUR_OF_DAY, 0);
            from.set(java.util.Calendar.MINUTE, 0);
            from.set(java.util.Calendar.SECOND, 0);
            if (request.longParam("rankDateType", 1) == 2) {
                from.add(java.util.Calendar.DAY_OF_MONTH, -6);
            }
            Map<Long, Long> sums = new java.util.LinkedHashMap<>();
            synchronized (voice) {
                for (long[] gift : voice.gifts.getOrDefault(roomId, new ArrayList<>())) {
                    if (gift[3] >= from.getTimeInMillis()) {
                        sums.merge(bySender ? gift[0] : gift[1], gift[2], Long::sum);
                    }
                }
            }
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray list = new JsonArray();
            for (Map.Entry<Long, Long> entry : ranked) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", entry.getKey());
                item.addProperty("star", entry.getValue());
                item.add("userInfo", voice.rankUser(state.getAccount(entry.getKey())));
                list.add(item);
            }
            return Reply.ok(list);
        });
        // ---- chat lines and emoji: the server posts them into the room's IM group ----
        server.add("/voiceroom/v1/sendText", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            String text = request.param("text");
            if (text == null || text.trim().isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请输入内容");
            }
            JsonObject content = voice.messageFrom(roomId, request.session().uid);
            if (content == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (voice.mutedUntil(roomId, request.session().uid) > 0) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "你已被禁言");
            }
            content.addProperty("content", text.trim());
            content.addProperty("selectedLevel", value(request.param("selectedLevel"), "0"));
            voice.post(roomId, request.session().uid, MSG_TEXT, content);
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/getEmojiList", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (String[] emoji : EMOJI) {
                JsonObject item = new JsonObject();
                item.addProperty("id", emoji[0]);
                // its picture is the icon resource that a sent emoji names (emojiGif)
                item.addProperty("url", ResourceEndpoints.of(state).fileUrl(server, "emoji_" + emoji[0]));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("iconPicVOList", list);
            return Reply.ok(data);
        });
        server.add("/livevideo/v1/sendEmoji", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            String emojiId = request.param("emojiId");
            String name = null;
            for (String[] emoji : EMOJI) {
                if (emoji[0].equals(emojiId)) {
                    name = emoji[1];
                }
            }
            if (name == null) {
                return Reply.error(StubServer.ERROR_PARAM, "表情不存在");
            }
            JsonObject content = voice.messageFrom(roomId, request.session().uid);
            if (content == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            content.addProperty("userId", request.session().uid);
            content.addProperty("emojiGif", "emoji_" + emojiId);
            content.addProperty("content", name);
            voice.post(roomId, request.session().uid, MSG_EMOJI, content);
            return Reply.ok(new JsonObject());
        });
        // ---- the owner's room: made when its owner first prepares to go live; its info changed; live stopped
        // (the rooms a user owns and collected: ProfileEndpoints, myRoom and favorRoom) ----
        server.add("/voiceroom/v1/prepareLive", Auth.SESSION, request -> {
            JsonObject room = voice.ownRoom(request.session().uid);
            withPictures(server, room);
            JsonObject data = new JsonObject();
            data.add("roomInfo", room);
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/updateRoomInfo", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            long uid = request.session().uid;
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (state.getVoiceRoomRole(roomId, uid) == 0 && state.findVoiceSeat(roomId, uid) != 0) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            String name = request.param("roomName");
            if (name != null && (name.trim().isEmpty() || name.trim().length() > 20)) {
                return Reply.error(StubServer.ERROR_PARAM, "房间名需为1到20个字");
            }
            String notice = request.param("notice");
            if (notice != null && notice.length() > 200) {
                return Reply.error(StubServer.ERROR_PARAM, "公告不能超过200个字");
            }
            long backgroundId = request.longParam("backgroundId", -1);
            if (backgroundId != -1 && (backgroundId < 1 || backgroundId > BACKGROUNDS.length)) {
                return Reply.error(StubServer.ERROR_PARAM, "背景不存在");
            }
            // Cover and name from the screen before going live also start the live session.
            boolean goesLive = request.param("coverImg") != null && name != null;
            state.changeVoiceRoom(roomId, room -> {
                if (name != null) {
                    room.addProperty("roomName", name.trim());
                }
                if (notice != null) {
                    room.addProperty("notice", notice);
                }
                if (request.param("coverImg") != null) {
                    room.addProperty("coverImg", request.param("coverImg"));
                }
                if (request.param("applySwitch") != null) {
                    room.addProperty("applySwitch", request.longParam("applySwitch", 1));
                }
                if (backgroundId != -1) {
                    room.add("roomBackground", background(server, (int) backgroundId));
                }
                if (goesLive && room.get("liveState").getAsInt() != 1) {
                    room.addProperty("liveState", 1);
                    room.addProperty("recordId", room.get("recordId").getAsLong() + 1);
                    room.addProperty("lastLiveTime", System.currentTimeMillis());
                }
            });
            JsonObject changed = voice.messageFrom(roomId, uid);
            JsonObject room = state.getVoiceRoom(roomId);
            for (String key : new String[]{"roomName", "notice", "applySwitch"}) {
                changed.add(key, room.get(key));
            }
            if (room.has("roomBackground")) {
                changed.add("background", room.get("roomBackground"));
            }
            // the room's new info, not a line of its chat: kept out of its history
            voice.post(roomId, uid, MSG_ROOM_INFO, changed, false);
            return Reply.ok(new JsonObject());
        });
        server.add("/voiceroom/v1/listBackground", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (int id = 1; id <= BACKGROUNDS.length; id++) {
                list.add(background(server, id));
            }
            JsonObject data = new JsonObject();
            data.add("backgroundList", list);
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/stopLive", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (state.getVoiceRoomRole(roomId, request.session().uid) != 1) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            // The end screen reads the live's length in seconds (liveTimeCount) and its star value as
            // startCount: the worth of the gifts given in the room since it went live.
            JsonObject live = state.getVoiceRoom(roomId);
            long started = live.has("lastLiveTime") ? live.get("lastLiveTime").getAsLong() : System.currentTimeMillis();
            long stars = 0;
            synchronized (voice) {
                for (long[] gift : voice.gifts.getOrDefault(roomId, new ArrayList<>())) {
                    stars += gift[3] >= started ? gift[2] : 0;
                }
            }
            long starValue = stars;
            state.changeVoiceRoom(roomId, room -> {
                room.addProperty("liveState", 3);
                room.addProperty("liveTimeCount", (System.currentTimeMillis() - started) / 1000);
                room.addProperty("startCount", starValue);
            });
            for (long uid : state.getVoiceRoomUsers(roomId)) {
                int seat = state.findVoiceSeat(roomId, uid);
                if (seat >= 0) {
                    state.setVoiceSeat(roomId, seat, uid, false);
                }
            }
            // The room's IM group ends with the live session, which tells everyone in it.
            V2TIMServerApi.dismissGroup(String.valueOf(roomId));
            return Reply.ok(new JsonObject());
        });
        // ---- managers: the room's owner and managers (VoiceLiveRoomManagerListRoomManagerDataBean);
        // the managers in the room, whom the owner may make host (VoiceLiveRoomHostListManagerBean) ----
        StubServer.Endpoint managers = request -> {
            long roomId = request.longParam("roomId", -1);
            JsonObject room = state.getVoiceRoom(roomId);
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            boolean inRoom = request.path.endsWith("getInRoomManagers");
            List<Long> users = state.getVoiceRoomUsers(roomId);
            List<Long> uids = new ArrayList<>();
            if (!inRoom) {
                uids.add(room.get("owner").getAsLong());
            }
            if (room.has("managers")) {
                room.getAsJsonArray("managers").forEach(uid -> uids.add(uid.getAsLong()));
            }
            JsonArray list = new JsonArray();
            for (long uid : uids) {
                ServerState.Account account = state.getAccount(uid);
                if (account != null && (!inRoom || users.contains(uid))) {
                    JsonObject user = voice.rankUser(account);
                    user.addProperty("nickname", account.nickname);
                    user.addProperty("role", state.getVoiceRoomRole(roomId, uid));
                    user.addProperty("roleId", state.getVoiceRoomRole(roomId, uid));
                    user.addProperty("sstatus", 0);
                    list.add(user);
                }
            }
            JsonObject data = new JsonObject();
            data.add(inRoom ? "managers" : "roomManagers", list);
            return Reply.ok(data);
        };
        server.add("/voiceroom/v1/getRoomManagers", Auth.SESSION, managers);
        server.add("/voiceroom/v1/getInRoomManagers", Auth.SESSION, managers);
        // ---- kicking a user out: the owner or a manager; the room is told ----
        server.add("/voiceroom/v1/removeMember", Auth.SESSION, request -> {
            if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
                return VideoAnchorEndpoints.kick(state, request);
            }
            long roomId = request.longParam("roomId", -1);
            long target = request.longParam("muteUid", -1);
            long caller = request.session().uid;
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (state.getVoiceRoomRole(roomId, caller) == 0 || state.getAccount(target) == null
                    || state.getVoiceRoomRole(roomId, target) == 1) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            state.leaveVoiceRoom(roomId, target);
            int seat = state.findVoiceSeat(roomId, target);
            if (seat >= 0) {
                state.setVoiceSeat(roomId, seat, target, false);
            }
            state.removeVoiceApply(roomId, target);
            synchronized (voice) {
                voice.kicked.computeIfAbsent(roomId, id -> new HashMap<>()).put(target, System.currentTimeMillis() + KICK_MILLIS);
            }
            JsonObject content = voice.messageFrom(roomId, target);
            content.addProperty("time", KICK_MILLIS / 1000);
            content.addProperty("liveType", request.longParam("liveType", 2));
            voice.post(roomId, caller, MSG_KICK, content);
            return Reply.ok(new JsonObject());
        });
        // ---- muting a user's messages in a room for banCount seconds (0 lifts it): the owner or a manager ----
        server.add("/voiceroom/v1/muteMember", Auth.SESSION, request -> {
            if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
                return VideoAnchorEndpoints.mute(state, request);
            }
            long roomId = request.longParam("roomId", -1);
            long target = request.longParam("muteUid", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (state.getVoiceRoomRole(roomId, request.session().uid) == 0 && state.findVoiceSeat(roomId, request.session().uid) != 0
                    || state.getAccount(target) == null || state.getVoiceRoomRole(roomId, target) == 1) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            long seconds = Math.max(0, request.longParam("banCount", 0));
            synchronized (voice) {
                Map<Long, Long> room = voice.muted.computeIfAbsent(roomId, id -> new java.util.LinkedHashMap<>());
                room.remove(target);
                if (seconds > 0) {
                    room.put(target, System.currentTimeMillis() + seconds * 1000);
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/voiceroom/v1/getMuteMembers", Auth.SESSION, request -> {
            if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
                return VideoAnchorEndpoints.muteMembers(state, request);
            }
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            List<Long> uids = new ArrayList<>();
            synchronized (voice) {
                uids.addAll(voice.muted.getOrDefault(roomId, new HashMap<>()).keySet());
            }
            uids.removeIf(uid -> voice.mutedUntil(roomId, uid) == 0);
            int size = (int) Math.max(1, request.longParam("size", 20));
            int page = (int) Math.max(1, request.longParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(uids.size(), page * size); i++) {
                ServerState.Account account = state.getAccount(uids.get(i));
                long left = (voice.mutedUntil(roomId, account.uid) - System.currentTimeMillis()) / 1000;
                JsonObject member = new JsonObject();
                member.addProperty("userId", account.uid);
                member.addProperty("nickName", account.nickname);
                member.addProperty("headUrl", account.headUrl);
                member.addProperty("gender", account.gender);
                member.addProperty("iframeUrl", "");
                member.addProperty("banCount", left);
                member.addProperty("timeout", left);
                member.addProperty("banStartTime", "");
                member.addProperty("sstatus", 0);
                member.addProperty("userLevel", GiftEndpoints.level(account.exp));
                member.addProperty("vjLevel", GiftEndpoints.level(account.charm));
                member.addProperty("vjStatus", 0);
                list.add(member);
            }
            JsonObject data = new JsonObject();
            data.add("muteMembers", list);
            data.addProperty("hasMore", page * size < uids.size());
            data.addProperty("page", page);
            data.addProperty("size", size);
            return Reply.ok(data);
        });
        server.add("/communicate/v1/getGroupLastMsg", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            int size = (int) Math.max(0, request.longParam("size", 20));
            List<JsonObject> sent;
            if (state.getVoiceRoom(roomId) != null) {
                synchronized (voice) {
                    sent = voice.messages.getOrDefault(roomId, new ArrayList<>());
                    sent = new ArrayList<>(sent.subList(Math.max(0, sent.size() - size), sent.size()));
                }
            } else if (VideoLiveRooms.of(state).getRoom(roomId) != null) {
                // a video room: the messages that the video rooms' section posted in it
                sent = VideoLiveRooms.of(state).lastMessages(roomId, size);
            } else {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject message : sent) {
                JsonObject content = new JsonObject();
                content.addProperty("data", message.toString());
                JsonObject item = new JsonObject();
                item.add("msgContent", content);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("msgList", list);
            return Reply.ok(data);
        });
    }

    /** The fields of the app's VoiceListDataRoomInfoBean and HotVoiceLiveRoomListInfoBean: a room as a list shows it to the caller. */
    private JsonObject listItem(JsonObject room, StubRequest request) {
        long roomId = room.get("roomId").getAsLong();
        JsonObject item = room.deepCopy();
        item.remove("managers");
        item.addProperty("role", request.session() == null ? 0 : state.getVoiceRoomRole(roomId, request.session().uid));
        item.addProperty("background", room.has("background") ? room.get("background").getAsString() : "");
        item.addProperty("heatValue", room.get("viewUserCount").getAsLong());
        item.addProperty("fleetPrivacy", room.has("password") && !room.get("password").getAsString().isEmpty() ? 1 : 0);
        item.remove("password");
        ServerState.Account owner = state.getAccount(room.get("owner").getAsLong());
        item.addProperty("city", owner == null ? "" : state.getRegionName(owner.regionId));
        item.add("userInfo", owner == null ? null : player(owner));
        JsonArray players = new JsonArray();
        for (long uid : state.getVoiceRoomUsers(roomId)) {
            if (state.findVoiceSeat(roomId, uid) >= 0) {
                players.add(player(state.getAccount(uid)));
            }
        }
        item.add("players", players);
        item.addProperty("leftMarkImage", "");
        item.addProperty("rightMarkImage", "");
        return item;
    }

    /** The fields of the app's PlayerListBean. */
    static JsonObject player(ServerState.Account account) {
        JsonObject player = new JsonObject();
        player.addProperty("userId", account.uid);
        player.addProperty("nickName", account.nickname);
        player.addProperty("headUrl", account.headUrl);
        player.addProperty("gender", account.gender);
        return player;
    }

    /** One page (page from 1) of the rooms that pass the filter, the most visited first. */
    private JsonObject roomPage(StubRequest request, java.util.function.Predicate<JsonObject> filter, String listName) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : state.getVoiceRooms()) {
            if (filter.test(room)) {
                rooms.add(room);
            }
        }
        rooms.sort((a, b) -> Long.compare(b.get("viewUserCount").getAsLong(), a.get("viewUserCount").getAsLong()));
        int size = (int) Math.max(1, request.longParam("size", 20));
        int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rooms.size(), from + size); i++) {
            list.add(listItem(rooms.get(i), request));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rooms.size());
        data.addProperty("indexBanner", "");
        data.add(listName, list);
        return Reply.ok(data);
    }

    /** IM custom message types the rooms read (BaseVoiceLiveRoomPresenter.dispatchDiyMessage) */
    static final int MSG_ROOM_INFO = 201;
    static final int MSG_ENTERED = 203;
    static final int MSG_KICK = 209;
    static final int MSG_GIFT = 226;
    static final int MSG_EMOJI = 267;
    static final int MSG_TEXT = 1024;

    /** A message's content about the user in the room, or null for a room the server doesn't hold. */
    private JsonObject messageFrom(long roomId, long uid) {
        JsonObject room = state.getVoiceRoom(roomId);
        ServerState.Account account = state.getAccount(uid);
        if (room == null || account == null) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickname", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        JsonObject content = new JsonObject();
        content.addProperty("roomId", roomId);
        content.addProperty("liveType", room.get("liveType").getAsInt());
        content.add("userInfo", user);
        return content;
    }

    /** Keeps a message in the room's history and posts it into the room's IM group. */
    private void post(long roomId, long sender, int type, JsonObject content) {
        post(roomId, sender, type, content, true);
    }

    /** Posts a message into the room's IM group, kept in the room's history when asked. */
    private void post(long roomId, long sender, int type, JsonObject content, boolean kept) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("content", content);
        if (kept) {
            synchronized (this) {
                messages.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
            }
        }
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(sender),
                message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A user came into the room: the room is told (its chat line and entry banner). No mount's
     * entry effect is kept here, so the message carries none. Kept out of the room's history.
     */
    static void entered(long roomId, long uid) {
        JsonObject content = current == null ? null : current.messageFrom(roomId, uid);
        if (content != null) {
            current.post(roomId, uid, MSG_ENTERED, content, false);
        }
    }

    /**
     * The room's queue for a seat changed (asked, taken back, let up or turned down by uid): the
     * room is told its count (the owner's badge). Kept out of the room's history, whose replay to
     * one coming in would carry an old count.
     */
    static void appliesChanged(long roomId, long uid) {
        JsonObject content = current == null ? null : current.messageFrom(roomId, uid);
        if (content != null) {
            content.addProperty("applyCount", current.state.getVoiceApplies(roomId).size());
            current.post(roomId, uid, MSG_ROOM_INFO, content, false);
        }
    }

    /**
     * A gift sent in a voice room (GiftEndpoints.sendGift, liveType 2 and up): each receiver's
     * share counts in the room's ranks, and the room is told.
     */
    static void giftSent(StubRequest request, GiftEndpoints.Gift gift, long count, List<ServerState.Account> receivers) {
        VoiceRoomEndpoints voice = current;
        long roomId = request.longParam("roomId", -1);
        if (voice == null || request.longParam("liveType", 1) < 2 || voice.state.getVoiceRoom(roomId) == null) {
            return;
        }
        long sender = request.session().uid;
        for (ServerState.Account receiver : receivers) {
            synchronized (voice) {
                voice.gifts.computeIfAbsent(roomId, id -> new ArrayList<>())
                        .add(new long[]{sender, receiver.uid, gift.price * count, System.currentTimeMillis()});
            }
            JsonObject content = voice.messageFrom(roomId, sender);
            JsonObject info = new JsonObject();
            info.addProperty("giftId", gift.giftId);
            info.addProperty("giftCount", count);
            info.addProperty("giftName", gift.giftName);
            info.addProperty("smallImg", gift.bigImg);
            info.addProperty("giftResourceId", gift.giftResourceId);
            info.addProperty("giftMultiple", gift.multiple);
            info.addProperty("haveDynamic", gift.haveDynamic == 1);
            info.addProperty("receiveUserId", receiver.uid);
            info.addProperty("receiveUsername", receiver.nickname);
            content.add("giftInfo", info);
            voice.post(roomId, sender, MSG_GIFT, content);
        }
    }

    /**
     * The caller's own room (owner) to go live in: its voice room that is not live, else its first
     * one; made for it when it has none.
     */
    private JsonObject ownRoom(long uid) {
        JsonObject own = null;
        for (JsonObject room : state.getVoiceRooms()) {
            if (room.get("owner").getAsLong() == uid && room.get("liveType").getAsInt() == 2
                    && (own == null || own.get("liveState").getAsInt() == 1 && room.get("liveState").getAsInt() != 1)) {
                own = room;
            }
        }
        if (own != null) {
            own.addProperty("role", 1);
            own.remove("password");
            own.remove("managers");
            return own;
        }
        ServerState.Account owner = state.getAccount(uid);
        JsonObject room = new JsonObject();
        long roomId;
        synchronized (this) {
            // in the voice rooms' own range, apart from the video rooms' numbers (both are IM group ids)
            roomId = 32001;
            while (state.getVoiceRoom(roomId) != null) {
                roomId++;
            }
            room.addProperty("roomId", roomId);
        }
        room.addProperty("roomName", owner.nickname + "的语音房");
        room.addProperty("owner", uid);
        room.addProperty("liveType", 2);
        room.addProperty("liveState", 0);
        room.addProperty("recordId", roomId + 10000);
        room.addProperty("imGroupId", String.valueOf(roomId));
        room.addProperty("rtcRoomId", String.valueOf(roomId));
        room.addProperty("streamId", "");
        room.addProperty("coverImg", "");
        room.addProperty("viewUserCount", 0);
        room.addProperty("likeCount", 0);
        room.addProperty("applyCount", 0);
        room.addProperty("applySwitch", 1);
        room.addProperty("notice", NOTICE);
        room.addProperty("favor", 0);
        room.addProperty("shareUrl", "");
        room.addProperty("joinNotice", JOIN_NOTICE);
        room.addProperty("hasApply", 0);
        room.addProperty("roomFleetCount", 0);
        room.addProperty("fleetRoomId", 0);
        room.addProperty("parentRoomId", 0);
        room.add("roomBackground", background(null, 1));
        state.addVoiceRoom(room);
        JsonObject copy = room.deepCopy();
        copy.addProperty("role", 1);
        return copy;
    }

    /**
     * The fields of the app's RoomBackgroundInfoBean and BeforeVoiceLiveRoomBackgroundBean for one of the backgrounds on offer:
     * its picture (voice_bg_<id>, one colour) in each, where the server serves it; none without a server.
     */
    static JsonObject background(StubServer server, int id) {
        JsonObject background = new JsonObject();
        background.addProperty("id", id);
        background.addProperty("title", BACKGROUNDS[id - 1][1]);
        String picture = server == null ? "" : Endpoints.value(ResourceEndpoints.of(server.getState()).fileUrl(server, "voice_bg_" + id), "");
        for (String key : new String[]{"background", "topUrl", "middleUrl", "downUrl"}) {
            background.addProperty(key, picture);
        }
        return background;
    }

    /** A room as it is sent: its background with the pictures this server serves. */
    static void withPictures(StubServer server, JsonObject room) {
        if (room.has("roomBackground")) {
            room.add("roomBackground", background(server, room.getAsJsonObject("roomBackground").get("id").getAsInt()));
        }
    }

    /** The fields of the app's VoiceLiveRoomRankListUserInfoBean. */
    private JsonObject rankUser(ServerState.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickName", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        user.addProperty("gender", account.gender);
        user.addProperty("provinceName", state.getRegionName(account.provinceId));
        user.addProperty("cityName", state.getRegionName(account.regionId));
        user.addProperty("userLevel", GiftEndpoints.level(account.exp));
        user.addProperty("vjLevel", GiftEndpoints.level(account.charm));
        for (String key : new String[]{"activityMedalUrl", "iframeUrl", "nobilityUrl", "salesmanUrl", "vipLogo", "weekStarUrl"}) {
            user.addProperty(key, "");
        }
        for (String key : new String[]{"dailyTop", "guardStatus", "officialStatus", "sStatus", "vjStatus"}) {
            user.addProperty(key, 0);
        }
        user.add("guardUsers", new JsonArray());
        return user;
    }

    /** Until when (ms) the user may not speak in the room, 0 when it may. */
    synchronized long mutedUntil(long roomId, long uid) {
        long until = muted.getOrDefault(roomId, new HashMap<>()).getOrDefault(uid, 0L);
        return until > System.currentTimeMillis() ? until : 0;
    }

    /** Until when (ms) the user is kept out of the room after a kick, 0 when it may come in. */
    static long kickedUntil(long roomId, long uid) {
        VoiceRoomEndpoints voice = current;
        if (voice == null) {
            return 0;
        }
        synchronized (voice) {
            long until = voice.kicked.getOrDefault(roomId, new HashMap<>()).getOrDefault(uid, 0L);
            return until > System.currentTimeMillis() ? until : 0;
        }
    }

    static boolean muted(long roomId, long uid) {
        return current != null && current.mutedUntil(roomId, uid) > 0;
    }

    private static String value(String given, String fallback) {
        return given == null || given.isEmpty() ? fallback : given;
    }

    static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
