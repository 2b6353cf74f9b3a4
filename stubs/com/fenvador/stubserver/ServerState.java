// Stands in for the app's own backend, which can't be had here: what the server keeps.
package com.fenvador.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts (read from accounts.json beside this class), their sessions, the verify codes sent,
 * the uploaded files and the login key. Thread-safe: every access holds the lock of this object.
 */
public class ServerState {

    static final String DATA_FILE = "com/fenvador/stubserver/accounts.json";

    /** One user, as the data file and the endpoints keep it. */
    public static class Account {
        public long uid;
        public String phone;
        /** MD5 of the password, as the app sends it; null for an account made by a verify code */
        public String passwordMd5;
        public String nickname;
        public int gender;
        public int birthYear;
        public int birthMonth;
        public int birthDay;
        public String content = "";
        public int provinceId;
        public int regionId;
        public String headUrl = "";
        public String largeUrl = "";
        public String mainUrl = "";
        public String tinyUrl = "";
        /** normal, frozen, banned or cancelled */
        public String status = "normal";
        public long registerTime;
        public long lastLoginTime;
        public int loginCount;
        public List<JsonObject> backgrounds = new ArrayList<>();
        /** uids this user follows; the fans of a user are the accounts that follow it */
        public List<Long> following = new ArrayList<>();
        /** uids of the users who visited this user's page */
        public List<Long> visitors = new ArrayList<>();
        /** the user's balance and income, in the app's token unit */
        public long balance;
        public long income;
        /** what the user gave in gifts (the worth of each, its level's experience) and what it was given */
        public long exp;
        public long charm;
        /** the knapsack: gift id to how many the user holds */
        public Map<Long, Integer> knapsack = new LinkedHashMap<>();
        /** the knapsack categories whose red point the user cleared */
        public Set<Integer> clearedRedPoints = new HashSet<>();
        /** the balance's changes, newest first (PayEndpoints.TokenOrders.change) */
        public List<JsonObject> tokenChanges = new ArrayList<>();
        /** whether the user passed the real-name check (the live centres ask for it) */
        public boolean realnameVerified;
        /** the gifts the user received, newest first (RewardEndpoints.received) */
        public List<JsonObject> receivedGifts = new ArrayList<>();
        /** uids this user blocked */
        public List<Long> blacklist = new ArrayList<>();
        /** uids whose feeds this user shields (FeedEndpoints keeps them, ProfileEndpoints lists them) */
        public Set<Long> shields = new LinkedHashSet<>();
        /** the hosts whose rooms the user entered, to the last time it entered one (the oldest first) */
        public Map<Long, Long> watched = new LinkedHashMap<>();
        /** the official certification the user holds (the app's UserVerifyInfo: desc, type, mainType, subType), or null */
        public JsonObject certification;
        /** whether the user agreed to the live agreement (asked before going live) */
        public boolean liveAgreementSigned;
        /** the mount chips an event handed the user: chipId, gainCount, from, gainTime (yyyy-MM-dd HH:mm:ss) */
        public List<JsonObject> chipGains = new ArrayList<>();
        /** the voice-room shifts the operators scheduled: date (yyyy-MM-dd), seat (0 host, 1 captain), startTime, endTime (HH:mm) */
        public List<JsonObject> shifts = new ArrayList<>();
    }

    /** A live login. */
    public static class Session {
        public final long uid;
        public final String sessionKey;
        public final String secretKey;

        Session(long uid, String sessionKey, String secretKey) {
            this.uid = uid;
            this.sessionKey = sessionKey;
            this.secretKey = secretKey;
        }
    }

    /** The data file's form. */
    static class Data {
        String appSecret = "";
        List<Account> accounts = new ArrayList<>();
        List<JsonObject> clientConfigs = new ArrayList<>();
        JsonObject userCenterFeatures = new JsonObject();
        List<JsonObject> voiceRooms = new ArrayList<>();
        /** the IM accounts that send the notices (follows; likes and comments), id to name */
        Map<String, String> noticeAccounts = new LinkedHashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final String appSecret;
    private final List<JsonObject> clientConfigs;
    private final JsonObject userCenterFeatures;
    /** province and city names by id, from the app's region list (src/main/assets/city.json) */
    private final Map<Integer, String> regionNames = new HashMap<>();
    private final Map<Long, JsonObject> voiceRooms = new LinkedHashMap<>();
    /** who is in each voice room (in the order they came), and who sits on its seats (index to uid) */
    private final Map<Long, Set<Long>> voiceRoomUsers = new HashMap<>();
    private final Map<Long, Map<Integer, Long>> voiceRoomSeats = new HashMap<>();
    /** who asked for a seat in each voice room, in order, with the time asked */
    private final Map<Long, Map<Long, Long>> voiceSeatApplies = new HashMap<>();
    private final KeyPair loginKey;
    private final Path fileDir;
    /**
     * An account made at run time gets a nine-digit id, the form the app's ids have (a voice room's
     * seat list matches an emoji's sender by the first nine characters of its id), as the seeded
     * ones have.
     */
    private long nextUid = 100000000;
    private int nextFile = 1;

    ServerState(Data data) throws IOException {
        appSecret = data.appSecret == null ? "" : data.appSecret;
        clientConfigs = data.clientConfigs;
        userCenterFeatures = data.userCenterFeatures == null ? new JsonObject() : data.userCenterFeatures;
        for (String dir : new String[]{"src/main/assets", "../src/main/assets"}) {
            Path file = Paths.get(dir, "city.json");
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (JsonElement province : new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("data")) {
                        addRegion(province.getAsJsonObject());
                    }
                }
                break;
            }
        }
        if (data.voiceRooms != null) {
            for (JsonObject room : data.voiceRooms) {
                voiceRooms.put(room.get("roomId").getAsLong(), room);
            }
        }
        // each account, and the notice accounts, imported into the IM service with its name
        data.noticeAccounts.forEach(V2TIMServerApi::setUserNick);
        for (Account account : data.accounts) {
            accounts.put(account.uid, account);
            nextUid = Math.max(nextUid, account.uid + 1);
            V2TIMServerApi.setUserNick(String.valueOf(account.uid), account.nickname);
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            loginKey = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        fileDir = Files.createTempDirectory("stubserver-files");
        fileDir.toFile().deleteOnExit();
    }

    /**
     * Reads the data file: a class-path resource, else the file under stubs/ of the working
     * directory or its parent.
     */
    public static ServerState load() throws IOException {
        InputStream in = ServerState.class.getClassLoader().getResourceAsStream(DATA_FILE);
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
            return new ServerState(new Gson().fromJson(reader, Data.class));
        }
    }

    public String getAppSecret() {
        return appSecret;
    }

    public synchronized List<JsonObject> getClientConfigs() {
        return new ArrayList<>(clientConfigs);
    }

    /** The user center's feature entries: "main" a list, "other" a list of groups. */
    public synchronized JsonObject getUserCenterFeatures() {
        return userCenterFeatures.deepCopy();
    }

    private void addRegion(JsonObject region) {
        regionNames.put(region.get("id").getAsInt(), region.get("name").getAsString());
        for (JsonElement child : region.getAsJsonArray("regionList")) {
            addRegion(child.getAsJsonObject());
        }
    }

    /** The name of a province or city, or "" for an id the region list doesn't hold. */
    public String getRegionName(int id) {
        return regionNames.getOrDefault(id, "");
    }

    /** How many accounts follow the user. */
    public synchronized int countFans(long uid) {
        return findFans(uid).size();
    }

    /** The uids of the accounts that follow the user. */
    public synchronized List<Long> findFans(long uid) {
        List<Long> fans = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.following.contains(uid)) {
                fans.add(account.uid);
            }
        }
        return fans;
    }

    /** A copy of the voice room's info, or null for a room the server doesn't hold. */
    public synchronized JsonObject getVoiceRoom(long roomId) {
        JsonObject room = voiceRooms.get(roomId);
        return room == null ? null : room.deepCopy();
    }

    /** The user's role in the room as the app reads it: 1 its owner, 2 one of its managers, 0 anyone else. */
    public synchronized int getVoiceRoomRole(long roomId, long uid) {
        JsonObject room = voiceRooms.get(roomId);
        if (room == null) {
            return 0;
        }
        if (room.get("owner").getAsLong() == uid) {
            return 1;
        }
        return room.has("managers") && room.getAsJsonArray("managers").contains(new com.google.gson.JsonPrimitive(uid)) ? 2 : 0;
    }

    /** Changes the room's info in place; false for a room the server doesn't hold. */
    public synchronized boolean changeVoiceRoom(long roomId, java.util.function.Consumer<JsonObject> change) {
        JsonObject room = voiceRooms.get(roomId);
        if (room == null) {
            return false;
        }
        change.accept(room);
        return true;
    }

    /** Adds a room under its roomId, or gives null when that id is taken. */
    public synchronized JsonObject addVoiceRoom(JsonObject room) {
        return voiceRooms.putIfAbsent(room.get("roomId").getAsLong(), room) == null ? room : null;
    }

    /** Copies of the rooms the server holds, in order. */
    public synchronized List<JsonObject> getVoiceRooms() {
        List<JsonObject> rooms = new ArrayList<>();
        voiceRooms.values().forEach(room -> rooms.add(room.deepCopy()));
        return rooms;
    }

    /** Counts one more visitor of the room and gives its info then, or null for an unknown room. */
    public synchronized JsonObject enterVoiceRoom(long roomId) {
        JsonObject room = voiceRooms.get(roomId);
        if (room == null) {
            return null;
        }
        room.addProperty("viewUserCount", room.get("viewUserCount").getAsLong() + 1);
        return room.deepCopy();
    }

    /** Puts the user in the room, which is told of one new in it; false for a room the server doesn't hold. */
    public boolean joinVoiceRoom(long roomId, long uid) {
        boolean added;
        synchronized (this) {
            if (!voiceRooms.containsKey(roomId)) {
                return false;
            }
            added = voiceRoomUsers.computeIfAbsent(roomId, id -> new LinkedHashSet<>()).add(uid);
            watched(uid, voiceRooms.get(roomId).get("owner").getAsLong());
        }
        if (added) {
            VoiceRoomEndpoints.entered(roomId, uid);
        }
        return true;
    }

    /** Keeps that the user entered a room of the host (a host's own room is not kept). */
    public synchronized void watched(long uid, long host) {
        Account account = accounts.get(uid);
        if (account != null && uid != host) {
            account.watched.remove(host);
            account.watched.put(host, System.currentTimeMillis());
        }
    }

    /** Takes the user out of the room and off its seat; false for a room the server doesn't hold. */
    public synchronized boolean leaveVoiceRoom(long roomId, long uid) {
        if (!voiceRooms.containsKey(roomId)) {
            return false;
        }
        voiceRoomUsers.getOrDefault(roomId, new LinkedHashSet<>()).remove(uid);
        voiceRoomSeats.getOrDefault(roomId, new HashMap<>()).values().remove(uid);
        voiceSeatApplies.getOrDefault(roomId, new HashMap<>()).remove(uid);
        return true;
    }

    /**
     * Puts the user in the room's queue for a seat; gives the reason when it can't: it isn't in
     * the room, sits on a seat already, or has asked already.
     */
    public synchronized String applyVoiceSeat(long roomId, long uid) {
        if (!voiceRoomUsers.getOrDefault(roomId, new LinkedHashSet<>()).contains(uid)) {
            return "用户不在房间内";
        }
        if (voiceRoomSeats.getOrDefault(roomId, new HashMap<>()).containsValue(uid)) {
            return "已在麦上";
        }
        Map<Long, Long> applies = voiceSeatApplies.computeIfAbsent(roomId, id -> new LinkedHashMap<>());
        if (applies.containsKey(uid)) {
            return "已申请上麦";
        }
        applies.put(uid, System.currentTimeMillis());
        return null;
    }

    /** Takes the user out of the room's queue for a seat; false when it wasn't in it. */
    public synchronized boolean removeVoiceApply(long roomId, long uid) {
        return voiceSeatApplies.getOrDefault(roomId, new HashMap<>()).remove(uid) != null;
    }

    /** The room's queue for a seat: uid to the time asked, in order. */
    public synchronized Map<Long, Long> getVoiceApplies(long roomId) {
        return new LinkedHashMap<>(voiceSeatApplies.getOrDefault(roomId, new HashMap<>()));
    }

    /** The uids in the room, in the order they came. */
    public synchronized List<Long> getVoiceRoomUsers(long roomId) {
        return new ArrayList<>(voiceRoomUsers.getOrDefault(roomId, new LinkedHashSet<>()));
    }

    /** The seat the user sits on in the room, else -1. */
    public synchronized int findVoiceSeat(long roomId, long uid) {
        for (Map.Entry<Integer, Long> seat : voiceRoomSeats.getOrDefault(roomId, new HashMap<>()).entrySet()) {
            if (seat.getValue() == uid) {
                return seat.getKey();
            }
        }
        return -1;
    }

    /**
     * Seats the user on the seat (leaving any other seat it held), or, with take false, frees the
     * seat it sits on; gives the reason when it can't: the user isn't in the room, the seat is
     * someone else's, or the user doesn't sit there.
     */
    public synchronized String setVoiceSeat(long roomId, int index, long uid, boolean take) {
        if (!voiceRoomUsers.getOrDefault(roomId, new LinkedHashSet<>()).contains(uid)) {
            return "用户不在房间内";
        }
        Map<Integer, Long> seats = voiceRoomSeats.computeIfAbsent(roomId, id -> new HashMap<>());
        Long holder = seats.get(index);
        if (take) {
            if (holder != null && holder != uid) {
                return "麦位已有人";
            }
            seats.values().remove(uid);
            seats.put(index, uid);
        } else {
            if (holder == null || holder != uid) {
                return "用户不在该麦位";
            }
            seats.remove(index);
        }
        return null;
    }

    public synchronized Account getAccount(long uid) {
        return accounts.get(uid);
    }

    /** Every account, in the order the server made them. */
    public synchronized List<Account> getAccounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized Account findByPhone(String phone) {
        for (Account account : accounts.values()) {
            if (phone != null && phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    /** A new account for a phone number that logs in by verify code for the first time. */
    public synchronized Account createAccount(String phone) {
        Account account = new Account();
        account.uid = nextUid++;
        account.phone = phone;
        account.nickname = "用户" + phone.substring(phone.length() - 4);
        account.registerTime = System.currentTimeMillis();
        accounts.put(account.uid, account);
        V2TIMServerApi.setUserNick(String.valueOf(account.uid), account.nickname);
        return account;
    }

    public synchronized Session openSession(Account account) {
        Session session = new Session(account.uid, randomHex(16), randomHex(16));
        sessions.put(session.sessionKey, session);
        account.loginCount++;
        account.lastLoginTime = System.currentTimeMillis();
        return session;
    }

    public synchronized void closeSession(Session session) {
        sessions.remove(session.sessionKey);
    }

    /** The live session of this uid and key, else null. */
    public synchronized Session findSession(String uid, String sessionKey) {
        Session session = sessionKey == null ? null : sessions.get(sessionKey);
        return session != null && String.valueOf(session.uid).equals(uid) ? session : null;
    }

    /** The live session of this key, else null (the old API sends no uid). */
    public synchronized Session findSessionByKey(String sessionKey) {
        return sessionKey == null ? null : sessions.get(sessionKey);
    }

    /** Makes and keeps a new six-digit code for this number. */
    public synchronized String sendVerifyCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(phone, code);
        return code;
    }

    public synchronized String getVerifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    /** True when the code is the one sent to this number; a code is good once. */
    public synchronized boolean useVerifyCode(String phone, String code) {
        if (code == null || !code.equals(verifyCodes.get(phone))) {
            return false;
        }
        verifyCodes.remove(phone);
        return true;
    }

    public RSAPublicKey getLoginKey() {
        return (RSAPublicKey) loginKey.getPublic();
    }

    /** Stores an uploaded file and returns the name it is served under. */
    public synchronized String storeFile(long uid, String fileName, byte[] bytes) throws IOException {
        String base = Paths.get(fileName.replace('\\', '/')).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
        String name = uid + "-" + (nextFile++) + "-" + base;
        Files.write(fileDir.resolve(name), bytes);
        return name;
    }

    /** The stored file of this name, else null. */
    public Path getFile(String name) {
        Path file = fileDir.resolve(name).normalize();
        return file.startsWith(fileDir) && Files.isRegularFile(file) ? file : null;
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, value));
    }
}
