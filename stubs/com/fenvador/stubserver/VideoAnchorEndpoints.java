// Stands in for the app's own backend, which can't be had here: an anchor's room notice.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The notice an anchor puts up in its video room: its text on one of the server's backgrounds
 * (icon resources of ResourceEndpoints, served under /files/). The room's info
 * (VideoLiveRooms) carries the notice its anchor saved last. Paths are those of
 * NetWorkUrlConstantsForLive.
 */
public final class VideoAnchorEndpoints {

    /** The notice backgrounds: id, its icon in resources.json. */
    static final Object[][] BACKGROUNDS = {{1, "notice_bg_rose"}, {2, "notice_bg_sea"}};

    private static final Map<ServerState, VideoAnchorEndpoints> SECTIONS = new WeakHashMap<>();

    /** Each room's notice, by room id: {backgroundUrl, content}. */
    private final Map<Long, JsonObject> notices = new HashMap<>();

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
