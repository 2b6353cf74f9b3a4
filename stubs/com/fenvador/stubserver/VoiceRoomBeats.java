// Stands in for the app's own backend, which can't be had here: the heartbeat of a user in a voice room.
package com.fenvador.stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The heartbeat that an open voice room sends every two seconds (/livevideo/v1/reportedVideoLive,
 * the path the video rooms beat on too; VideoLiveRooms hands on the ids that are no video room's):
 * each user's last beat in each voice room that it is in.
 */
public final class VoiceRoomBeats {

    private static final Map<ServerState, VoiceRoomBeats> SECTIONS = new WeakHashMap<>();

    private final ServerState state;
    /** per room, each user's last beat (ms) */
    private final Map<Long, Map<Long, Long>> beats = new HashMap<>();

    private VoiceRoomBeats(ServerState state) {
        this.state = state;
    }

    /** The section that serves this state. */
    public static synchronized VoiceRoomBeats of(ServerState state) {
        return SECTIONS.computeIfAbsent(state, VoiceRoomBeats::new);
    }

    /** A user's beat in a voice room, kept while the user is in the room. */
    synchronized JsonObject beat(long roomId, long uid) {
        if (state.getVoiceRoom(roomId) == null) {
            return Reply.error(Endpoints.ERROR_NO_ROOM, "直播间不存在");
        }
        if (!state.getVoiceRoomUsers(roomId).contains(uid)) {
            return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "用户不在房间内");
        }
        beats.computeIfAbsent(roomId, id -> new HashMap<>()).put(uid, System.currentTimeMillis());
        return Reply.ok(new JsonObject());
    }

    /** When the user last beat in the room, 0 for never. */
    public synchronized long lastBeat(long roomId, long uid) {
        return beats.getOrDefault(roomId, new HashMap<>()).getOrDefault(uid, 0L);
    }
}
