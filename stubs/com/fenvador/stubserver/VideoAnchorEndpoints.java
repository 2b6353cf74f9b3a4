// Stands in for the app's own backend, which can't be had here: an anchor's room notice, and its viewers muted or kicked out.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The notice an anchor puts up in its video room: its text on one of the server's backgrounds
 * (icon resources of ResourceEndpoints, served under /files/). The room's info
 * (VideoLiveRooms) carries the notice its anchor saved last. Paths are those of
 * NetWorkUrlConstantsForLive.
 * <p>
 * The member calls that a video room makes on the voice rooms' paths with liveType 1 (Endpoints
 * and VoiceRoomEndpoints hand them on): its anchor, or one of the anchor's controllers, mutes a
 * viewer (the IM service then refuses the viewer's comments) or kicks it out of the room for a
 * while, and lists the viewers muted; a user's card in the room reads its role and mute there.
 */
public final class VideoAnchorEndpoints {

    /** The notice backgrounds: id, its icon in resources.json. */
    static final Object[][] BACKGROUNDS = {{1, "notice_bg_rose"}, {2, "notice_bg_sea"}};

    private static final Map<ServerState, VideoAnchorEndpoints> SECTIONS = new WeakHashMap<>();

    /** Each room's notice, by room id: {backgroundUrl, content}. */
    private final Map<Long, JsonObject> notices = new HashMap<>();
    /** Per room, the viewers muted: {seconds, until (ms)}; per room, those kicked out and until when (ms). */
    private final Map<Long, Map<Long, long[]>> muted = new HashMap<>();
    private final Map<Long, Map<Long, Long>> kicked = new HashMap<>();
    /** The IM message types of a room's group: a viewer muted (time 0: its mute lifted), a viewer kicked out. */
    static final int MSG_MUTE = 210;
    static final int MSG_KICK = 209;
    /** The roleId of the anchor's room controllers (场控) on a user's card. */
    static final int ROLE_CONTROLLER = 11;

    static void register(StubServer server, ServerState state) {
        VideoAnchorEndpoints section = new VideoAnchorEndpoints();
        synchronized (VideoAnchorEndpoints.class) {
            SECTIONS.put(state, section);
        }
        // The backgrounds a notice can stand on, a page of them; page from 1.
        server.add("/livevideo/v1/getNoticeBackGround", Auth.SESSION, request -> {
            int page = (int) Math.max(1, request.longParam("page", 1));
            int size = (int) Math.max(1, request.longParam("pageSize", 20));
            JsonArray list = new JsonArray();
            int index = 0;
            for (Object[] background : BACKGROUNDS) {
                if (index++ / size == page - 1) {
                    String url = ResourceEndpoints.of(state).fileUrl(server, (String) background[1]);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", (Integer) background[0]);
                    item.addProperty("imageUrl", url);
                    // the picture that the room's notice shows behind its text
                    item.addProperty("content", url);
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("backGroundList", list);
            return Reply.ok(data);
        });
        // The anchor saves its room's notice (an empty text takes it down).
        server.add("/livevideo/v1/addLiveNotice", Auth.SESSION, request -> {
            VideoLiveRooms.Room room = VideoLiveRooms.of(state).getRoom(request.longParam("roomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            if (room.playerId != request.session().uid) {
                return Reply.error(VideoLiveRooms.ERROR_NOT_HOST, "您不是该直播间的主播");
            }
            String url = null;
            for (Object[] background : BACKGROUNDS) {
                if ((Integer) background[0] == request.longParam("backgroundId", -1)) {
                    url = ResourceEndpoints.of(state).fileUrl(server, (String) background[1]);
                }
            }
            if (url == null) {
                return Reply.error(StubServer.ERROR_PARAM, "背景不存在");
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("backgroundUrl", url);
            notice.addProperty("content", Endpoints.value(request.param("content"), ""));
            synchronized (section) {
                section.notices.put(room.liveRoomId, notice);
            }
            return Reply.ok(new JsonObject());
        });
    }

    private static synchronized VideoAnchorEndpoints of(ServerState state) {
        return SECTIONS.get(state);
    }

    /** The room whose anchor, or one of its controllers, is the caller; null when it is not. */
    private static VideoLiveRooms.Room managed(ServerState state, StubRequest request) {
        VideoLiveRooms rooms = VideoLiveRooms.of(state);
        VideoLiveRooms.Room room = rooms.getRoom(request.longParam("roomId", -1));
        long caller = request.session().uid;
        return room != null && (room.playerId == caller || rooms.controls(room.playerId, caller)) ? room : null;
    }

    /** Mutes a viewer of the room for banCount seconds (0 lifts it); the room hears it. */
    static JsonObject mute(ServerState state, StubRequest request) {
        VideoLiveRooms.Room room = managed(state, request);
        ServerState.Account target = state.getAccount(request.longParam("muteUid", -1));
        if (room == null || target == null || target.uid == room.playerId) {
            return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
        }
        long seconds = Math.max(0, request.longParam("banCount", 0));
        VideoAnchorEndpoints section = of(state);
        synchronized (section) {
            Map<Long, long[]> mutes = section.muted.computeIfAbsent(room.liveRoomId, id -> new LinkedHashMap<>());
            mutes.remove(target.uid);
            if (seconds > 0) {
                mutes.put(target.uid, new long[]{seconds, System.currentTimeMillis() + seconds * 1000});
            }
        }
        V2TIMServerApi.muteGroupMember(String.valueOf(room.liveRoomId), String.valueOf(target.uid), seconds);
        post(state, room.liveRoomId, request.session().uid, MSG_MUTE, target, seconds);
        return Reply.ok(new JsonObject());
    }

    /** Puts a viewer out of the room, which it may not come back into for a while; the room hears it. */
    static JsonObject kick(ServerState state, StubRequest request) {
        VideoLiveRooms.Room room = managed(state, request);
        ServerState.Account target = state.getAccount(request.longParam("muteUid", -1));
        if (room == null || target == null || target.uid == room.playerId) {
            return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
        }
        VideoAnchorEndpoints section = of(state);
        synchronized (section) {
            section.kicked.computeIfAbsent(room.liveRoomId, id -> new HashMap<>())
                    .put(target.uid, System.currentTimeMillis() + VoiceRoomEndpoints.KICK_MILLIS);
        }
        VideoLiveRooms.of(state).leave(room.liveRoomId, target.uid);
        post(state, room.liveRoomId, request.session().uid, MSG_KICK, target, VoiceRoomEndpoints.KICK_MILLIS / 1000);
        return Reply.ok(new JsonObject());
    }

    /** The viewers muted now in the room, a page (page from 1, size) of VoiceLiveRoomStopTalkListDataBean. */
    static JsonObject muteMembers(ServerState state, StubRequest request) {
        VideoLiveRooms.Room room = managed(state, request);
        if (room == null) {
            return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
        }
        VideoAnchorEndpoints section = of(state);
        List<Map.Entry<Long, long[]>> mutes = new ArrayList<>();
        synchronized (section) {
            for (Map.Entry<Long, long[]> mute : section.muted.getOrDefault(room.liveRoomId, new HashMap<>()).entrySet()) {
                if (mute.getValue()[1] > System.currentTimeMillis()) {
                    mutes.add(Map.entry(mute.getKey(), mute.getValue().clone()));
                }
            }
        }
        int size = (int) Math.max(1, request.longParam("size", 20));
        int page = (int) Math.max(1, request.longParam("page", 1));
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, long[]> mute : mutes.subList(Math.min(mutes.size(), (page - 1) * size), Math.min(mutes.size(), page * size))) {
            ServerState.Account account = state.getAccount(mute.getKey());
            JsonObject member = VideoLiveRooms.rankUser(account);
            member.addProperty("banCount", mute.getValue()[0]);
            member.addProperty("timeout", (mute.getValue()[1] - System.currentTimeMillis()) / 1000);
            member.addProperty("banStartTime", "");
            member.addProperty("sstatus", 0);
            member.addProperty("vjStatus", 0);
            list.add(member);
        }
        JsonObject data = new JsonObject();
        data.add("muteMembers", list);
        data.addProperty("hasMore", page * size < mutes.size());
        data.addProperty("page", page);
        data.addProperty("size", size);
        return Reply.ok(data);
    }

    /** A user's card in a video room: its role there (a controller, or none) and whether it is muted. */
    static void memberInfo(ServerState state, long liveRoomId, long uid, JsonObject card) {
        VideoLiveRooms rooms = VideoLiveRooms.of(state);
        VideoLiveRooms.Room room = rooms.getRoom(liveRoomId);
        int role = room != null && rooms.controls(room.playerId, uid) ? ROLE_CONTROLLER : 0;
        card.addProperty("voiceRoleId", role);
        card.addProperty("roleId", role);
        card.addProperty("roomId", room == null ? 0 : liveRoomId);
        card.addProperty("liveState", room == null ? 0 : room.liveState);
        VideoAnchorEndpoints section = of(state);
        synchronized (section) {
            long[] mute = section.muted.getOrDefault(liveRoomId, new HashMap<>()).get(uid);
            card.addProperty("muteStatus", mute != null && mute[1] > System.currentTimeMillis());
        }
    }

    /** Until when (ms) the user is kept out of the room after a kick, 0 when it may come in. */
    static long kickedUntil(ServerState state, long liveRoomId, long uid) {
        VideoAnchorEndpoints section = of(state);
        if (section == null) {
            return 0;
        }
        synchronized (section) {
            long until = section.kicked.getOrDefault(liveRoomId, new HashMap<>()).getOrDefault(uid, 0L);
            return until > System.currentTimeMillis() ? until : 0;
        }
    }

    /** Tells the room's IM group what was done to the user, for so many seconds (content.userInfo, time). */
    private static void post(ServerState state, long liveRoomId, long sender, int type, ServerState.Account user, long seconds) {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("userId", user.uid);
        userInfo.addProperty("nickname", user.nickname);
        userInfo.addProperty("headUrl", user.headUrl);
        JsonObject content = new JsonObject();
        content.addProperty("roomId", liveRoomId);
        content.addProperty("liveType", VideoLiveRooms.LIVE_TYPE);
        content.add("userInfo", userInfo);
        content.addProperty("time", seconds);
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("content", content);
        VideoLiveRooms.of(state).post(liveRoomId, sender, message);
    }

    /** Adds the room's notice, if its anchor saved one, to the room's info. */
    static void addNotice(ServerState state, long liveRoomId, JsonObject info) {
        VideoAnchorEndpoints section;
        synchronized (VideoAnchorEndpoints.class) {
            section = SECTIONS.get(state);
        }
        if (section != null) {
            synchronized (section) {
                JsonObject notice = section.notices.get(liveRoomId);
                if (notice != null) {
                    info.add("liveNotice", notice.deepCopy());
                }
            }
        }
    }

    /** The room's notice text as the server keeps it, null for none. */
    public static String noticeOf(ServerState state, long liveRoomId) {
        JsonObject info = new JsonObject();
        addNotice(state, liveRoomId, info);
        return info.has("liveNotice") ? info.getAsJsonObject("liveNotice").get("content").getAsString() : null;
    }
}
