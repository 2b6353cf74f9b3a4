// Stands in for the app's own backend, which can't be had here: the video rooms' PK month rank.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The PK month rank counts the PKs that VideoLiveRooms keeps: an anchor's PK points this month are
 * what was given to it during its PKs. (An anchor's week star gifts are in ProfileEndpoints.)
 */
final class VideoRankEndpoints {

    private VideoRankEndpoints() {
    }

    static void register(StubServer server, ServerState state) {
        VideoLiveRooms rooms = VideoLiveRooms.of(state);
        // The anchors by their PK points this month, a page (offset, from 1) of limit; with the
        // caller's points, wins and place (0: not on the rank).
        server.add("/livevideo/v1/pk/getPKRankList", Auth.SESSION, request -> {
            long me = request.session().uid;
            long[] month = VideoLiveRooms.period(Calendar.MONTH, 0);
            Map<Long, Long> points = new LinkedHashMap<>();
            Map<Long, Integer> wins = new LinkedHashMap<>();
            synchronized (rooms) {
                for (VideoLiveRooms.Pk pk : rooms.pks) {
                    if (pk.startTime < month[0] || pk.startTime >= month[1]) {
                        continue;
                    }
                    long host = rooms.pkValue(pk, pk.hostId);
                    long guest = rooms.pkValue(pk, pk.guestId);
                    points.merge(pk.hostId, host, Long::sum);
                    points.merge(pk.guestId, guest, Long::sum);
                    if (pk.punishmentTime <= System.currentTimeMillis() && host != guest) {
                        wins.merge(host > guest ? pk.hostId : pk.guestId, 1, Integer::sum);
                    }
                }
            }
            List<Long> ranked = new ArrayList<>(points.keySet());
            ranked.sort((a, b) -> points.get(a).equals(points.get(b))
                    ? Integer.compare(wins.getOrDefault(b, 0), wins.getOrDefault(a, 0)) : Long.compare(points.get(b), points.get(a)));
            int limit = (int) Math.max(1, request.longParam("limit", 20));
            int from = (int) Math.max(0, request.longParam("offset", 1) - 1) * limit;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(ranked.size(), from + limit); i++) {
                Account anchor = state.getAccount(ranked.get(i));
                JsonObject row = new JsonObject();
                row.addProperty("userId", anchor.uid);
                row.addProperty("value", points.get(anchor.uid));
                row.add("gatherInfo", VideoLiveRooms.rankUser(anchor));
                list.add(row);
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("count", ranked.size());
            rank.addProperty("pkValue", points.getOrDefault(me, 0L));
            rank.addProperty("winCount", wins.getOrDefault(me, 0));
            rank.addProperty("rank", ranked.indexOf(me) + 1);
            rank.add("userPkRankVOList", list);
            return Reply.ok(rank);
        });
    }
}
