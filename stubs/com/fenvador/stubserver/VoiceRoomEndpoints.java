// Stands in for the app's own backend, which can't be had here: the voice rooms' endpoints beyond entering a room, and the IM signature.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

    private VoiceRoomEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server, ServerState state) {
        VoiceRoomEndpoints voice = new VoiceRoomEndpoints(state);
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
        server.add("/communicate/v1/getGroupLastMsg", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            int size = (int) Math.max(0, request.longParam("size", 20));
            JsonArray list = new JsonArray();
            synchronized (voice) {
                List<JsonObject> sent = voice.messages.getOrDefault(roomId, new ArrayList<>());
                for (JsonObject message : sent.subList(Math.max(0, sent.size() - size), sent.size())) {
                    JsonObject content = new JsonObject();
                    content.addProperty("data", message.toString());
                    JsonObject item = new JsonObject();
                    item.add("msgContent", content);
                    list.add(item);
                }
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
