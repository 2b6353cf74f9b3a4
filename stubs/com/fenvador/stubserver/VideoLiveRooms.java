// Stands in for the app's own backend, which can't be had here: the video live rooms and the endpoints a viewer's room calls.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The video live rooms (read from videorooms.json beside this class), each owned by an account of
 * the server, with the viewers in it, its likes and whether it is live. Paths are those of
 * NetWorkUrlConstantsForLive.
 */
public final class VideoLiveRooms {

    static final String DATA_FILE = "com/fenvador/stubserver/videorooms.json";
    static final int ERROR_NOT_HOST = 1120403;
    /** The IM group of a room exists already (the app goes on as if it had made it). */
    static final int ERROR_GROUP_EXISTS = 1410016;
    /** The liveType a video room's gifts are sent with. */
    static final long LIVE_TYPE = 1;
    /** The IM message types of the room's group: a gift sent. */
    static final int MSG_GIFT = 205;
    /** The IM message type of a room's changed info: its count of users (to be loaded again), its star value. */
    static final int MSG_ROOM_INFO = 201;
    /** The IM message type of a user come into the room. */
    static final int MSG_ENTERED = 203;
    /** Adding a room controller: no such user, already one, no bound mobile. */
    static final int ERROR_NO_CONTROLLER_USER = 1110028;
    static final int ERROR_ALREADY_CONTROLLER = 1110029;
    static final int ERROR_CONTROLLER_NO_PHONE = 1110030;

    /** One room, as the data file gives it; viewers are kept by uid with their last heartbeat. */
    static class Room {
        long liveRoomId;
        long playerId;
        String title = "";
        String coverImgUrl = "";
        /** 0: live now, anything else: ended (its replay is played). */
        int liveState;
        long likeCount;
        long starCount;
        long startTime;
        /** The value of the home category it is listed under ("" for none). */
        String category = "";
        /** The topic it is tagged with (0 for none). */
        int tagId;
        String tagName;
        transient Map<Long, Long> viewers;
        /** Everyone who came in while it was live; the host's fans and charm when it went live; when it ended. */
        transient Set<Long> watched = new HashSet<>();
        transient int fansAtStart;
        transient long charmAtStart;
        transient long endTime;
    }

    /** A gift given in a video room: its worth, who gave it, to whom, when. */
    static class Given {
        long roomId;
        long sender;
        long receiver;
        long worth;
        long time;
    }

    /** A live notice: an anchor tells when it will go live; viewers ask to be reminded. */
    static class Notice {
        long id;
        long userId;
        String title;
        /** "yyyy-MM-dd HH:mm" */
        String startTime;
        int notifyFans;
        boolean cancelled;
        Set<Long> reminded = new HashSet<>();
    }

    static final String NOTICE_TIME = "yyyy-MM-dd HH:mm";
    /** A notice expires this long after its start time. */
    static final long NOTICE_GRACE = 60 * 60 * 1000L;

    /** A time-limited gift bag offered to a user: paid through its page, or not. */
    static class PackOffer {
        long recordId;
        long deadTime;
        boolean paid;
    }

    /** How long a time-limited gift bag is offered, and how long before it is offered again. */
    static final long PACK_OFFER_TIME = 30 * 60 * 1000L;
    static final long PACK_INTERVAL = 5 * 60 * 1000L;
    /** The treasure chest assistants an anchor may open: type, name, days, price. */
    static final Object[][] ASSISTANTS = {{1, "宝箱助手", 7, 100L}, {2, "高级宝箱助手", 30, 300L}};

    /** A line between two anchors' rooms: asked by the initiator, then accepted (1) or refused (3). */
    static class Line {
        long lineId;
        long initiator;
        long initiatorRoomId;
        long invitee;
        long inviteeRoomId;
        long createTime;
        int status;
    }

    /**
     * A PK on a line: the gifts given to each side during its fight, which lasts to punishmentTime,
     * decide it; its punishment stage follows until endTime.
     */
    static class Pk {
        long id;
        long lineId;
        long hostId;
        long guestId;
        long startTime;
        long punishmentTime;
        long endTime;
    }

    /** How long a PK's fight and then its punishment stage last (a run may shorten them). */
    public long pkTime = 5 * 60 * 1000L;
    public long punishTime = 2 * 60 * 1000L;
    /** Sends each PK's result when its fight ends. */
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stub-pk-clock");
        thread.setDaemon(true);
        return thread;
    });
    /** How long an invite to a line waits for its answer. */
    static final long LINE_WAIT = 20 * 1000L;
    /** The IM message types of the rooms' groups: an anchor invited to a line, a line's state. */
    static final int MSG_LINE_INVITE = 252;
    static final int MSG_LINE_STATE = 253;
    /** The IM message type that starts a PK in both rooms of a line. */
    static final int MSG_PK_START = 255;
    /** The IM message type that tells both rooms a PK's result as its fight ends. */
    static final int MSG_PK_RESULT = 262;
    /** The IM message type that tells both rooms each side's PK value as gifts are given during the fight. */
    static final int MSG_PK_VALUES = 256;

    static class Data {
        List<Room> rooms = new ArrayList<>();
        /** The home tabs: {"name", "value"}; rooms list under a tab by their category. */
        List<JsonObject> categories = new ArrayList<>();
        /** The home banners, in the form of LiveHomevoListDataInfoBean with the id of a served picture for picUrl. */
        List<JsonObject> banners = new ArrayList<>();
    }

    /** The section each server registered, by its state. */
    private static final Map<ServerState, VideoLiveRooms> SECTIONS = new java.util.WeakHashMap<>();

    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private ServerState state;
    /** The PKs started so far, oldest first. */
    final List<Pk> pks = new ArrayList<>();
    /** The lines asked for so far, oldest first. */
    private final List<Line> lines = new ArrayList<>();
    /** Each anchor's room controllers (场控), by the anchor's uid, in the order added. */
    private final Map<Long, List<Long>> controllers = new java.util.HashMap<>();
    /** The time-limited gift bags offered, by uid. */
    private final Map<Long, PackOffer> packOffers = new java.util.HashMap<>();
    /** The treasure chest assistants each anchor opened: type to when it ends. */
    private final Map<Long, Map<Integer, Long>> assistants = new java.util.HashMap<>();
    /** The live notices, oldest first. */
    private final List<Notice> notices = new ArrayList<>();
    /** The gifts given in the rooms, oldest first; the ranks count them. */
    private final List<Given> given = new ArrayList<>();
    /** The users each viewer shielded in a room, by shieldKey. */
    private final Map<String, Set<Long>> shields = new java.util.HashMap<>();
    /** The messages the server posted into each room that its comment list shows (gifts, mutes, kicks), oldest first. */
    private final Map<Long, List<JsonObject>> messages = new java.util.HashMap<>();
    /** The IM groups made so far, by id. */
    private final Set<String> groups = new HashSet<>();
    private final Data data;

    private VideoLiveRooms(Data data) {
        this.data = data;
        for (Room room : data.rooms) {
            room.viewers = new LinkedHashMap<>();
            room.watched = new HashSet<>();
            if (room.startTime == 0) {
                room.startTime = System.currentTimeMillis();
            }
            rooms.put(room.liveRoomId, room);
        }
    }

    /** Reads the data file: a class-path resource, else the file under stubs/ of the working directory or its parent. */
    static VideoLiveRooms load() throws IOException {
        InputStream in = VideoLiveRooms.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (in == null) {
            for (String dir : new String[]{"stubs", "../stubs"}) {
                Path file = Paths.get(dir, DATA_FILE);
                if (Files.exists(file)) {
                    in = Files.newInputStream(file);
                    break;
                }
            }
        }
        if (in == null) {
            throw new IOException("data file not found: " + DATA_FILE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new VideoLiveRooms(new Gson().fromJson(reader, Data.class));
        }
    }

    /** The video rooms of the server that keeps this state (null before it registered them). */
    public static synchronized VideoLiveRooms of(ServerState state) {
        return SECTIONS.get(state);
    }

    /**
     * The host goes live in its own room (made at its first live) with this title, cover and topic
     * ("" for none); answers the room's id. Its figures count from now.
     */
    public synchronized long startLive(Account host, String title, String cover, String tagId) {
        Room room = lastRoomOf(host.uid);
        if (room == null) {
            room = new Room();
            room.liveRoomId = 20001;
            // a room's id is its IM group's too, so it is no voice room's
            while (rooms.containsKey(room.liveRoomId) || state.getVoiceRoom(room.liveRoomId) != null) {
                room.liveRoomId++;
            }
            room.playerId = host.uid;
            room.viewers = new LinkedHashMap<>();
            room.watched = new HashSet<>();
            rooms.put(room.liveRoomId, room);
        }
        room.title = title;
        room.coverImgUrl = cover;
        room.liveState = 0;
        room.startTime = System.currentTimeMillis();
        room.endTime = 0;
        room.likeCount = 0;
        room.watched.clear();
        room.fansAtStart = state.countFans(host.uid);
        room.charmAtStart = host.charm;
        room.tagId = 0;
        room.tagName = null;
        for (JsonObject tag : tagsOf(this)) {
            if (String.valueOf(tag.get("id").getAsInt()).equals(tagId)) {
                room.tagId = tag.get("id").getAsInt();
                room.tagName = "#" + tag.get("name").getAsString() + "#";
            }
        }
        return room.liveRoomId;
    }

    /** The room's live ends; its IM group goes with it, so its viewers' rooms hear that it ended. */
    public void endLive(long liveRoomId) {
        Room room;
        synchronized (this) {
            room = rooms.get(liveRoomId);
            if (room == null) {
                return;
            }
            room.liveState = 1;
            room.endTime = System.currentTimeMillis();
            room.viewers.clear();
            groups.remove(String.valueOf(liveRoomId));
        }
        V2TIMServerApi.dismissGroup(String.valueOf(liveRoomId));
    }

    /** The room the user went live in last, null if none. */
    synchronized Room lastRoomOf(long uid) {
        Room last = null;
        for (Room room : rooms.values()) {
            if (room.playerId == uid && (last == null || room.startTime > last.startTime)) {
                last = room;
            }
        }
        return last;
    }

    /** Whether the user is one of the anchor's room controllers. */
    synchronized boolean controls(long anchor, long uid) {
        return controllers.getOrDefault(anchor, new ArrayList<>()).contains(uid);
    }

    /** The topics the rooms are tagged with, as {"id", "name"}. */
    private static List<JsonObject> tagsOf(VideoLiveRooms data) {
        List<JsonObject> tags = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (Room room : data.list(null)) {
            if (room.tagId != 0 && room.tagName != null && seen.add(room.tagId)) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", room.tagId);
                tag.addProperty("name", room.tagName.replace("#", ""));
                tags.add(tag);
            }
        }
        return tags;
    }

    synchronized Room getRoom(long liveRoomId) {
        return rooms.get(liveRoomId);
    }

    /** The rooms of a category ("" or null: all), live ones first, then the most viewers. */
    synchronized List<Room> list(String category) {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (category == null || category.isEmpty() || category.equals(room.category)) {
                list.add(room);
            }
        }
        list.sort((a, b) -> a.liveState != b.liveState ? Integer.compare(a.liveState, b.liveState)
                : Integer.compare(b.viewers.size(), a.viewers.size()));
        return list;
    }

    static void register(StubServer server, ServerState state) {
        VideoLiveRooms data;
        try {
            data = load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.state = state;
        synchronized (VideoLiveRooms.class) {
            SECTIONS.put(state, data);
        }
        // The figures of a live count from its start.
        for (Room room : data.rooms.values()) {
            Account host = state.getAccount(room.playerId);
            room.fansAtStart = state.countFans(room.playerId);
            room.charmAtStart = host == null ? 0 : host.charm;
        }
        // ---- the rooms' IM groups (the sign-in: VoiceRoomEndpoints) ----
        server.add("/communicate/v1/createGroup", Auth.SESSION, request -> {
            String groupId = request.param("groupId");
            if (groupId == null || groupId.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "群组id为空");
            }
            synchronized (data) {
                if (!data.groups.add(groupId)) {
                    return Reply.error(ERROR_GROUP_EXISTS, "群组已存在");
                }
            }
            return Reply.ok(new JsonObject());
        });
        // ---- the live tab of the main screen ----
        server.add("/livevideo/v1/open/getCatgoryList", Auth.SIGNED, request -> {
            JsonArray tabs = new JsonArray();
            data.data.categories.forEach(tabs::add);
            return Reply.ok(tabs);
        });
        server.add("/livevideo/v1/open/getBannerList", Auth.SIGNED, request -> {
            long clientType = request.longParam("clientType", 1);
            JsonArray banners = new JsonArray();
            for (JsonObject banner : data.data.banners) {
                if (!banner.has("clientType") || banner.get("clientType").getAsLong() == clientType) {
                    JsonObject item = banner.deepCopy();
                    // its picture is served from the server's own files
                    item.addProperty("picUrl", Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, item.remove("picture").getAsString()), ""));
                    banners.add(item);
                }
            }
            JsonObject list = new JsonObject();
            list.add("voList", banners);
            return Reply.ok(list);
        });
        server.add("/livevideo/v1/open/getHotRoomList", Auth.SIGNED, request -> {
            int offset = (int) Math.max(0, request.longParam("offset", 0));
            int limit = (int) Math.max(1, request.longParam("limit", 20));
            String category = request.param("category");
            List<JsonObject> items = new ArrayList<>();
            synchronized (data) {
                for (Room room : data.list(category)) {
                    items.add(listItem(state, room));
                }
            }
            // The unfiltered list goes on with the live voice rooms that it opens (liveType 2 voice, 3 music,
            // 4 radio), the most visited first, each with its own liveType.
            List<JsonObject> voiceRooms = state.getVoiceRooms();
            voiceRooms.sort((a, b) -> Long.compare(b.get("viewUserCount").getAsLong(), a.get("viewUserCount").getAsLong()));
            for (JsonObject voice : category == null || category.isEmpty() ? voiceRooms : new ArrayList<JsonObject>()) {
                int liveType = voice.get("liveType").getAsInt();
                if (voice.get("liveState").getAsInt() != 1 || liveType < 2 || liveType > 4) {
                    continue;
                }
                Account owner = state.getAccount(voice.get("owner").getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("roomId", voice.get("roomId").getAsLong());
                item.addProperty("playerId", voice.get("owner").getAsLong());
                item.addProperty("level", 0);
                item.addProperty("userName", owner == null ? "" : owner.nickname);
                item.addProperty("headUrl", owner == null ? "" : owner.headUrl);
                item.addProperty("title", voice.get("roomName").getAsString());
                item.addProperty("coverImgUrl", voice.get("coverImg").getAsString());
                long started = voice.has("lastLiveTime") ? voice.get("lastLiveTime").getAsLong() : System.currentTimeMillis();
                item.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(started)));
                item.addProperty("endTime", "");
                // live, as the list's items tell it (a video room's 0)
                item.addProperty("liveState", 0);
                item.addProperty("viewCount", voice.get("viewUserCount").getAsLong());
                item.addProperty("channelType", 0);
                item.addProperty("playerType", 0);
                item.addProperty("linePk", 0);
                item.addProperty("activityDecorate", "");
                item.addProperty("tagId", 0);
                item.addProperty("liveType", liveType);
                item.addProperty("city", owner == null ? "" : state.getRegionName(owner.regionId));
                items.add(item);
            }
            JsonArray rooms = new JsonArray();
            for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
                rooms.add(items.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("roomInfoList", rooms);
            return Reply.ok(page);
        });

        // The live rooms of the users the caller follows.
        server.add("/livevideo/v1/getFoRoomList", Auth.SESSION, request -> {
            Account caller = state.getAccount(request.session().uid);
            JsonArray rooms = new JsonArray();
            synchronized (data) {
                for (Room room : data.list(null)) {
                    if (room.liveState == 0 && caller != null && caller.following.contains(room.playerId)) {
                        rooms.add(listItem(state, room));
                    }
                }
            }
            JsonObject page = new JsonObject();
            page.add("roomInfoList", rooms);
            return Reply.ok(page);
        });

        // The rooms of a topic, and the rooms a player has held (the caller's own ended ones are its playbacks).
        server.add("/livevideo/v1/getLiveRoomByTag", Auth.SESSION, request -> {
            long tagId = request.longParam("tagId", -1);
            return Reply.ok(page(state, data, request, room -> room.tagId == tagId));
        });
        server.add("/livevideo/v1/open/getRoomListByPlayer", Auth.SIGNED, request -> {
            long playerId = request.longParam("playerId", -1);
            return Reply.ok(page(state, data, request, room -> room.playerId == playerId));
        });

        // type 0 reads the room; type 1 (a logged-in viewer entering) also counts the caller in.
        server.add("/livevideo/v1/open/getSimpleRoomInfo", Auth.SIGNED, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            long uid = request.session() == null ? 0 : request.session().uid;
            if (uid != 0 && request.longParam("type", 0) == 1) {
                state.watched(uid, room.playerId);
                data.enter(room.liveRoomId, uid);
            }
            synchronized (data) {
                return Reply.ok(roomInfo(server, state, room, uid));
            }
        });
        server.add("/livevideo/v1/getLiveExtInfo", Auth.SESSION, request -> {
            long playerId = request.longParam("playerId", -1);
            if (state.getAccount(playerId) == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("pkExplainUrl", server.getUrl() + "pages/pk-rules");
            // the week stars run all along (ProfileEndpoints)
            ext.addProperty("weekStarOpen", true);
            ext.add("likePicVOList", new JsonArray());
            ext.add("msgList", new JsonArray());
            ext.addProperty("hintMsg", "");
            return Reply.ok(ext);
        });
        server.add("/livevideo/v1/reportedVideoLive", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            if (room == null) {
                return VoiceRoomBeats.of(state).beat(request.longParam("liveRoomId", -1), request.session().uid);
            }
            synchronized (data) {
                if (room.viewers.containsKey(request.session().uid)) {
                    room.viewers.put(request.session().uid, System.currentTimeMillis());
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/reportedVideoLiveLikeCount", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            long likes = request.longParam("likeCount", 0);
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            if (likes <= 0) {
                return Reply.error(StubServer.ERROR_PARAM, "点赞数错误");
            }
            JsonObject reply = new JsonObject();
            synchronized (data) {
                room.likeCount += likes;
                reply.addProperty("likeCount", room.likeCount);
            }
            return Reply.ok(reply);
        });
        server.add("/livevideo/v1/leaveVideoLive", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            data.leave(room.liveRoomId, request.session().uid);
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/closeVideoLive", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            if (room.playerId != request.session().uid) {
                return Reply.error(ERROR_NOT_HOST, "只有主播可以关闭直播");
            }
            data.endLive(room.liveRoomId);
            return Reply.ok(new JsonObject());
        });
        // ---- ranks: the worth of the gifts given, in a period ----
        // A room's givers today (rankDateType 1) or this month (2).
        server.add("/voiceroomrank/v1/live/rank", Auth.SESSION, request -> {
            long roomId = request.longParam("liveId", -1);
            long[] period = period(request.longParam("rankDateType", 1) == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 0);
            JsonObject ranks = new JsonObject();
            ranks.addProperty("month", Calendar.getInstance().get(Calendar.MONTH) + 1);
            ranks.add("ranks", data.rank(state, g -> g.roomId == roomId && g.time >= period[0] && g.time < period[1], true));
            return Reply.ok(ranks);
        });
        // The givers of the room's current (or last) live.
        server.add("/voiceroomrank/v1/live/live/rank", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            long end = room.endTime == 0 ? Long.MAX_VALUE : room.endTime;
            return Reply.ok(data.rank(state, g -> g.roomId == room.liveRoomId && g.time >= room.startTime && g.time <= end, true));
        });
        // An anchor's givers this week, in all its rooms.
        server.add("/voiceroomrank/v1/live/guard/rank", Auth.SESSION, request -> {
            long anchor = request.longParam("userId", -1);
            long[] week = period(Calendar.WEEK_OF_YEAR, 0);
            return Reply.ok(data.rank(state, g -> g.receiver == anchor && g.time >= week[0] && g.time < week[1], true));
        });
        server.add("/voiceroomrank/v1/live/games/rank", Auth.SESSION, request -> {
            JsonObject games = new JsonObject();
            games.addProperty("star", 0);
            games.add("userGames", new JsonArray());
            return Reply.ok(games);
        });
        // The whole site's boards: anchors by what they were given (rankType 1, heat) or givers by
        // what they gave (2); today or this month (rankDateType 1 or 2), with the last period's top three.
        server.add("/voiceroomrank/v1/global/rank", Auth.SESSION, request -> {
            int unit = request.longParam("rankDateType", 1) == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
            boolean givers = request.longParam("rankType", 1) == 2;
            JsonObject boards = new JsonObject();
            long[] now = period(unit, 0);
            long[] last = period(unit, -1);
            boards.add("ranks", data.board(state, now, givers, Integer.MAX_VALUE));
            boards.add("lastTopThree", data.board(state, last, givers, 3));
            return Reply.ok(boards);
        });
        // ---- gift bags in the rooms ----
        // A viewer is offered a time-limited bag (packType 2) until it is paid or its time is up.
        server.add("/giftpack/v1/getTimeLimitPack", Auth.SESSION, request -> {
            long uid = request.session().uid;
            long now = System.currentTimeMillis();
            PackOffer offer;
            synchronized (data) {
                offer = data.packOffers.get(uid);
                if (offer == null || !offer.paid && offer.deadTime + PACK_INTERVAL <= now) {
                    offer = new PackOffer();
                    offer.recordId = 1000 + data.packOffers.size() + 1 + now % 1000 * 1000;
                    offer.deadTime = now + PACK_OFFER_TIME;
                    data.packOffers.put(uid, offer);
                }
            }
            boolean on = !offer.paid && offer.deadTime > now;
            return Reply.ok(pack(server, offer, on));
        });
        server.add("/giftpack/v1/getPayResultByRecordId", Auth.SESSION, request -> {
            long recordId = request.longParam("recordId", -1);
            synchronized (data) {
                for (PackOffer offer : data.packOffers.values()) {
                    if (offer.recordId == recordId) {
                        return Reply.ok(pack(server, offer, !offer.paid));
                    }
                }
            }
            return Reply.error(StubServer.ERROR_PARAM, "礼包记录不存在");
        });
        // ---- the treasure chest assistant an anchor opens for its room (paid from its balance) ----
        server.add("/livevideo/v1/gameAssistant/getUserInfo", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            synchronized (data) {
                Map<Integer, Long> opened = data.assistants.getOrDefault(request.session().uid, new java.util.HashMap<>());
                for (Object[] kind : ASSISTANTS) {
                    list.add(assistant(kind, opened.getOrDefault((Integer) kind[0], 0L), ResourceEndpoints.of(state).fileUrl(server, "chest_assistant_" + kind[0])));
                }
            }
            JsonObject info = new JsonObject();
            info.add("userGameAssistantInfos", list);
            info.addProperty("description", "开启后，直播间宝箱到时自动为观众开启");
            return Reply.ok(info);
        });
        server.add("/livevideo/v1/gameAssistant/pay", Auth.SESSION, request -> {
            Object[] kind = null;
            for (Object[] k : ASSISTANTS) {
                if ((Integer) k[0] == request.longParam("gameAssistantType", -1)) {
                    kind = k;
                }
            }
            if (kind == null) {
                return Reply.error(StubServer.ERROR_PARAM, "助手不存在");
            }
            Account account = state.getAccount(request.session().uid);
            long end;
            synchronized (state) {
                if (account.balance < (Long) kind[3]) {
                    return Reply.error(GiftEndpoints.ERROR_BALANCE, "余额不足，请充值");
                }
                account.balance -= (Long) kind[3];
            }
            synchronized (data) {
                Map<Integer, Long> opened = data.assistants.computeIfAbsent(account.uid, k -> new java.util.HashMap<>());
                end = Math.max(opened.getOrDefault((Integer) kind[0], 0L), System.currentTimeMillis())
                        + (Integer) kind[2] * 24L * 60 * 60 * 1000;
                opened.put((Integer) kind[0], end);
            }
            JsonObject paid = new JsonObject();
            paid.add("userGameAssistantInfo", assistant(kind, end, ResourceEndpoints.of(state).fileUrl(server, "chest_assistant_" + kind[0])));
            return Reply.ok(paid);
        });
        // ---- lines between anchors (the way to a PK) ----
        // Other anchors live now: those the caller follows (type 0) or any (type 1).
        server.add("/livevideo/v1/line/getLineRoomList", Auth.SESSION, request -> {
            Account caller = state.getAccount(request.session().uid);
            boolean followed = request.longParam("type", 1) == 0;
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (Room room : data.list(null)) {
                    Account anchor = state.getAccount(room.playerId);
                    if (room.liveState != 0 || anchor == null || anchor.uid == caller.uid
                            || followed && !caller.following.contains(anchor.uid)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("duration", System.currentTimeMillis() - room.startTime);
                    item.addProperty("headUrl", anchor.headUrl);
                    item.addProperty("level", GiftEndpoints.level(anchor.charm));
                    item.addProperty("playerId", anchor.uid);
                    item.addProperty("roomId", room.liveRoomId);
                    item.addProperty("userName", anchor.nickname);
                    item.addProperty("gender", anchor.gender);
                    list.add(item);
                }
            }
            return Reply.ok(list);
        });
        // The caller asks a live anchor for a line; the invitee's room hears of it.
        server.add("/livevideo/v1/line/inviteLineLive", Auth.SESSION, request -> {
            Account caller = state.getAccount(request.session().uid);
            Room own = data.getRoom(request.longParam("roomId", -1));
            Room other = data.getRoom(request.longParam("inviteeRoomId", -1));
            if (own == null || own.playerId != caller.uid || own.liveState != 0) {
                return Reply.error(ERROR_NOT_HOST, "开播后才能邀请连线");
            }
            if (other == null || other.liveState != 0 || other.playerId != request.longParam("inviteeId", -1)) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "对方已下播");
            }
            Line line = new Line();
            synchronized (data) {
                if (data.lineOf(caller.uid) != null || data.lineOf(other.playerId) != null) {
                    return Reply.error(StubServer.ERROR_PARAM, "对方正在连线中");
                }
                line.lineId = data.lines.size() + 1;
                line.initiator = caller.uid;
                line.initiatorRoomId = own.liveRoomId;
                line.invitee = other.playerId;
                line.inviteeRoomId = other.liveRoomId;
                line.createTime = System.currentTimeMillis();
                data.lines.add(line);
            }
            data.tellLine(state, line, MSG_LINE_INVITE, other.liveRoomId);
            return Reply.ok(new JsonObject());
        });
        // The caller's line waiting for an answer (or going on), null when it has none.
        server.add("/livevideo/v1/line/getCurrLiveLine", Auth.SESSION, request -> {
            Line line;
            synchronized (data) {
                line = data.lineOf(request.session().uid);
            }
            return Reply.ok(line == null ? null : data.lineInfo(state, line));
        });
        // The invitee answers: 1 accepts, 3 refuses; 4 ends an accepted line (either side). Both rooms hear the line's state.
        server.add("/livevideo/v1/line/handleLineLive", Auth.SESSION, request -> {
            if (request.longParam("handleLineLiveType", 0) == 4) {
                return data.endLine(request.session().uid, request.longParam("lineId", -1))
                        ? Reply.ok(new JsonObject()) : Reply.error(StubServer.ERROR_PARAM, "连线已结束");
            }
            String refused = data.answerLine(request.session().uid, request.longParam("lineId", -1),
                    (int) request.longParam("handleLineLiveType", 0));
            return refused == null ? Reply.ok(new JsonObject()) : Reply.error(StubServer.ERROR_PARAM, refused);
        });
        // One side of an accepted line starts a PK with the other (guestId), unless one is going on.
        server.add("/livevideo/v1/pk/startPk", Auth.SESSION, request -> {
            long host = request.session().uid;
            Pk pk = new Pk();
            synchronized (data) {
                Line line = data.lineOf(host);
                long guest = request.longParam("guestId", -1);
                if (line == null || line.status != 1 || line.lineId != request.longParam("lineId", -1)
                        || guest == host || guest != line.initiator && guest != line.invitee) {
                    return Reply.error(StubServer.ERROR_PARAM, "连线已结束");
                }
                for (Pk other : data.pks) {
                    if (other.lineId == line.lineId && other.endTime > System.currentTimeMillis()) {
                        return Reply.error(StubServer.ERROR_PARAM, "您正在进行星光PK噢");
                    }
                }
                pk.id = data.pks.size() + 1;
                pk.lineId = line.lineId;
                pk.hostId = host;
                pk.guestId = guest;
                pk.startTime = System.currentTimeMillis();
                pk.punishmentTime = pk.startTime + data.pkTime;
                pk.endTime = pk.punishmentTime + data.punishTime;
                data.pks.add(pk);
            }
            data.tellPk(state, pk);
            CLOCK.schedule(() -> data.tellResult(state, pk), data.pkTime, TimeUnit.MILLISECONDS);
            return Reply.ok(new JsonObject());
        });
        // The caller's PKs, newest first: each side's value (the gifts given to it during the PK)
        // and, once over, the winner (0 for a draw).
        server.add("/livevideo/v1/pk/getVideoPKList", Auth.SESSION, request -> {
            long me = request.session().uid;
            JsonArray list = new JsonArray();
            int count = 0;
            // offset is the page, from 1
            int limit = (int) Math.max(1, request.longParam("limit", 20));
            int offset = (int) Math.max(0, request.longParam("offset", 1) - 1) * limit;
            synchronized (data) {
                for (int i = data.pks.size() - 1; i >= 0; i--) {
                    Pk pk = data.pks.get(i);
                    if (pk.hostId != me && pk.guestId != me) {
                        continue;
                    }
                    if (count >= offset && count < offset + limit) {
                        list.add(data.pkRecord(state, pk));
                    }
                    count++;
                }
            }
            JsonObject records = new JsonObject();
            records.addProperty("count", count);
            records.add("videoPkVOList", list);
            return Reply.ok(records);
        });
        // The line's PK as one side sees it: the other anchor, and each side's PK value so far.
        server.add("/livevideo/v1/pk/getCurrLinePk", Auth.SESSION, request -> {
            long me = request.longParam("playerId", request.session().uid);
            Line line;
            synchronized (data) {
                line = data.lineOf(me);
            }
            if (line == null || line.lineId != request.longParam("lineId", -1) || line.status != 1) {
                return Reply.error(StubServer.ERROR_PARAM, "连线已结束");
            }
            Account other = state.getAccount(line.initiator == me ? line.invitee : line.initiator);
            Account caller = state.getAccount(request.session().uid);
            Pk going = data.pkOn(line);
            JsonObject pk = new JsonObject();
            pk.addProperty("lineId", line.lineId);
            pk.addProperty("linePlayerName", other.nickname);
            pk.addProperty("linePlayerId", other.uid);
            pk.addProperty("pkId", going == null ? 0 : going.id);
            // 0 while it is fought, 1 in its punishment stage
            pk.addProperty("pkStatus", going == null || going.punishmentTime > System.currentTimeMillis() ? 0 : 1);
            if (going != null) {
                pk.addProperty("startTime", going.startTime);
                pk.addProperty("endTime", going.endTime);
                pk.addProperty("punishmentTime", going.punishmentTime);
            }
            pk.add("myInfo", data.pkSide(going, me));
            pk.add("theyInfo", data.pkSide(going, other.uid));
            pk.addProperty("userRelation", caller.following.contains(other.uid) ? 1 : 0);
            pk.addProperty("initiatorRoom", line.initiatorRoomId);
            pk.addProperty("inviteeRoom", line.inviteeRoomId);
            return Reply.ok(pk);
        });
        // ---- an anchor's room controllers: type 1 adds the user (by id), 2 removes it ----
        server.add("/livevideo/v1/modifyUserControl", Auth.SESSION, request -> {
            long anchor = request.session().uid;
            if (request.longParam("playerId", anchor) != anchor) {
                return Reply.error(ERROR_NOT_HOST, "只有主播可以设置场控");
            }
            Account user;
            try {
                user = state.getAccount(Long.parseLong(Endpoints.value(request.param("userId"), "").trim()));
            } catch (NumberFormatException e) {
                user = null;
            }
            if (user == null) {
                return Reply.error(ERROR_NO_CONTROLLER_USER, "用户ID不存在");
            }
            synchronized (data) {
                List<Long> list = data.controllers.computeIfAbsent(anchor, k -> new ArrayList<>());
                if (request.longParam("type", 1) == 2) {
                    list.remove(Long.valueOf(user.uid));
                    return Reply.ok(new JsonObject());
                }
                if (list.contains(user.uid)) {
                    return Reply.error(ERROR_ALREADY_CONTROLLER, "用户已经是场控了");
                }
                if (user.phone == null || user.phone.isEmpty()) {
                    return Reply.error(ERROR_CONTROLLER_NO_PHONE, "用户未绑定手机号");
                }
                list.add(user.uid);
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/listLiveUserControl", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (Long uid : page(data.controllers.getOrDefault(request.longParam("playerId", -1), new ArrayList<>()), request)) {
                    Account user = state.getAccount(uid);
                    JsonObject item = new JsonObject();
                    item.addProperty("gender", user.gender);
                    item.addProperty("headUrl", user.headUrl);
                    item.addProperty("level", GiftEndpoints.level(user.exp));
                    item.addProperty("nickname", user.nickname);
                    item.addProperty("userId", String.valueOf(user.uid));
                    list.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.add("userControlList", list);
            return Reply.ok(page);
        });
        // ---- live notices ----
        // An anchor may publish while it has no notice waiting.
        server.add("/notify/v1/whetherReleaseNotice", Auth.SESSION, request -> {
            long uid = request.session().uid;
            synchronized (data) {
                for (Notice notice : data.notices) {
                    if (notice.userId == uid && data.noticeState(notice) == 0) {
                        return Reply.error(StubServer.ERROR_PARAM, "您已有一条直播预告，开播后再来发布吧");
                    }
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/notify/v1/releaseNotice", Auth.SESSION, request -> {
            String title = Endpoints.value(request.param("title"), "").trim();
            String time = Endpoints.value(request.param("startTime"), "");
            if (title.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请填写预告内容");
            }
            try {
                if (new java.text.SimpleDateFormat(NOTICE_TIME).parse(time).getTime() < System.currentTimeMillis()) {
                    return Reply.error(StubServer.ERROR_PARAM, "开播时间已过，请重新选择");
                }
            } catch (java.text.ParseException e) {
                return Reply.error(StubServer.ERROR_PARAM, "请设置开播时间");
            }
            Notice notice = new Notice();
            notice.userId = request.session().uid;
            notice.title = title;
            notice.startTime = time;
            notice.notifyFans = (int) request.longParam("notifyFans", 0);
            synchronized (data) {
                notice.id = data.notices.size() + 1;
                data.notices.add(notice);
            }
            return Reply.ok(new JsonObject());
        });
        // The caller's notices, newest first; page from 1.
        server.add("/notify/v1/myNotice", Auth.SESSION, request -> {
            JsonArray mine = new JsonArray();
            synchronized (data) {
                List<Notice> own = new ArrayList<>();
                for (Notice notice : data.notices) {
                    if (notice.userId == request.session().uid) {
                        own.add(0, notice);
                    }
                }
                for (Notice notice : page(own, request)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", notice.id);
                    item.addProperty("notifyFans", notice.notifyFans);
                    item.addProperty("startTime", notice.startTime);
                    item.addProperty("state", data.noticeState(notice));
                    item.addProperty("title", notice.title);
                    mine.add(item);
                }
            }
            return Reply.ok(mine);
        });
        // The owner cancels a waiting notice that was not pushed to its fans.
        server.add("/notify/v1/cancelNotice", Auth.SESSION, request -> {
            synchronized (data) {
                Notice notice = data.notice(request.longParam("id", -1));
                if (notice == null || notice.userId != request.session().uid) {
                    return Reply.error(StubServer.ERROR_PARAM, "预告不存在");
                }
                if (data.noticeState(notice) != 0 || notice.notifyFans != 0) {
                    return Reply.error(StubServer.ERROR_PARAM, "该预告不可取消");
                }
                notice.cancelled = true;
            }
            return Reply.ok(new JsonObject());
        });
        // The waiting notices, soonest first: liveState 0 when the anchor is live now, 4 when the
        // caller asked to be reminded, else 1.
        server.add("/notify/v1/getLiveNoticeList", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            synchronized (data) {
                List<Notice> waiting = new ArrayList<>();
                for (Notice notice : data.notices) {
                    if (data.noticeState(notice) == 0) {
                        waiting.add(notice);
                    }
                }
                waiting.sort((a, b) -> a.startTime.compareTo(b.startTime));
                for (Notice notice : page(waiting, request)) {
                    Account anchor = state.getAccount(notice.userId);
                    Room room = data.lastRoomOf(notice.userId);
                    boolean live = room != null && room.liveState == 0;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", notice.id);
                    item.addProperty("avatar", anchor.headUrl);
                    item.addProperty("nickName", anchor.nickname);
                    item.addProperty("level", GiftEndpoints.level(anchor.charm));
                    item.addProperty("title", notice.title);
                    item.addProperty("startTime", notice.startTime);
                    item.addProperty("liveState", live ? 0 : notice.reminded.contains(request.session().uid) ? 4 : 1);
                    item.addProperty("roomId", room == null ? 0 : room.liveRoomId);
                    item.addProperty("userId", String.valueOf(notice.userId));
                    list.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.add("data", list);
            return Reply.ok(page);
        });
        server.add("/notify/v1/remindMe", Auth.SESSION, request -> {
            synchronized (data) {
                Notice notice = data.notice(request.longParam("id", -1));
                if (notice == null || data.noticeState(notice) != 0) {
                    return Reply.error(StubServer.ERROR_PARAM, "预告已失效");
                }
                notice.reminded.add(request.session().uid);
            }
            return Reply.ok(new JsonObject());
        });
        // Whether the notice's anchor is live now (the viewer is then taken to the room).
        server.add("/notify/v1/checkLiveStreaming", Auth.SESSION, request -> {
            synchronized (data) {
                Notice notice = data.notice(request.longParam("id", -1));
                Room room = notice == null ? null : data.lastRoomOf(notice.userId);
                if (room == null || room.liveState != 0) {
                    return Reply.error(Endpoints.ERROR_NO_ROOM, "主播还未开播");
                }
            }
            return Reply.ok(new JsonObject());
        });
        // ---- a viewer's shielded users: their comments are hidden from it in that room ----
        server.add("/voiceroom/v1/getShieldList", Auth.SESSION, request -> {
            JsonArray uids = new JsonArray();
            synchronized (data) {
                data.shields.getOrDefault(shieldKey(request), new HashSet<>()).forEach(uids::add);
            }
            JsonObject list = new JsonObject();
            list.add("uids", uids);
            return Reply.ok(list);
        });
        // type 0 shields the user, 1 lifts it.
        server.add("/voiceroom/v1/shieldSign", Auth.SESSION, request -> {
            Account target = state.getAccount(request.longParam("shieldId", -1));
            if (target == null || target.uid == request.session().uid) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            synchronized (data) {
                Set<Long> shielded = data.shields.computeIfAbsent(shieldKey(request), k -> new java.util.LinkedHashSet<>());
                if (request.longParam("type", 0) == 0) {
                    shielded.add(target.uid);
                } else {
                    shielded.remove(target.uid);
                }
            }
            return Reply.ok(new JsonObject());
        });
        // ---- going live ----
        server.add("/livevideo/v1/agreeAgreement", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            synchronized (state) {
                account.liveAgreementSigned = true;
            }
            return Reply.ok(new JsonObject());
        });
        // The title and cover of the caller's last live, offered again.
        server.add("/livevideo/v1/getLastLiveInfo", Auth.SESSION, request -> {
            Room last = data.lastRoomOf(request.session().uid);
            if (last == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "还没有直播过");
            }
            JsonObject info = new JsonObject();
            info.addProperty("coverImgUrl", last.coverImgUrl);
            info.addProperty("title", last.title);
            info.addProperty("userId", last.playerId);
            return Reply.ok(info);
        });
        server.add("/livevideo/v1/getLiveTagList", Auth.SESSION, request -> {
            JsonArray tags = new JsonArray();
            tagsOf(data).forEach(tags::add);
            return Reply.ok(tags);
        });
        // The caller goes live in its own room (made at its first live) with this title, cover and topic.
        server.add("/livevideo/v1/createLiveRoom", Auth.SESSION, request -> {
            String title = Endpoints.value(request.param("title"), "").trim();
            String cover = Endpoints.value(request.param("coverImgUrl"), "");
            if (title.isEmpty() || cover.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请填写标题并上传封面");
            }
            long uid = request.session().uid;
            Room room = data.getRoom(data.startLive(state.getAccount(uid), title, cover, Endpoints.value(request.param("tagIds"), "")));
            JsonObject created = new JsonObject();
            created.addProperty("channelType", request.longParam("channelType", 2));
            created.addProperty("coverImgUrl", room.coverImgUrl);
            created.addProperty("playerId", uid);
            created.addProperty("pushUrl", server.getUrl() + "push/" + room.liveRoomId);
            created.addProperty("roomId", room.liveRoomId);
            created.addProperty("timeDiff", 0);
            created.addProperty("title", room.title);
            return Reply.ok(created);
        });
        // The host deletes an ended live's record (its playback).
        server.add("/livevideo/v1/deleteLiveRoom", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("roomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            if (room.playerId != request.session().uid) {
                return Reply.error(ERROR_NOT_HOST, "只有主播可以删除回放");
            }
            if (room.liveState == 0) {
                return Reply.error(StubServer.ERROR_PARAM, "直播中，不能删除");
            }
            synchronized (data) {
                data.rooms.remove(room.liveRoomId);
            }
            return Reply.ok(new JsonObject());
        });
        // Following or unfollowing a room's anchor (followerIdList) from its screens.
        for (String path : new String[]{"/follow/v1/batchAddFollow", "/follow/v1/batchDeleteFollow"}) {
            server.add(path, Auth.SESSION, request -> {
                Account caller = state.getAccount(request.session().uid);
                List<Long> targets = new ArrayList<>();
                for (String id : request.listParam("followerIdList")) {
                    Account target;
                    try {
                        target = state.getAccount(Long.parseLong(id.trim()));
                    } catch (NumberFormatException e) {
                        target = null;
                    }
                    if (target == null || target.uid == caller.uid) {
                        return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
                    }
                    targets.add(target.uid);
                }
                synchronized (state) {
                    for (Long uid : targets) {
                        caller.following.remove(uid);
                        if (path.endsWith("batchAddFollow")) {
                            caller.following.add(uid);
                        }
                    }
                }
                return Reply.ok(new JsonObject());
            });
        }
    }

    /**
     * A logged-in viewer comes into a live room (its host, one kicked out lately or an ended room
     * takes no one in); the room hears that its users changed, as VideoLiveActivity reads a 201.
     */
    public void enter(long liveRoomId, long uid) {
        synchronized (this) {
            Room room = rooms.get(liveRoomId);
            if (room == null || uid == room.playerId || room.liveState != 0
                    || VideoAnchorEndpoints.kickedUntil(state, liveRoomId, uid) > 0
                    || room.viewers.put(uid, System.currentTimeMillis()) != null) {
                return;
            }
            room.watched.add(uid);
        }
        tellUsers(liveRoomId, uid);
        entered(liveRoomId, state.getAccount(uid));
    }

    /** Tells the room's IM group that the user came in (203: its chat line and entry banner), kept out of its history. */
    private void entered(long liveRoomId, ServerState.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickname", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        JsonObject content = new JsonObject();
        content.addProperty("roomId", liveRoomId);
        content.addProperty("liveType", LIVE_TYPE);
        content.add("userInfo", user);
        JsonObject message = new JsonObject();
        message.addProperty("type", MSG_ENTERED);
        message.add("content", content);
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(liveRoomId), String.valueOf(account.uid), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The viewer leaves the room (or is put out of it); the room hears it. */
    void leave(long liveRoomId, long uid) {
        synchronized (this) {
            Room room = rooms.get(liveRoomId);
            if (room == null || room.viewers.remove(uid) == null) {
                return;
            }
        }
        tellUsers(liveRoomId, uid);
    }

    /** Tells the room's IM group its count of users, and to load them again (201, refreshRoomUsers). */
    private void tellUsers(long liveRoomId, long uid) {
        JsonObject content = new JsonObject();
        synchronized (this) {
            content.addProperty("currentUserCount", rooms.get(liveRoomId).viewers.size());
        }
        content.addProperty("refreshRoomUsers", 1);
        tellInfo(liveRoomId, uid, content);
    }

    /** Tells the room's IM group its changed info (201, as VideoLiveActivity.updateRoomInfoByMsg reads it). */
    private void tellInfo(long liveRoomId, long sender, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", MSG_ROOM_INFO);
        message.add("content", content);
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(liveRoomId), String.valueOf(sender), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Posts a message into the room's IM group and keeps it in the room's history, which getGroupLastMsg answers. */
    void post(long liveRoomId, long sender, JsonObject message) {
        synchronized (this) {
            messages.computeIfAbsent(liveRoomId, id -> new ArrayList<>()).add(message);
        }
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(liveRoomId), String.valueOf(sender), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The room's last messages kept by post, at most size, oldest first. */
    synchronized List<JsonObject> lastMessages(long liveRoomId, int size) {
        List<JsonObject> sent = messages.getOrDefault(liveRoomId, new ArrayList<>());
        return new ArrayList<>(sent.subList(Math.max(0, sent.size() - size), sent.size()));
    }

    /** The viewers of a video room, latest first, a page (page from 1, size) of VoiceRoomUserListDataBean. */
    JsonObject roomUsers(StubRequest request) {
        List<Long> uids = new ArrayList<>();
        synchronized (this) {
            Room room = rooms.get(request.longParam("roomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
            }
            room.viewers.keySet().forEach(uid -> uids.add(0, uid));
        }
        JsonArray users = new JsonArray();
        for (Long uid : page(uids, request)) {
            users.add(rankUser(state.getAccount(uid)));
        }
        JsonObject list = new JsonObject();
        list.addProperty("hasMore", request.longParam("page", 1) * request.longParam("size", 20) < uids.size());
        list.addProperty("count", uids.size());
        list.add("roomUsers", users);
        return Reply.ok(list);
    }

    /**
     * Keeps a gift sent in a room (the ranks and the room's star value count it) and tells the room's
     * IM group (its id is the room's), one message a receiver, as the app's VoiceLiveRoomDiyEvenMsgBean
     * of type 205 reads it; then the room's new star value, and during a PK's fight on the room's line
     * both rooms the PK's values.
     */
    void giftSent(long roomId, Account sender, GiftEndpoints.Gift gift, long count, List<Account> receivers) {
        for (Account receiver : receivers) {
            Given record = new Given();
            record.roomId = roomId;
            record.sender = sender.uid;
            record.receiver = receiver.uid;
            record.worth = gift.price * count;
            record.time = System.currentTimeMillis();
            synchronized (this) {
                given.add(record);
                rooms.get(roomId).starCount += record.worth;
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", sender.uid);
            user.addProperty("nickname", sender.nickname);
            user.addProperty("headUrl", sender.headUrl);
            JsonObject giftInfo = new JsonObject();
            giftInfo.addProperty("giftId", gift.giftId);
            giftInfo.addProperty("giftCount", count);
            giftInfo.addProperty("giftName", gift.giftName);
            giftInfo.addProperty("smallImg", gift.bigImg);
            giftInfo.addProperty("giftResourceId", gift.giftResourceId);
            giftInfo.addProperty("giftMultiple", gift.multiple);
            giftInfo.addProperty("haveDynamic", gift.haveDynamic == 1);
            giftInfo.addProperty("receiveUserId", receiver.uid);
            giftInfo.addProperty("receiveUsername", receiver.nickname);
            JsonObject content = new JsonObject();
            content.addProperty("roomId", roomId);
            content.addProperty("liveType", LIVE_TYPE);
            content.add("userInfo", user);
            content.add("giftInfo", giftInfo);
            JsonObject message = new JsonObject();
            message.addProperty("type", MSG_GIFT);
            message.add("content", content);
            post(roomId, sender.uid, message);
        }
        JsonObject info = new JsonObject();
        Line line;
        Pk pk;
        synchronized (this) {
            info.addProperty("starCount", rooms.get(roomId).starCount);
            line = lineOfRoom(rooms.get(roomId));
            pk = line == null ? null : pkOn(line);
        }
        tellInfo(roomId, sender.uid, info);
        if (pk != null && pk.punishmentTime > System.currentTimeMillis()) {
            tellPkValues(line, pk, sender.uid);
        }
    }

    /** The start and end of the day, week or month (a Calendar field) that is offset from this one. */
    static long[] period(int unit, int offset) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (unit == Calendar.MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        } else if (unit == Calendar.WEEK_OF_YEAR) {
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        }
        start.add(unit, offset);
        Calendar end = (Calendar) start.clone();
        end.add(unit, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /** The givers (by sender, or by receiver when bySender is false) of the gifts that pass, most first: {star, userId, userInfo}. */
    private synchronized JsonArray rank(ServerState state, java.util.function.Predicate<Given> filter, boolean bySender) {
        Map<Long, Long> worth = new LinkedHashMap<>();
        for (Given g : given) {
            if (filter.test(g)) {
                worth.merge(bySender ? g.sender : g.receiver, g.worth, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(worth.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray ranks = new JsonArray();
        for (Map.Entry<Long, Long> entry : sorted) {
            Account account = state.getAccount(entry.getKey());
            if (account != null) {
                JsonObject item = new JsonObject();
                item.addProperty("star", entry.getValue());
                item.addProperty("userId", account.uid);
                item.add("userInfo", rankUser(account));
                ranks.add(item);
            }
        }
        return ranks;
    }

    /** A site board of the period, at most limit long: {star, liveType, roomId, onLine, userInfo}. */
    private synchronized JsonArray board(ServerState state, long[] period, boolean givers, int limit) {
        JsonArray ranks = rank(state, g -> g.time >= period[0] && g.time < period[1], givers);
        JsonArray board = new JsonArray();
        for (int i = 0; i < Math.min(limit, ranks.size()); i++) {
            JsonObject item = ranks.get(i).getAsJsonObject();
            Room room = lastRoomOf(item.get("userId").getAsLong());
            item.addProperty("liveType", 1);
            item.addProperty("roomId", room == null ? 0 : room.liveRoomId);
            item.addProperty("onLine", room != null && room.liveState == 0);
            board.add(item);
        }
        return board;
    }

    /** The fields of the app's VoiceRoomUserListRoomUserBean for a ranked user. */
    static JsonObject rankUser(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickName", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        user.addProperty("iframeUrl", "");
        user.addProperty("gender", account.gender);
        user.addProperty("cityName", "");
        user.addProperty("provinceName", "");
        user.addProperty("userLevel", GiftEndpoints.level(account.exp));
        user.addProperty("vjLevel", GiftEndpoints.level(account.charm));
        user.add("guardUsers", new JsonArray());
        return user;
    }

    /** The fields of the app's FirstChargeGiftBagDataBean for a time-limited bag. */
    private static JsonObject pack(StubServer server, PackOffer offer, boolean on) {
        JsonObject pack = new JsonObject();
        pack.addProperty("actionUrl", server.getUrl() + "web/gift-bag?recordId=" + offer.recordId);
        pack.addProperty("chargeBanner", "");
        pack.addProperty("clientType", 1);
        pack.addProperty("deadTime", offer.deadTime);
        pack.addProperty("giftBagBanner", "");
        pack.addProperty("giftEntranceFloat", "");
        pack.addProperty("icon", ResourceEndpoints.of(server.getState()).fileUrl(server, "gift_bag"));
        pack.addProperty("packBack", "");
        pack.addProperty("packType", 2);
        pack.addProperty("personCenterBanner", "");
        pack.addProperty("recordId", offer.recordId);
        pack.addProperty("switchStatus", on ? 1 : 0);
        pack.addProperty("intervalTime", PACK_INTERVAL);
        pack.addProperty("payResult", offer.paid ? 1 : 0);
        pack.addProperty("openAtOnce", false);
        return pack;
    }

    /** The fields of the app's ViceoLiveRoomUserGameAssistantInfoDataListBean; open while end is ahead; the kind's picture. */
    private static JsonObject assistant(Object[] kind, long end, String picture) {
        JsonObject item = new JsonObject();
        item.addProperty("gameAssistantType", (Integer) kind[0]);
        item.addProperty("gameAssistantTypeName", (String) kind[1]);
        item.addProperty("days", (Integer) kind[2]);
        item.addProperty("guo", (Long) kind[3]);
        item.addProperty("priceText", kind[3] + "果/" + kind[2] + "天");
        item.addProperty("imgUrl", picture);
        item.addProperty("open", end > System.currentTimeMillis());
        item.addProperty("endTimeInTimestamp", end);
        item.addProperty("endTime", end == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(end)));
        return item;
    }

    /**
     * The invitee answers its waiting line: 1 accepts, 3 refuses; both rooms hear the line's state.
     * Answers why it is refused, or null.
     */
    public String answerLine(long invitee, long lineId, int answer) {
        Line line;
        synchronized (this) {
            line = lineOf(invitee);
            if (line == null || line.lineId != lineId || line.status != 0) {
                return "邀请已失效";
            }
            if (line.invitee != invitee || answer != 1 && answer != 3) {
                return "只有被邀请的主播可以回应";
            }
            line.status = answer;
        }
        tellLine(state, line, MSG_LINE_STATE, line.initiatorRoomId);
        tellLine(state, line, MSG_LINE_STATE, line.inviteeRoomId);
        return null;
    }

    /** One side ends its accepted line (8), and with it the PK going on; both rooms hear it. False if it has no such line. */
    public boolean endLine(long uid, long lineId) {
        Line line;
        synchronized (this) {
            line = lineOf(uid);
            if (line == null || line.lineId != lineId || line.status != 1) {
                return false;
            }
            line.status = 8;
            Pk pk = pkOn(line);
            if (pk != null) {
                pk.endTime = System.currentTimeMillis();
                pk.punishmentTime = Math.min(pk.punishmentTime, pk.endTime);
            }
        }
        tellLine(state, line, MSG_LINE_STATE, line.initiatorRoomId);
        tellLine(state, line, MSG_LINE_STATE, line.inviteeRoomId);
        return true;
    }

    /** The line the anchor waits on or is in, its id; 0 when none. */
    public synchronized long lineIdOf(long uid) {
        Line line = lineOf(uid);
        return line == null ? 0 : line.lineId;
    }

    /** What was given to the anchor while the PK was fought. */
    synchronized long pkValue(Pk pk, long anchor) {
        long value = 0;
        for (Given g : given) {
            if (g.receiver == anchor && g.time >= pk.startTime && g.time < pk.punishmentTime) {
                value += g.worth;
            }
        }
        return value;
    }

    /** The fields of the app's VideoLiveRoomPkRecordListInfoBean; pkStatus 0 while it lasts, 1 once over. */
    private JsonObject pkRecord(ServerState state, Pk pk) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        long host = pkValue(pk, pk.hostId);
        long guest = pkValue(pk, pk.guestId);
        boolean over = pk.punishmentTime <= System.currentTimeMillis();
        JsonObject record = new JsonObject();
        record.addProperty("id", pk.id);
        record.addProperty("lineId", pk.lineId);
        record.addProperty("hostId", pk.hostId);
        record.addProperty("hostName", state.getAccount(pk.hostId).nickname);
        record.addProperty("guestId", pk.guestId);
        record.addProperty("guestName", state.getAccount(pk.guestId).nickname);
        record.addProperty("startTime", format.format(new java.util.Date(pk.startTime)));
        record.addProperty("endTime", format.format(new java.util.Date(pk.endTime)));
        record.addProperty("valueHost", host);
        record.addProperty("valueGuest", guest);
        record.addProperty("winnerId", !over || host == guest ? 0 : host > guest ? pk.hostId : pk.guestId);
        record.addProperty("pkStatus", over ? 1 : 0);
        return record;
    }

    /** The PK going on along the line, null if none. */
    synchronized Pk pkOn(Line line) {
        for (Pk pk : pks) {
            if (pk.lineId == line.lineId && pk.endTime > System.currentTimeMillis()) {
                return pk;
            }
        }
        return null;
    }

    /** Tells both rooms of the PK's line that it started (255); in each, its own anchor is "my" side. */
    private void tellPk(ServerState state, Pk pk) {
        Line line;
        synchronized (this) {
            line = lines.get((int) pk.lineId - 1);
        }
        for (long roomId : new long[] {line.initiatorRoomId, line.inviteeRoomId}) {
            long mine = roomId == line.initiatorRoomId ? line.initiator : line.invitee;
            long theirs = mine == line.initiator ? line.invitee : line.initiator;
            JsonObject content = new JsonObject();
            content.addProperty("lineId", line.lineId);
            content.addProperty("pkId", pk.id);
            content.addProperty("inviteUserId", line.initiator);
            content.addProperty("beInviteUserId", line.invitee);
            content.add("inviteInfo", lineUser(state.getAccount(line.initiator)));
            content.add("beInviteInfo", lineUser(state.getAccount(line.invitee)));
            content.addProperty("endTime", pk.endTime);
            content.addProperty("punishmentTime", pk.punishmentTime);
            content.add("myInfo", pkSide(pk, mine));
            content.add("theyInfo", pkSide(pk, theirs));
            JsonObject message = new JsonObject();
            message.addProperty("type", MSG_PK_START);
            message.add("content", content);
            V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(pk.hostId), message.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * As a PK's fight ends, tells both rooms of its line the result (262): the winner and the loser
     * by the values given (both 0 on a draw) and the end of the punishment stage that follows.
     * Nothing if its line ended first.
     */
    void tellResult(ServerState state, Pk pk) {
        Line line;
        long host;
        long guest;
        synchronized (this) {
            if (pk.endTime <= pk.punishmentTime) {
                return;
            }
            line = lines.get((int) pk.lineId - 1);
            host = pkValue(pk, pk.hostId);
            guest = pkValue(pk, pk.guestId);
        }
        JsonObject content = new JsonObject();
        content.addProperty("lineId", pk.lineId);
        content.addProperty("pkId", pk.id);
        content.addProperty("winUserId", host == guest ? 0 : host > guest ? pk.hostId : pk.guestId);
        content.addProperty("lossUserId", host == guest ? 0 : host > guest ? pk.guestId : pk.hostId);
        content.addProperty("punishmentTime", pk.punishmentTime);
        content.addProperty("endTime", pk.endTime);
        content.addProperty("pkStatus", 1);
        JsonObject message = new JsonObject();
        message.addProperty("type", MSG_PK_RESULT);
        message.add("content", content);
        for (long roomId : new long[] {line.initiatorRoomId, line.inviteeRoomId}) {
            V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(pk.hostId), message.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * One side of a PK (the fields of the app's MyInfoBean): the worth given to the anchor during the
     * PK and its givers (MyInfoListBean), most first; 0 and none when no PK is on.
     */
    private JsonObject pkSide(Pk pk, long anchor) {
        JsonObject side = new JsonObject();
        side.addProperty("playerId", anchor);
        side.addProperty("pkValue", pk == null ? 0 : pkValue(pk, anchor));
        JsonArray givers = new JsonArray();
        if (pk != null) {
            for (com.google.gson.JsonElement rank : rank(state, g -> g.receiver == anchor
                    && g.time >= pk.startTime && g.time < pk.punishmentTime, true)) {
                JsonObject user = rank.getAsJsonObject().getAsJsonObject("userInfo");
                JsonObject giver = new JsonObject();
                giver.add("userId", user.get("userId"));
                giver.add("headUrl", user.get("headUrl"));
                givers.add(giver);
            }
        }
        side.add("userList", givers);
        return side;
    }

    /** Tells both rooms of the PK's line each side's value so far (256); in each, its own anchor is "my" side. */
    private void tellPkValues(Line line, Pk pk, long sender) {
        for (long roomId : new long[] {line.initiatorRoomId, line.inviteeRoomId}) {
            long mine = roomId == line.initiatorRoomId ? line.initiator : line.invitee;
            JsonObject content = new JsonObject();
            content.add("myInfo", pkSide(pk, mine));
            content.add("theyInfo", pkSide(pk, mine == line.initiator ? line.invitee : line.initiator));
            JsonObject message = new JsonObject();
            message.addProperty("type", MSG_PK_VALUES);
            message.add("content", content);
            V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(sender), message.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The user's line that waits for its answer (within LINE_WAIT) or was accepted, null if none. */
    synchronized Line lineOf(long uid) {
        for (Line line : lines) {
            boolean waiting = line.status == 0 && System.currentTimeMillis() - line.createTime < LINE_WAIT;
            if ((line.initiator == uid || line.invitee == uid) && (waiting || line.status == 1)) {
                return line;
            }
        }
        return null;
    }

    /** The accepted line the room's anchor is on while live, null if none. */
    synchronized Line lineOfRoom(Room room) {
        Line line = lineOf(room.playerId);
        return room.liveState == 0 && line != null && line.status == 1 ? line : null;
    }

    /** The fields of the app's CurrentLiveLineInfoDataBean. */
    private JsonObject lineInfo(ServerState state, Line line) {
        JsonObject info = new JsonObject();
        info.addProperty("lineId", line.lineId);
        info.addProperty("createTime", line.createTime);
        info.add("initiator", lineUser(state.getAccount(line.initiator)));
        info.addProperty("initiatorId", line.initiator);
        info.addProperty("initiatorRoomId", line.initiatorRoomId);
        info.add("invitee", lineUser(state.getAccount(line.invitee)));
        info.addProperty("inviteeId", line.invitee);
        info.addProperty("inviteeRoomId", line.inviteeRoomId);
        info.addProperty("lineStatus", line.status);
        return info;
    }

    private static JsonObject lineUser(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickname", account.nickname);
        user.addProperty("headUrl", account.headUrl);
        user.addProperty("gender", account.gender);
        user.addProperty("level", GiftEndpoints.level(account.charm));
        return user;
    }

    /** Tells a room's IM group of a line: an invite (252) or its state (253, status as the line's). */
    private void tellLine(ServerState state, Line line, int type, long roomId) {
        JsonObject content = new JsonObject();
        content.addProperty("lineId", line.lineId);
        content.addProperty("status", line.status);
        content.addProperty("inviteUserId", line.initiator);
        content.addProperty("beInviteUserId", line.invitee);
        content.addProperty("initiatorRoomId", line.initiatorRoomId);
        content.addProperty("inviteeRoomId", line.inviteeRoomId);
        content.add("inviteInfo", lineUser(state.getAccount(line.initiator)));
        content.add("beInviteInfo", lineUser(state.getAccount(line.invitee)));
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("content", content);
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(line.initiator), message.toString().getBytes(StandardCharsets.UTF_8));
    }

    synchronized Notice notice(long id) {
        for (Notice notice : notices) {
            if (notice.id == id) {
                return notice;
            }
        }
        return null;
    }

    /** 0 waiting, 2 expired (an hour past its time), 3 cancelled. */
    int noticeState(Notice notice) {
        if (notice.cancelled) {
            return 3;
        }
        try {
            long start = new java.text.SimpleDateFormat(NOTICE_TIME).parse(notice.startTime).getTime();
            return System.currentTimeMillis() > start + NOTICE_GRACE ? 2 : 0;
        } catch (java.text.ParseException e) {
            return 2;
        }
    }

    /** The page (page from 1, size) of the list that the request asks for. */
    private static <T> List<T> page(List<T> list, StubRequest request) {
        int size = (int) Math.max(1, request.longParam("size", request.longParam("pageSize", 20)));
        int from = (int) Math.max(0, (request.longParam("page", 1) - 1) * size);
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** The caller, the kind of room (liveType) and the room a shield list belongs to. */
    private static String shieldKey(StubRequest request) {
        return request.session().uid + "/" + request.longParam("liveType", 0) + "/" + request.longParam("roomId", 0);
    }

    /** One page (offset, limit) of the rooms that pass the filter, with their total count. */
    private static JsonObject page(ServerState state, VideoLiveRooms data, StubRequest request,
                                   java.util.function.Predicate<Room> filter) {
        int offset = (int) Math.max(0, request.longParam("offset", 0));
        int limit = (int) Math.max(1, request.longParam("limit", 20));
        JsonArray rooms = new JsonArray();
        int total = 0;
        synchronized (data) {
            for (Room room : data.list(null)) {
                if (filter.test(room)) {
                    if (total >= offset && total < offset + limit) {
                        rooms.add(listItem(state, room));
                    }
                    total++;
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("roomInfoList", rooms);
        page.addProperty("totalCount", total);
        return page;
    }

    /** The fields of the app's HotRoomListDataInfoBean. */
    private static JsonObject listItem(ServerState state, Room room) {
        Account host = state.getAccount(room.playerId);
        JsonObject item = new JsonObject();
        item.addProperty("roomId", room.liveRoomId);
        item.addProperty("playerId", room.playerId);
        item.addProperty("level", 0);
        item.addProperty("userName", host == null ? "" : host.nickname);
        item.addProperty("headUrl", host == null ? "" : host.headUrl);
        item.addProperty("title", room.title);
        item.addProperty("coverImgUrl", room.coverImgUrl);
        item.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(room.startTime)));
        item.addProperty("endTime", "");
        item.addProperty("liveState", room.liveState);
        item.addProperty("viewCount", room.viewers.size());
        item.addProperty("channelType", 0);
        item.addProperty("playerType", 0);
        item.addProperty("linePk", of(state).lineOfRoom(room) == null ? 0 : 1);
        item.addProperty("activityDecorate", "");
        item.addProperty("tagId", room.tagId);
        item.addProperty("tagName", room.tagName);
        item.addProperty("liveType", 1);
        item.addProperty("city", host == null ? "" : state.getRegionName(host.regionId));
        return item;
    }

    /** The fields of the app's VideoLiveInfoDataBean, as the caller (uid, 0 when logged out) sees the room. */
    private static JsonObject roomInfo(StubServer server, ServerState state, Room room, long uid) {
        Account host = state.getAccount(room.playerId);
        boolean isHost = uid == room.playerId;
        boolean live = room.liveState == 0;
        JsonObject info = new JsonObject();
        info.addProperty("liveRoomId", room.liveRoomId);
        info.addProperty("liveState", room.liveState);
        info.addProperty("playerId", room.playerId);
        info.addProperty("name", host == null ? "" : host.nickname);
        info.addProperty("headUrl", host == null ? "" : host.headUrl);
        info.addProperty("headFrameUrl", "");
        info.addProperty("title", room.title);
        info.addProperty("coverImgUrl", room.coverImgUrl);
        // A live room plays its stream, an ended one its replay.
        info.addProperty("playUrl", server.getUrl() + (live ? "live/" : "vod/") + room.liveRoomId);
        info.addProperty("pushUrl", isHost && live ? server.getUrl() + "push/" + room.liveRoomId : "");
        info.addProperty("shareLink", server.getUrl() + "share/video/" + room.liveRoomId);
        // 0: neither follows, 1: the caller follows the host, 2: the host follows the caller, 3: both.
        Account caller = state.getAccount(uid);
        boolean follows = caller != null && caller.following.contains(room.playerId);
        boolean followed = host != null && host.following.contains(uid);
        info.addProperty("userRelation", follows ? (followed ? 3 : 1) : (followed ? 2 : 0));
        // While live, who is in; once ended, everyone who came in.
        info.addProperty("viewerCount", live ? room.viewers.size() : room.watched.size());
        info.addProperty("vj", isHost);
        info.addProperty("yellowS", false);
        info.add("msgList", new JsonArray());
        info.addProperty("likeCount", room.likeCount);
        info.addProperty("starCount", room.starCount);
        info.addProperty("playDuration", (live ? System.currentTimeMillis() : Math.max(room.endTime, room.startTime)) - room.startTime);
        info.addProperty("newFans", Math.max(0, state.countFans(room.playerId) - room.fansAtStart));
        // the line its anchor is on: a viewer entering loads its PK
        Line line = of(state).lineOfRoom(room);
        info.addProperty("linePk", line == null ? 0 : 1);
        info.addProperty("linePlayerId", line == null ? 0 : line.initiator == room.playerId ? line.invitee : line.initiator);
        info.addProperty("lineId", line == null ? 0 : line.lineId);
        info.addProperty("starCountInc", host == null ? 0 : host.charm - room.charmAtStart);
        info.addProperty("black", 0);
        // A viewer kicked out lately is kept out until its time is up (seconds left).
        long kickedUntil = VideoAnchorEndpoints.kickedUntil(state, room.liveRoomId, uid);
        info.addProperty("hasKick", kickedUntil > 0);
        JsonObject kick = new JsonObject();
        kick.addProperty("banStartTime", "");
        kick.addProperty("banEndTime", "");
        kick.addProperty("hasKick", kickedUntil > 0);
        kick.addProperty("timeout", kickedUntil == 0 ? 0 : (kickedUntil - System.currentTimeMillis()) / 1000);
        info.add("kickTimeInfo", kick);
        VideoAnchorEndpoints.addNotice(state, room.liveRoomId, info);
        return info;
    }
}
