// Stands in for the app's own backend, which can't be had here: the voice room types' endpoints (car parties, the music room's songs, the draw-and-guess board and its game).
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Car parties (fleets): voice rooms of liveType 5 (chat) or 6 (draw and guess) that hang under a
 * voice room (parentRoomId), with the users who joined them (a fleet created here keeps its
 * createTime, the count of users who joined it and, once disbanded, its endTime); the music room's songs; the draw and
 * guess board's seats, watchers and game, as a plain stand-in of the game's server: its rounds and
 * their times, the guesses marked right and the scores. Tags, songs and words come from
 * roomtypes.json beside this class.
 * Paths are those of NetWorkUrlConstantsForVoiceLive.
 */
final class VoiceRoomTypeEndpoints {

    static final String DATA_FILE = "com/fenvador/stubserver/roomtypes.json";
    static final int LIVE_TYPE_CHAT_FLEET = 5;
    static final int LIVE_TYPE_GAME_FLEET = 6;
    /** the app asks a user without a bound mobile to bind one first */
    static final int ERROR_BIND_MOBILE = 1338017;
    static final int ERROR_FLEET = 1338001;
    /** seats of a chat fleet (the five avatars a member sees), of a game board */
    static final int CHAT_FLEET_SEATS = 5;
    static final int GAME_SEATS = 6;

    static class Data {
        List<JsonObject> fleetTags = new ArrayList<>();
        Map<Long, List<Long>> roomTags = new HashMap<>();
        Map<Long, List<JsonObject>> songs = new HashMap<>();
        List<String> words = new ArrayList<>();
    }

    /** the one the common room endpoints ask for a room's extension info */
    private static VoiceRoomTypeEndpoints current;

    private final ServerState state;
    private final Data data;
    /** each fleet's users, its owner first, in the order they joined */
    private final Map<Long, Set<Long>> members = new HashMap<>();
    /** each board's seats: the user on each, 0 on an empty one; its fleet's users take them as they join */
    private final Map<Long, long[]> seats = new HashMap<>();
    /** each board's game; none while no game runs */
    private final Map<Long, Game> games = new HashMap<>();
    /** each board's last game's scores, by player in seat order; none after a game ended midway (不计分) */
    private final Map<Long, Map<Long, Integer>> results = new HashMap<>();
    /** each board's players whose microphones are muted */
    private final Map<Long, Set<Long>> muted = new HashMap<>();

    /**
     * A game of draw and guess: each player seated at its start draws once, in seat order. A
     * round's drawer chooses one of three words, draws it while the others guess, then the work
     * is shown with its answer; each step lasts its time.
     */
    static class Game {
        final long roomId;
        final List<Long> players;
        /** each player's points: one for each right guess */
        final Map<Long, Integer> scores = new LinkedHashMap<>();
        /** the guessers right in this round */
        final Set<Long> right = new HashSet<>();
        int turn;
        long drawer;
        int firstWord;
        String word;
        int step;
        /** when the step's time is up (ms) */
        long deadline;

        Game(long roomId, List<Long> players) {
            this.roomId = roomId;
            this.players = players;
            for (long uid : players) {
                scores.put(uid, 0);
            }
        }
    }

    /** IM custom message types of a board: the game's state (content.type 0 started, 1 over), a seat's or a round's step */
    static final int MSG_GAME_STATE = 272;
    static final int MSG_GAME_ROUND = 273;
    /** a player's microphone muted or not (content.userId, content.mute) */
    static final int MSG_SEAT_MUTE = 274;
    /** content types of MSG_GAME_ROUND, as GameBoardVoiceLiveRoomPresenter reads them */
    static final int SEAT_TAKEN = 1, SEAT_LEFT = 2, CHOOSING_WORD = 4, DRAWING_WORD = 5, DRAWER = 6, TIP = 7,
            SEAT_STATUS = 8, WORK_SHOWN = 9, WORK_HIDDEN = 10;
    /** a round's steps, which the board's type tells (1 and 2 restore a round's view) */
    static final int CHOOSING = 1, DRAWING = 2, SHOWING = 3;
    /** a seat status that marks a guesser right (the seat shows the points it added) */
    static final int STATUS_RIGHT = 1;
    static final int CHOOSE_SECONDS = 15;
    static final int DRAW_SECONDS = 60;
    static final int SHOW_SECONDS = 5;

    private VoiceRoomTypeEndpoints(ServerState state, Data data) {
        this.state = state;
        this.data = data;
        for (JsonObject room : state.getVoiceRooms()) {
            if (isFleet(room)) {
                members.computeIfAbsent(room.get("roomId").getAsLong(), id -> new LinkedHashSet<>()).add(room.get("owner").getAsLong());
            }
        }
        countFleets();
    }

    static Data load() throws IOException {
        InputStream in = VoiceRoomTypeEndpoints.class.getClassLoader().getResourceAsStream(DATA_FILE);
        for (String dir : new String[]{"stubs", "../stubs"}) {
            Path file = Paths.get(dir, DATA_FILE);
            if (in == null && Files.exists(file)) {
                in = Files.newInputStream(file);
            }
        }
        if (in == null) {
            throw new IOException("data file not found: " + DATA_FILE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Data.class);
        }
    }

    static void register(StubServer server, ServerState state) {
        VoiceRoomTypeEndpoints types;
        try {
            types = new VoiceRoomTypeEndpoints(state, load());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        current = types;
        // The games' clock: once a second, a step whose time is up moves on.
        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "stub-game-clock");
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleAtFixedRate(types::tick, 1, 1, TimeUnit.SECONDS);
        // ---- car parties ----
        server.add("/voiceroom/v1/fleetTagsList", Auth.SESSION, request -> {
            int size = (int) Math.max(1, request.longParam("size", 50));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(types.data.fleetTags.size(), from + size); i++) {
                list.add(types.data.fleetTags.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("data", list);
            return Reply.ok(page);
        });
        server.add("/voiceroom/v1/getFleetRoomList", Auth.SESSION, request -> {
            long parent = request.longParam("roomId", -1);
            JsonArray list = new JsonArray();
            for (JsonObject room : state.getVoiceRooms()) {
                if (isFleet(room) && room.get("parentRoomId").getAsLong() == parent) {
                    list.add(types.fleetItem(room, request.session().uid));
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return Reply.ok(page);
        });
        server.add("/voiceroom/v1/createFleetRoom", Auth.SESSION, request -> {
            long parent = request.longParam("roomId", -1);
            long caller = request.session().uid;
            int liveType = (int) request.longParam("liveType", LIVE_TYPE_CHAT_FLEET);
            String name = request.param("roomName");
            boolean locked = request.longParam("fleetPrivacy", 0) == 1;
            String password = locked ? value(request.param("roomPasswd")) : "";
            if (state.getVoiceRoom(parent) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (name == null || name.trim().isEmpty() || locked && password.length() != 4
                    || liveType != LIVE_TYPE_CHAT_FLEET && liveType != LIVE_TYPE_GAME_FLEET) {
                return Reply.error(StubServer.ERROR_PARAM, "车队信息不完整");
            }
            JsonObject fleet;
            synchronized (types) {
                long roomId = 0;
                for (JsonObject room : state.getVoiceRooms()) {
                    roomId = Math.max(roomId, room.get("roomId").getAsLong());
                }
                roomId++;
                fleet = new JsonObject();
                fleet.addProperty("roomId", roomId);
                fleet.addProperty("roomName", name.trim());
                fleet.addProperty("owner", caller);
                fleet.addProperty("liveType", liveType);
                fleet.addProperty("liveState", 0);
                fleet.addProperty("recordId", roomId + 10000);
                for (String key : new String[]{"imGroupId", "rtcRoomId"}) {
                    fleet.addProperty(key, String.valueOf(roomId));
                }
                for (String key : new String[]{"streamId", "coverImg", "shareUrl"}) {
                    fleet.addProperty(key, "");
                }
                fleet.addProperty("notice", VoiceRoomEndpoints.NOTICE);
                fleet.addProperty("joinNotice", VoiceRoomEndpoints.JOIN_NOTICE);
                for (String key : new String[]{"viewUserCount", "likeCount", "applyCount", "favor", "hasApply", "roomFleetCount", "fleetRoomId"}) {
                    fleet.addProperty(key, 0);
                }
                fleet.addProperty("applySwitch", 1);
                fleet.addProperty("parentRoomId", parent);
                long backgroundId = request.longParam("backgroundId", 0);
                fleet.addProperty("backgroundId", backgroundId);
                // the chosen background, one of those on offer, as a room's own
                if (backgroundId >= 1 && backgroundId <= VoiceRoomEndpoints.BACKGROUNDS.length) {
                    fleet.add("roomBackground", VoiceRoomEndpoints.background(server, (int) backgroundId));
                }
                fleet.addProperty("password", password);
                fleet.addProperty("createTime", System.currentTimeMillis());
                fleet.addProperty("joinCount", 1);
                state.addVoiceRoom(fleet);
                List<Long> tags = new ArrayList<>();
                for (String tag : value(request.param("tagIds")).replaceAll("[\\[\\] ]", "").split(",")) {
                    if (!tag.isEmpty()) {
                        tags.add(Long.parseLong(tag));
                    }
                }
                types.data.roomTags.put(roomId, tags);
                types.members.computeIfAbsent(roomId, id -> new LinkedHashSet<>()).add(caller);
                types.countFleets();
            }
            return Reply.ok(types.fleetUsers(fleet.get("roomId").getAsLong()));
        });
        server.add("/voiceroom/v1/joinFleetRoom", Auth.SESSION, request -> {
            long fleetId = request.longParam("fleetRoomId", -1);
            JsonObject fleet = state.getVoiceRoom(fleetId);
            Account caller = state.getAccount(request.session().uid);
            if (fleet == null || !isFleet(fleet)) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "车队不存在");
            }
            if (caller.phone == null || caller.phone.isEmpty()) {
                return Reply.error(ERROR_BIND_MOBILE, "请先绑定手机号");
            }
            if (!password(fleet).isEmpty() && !password(fleet).equals(request.param("passwd"))) {
                return Reply.error(ERROR_FLEET, "密码错误，请重新输入");
            }
            synchronized (types) {
                Set<Long> users = types.members.get(fleetId);
                if (!users.contains(caller.uid) && users.size() >= seats(fleet)) {
                    return Reply.error(ERROR_FLEET, "车队已满");
                }
                if (users.add(caller.uid) && fleet.has("joinCount")) {
                    state.changeVoiceRoom(fleetId, room -> room.addProperty("joinCount", room.get("joinCount").getAsLong() + 1));
                }
                if (types.seatsOf(fleetId) != null) {
                    types.takeSeat(fleetId, caller.uid, -1);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", new JsonArray());
            return Reply.ok(page);
        });
        server.add("/voiceroom/v1/quitFleetRoom", Auth.SESSION, request -> {
            long fleetId = request.longParam("fleetRoomId", -1);
            synchronized (types) {
                Set<Long> users = types.members.get(fleetId);
                if (users == null || !users.remove(request.session().uid)) {
                    return Reply.error(ERROR_FLEET, "您不在该车队中");
                }
                if (types.seatsOf(fleetId) != null) {
                    types.leaveSeat(fleetId, request.session().uid);
                }
            }
            state.leaveVoiceRoom(fleetId, request.session().uid);
            JsonObject page = new JsonObject();
            page.add("list", new JsonArray());
            return Reply.ok(page);
        });
        // Only its owner disbands a fleet: it stops, and no one is in it any more.
        server.add("/voiceroom/v1/disbandedFleetRoom", Auth.SESSION, request -> {
            long fleetId = request.longParam("fleetRoomId", -1);
            JsonObject fleet = state.getVoiceRoom(fleetId);
            if (fleet == null || !isFleet(fleet)) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "车队不存在");
            }
            if (fleet.get("owner").getAsLong() != request.session().uid) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            synchronized (types) {
                state.changeVoiceRoom(fleetId, room -> {
                    room.addProperty("liveState", 2);
                    room.addProperty("endTime", System.currentTimeMillis());
                });
                for (long uid : types.members.remove(fleetId)) {
                    state.leaveVoiceRoom(fleetId, uid);
                }
                types.seats.remove(fleetId);
                types.games.remove(fleetId);
                types.countFleets();
            }
            JsonObject page = new JsonObject();
            page.add("list", new JsonArray());
            return Reply.ok(page);
        });
        server.add("/voiceroom/v1/fleetRoomUserList", Auth.SESSION, request -> {
            long fleetId = request.longParam("fleetRoomId", -1);
            JsonObject fleet = state.getVoiceRoom(fleetId);
            return fleet == null || !isFleet(fleet) ? Reply.error(Endpoints.ERROR_NO_ROOM, "车队不存在")
                    : Reply.ok(types.fleetUsers(fleetId));
        });
        // A member goes into its fleet's room; the owner's going in opens it.
        server.add("/voiceroom/v1/toFleetRoom", Auth.SESSION, request -> {
            long fleetId = request.longParam("fleetRoomId", -1);
            long caller = request.session().uid;
            JsonObject fleet = state.getVoiceRoom(fleetId);
            if (fleet == null || !isFleet(fleet) || fleet.get("liveState").getAsInt() == 2) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "车队不存在");
            }
            synchronized (types) {
                if (!types.members.get(fleetId).contains(caller)) {
                    return Reply.error(ERROR_FLEET, "请先加入车队");
                }
            }
            if (fleet.get("owner").getAsLong() == caller) {
                state.changeVoiceRoom(fleetId, room -> {
                    // its live starts then, as the room's top bar counts from lastLiveTime
                    if (room.get("liveState").getAsInt() != 1) {
                        room.addProperty("lastLiveTime", System.currentTimeMillis());
                    }
                    room.addProperty("liveState", 1);
                });
            }
            return Reply.ok(new JsonObject());
        });

        // ---- the music room: its songs, the one playing marked ----
        server.add("/voiceroom/v1/music/songList", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            List<JsonObject> songs = types.songs(roomId);
            int size = (int) Math.max(1, request.longParam("size", 20));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(songs.size(), from + size); i++) {
                list.add(songs.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("count", songs.size());
            page.add("musicList", list);
            return Reply.ok(page);
        });

        // ---- the draw and guess board: its players take and leave its seats; its host starts and ends
        // a game; the drawer chooses a word and draws; the others guess it ----
        // A player leaves the seats to watch (seatType 0; a watcher has nothing to leave), or takes
        // the seat asked for (seatType 1; seatIndex -1: the first free one); the room is told. The
        // board's owner moves another user so too, from that user's card (抱下麦位, 抱上麦位).
        server.add("/voiceroom/v1/changeRole", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            long uid = request.longParam("userId", -1);
            if (types.seatsOf(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (uid != request.session().uid && state.getVoiceRoom(roomId).get("owner").getAsLong() != request.session().uid) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            if (request.longParam("seatType", 0) != 1) {
                types.leaveSeat(roomId, uid);
            } else if (types.takeSeat(roomId, uid, (int) request.longParam("seatIndex", -1)) < 0) {
                return Reply.error(ERROR_FLEET, "麦位已满");
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/drawapp/v1/room/startGame", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            long caller = request.session().uid;
            long[] seats = types.seatsOf(roomId);
            if (seats == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (seats[0] != caller) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "只有主持人可以开始游戏");
            }
            JsonObject content = new JsonObject();
            synchronized (types) {
                if (request.longParam("type", 1) == 1) {
                    if (types.games.containsKey(roomId)) {
                        return Reply.error(ERROR_FLEET, "游戏已开始");
                    }
                    Game game = new Game(roomId, types.players(roomId));
                    types.games.put(roomId, game);
                    types.results.remove(roomId);
                    content.addProperty("type", 0);
                    types.post(roomId, caller, MSG_GAME_STATE, content);
                    game.turn = -1;
                    types.nextTurn(game);
                } else {
                    if (types.games.remove(roomId) == null) {
                        return Reply.error(ERROR_FLEET, "游戏未开始");
                    }
                    content.addProperty("type", 1);
                    types.post(roomId, caller, MSG_GAME_STATE, content);
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/drawapp/v1/room/choseWordList", Auth.SESSION, request -> {
            Game game = types.drawersGame(request.longParam("roomId", -1), request.session().uid);
            if (game == null || game.step != CHOOSING) {
                return Reply.error(ERROR_FLEET, "还没轮到您选词");
            }
            JsonArray words = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject word = new JsonObject();
                word.addProperty("index", i);
                word.addProperty("word", types.word(game, i));
                words.add(word);
            }
            return Reply.ok(words);
        });
        server.add("/drawapp/v1/room/changeWords", Auth.SESSION, request -> {
            Game game = types.drawersGame(request.longParam("roomId", -1), request.session().uid);
            if (game == null || game.step != CHOOSING) {
                return Reply.error(ERROR_FLEET, "还没轮到您选词");
            }
            synchronized (types) {
                game.firstWord += 3;
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/drawapp/v1/room/choseWord", Auth.SESSION, request -> {
            Game game = types.drawersGame(request.longParam("roomId", -1), request.session().uid);
            int index = (int) request.longParam("index", -1);
            if (game == null || game.step != CHOOSING || index < 0 || index > 2) {
                return Reply.error(ERROR_FLEET, "还没轮到您选词");
            }
            types.draw(game, index);
            return Reply.ok(new JsonObject());
        });
        // The drawer, its word chosen, says that it draws.
        server.add("/drawapp/v1/room/drawing", Auth.SESSION, request -> {
            Game game = types.drawersGame(request.longParam("roomId", -1), request.session().uid);
            return game == null || game.step != DRAWING ? Reply.error(ERROR_FLEET, "还没轮到您作画") : Reply.ok(new JsonObject());
        });
        // A guess is a chat line (VoiceRoomEndpoints) unless it names the word drawn: then it marks
        // its player right, and no one sees it.
        StubServer.Endpoint chatLine = server.endpoint("/voiceroom/v1/sendText");
        server.add("/voiceroom/v1/sendText", Auth.SESSION, request ->
                types.guessed(request.longParam("roomId", -1), request.session().uid, request.param("text"))
                        ? Reply.ok(new JsonObject()) : chatLine.handle(request));
        // A player on the board mutes (opt 1) or unmutes its microphone; the room is told, and the
        // player's own room then mutes it (GameBoardVoiceLiveRoomPresenter, message 274).
        server.add("/voiceroom/v1/userMute", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            long uid = request.longParam("userId", -1);
            long[] seats = types.seatsOf(roomId);
            if (seats == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            if (!types.players(roomId).contains(uid) || uid != request.session().uid && seats[0] != request.session().uid) {
                return Reply.error(Endpoints.ERROR_NOT_ALLOWED, "没有权限");
            }
            boolean mute = request.longParam("opt", 0) == 1;
            synchronized (types) {
                Set<Long> muted = types.muted.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
                if (mute) {
                    muted.add(uid);
                } else {
                    muted.remove(uid);
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("userId", uid);
            content.addProperty("mute", mute);
            types.post(roomId, request.session().uid, MSG_SEAT_MUTE, content);
            return Reply.ok(new JsonObject());
        });
        // The last game's players, highest score first, each with the caller's relation to it; a
        // game ended midway leaves the players seated now, with nothing scored.
        server.add("/drawapp/v1/room/getScore", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (types.seatsOf(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            List<Map.Entry<Long, Integer>> ranked;
            synchronized (types) {
                Map<Long, Integer> scores = types.results.get(roomId);
                if (scores == null) {
                    scores = new LinkedHashMap<>();
                    for (long uid : types.players(roomId)) {
                        scores.put(uid, 0);
                    }
                }
                ranked = new ArrayList<>(scores.entrySet());
            }
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            Account viewer = state.getAccount(request.session().uid);
            JsonArray list = new JsonArray();
            for (int i = 0; i < ranked.size(); i++) {
                Account account = state.getAccount(ranked.get(i).getKey());
                JsonObject score = new JsonObject();
                score.addProperty("position", i);
                score.addProperty("roomId", roomId);
                score.addProperty("score", ranked.get(i).getValue());
                score.addProperty("userId", account.uid);
                score.addProperty("userName", account.nickname);
                score.addProperty("userAvatar", account.headUrl);
                score.addProperty("userFrameUrl", "");
                score.addProperty("userGender", account.gender);
                boolean follows = viewer.following.contains(account.uid);
                boolean followed = account.following.contains(viewer.uid);
                score.addProperty("followRelationEnum", follows ? (followed ? 3 : 1) : (followed ? 2 : 0));
                list.add(score);
            }
            return Reply.ok(list);
        });
    }

    /** What a room of a type adds to getRoomInfoExt: the song playing in a music room, a game board's seats. */
    static void addExtInfo(long roomId, JsonObject ext) {
        VoiceRoomTypeEndpoints types = current;
        JsonObject room = types == null ? null : types.state.getVoiceRoom(roomId);
        if (room == null) {
            return;
        }
        for (JsonObject song : types.songs(roomId)) {
            if (song.get("isPlay").getAsInt() == 1) {
                ext.add("music", song);
            }
        }
        if (room.get("liveType").getAsInt() == LIVE_TYPE_GAME_FLEET) {
            ext.add("drawGuessRoomInfo", types.board(roomId));
        }
    }

    /** The board's seats (the user on each, 0 on an empty one), or null for a room that is no board. */
    private synchronized long[] seatsOf(long roomId) {
        JsonObject room = state.getVoiceRoom(roomId);
        if (room == null || room.get("liveType").getAsInt() != LIVE_TYPE_GAME_FLEET) {
            return null;
        }
        return seats.computeIfAbsent(roomId, id -> {
            long[] taken = new long[GAME_SEATS];
            int seat = 0;
            for (long uid : members.getOrDefault(id, new LinkedHashSet<>())) {
                if (seat < GAME_SEATS) {
                    taken[seat++] = uid;
                }
            }
            return taken;
        });
    }

    /** The board's seated players in seat order. */
    private synchronized List<Long> players(long roomId) {
        List<Long> players = new ArrayList<>();
        for (long uid : seatsOf(roomId)) {
            if (uid != 0) {
                players.add(uid);
            }
        }
        return players;
    }

    /** Seats the user on the board (on the seat asked for, or the first free one) and tells the room; gives its seat, -1 when none is free. */
    private synchronized int takeSeat(long roomId, long uid, int asked) {
        long[] seats = seatsOf(roomId);
        int free = -1;
        for (int i = GAME_SEATS - 1; i >= 0; i--) {
            if (seats[i] == uid) {
                return i;
            }
            if (seats[i] == 0 && (asked < 0 || asked == i)) {
                free = i;
            }
        }
        if (free >= 0) {
            seats[free] = uid;
            JsonObject content = new JsonObject();
            content.addProperty("type", SEAT_TAKEN);
            content.add("drawMicrophone", seat(roomId, free));
            post(roomId, uid, MSG_GAME_ROUND, content);
        }
        return free;
    }

    /** Takes the user off its seat on the board, if it has one, and tells the room. */
    private synchronized void leaveSeat(long roomId, long uid) {
        long[] seats = seatsOf(roomId);
        for (int i = 0; i < GAME_SEATS; i++) {
            if (seats[i] == uid) {
                seats[i] = 0;
                JsonObject left = new JsonObject();
                left.addProperty("position", i);
                left.addProperty("roomId", roomId);
                left.addProperty("status", 0);
                left.addProperty("user", uid);
                JsonObject content = new JsonObject();
                content.addProperty("type", SEAT_LEFT);
                content.add("drawMicrophone", left);
                post(roomId, uid, MSG_GAME_ROUND, content);
            }
        }
    }

    /** The room's running game when the user is its drawer, else null. */
    private synchronized Game drawersGame(long roomId, long uid) {
        Game game = games.get(roomId);
        return game != null && game.drawer == uid ? game : null;
    }

    /** The i-th of the three words the drawer is offered now. */
    private String word(Game game, int i) {
        return data.words.get((game.firstWord + i) % data.words.size());
    }

    /** The pen passes to the next player of the game still seated, who chooses a word; after the last one the game is over. */
    private synchronized void nextTurn(Game game) {
        List<Long> seated = players(game.roomId);
        do {
            game.turn++;
        } while (game.turn < game.players.size() && !seated.contains(game.players.get(game.turn)));
        if (game.turn == game.players.size()) {
            games.remove(game.roomId);
            results.put(game.roomId, game.scores);
            JsonObject content = new JsonObject();
            content.addProperty("type", 1);
            post(game.roomId, game.drawer, MSG_GAME_STATE, content);
            return;
        }
        game.drawer = game.players.get(game.turn);
        game.firstWord = 3 * game.turn;
        game.word = null;
        game.right.clear();
        step(game, CHOOSING, CHOOSE_SECONDS);
        post(game.roomId, game.drawer, MSG_GAME_ROUND, round(game, CHOOSING_WORD));
    }

    /** The drawer's word is the index-th offered: the drawer draws, its seat says so, and the others are told how long the word is. */
    private synchronized void draw(Game game, int index) {
        game.word = word(game, index);
        step(game, DRAWING, DRAW_SECONDS);
        JsonObject drawing = round(game, DRAWING_WORD);
        drawing.addProperty("word", game.word);
        post(game.roomId, game.drawer, MSG_GAME_ROUND, drawing);
        post(game.roomId, game.drawer, MSG_GAME_ROUND, round(game, DRAWER));
        JsonObject tip = round(game, TIP);
        tip.addProperty("tips", tips(game));
        post(game.roomId, game.drawer, MSG_GAME_ROUND, tip);
    }

    /**
     * A seated guesser's text that names the word while it is drawn marks it right, a point up
     * (its seat shows it). Once every guesser is right, the round's time is cut to a second, so
     * that the last mark shows before the work does.
     */
    private synchronized boolean guessed(long roomId, long uid, String text) {
        Game game = games.get(roomId);
        List<Long> guessers = game == null ? null : players(roomId);
        if (game == null || game.step != DRAWING || text == null || !text.trim().equals(game.word)
                || uid == game.drawer || game.right.contains(uid) || !guessers.contains(uid)) {
            return false;
        }
        game.right.add(uid);
        JsonObject content = new JsonObject();
        content.addProperty("type", SEAT_STATUS);
        content.addProperty("userId", uid);
        content.addProperty("status", STATUS_RIGHT);
        content.addProperty("score", game.scores.merge(uid, 1, Integer::sum));
        content.addProperty("addScore", 1);
        post(roomId, uid, MSG_GAME_ROUND, content);
        guessers.remove(game.drawer);
        if (game.right.containsAll(guessers)) {
            game.deadline = Math.min(game.deadline, System.currentTimeMillis() + 1000);
        }
        return true;
    }

    /** Each game whose step's time is up moves on: a word not chosen is the first offered, a drawing ends in its work shown with the answer, and the work shown is hidden as the pen passes on. */
    private synchronized void tick() {
        try {
            for (Game game : new ArrayList<>(games.values())) {
                if (System.currentTimeMillis() < game.deadline) {
                    continue;
                }
                if (game.step == CHOOSING) {
                    draw(game, 0);
                } else if (game.step == DRAWING) {
                    step(game, SHOWING, SHOW_SECONDS);
                    JsonObject work = round(game, WORK_SHOWN);
                    work.addProperty("answer", game.word);
                    post(game.roomId, game.drawer, MSG_GAME_ROUND, work);
                } else {
                    post(game.roomId, game.drawer, MSG_GAME_ROUND, round(game, WORK_HIDDEN));
                    nextTurn(game);
                }
            }
        } catch (RuntimeException e) {
            // a fault in one tick leaves the clock running
            e.printStackTrace();
        }
    }

    private static void step(Game game, int step, int seconds) {
        game.step = step;
        game.deadline = System.currentTimeMillis() + seconds * 1000L;
    }

    /** A round message's content: its type, the drawer and the seconds left of the step. */
    private JsonObject round(Game game, int type) {
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.addProperty("userId", game.drawer);
        content.addProperty("userName", state.getAccount(game.drawer).nickname);
        content.addProperty("time", secondsLeft(game));
        return content;
    }

    private static long secondsLeft(Game game) {
        return Math.max(0, (game.deadline - System.currentTimeMillis() + 999) / 1000);
    }

    /** The text the guessers see over the board: whose turn it is, or how long the word drawn is. */
    private static String tips(Game game) {
        return game.step == CHOOSING ? "等待选词" : game.step == DRAWING ? "提示：" + game.word.length() + "个字" : "";
    }

    /** Posts a custom message of the type into the room's IM group, as the sender. */
    private void post(long roomId, long sender, int type, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("content", content);
        V2TIMServerApi.sendGroupCustomMessage(String.valueOf(roomId), String.valueOf(sender),
                message.toString().getBytes(StandardCharsets.UTF_8));
    }

    static boolean isFleet(JsonObject room) {
        int liveType = room.get("liveType").getAsInt();
        return liveType == LIVE_TYPE_CHAT_FLEET || liveType == LIVE_TYPE_GAME_FLEET;
    }

    static int seats(JsonObject fleet) {
        return fleet.get("liveType").getAsInt() == LIVE_TYPE_GAME_FLEET ? GAME_SEATS : CHAT_FLEET_SEATS;
    }

    private static String password(JsonObject room) {
        return room.has("password") ? room.get("password").getAsString() : "";
    }

    private static String value(String text) {
        return text == null ? "" : text;
    }

    /** Each voice room's roomFleetCount: its fleets not disbanded. */
    private synchronized void countFleets() {
        Map<Long, Integer> counts = new HashMap<>();
        for (JsonObject room : state.getVoiceRooms()) {
            if (isFleet(room) && room.get("liveState").getAsInt() != 2) {
                counts.merge(room.get("parentRoomId").getAsLong(), 1, Integer::sum);
            }
        }
        for (JsonObject room : state.getVoiceRooms()) {
            long roomId = room.get("roomId").getAsLong();
            state.changeVoiceRoom(roomId, r -> r.addProperty("roomFleetCount", counts.getOrDefault(roomId, 0)));
        }
    }

    /** A fleet as the app's FleetRoomListDataInfoBean reads it, for the caller. */
    private synchronized JsonObject fleetItem(JsonObject room, long caller) {
        long roomId = room.get("roomId").getAsLong();
        Set<Long> users = members.getOrDefault(roomId, new LinkedHashSet<>());
        Account owner = state.getAccount(room.get("owner").getAsLong());
        JsonObject item = new JsonObject();
        item.addProperty("fleetRoomId", roomId);
        item.addProperty("roomName", room.get("roomName").getAsString());
        item.addProperty("liveType", room.get("liveType").getAsInt());
        item.addProperty("liveState", room.get("liveState").getAsInt());
        item.addProperty("fleetPrivacy", password(room).isEmpty() ? 0 : 1);
        item.addProperty("owner", owner.uid);
        item.addProperty("selfRoom", owner.uid == caller);
        item.addProperty("joinStatus", users.contains(caller) ? 1 : 0);
        item.addProperty("userCount", users.size());
        item.addProperty("maxUserCount", seats(room));
        JsonArray tags = new JsonArray();
        for (long tagId : data.roomTags.getOrDefault(roomId, new ArrayList<>())) {
            for (JsonObject tag : data.fleetTags) {
                if (tag.get("id").getAsLong() == tagId) {
                    tags.add(tag.get("tagsName"));
                }
            }
        }
        item.add("tags", tags);
        JsonObject ownerInfo = new JsonObject();
        ownerInfo.addProperty("userId", owner.uid);
        ownerInfo.addProperty("nickName", owner.nickname);
        ownerInfo.addProperty("headUrl", owner.headUrl);
        ownerInfo.addProperty("gender", owner.gender);
        ownerInfo.addProperty("iframeUrl", "");
        ownerInfo.addProperty("userLevel", GiftEndpoints.level(owner.exp));
        ownerInfo.addProperty("vjLevel", GiftEndpoints.level(owner.charm));
        ownerInfo.addProperty("vjStatus", 0);
        ownerInfo.addProperty("banCount", 0);
        ownerInfo.addProperty("banStartTime", "");
        ownerInfo.addProperty("timeout", 0);
        item.add("ownerInfo", ownerInfo);
        return item;
    }

    /** A fleet's users on their seats, as FleetRoomUserListDataBean reads them. */
    private synchronized JsonObject fleetUsers(long fleetId) {
        JsonObject fleet = state.getVoiceRoom(fleetId);
        JsonArray users = new JsonArray();
        int seat = 0;
        for (long uid : members.getOrDefault(fleetId, new LinkedHashSet<>())) {
            Account account = state.getAccount(uid);
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(uid));
            user.addProperty("nickName", account.nickname);
            user.addProperty("headUrl", account.headUrl);
            user.addProperty("gender", account.gender);
            user.addProperty("iframeUrl", "");
            user.addProperty("seatIdx", seat++);
            users.add(user);
        }
        JsonObject result = new JsonObject();
        result.addProperty("fleetOwner", fleet.get("owner").getAsLong());
        result.addProperty("fleetRoomId", fleetId);
        result.addProperty("result", 1);
        result.add("fleetUsers", users);
        return result;
    }

    /** The room's songs, the first one playing. */
    private List<JsonObject> songs(long roomId) {
        List<JsonObject> songs = new ArrayList<>();
        for (JsonObject song : data.songs.getOrDefault(roomId, new ArrayList<>())) {
            JsonObject item = song.deepCopy();
            item.addProperty("roomId", roomId);
            item.addProperty("isPlay", songs.isEmpty() ? 1 : 0);
            songs.add(item);
        }
        return songs;
    }

    /** A game board: its seats, and the step of the game running (its type, tips and seconds left), if one runs. */
    private synchronized JsonObject board(long roomId) {
        JsonArray seats = new JsonArray();
        for (int i = 0; i < GAME_SEATS; i++) {
            seats.add(seat(roomId, i));
        }
        Game game = games.get(roomId);
        JsonObject board = new JsonObject();
        board.add("data", seats);
        board.addProperty("status", game != null ? 2 : 1);
        board.addProperty("userGameStatus", 0);
        board.addProperty("gamePlayUrl", "");
        board.addProperty("tips", game == null ? "" : tips(game));
        board.addProperty("type", game == null ? 0 : game.step);
        board.addProperty("second", game == null ? 0 : secondsLeft(game));
        return board;
    }

    /** One seat of a board, as DrawGuessRoomSeatInfo and DrawMicrophoneInfoBean read it. */
    private synchronized JsonObject seat(long roomId, int position) {
        long uid = seatsOf(roomId)[position];
        Account account = uid == 0 ? null : state.getAccount(uid);
        Game game = games.get(roomId);
        JsonObject seat = new JsonObject();
        seat.addProperty("position", position);
        seat.addProperty("roomId", roomId);
        seat.addProperty("status", account == null ? 0 : 1);
        seat.addProperty("user", uid);
        seat.addProperty("userName", account == null ? "" : account.nickname);
        seat.addProperty("userAvatar", account == null ? "" : account.headUrl);
        seat.addProperty("userFrameUrl", "");
        seat.addProperty("score", game == null ? 0 : game.scores.getOrDefault(uid, 0));
        boolean mute = account != null && muted.getOrDefault(roomId, new LinkedHashSet<>()).contains(uid);
        seat.addProperty("mute", mute);
        seat.addProperty("userGender", account == null ? -1 : account.gender);
        seat.addProperty("muteUserId", mute ? uid : 0);
        return seat;
    }
}
