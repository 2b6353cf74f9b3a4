// Stands in for the app's own backend, which can't be had here: the endpoints of the main screen's jobs.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The main screen: the newest release (AccountEndpoints' live config offers it to an older
 * client as an update prompt), the caller's right to go live, the user search and the rooms
 * recommended beside it.
 * A release is published by a call of the host (publishRelease); none is at start.
 */
public final class MainScreenEndpoints {

    private static final Map<ServerState, MainScreenEndpoints> SECTIONS = new WeakHashMap<>();

    private final ServerState state;
    /** the newest release: version, type (0 may be put off, 1 must be taken), theme, description, button, imgUrl, buttonUrl; null for none */
    private JsonObject release;

    private MainScreenEndpoints(ServerState state) {
        this.state = state;
    }

    /** The section that serves this state. */
    public static synchronized MainScreenEndpoints of(ServerState state) {
        return SECTIONS.computeIfAbsent(state, MainScreenEndpoints::new);
    }

    /** Publishes a release (null takes it back): clients older than its version are told to update. */
    public synchronized void publishRelease(JsonObject release) {
        this.release = release == null ? null : release.deepCopy();
    }

    static void register(StubServer server, ServerState state) {
        MainScreenEndpoints section = of(state);
        VideoLiveRooms rooms;
        try {
            rooms = VideoLiveRooms.load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Going live (the publish bar's live entry) needs a bound mobile; a video room is opened (actionType 1).
        server.add("/livevideo/v1/permission", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            boolean bound = account.phone != null && !account.phone.isEmpty();
            JsonObject data = new JsonObject();
            // Then the live agreement, until the user agrees to it (12, with its title and page).
            boolean signed = account.liveAgreementSigned;
            data.addProperty("permissionCode", !bound ? 11 : signed ? 0 : 12);
            data.addProperty("permissionMsg", bound ? "" : "根据有关规定，绑定手机号才可以发布内容哦~");
            data.addProperty("success", bound && signed);
            data.addProperty("title", "主播直播协议");
            data.addProperty("content", server.getUrl() + "pages/live-agreement");
            data.addProperty("actionType", 1);
            return Reply.ok(data);
        });
        // Users whose name holds the key word, or whose id it is; pages of "size" from page 1.
        server.add("/userbase/v1/search", Auth.SESSION, request -> {
            String word = Endpoints.value(request.param("keyWord"), "").trim();
            if (word.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请输入搜索内容");
            }
            Account viewer = state.getAccount(request.session().uid);
            List<Account> found = new ArrayList<>();
            for (Account account : state.getAccounts()) {
                if (account.nickname.contains(word) || String.valueOf(account.uid).equals(word)) {
                    found.add(account);
                }
            }
            int size = (int) Math.max(1, request.longParam("size", 15));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                list.add(Endpoints.follower(viewer, found.get(i)));
            }
            JsonObject page = new JsonObject();
            page.add("data", list);
            page.addProperty("count", found.size());
            return Reply.ok(page);
        });
        // The rooms live now, the most watched first, "size" of them.
        server.add("/livevideo/v1/getRecommendForYouList", Auth.SIGNED, request -> {
            JsonArray list = new JsonArray();
            int size = (int) Math.max(1, request.longParam("size", 15));
            for (VideoLiveRooms.Room room : rooms.list("")) {
                Account host = state.getAccount(room.playerId);
                if (room.liveState != 0 || host == null || list.size() >= size) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("roomId", room.liveRoomId);
                info.addProperty("playerId", room.playerId);
                info.addProperty("liveType", 1);
                info.addProperty("liveState", room.liveState);
                info.addProperty("title", room.title);
                info.addProperty("coverImgUrl", room.coverImgUrl);
                info.addProperty("userName", host.nickname);
                info.addProperty("headUrl", host.headUrl);
                info.addProperty("city", state.getRegionName(host.regionId));
                info.addProperty("viewCount", room.viewers.size());
                info.addProperty("level", GiftEndpoints.level(host.charm));
                for (String key : new String[]{"activityDecorate", "endTime", "leftMarkImage", "startTime", "tagName"}) {
                    info.addProperty(key, "");
                }
                list.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("roomInfoList", list);
            data.addProperty("totalCount", list.size());
            return Reply.ok(data);
        });
    }

    /** The release when it is newer than the client's version (dotted numbers, compared field by field). */
    synchronized JsonObject newerRelease(String clientVersion) {
        if (release == null) {
            return null;
        }
        String[] mine = clientVersion.split("\\.");
        String[] newest = release.get("version").getAsString().split("\\.");
        for (int i = 0; i < Math.max(mine.length, newest.length); i++) {
            int a = i < mine.length ? parse(mine[i]) : 0;
            int b = i < newest.length ? parse(newest[i]) : 0;
            if (a != b) {
                return a < b ? release.deepCopy() : null;
            }
        }
        return null;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
