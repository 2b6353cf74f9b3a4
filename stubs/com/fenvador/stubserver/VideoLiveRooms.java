// Stands in for the app's own backend, which can't be had here: the video live rooms and the endpoints a viewer's room calls.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServiceApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The video live rooms (read from videorooms.json beside this class), each owned by an account of
 * the server, with the viewers in it, its likes and whether it is live. Paths are those of
 * NetWorkUrlConstantsForLive.
 */
final class VideoLiveRooms {

    static final String DATA_FILE = "com/fenvador/stubserver/videorooms.json";
    static final int ERROR_NOT_HOST = 1120403;
    /** The IM group of a room exists already (the app goes on as if it had made it). */
    static final int ERROR_GROUP_EXISTS = 1410016;
    /** The liveType a video room's gifts are sent with. */
    static final long LIVE_TYPE = 1;
    /** The IM message types of the room's group: a gift sent. */
    static final int MSG_GIFT = 205;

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
    }

    static class Data {
        List<Room> rooms = new ArrayList<>();
        /** The home tabs: {"name", "value"}; rooms list under a tab by their category. */
        List<JsonObject> categories = new ArrayList<>();
        /** The home banners, in the form of LiveHomevoListDataInfoBean. */
        List<JsonObject> banners = new ArrayList<>();
    }

    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** The IM groups made so far, by id. */
    private final Set<String> groups = new HashSet<>();
    private final Data data;

    private VideoLiveRooms(Data data) {
        this.data = data;
        for (Room room : data.rooms) {
            room.viewers = new LinkedHashMap<>();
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
                    banners.add(banner);
                }
            }
            JsonObject list = new JsonObject();
            list.add("voList", banners);
            return Reply.ok(list);
        });
        server.add("/livevideo/v1/open/getHotRoomList", Auth.SIGNED, request -> {
            int offset = (int) Math.max(0, request.longParam("offset", 0));
            int limit = (int) Math.max(1, request.longParam("limit", 20));
            List<Room> list = data.list(request.param("category"));
            JsonArray rooms = new JsonArray();
            synchronized (data) {
                for (int i = offset; i < Math.min(list.size(), offset + limit); i++) {
                    rooms.add(listItem(state, list.get(i)));
                }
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
            synchronized (data) {
                if (uid != 0 && request.longParam("type", 0) == 1 && uid != room.playerId) {
                    room.viewers.put(uid, System.currentTimeMillis());
                }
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
            ext.addProperty("weekStarOpen", false);
            ext.add("likePicVOList", new JsonArray());
            ext.add("msgList", new JsonArray());
            ext.addProperty("hintMsg", "");
            return Reply.ok(ext);
        });
        server.add("/livevideo/v1/reportedVideoLive", Auth.SESSION, request -> {
            Room room = data.getRoom(request.longParam("liveRoomId", -1));
            if (room == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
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
            synchronized (data) {
                room.viewers.remove(request.session().uid);
            }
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
            synchronized (data) {
                room.liveState = 1;
                room.viewers.clear();
            }
            return Reply.ok(new JsonObject());
        });
    }

    /**
     * Tells the room's IM group (its id is the room's) of a gift sent in it, one message a
     * receiver, as the app's VoiceLiveRoomDiyEvenMsgBean of type 205 reads it.
     */
    static void announceGift(long roomId, Account sender, GiftEndpoints.Gift gift, long count, List<Account> receivers) {
        for (Account receiver : receivers) {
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
            V2TIMServiceApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(sender.uid), message.toString());
        }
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
        item.addProperty("linePk", 0);
        item.addProperty("activityDecorate", "");
        item.addProperty("tagId", room.tagId);
        item.addProperty("tagName", room.tagName);
        item.addProperty("liveType", 1);
        item.addProperty("city", "");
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
        info.addProperty("viewerCount", room.viewers.size());
        info.addProperty("vj", isHost);
        info.addProperty("yellowS", false);
        info.add("msgList", new JsonArray());
        info.addProperty("likeCount", room.likeCount);
        info.addProperty("starCount", room.starCount);
        info.addProperty("playDuration", live ? System.currentTimeMillis() - room.startTime : 0);
        info.addProperty("newFans", 0);
        info.addProperty("linePk", 0);
        info.addProperty("linePlayerId", 0);
        info.addProperty("lineId", 0);
        info.addProperty("starCountInc", 0);
        info.addProperty("black", 0);
        info.addProperty("hasKick", false);
        JsonObject kick = new JsonObject();
        kick.addProperty("banStartTime", "");
        kick.addProperty("banEndTime", "");
        kick.addProperty("hasKick", false);
        kick.addProperty("timeout", 0);
        info.add("kickTimeInfo", kick);
        return info;
    }
}
