// Stands in for the app's own backend, which can't be had here: the profile's endpoints.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile: a user's page as others see it (its settings, black list and shields), the feature
 * lists of the pages, the visitors; the mounts on sale (read from profile.json beside this class),
 * bought with tokens. Each user's settings are config types to choices, as the app's
 * batch update sends them: {@link #CONFIG_HOME} 0 open, 2 closed; {@link #CONFIG_STAR} 1 hidden.
 */
final class ProfileEndpoints {

    static final int CONFIG_HOME = 9;
    static final int CONFIG_STAR = 14;

    private final ServerState state;
    /** uid to its settings (config type to choice) */
    private final Map<Long, Map<Integer, Integer>> configs = new HashMap<>();

    private ProfileEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server, ServerState state) {
        ProfileEndpoints profile = new ProfileEndpoints(state);
        current = profile;
        profile.registerPages(server);
        Data data = load();
        profile.registerMounts(server, data);
        profile.registerFrames(server, data);
        profile.registerTasks(server, data);
        profile.registerTitles(server, data);
        profile.registerAlbums(server);
        profile.registerManagers(server);
        profile.registerLiveCentre(server);
        profile.registerVoiceCentre(server);
        profile.registerRecords(server, data);
        profile.registerFavorRooms(server);
        profile.registerAccount(server);
    }

    /** Account cancellation, and moving the account to another mobile number. */
    private void registerAccount(StubServer server) {
        // Each check passes (1) or not (0); the account can be cancelled when all pass.
        server.add("/userbase/v1/cancelAccountCheck", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonArray items = new JsonArray();
            boolean passed = check(items, "账号余额已清空", account.balance == 0)
                    & check(items, "账号收益已提现", account.income == 0)
                    & check(items, "账号处于正常状态", "normal".equals(account.status));
            JsonObject data = new JsonObject();
            data.addProperty("flag", passed ? 1 : 0);
            data.add("items", items);
            return Reply.ok(data);
        });
        server.add("/userbase/v1/getBindInfo", Auth.SESSION, request -> Reply.ok(bindInfo(state.getAccount(request.session().uid))));
        // A code to the account's own number, for cancelling it; this route also serves
        // AccountEndpoints' reset while logged in, whose "mobile" must be that number.
        server.add("/userbase/v1/open/sendVerifyCode", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            String mobile = request.param("mobile");
            if (mobile != null && !mobile.equals(account.phone)) {
                return Reply.error(Endpoints.ERROR_PHONE, "手机号与绑定手机不一致");
            }
            return sendToOwnPhone(request);
        });
        server.add("/userbase/v1/cancelAccount", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            String code = request.param("verifyCode");
            if (code != null && !code.isEmpty() && !state.useVerifyCode(account.phone, code)) {
                return Reply.error(Endpoints.ERROR_VERIFY_CODE, "验证码错误");
            }
            if (code == null || code.isEmpty()) {
                if (account.phone != null && !account.phone.isEmpty()) {
                    return Reply.error(Endpoints.ERROR_VERIFY_CODE, "请输入验证码");
                }
            }
            synchronized (state) {
                account.status = "cancelled";
            }
            state.closeSession(request.session());
            return Reply.ok(bindInfo(account));
        });

        // ---- the bound mobile: a code to the old number, then one to the new number ----
        server.add("/account/v1/open/getBindMobileVerifyCode", Auth.SESSION, request -> sendToOwnPhone(request));
        server.add("/account/v1/checkBindMobileVerifyCode", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            if (!state.useVerifyCode(account.phone, request.param("verifyCode"))) {
                return Reply.error(Endpoints.ERROR_VERIFY_CODE, "验证码错误");
            }
            synchronized (this) {
                oldPhoneChecked.add(account.uid);
            }
            return Reply.ok(bindInfo(account));
        });
        server.add("/account/v1/open/getNewBindMobileVerifyCode", Auth.SESSION, request -> {
            String phone = request.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.error(Endpoints.ERROR_PHONE, "请输入正确的手机号");
            }
            if (state.findByPhone(phone) != null) {
                return Reply.error(Endpoints.ERROR_BIND_MOBILE, "该手机号已绑定其他账号");
            }
            state.sendVerifyCode(phone);
            return Reply.ok(bindInfo(state.getAccount(request.session().uid)));
        });
        // An account with a number moves to the new one once it proved it holds the old; one with
        // none binds it at once (AccountEndpoints' binding, which this route serves too).
        server.add("/account/v1/bindNewMobileRequest", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            String phone = request.param("phone");
            synchronized (this) {
                if (account.phone != null && !account.phone.isEmpty() && !oldPhoneChecked.contains(account.uid)) {
                    return Reply.error(Endpoints.ERROR_BIND_MOBILE, "请先验证原手机号");
                }
            }
            if (phone == null || !state.useVerifyCode(phone, request.param("verifyCode"))) {
                return Reply.error(Endpoints.ERROR_VERIFY_CODE, "验证码错误");
            }
            synchronized (state) {
                if (state.findByPhone(phone) != null) {
                    return Reply.error(Endpoints.ERROR_PHONE, "该手机号已被绑定");
                }
                account.phone = phone;
            }
            synchronized (this) {
                oldPhoneChecked.remove(account.uid);
            }
            return Reply.ok(bindInfo(account));
        });
    }

    /** users who proved they hold their old number, and may bind a new one */
    private final java.util.Set<Long> oldPhoneChecked = new java.util.HashSet<>();

    private JsonObject sendToOwnPhone(StubRequest request) {
        Account account = state.getAccount(request.session().uid);
        if (account.phone == null || account.phone.isEmpty()) {
            return Reply.error(Endpoints.ERROR_PHONE, "未绑定手机号");
        }
        state.sendVerifyCode(account.phone);
        return Reply.ok(bindInfo(account));
    }

    private static boolean check(JsonArray items, String item, boolean passed) {
        JsonObject check = new JsonObject();
        check.addProperty("item", item);
        check.addProperty("flag", passed ? 1 : 0);
        items.add(check);
        return passed;
    }

    /**
     * A new description (notes, at most 16 characters, as the edit screen counts them) of the
     * official certification the user holds; the certification itself is given by the staff.
     */
    static JsonObject certify(Account account, JsonObject record) {
        String notes = record.get("notes").getAsString().trim();
        if (account.certification == null) {
            return Reply.error(StubServer.ERROR_PARAM, "未获得官方认证");
        }
        if (notes.isEmpty() || notes.length() > 16) {
            return Reply.error(StubServer.ERROR_PARAM, "认证信息为1到16个字");
        }
        account.certification.addProperty("desc", notes);
        return Reply.ok(new JsonObject());
    }

    /** The fields of the app's AccountLogoutIsBindPhoneDataBean. */
    private static JsonObject bindInfo(Account account) {
        JsonObject info = new JsonObject();
        boolean bound = account.phone != null && !account.phone.isEmpty();
        info.addProperty("isBindMobile", bound ? 1 : 0);
        info.addProperty("mobile", bound ? account.phone : "");
        JsonObject data = new JsonObject();
        data.add("bindInfo", info);
        return data;
    }

    /** One mount on sale, as the data file gives it. */
    static class Mount {
        int id;
        int categoryId;
        String name = "";
        long tokenCount;
        long originalTokenCount;
        int dayCount;
        String description = "";
    }

    /** A mount's chip: so many of them (exchangeCount) exchange for the mount's days (day). */
    static class Chip {
        int id;
        int carId;
        String name = "";
        int exchangeCount;
        int day;
    }

    /** The data file's form. */
    static class Data {
        List<JsonObject> mountCategories = new ArrayList<>();
        List<Mount> mounts = new ArrayList<>();
        List<Chip> mountChips = new ArrayList<>();
        List<Frame> frames = new ArrayList<>();
        List<Long> signRewards = new ArrayList<>();
        List<DailyTask> dailyTasks = new ArrayList<>();
        List<DailyTask> titles = new ArrayList<>();
        List<DailyTask> honours = new ArrayList<>();
    }

    /** uid to the title it wears */
    private final Map<Long, Integer> wornTitles = new HashMap<>();
    /** the titles there are, for the badge of the one a user wears */
    private List<DailyTask> titles = new ArrayList<>();

    /** Titles: a list in the top-level form {"result":1,"count":n,"liveActivityMedalInfoList":[...]}. */
    private void registerTitles(StubServer server, Data data) {
        titles = data.titles;
        server.add("/livevideo/rewardGetLiveActivityMedalList", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("visitorId", request.session().uid));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (DailyTask title : data.titles) {
                if (done(account, title)) {
                    JsonObject medal = new JsonObject();
                    medal.addProperty("id", title.taskId);
                    medal.addProperty("name", title.name);
                    synchronized (this) {
                        medal.addProperty("currentUse", Integer.valueOf(title.taskId).equals(wornTitles.get(account.uid)) ? 1 : 0);
                    }
                    medal.addProperty("startTime", account.registerTime);
                    medal.addProperty("endTime", System.currentTimeMillis() + 30 * 86400000L);
                    medal.addProperty("onlineState", 1);
                    medal.addProperty("androidGif", Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "title_" + title.taskId), ""));
                    for (String key : new String[]{"iosGif", "medalBackUrl", "showUrl"}) {
                        medal.addProperty(key, "");
                    }
                    list.add(medal);
                }
            }
            JsonObject reply = Reply.ok(null);
            reply.addProperty("result", 1);
            reply.addProperty("count", list.size());
            reply.add("liveActivityMedalInfoList", list);
            return reply;
        });
        // type is the title's state as the app shows it: 1 worn (so taken off), else put on.
        server.add("/livevideo/rewardSetLiveActivityMedal", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            int id = (int) request.longParam("liveActivityMedalId", -1);
            DailyTask title = data.titles.stream().filter(held -> held.taskId == id).findFirst().orElse(null);
            if (title == null || !done(account, title)) {
                return Reply.error(StubServer.ERROR_PARAM, "未获得该称号");
            }
            synchronized (this) {
                if (request.longParam("type", 0) == 1) {
                    wornTitles.remove(account.uid, id);
                } else {
                    wornTitles.put(account.uid, id);
                }
            }
            return Reply.ok(new JsonObject());
        });
    }

    /**
     * A daily task: done when its check holds for the user, its reward then to be claimed once a
     * day; a title (no reward) is held while its check holds.
     */
    static class DailyTask {
        @SerializedName(value = "taskId", alternate = "id")
        int taskId;
        String name = "";
        String check = "";
        long reward;
        /** an honour's group on the wall, and what it is given for */
        String group = "";
        String comment = "";
    }

    /** the first sign-in task's id; day n of the seven is SIGN_TASK + n - 1 */
    private static final int SIGN_TASK = 101;
    /** uid to the days it signed in on (in a row), the last of them, and the daily tasks claimed today */
    private final Map<Long, Integer> signedDays = new HashMap<>();
    private final Map<Long, String> lastSigned = new HashMap<>();
    private final Map<Long, Map<Integer, String>> claimed = new HashMap<>();

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private void registerTasks(StubServer server, Data data) {
        server.add("/task/v1/getDailySignTaskList", Auth.SESSION, request -> {
            long uid = request.session().uid;
            String tokens = tokensPicture(server);
            JsonObject list = new JsonObject();
            JsonArray tasks = new JsonArray();
            synchronized (this) {
                boolean signed = today().equals(lastSigned.get(uid));
                int days = signedDays.getOrDefault(uid, 0) % data.signRewards.size();
                if (signed && days == 0) {
                    days = data.signRewards.size();
                }
                for (int i = 0; i < data.signRewards.size(); i++) {
                    tasks.add(task(SIGN_TASK + i, "第" + (i + 1) + "天", data.signRewards.get(i), i < days, false, tokens));
                }
                list.addProperty("day", days);
                list.addProperty("signed", signed);
                list.addProperty("todayTaskId", SIGN_TASK + (signed ? days - 1 : days));
            }
            list.add("taskInfoList", tasks);
            list.addProperty("dateStr", today());
            return Reply.ok(list);
        });
        server.add("/task/v1/open/getDailyTaskList", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            String tokens = tokensPicture(server);
            JsonArray tasks = new JsonArray();
            for (DailyTask task : data.dailyTasks) {
                boolean done = done(account, task);
                boolean claimedToday = claimedToday(account.uid, task.taskId);
                tasks.add(task(task.taskId, task.name, task.reward, claimedToday, done && !claimedToday, tokens));
            }
            JsonObject list = new JsonObject();
            list.add("taskInfoList", tasks);
            list.addProperty("day", 0);
            list.addProperty("signed", false);
            list.addProperty("todayTaskId", 0);
            list.addProperty("dateStr", today());
            return Reply.ok(list);
        });
        // No yearly task runs now.
        server.add("/task/v1/open/getYearTaskList", Auth.SESSION, request -> {
            JsonObject list = new JsonObject();
            list.add("taskInfoList", new JsonArray());
            list.addProperty("day", 0);
            list.addProperty("signed", false);
            list.addProperty("todayTaskId", 0);
            list.addProperty("dateStr", today());
            return Reply.ok(list);
        });
        // Signing in today (today's sign-in task), or claiming a done daily task's reward.
        server.add("/task/v1/finishTask", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            int taskId = (int) request.longParam("taskId", -1);
            long reward;
            synchronized (this) {
                if (taskId >= SIGN_TASK && taskId < SIGN_TASK + data.signRewards.size()) {
                    int days = signedDays.getOrDefault(account.uid, 0) % data.signRewards.size();
                    if (today().equals(lastSigned.get(account.uid)) || taskId != SIGN_TASK + days) {
                        return Reply.error(StubServer.ERROR_PARAM, "今天已经签到过了");
                    }
                    reward = data.signRewards.get(days);
                    signedDays.put(account.uid, signedDays.getOrDefault(account.uid, 0) + 1);
                    lastSigned.put(account.uid, today());
                } else {
                    DailyTask task = data.dailyTasks.stream().filter(daily -> daily.taskId == taskId).findFirst().orElse(null);
                    if (task == null || !done(account, task)) {
                        return Reply.error(StubServer.ERROR_PARAM, "任务未完成");
                    }
                    if (claimedToday(account.uid, taskId)) {
                        return Reply.error(StubServer.ERROR_PARAM, "奖励已领取");
                    }
                    claimed.computeIfAbsent(account.uid, id -> new HashMap<>()).put(taskId, today());
                    reward = task.reward;
                }
            }
            synchronized (state) {
                account.balance += reward;
            }
            return Reply.ok(new JsonObject());
        });
    }

    private synchronized boolean claimedToday(long uid, int taskId) {
        return today().equals(claimed.getOrDefault(uid, new HashMap<>()).get(taskId));
    }

    private boolean done(Account account, DailyTask task) {
        switch (task.check) {
            case "signed":
                synchronized (this) {
                    return signedDays.getOrDefault(account.uid, 0) > 0;
                }
            case "fans":
                return state.countFans(account.uid) > 0;
            case "signature":
                return account.content != null && !account.content.isEmpty();
            case "following":
                return !account.following.isEmpty();
            case "gift":
                return account.exp > 0;
            default:
                return false;
        }
    }

    /** The rewards are tokens, shown with the picture this server keeps for them. */
    private String tokensPicture(StubServer server) {
        return Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "tokens"), "");
    }

    /**
     * The fields of the app's PersonalTaskEveryDayTaskListTaskInfoDataBean: finished once its reward
     * is had, claimable (receiveStatus) while done and not yet had; the reward is in tokens.
     */
    private static JsonObject task(int taskId, String name, long reward, boolean finished, boolean claimable, String iconUrl) {
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.addProperty("name", name);
        task.addProperty("finished", finished);
        task.addProperty("receiveStatus", claimable);
        task.addProperty("action", 0);
        task.addProperty("mainType", 0);
        task.addProperty("type", 0);
        task.addProperty("roomId", 0);
        task.addProperty("liveType", 0);
        task.addProperty("roomPlayId", 0);
        task.addProperty("iconUrl", iconUrl);
        task.addProperty("target", 1);
        JsonArray gifts = new JsonArray();
        JsonObject tokens = new JsonObject();
        tokens.addProperty("id", 0);
        tokens.addProperty("name", "金币");
        tokens.addProperty("num", reward);
        gifts.add(tokens);
        task.add("giftList", gifts);
        return task;
    }

    /** One avatar frame on sale: its prices for 7, 30 and 180 days. */
    static class Frame {
        int id;
        String name = "";
        String description = "";
        String introduce = "";
        long priceLevel1;
        long priceLevel2;
        long priceLevel3;
    }

    private static final int[] FRAME_DAYS = {7, 30, 180};
    /** uid to the frames it holds (frame id to the time it runs out), and the one it wears */
    private final Map<Long, Map<Integer, Long>> ownedFrames = new HashMap<>();
    private final Map<Long, Integer> worn = new HashMap<>();

    private void registerFrames(StubServer server, Data data) {
        server.add("/vas/v1/headframe/goods/list", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            int size = (int) Math.max(1, request.longParam("pageSize", 20));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            for (int i = from; i < Math.min(data.frames.size(), from + size); i++) {
                list.add(frame(server, data.frames.get(i), request.session().uid));
            }
            JsonObject frames = new JsonObject();
            frames.add("userHeadFrameList", list);
            return Reply.ok(frames);
        });
        server.add("/vas/v1/headframe/goods/get", Auth.SESSION, request -> {
            Frame frame = findFrame(data, request.longParam("headFrameGoodsId", -1));
            if (frame == null) {
                return Reply.error(StubServer.ERROR_PARAM, "头像框不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("userHeadFrame", frame(server, frame, request.session().uid));
            return Reply.ok(detail);
        });
        // Buying at a price level takes that price off the balance and adds its days.
        server.add("/vas/v1/headframe/user/buy", Auth.SESSION, request -> {
            Frame frame = findFrame(data, request.longParam("headFrameId", -1));
            int level = (int) request.longParam("priceLevel", -1);
            if (frame == null || level < 1 || level > 3) {
                return Reply.error(StubServer.ERROR_PARAM, "头像框不存在");
            }
            long price = level == 1 ? frame.priceLevel1 : level == 2 ? frame.priceLevel2 : frame.priceLevel3;
            Account account = state.getAccount(request.session().uid);
            synchronized (state) {
                if (account.balance < price) {
                    return Reply.error(GiftEndpoints.ERROR_BALANCE, "余额不足，请充值");
                }
                account.balance -= price;
                account.tokenChanges.add(0, PayEndpoints.TokenOrders.change(2, "购买头像框" + frame.name, price,
                        System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            }
            synchronized (this) {
                Map<Integer, Long> owned = ownedFrames.computeIfAbsent(account.uid, id -> new HashMap<>());
                long from = Math.max(System.currentTimeMillis(), owned.getOrDefault(frame.id, 0L));
                owned.put(frame.id, from + FRAME_DAYS[level - 1] * 86400000L);
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/headframe/user/use", Auth.SESSION, request -> {
            int id = (int) request.longParam("headFrameId", -1);
            synchronized (this) {
                if (ownedFrames.getOrDefault(request.session().uid, new HashMap<>()).getOrDefault(id, 0L) < System.currentTimeMillis()) {
                    return Reply.error(StubServer.ERROR_PARAM, "未拥有该头像框");
                }
                worn.put(request.session().uid, id);
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/headframe/user/takeoff", Auth.SESSION, request -> {
            synchronized (this) {
                if (worn.remove(request.session().uid) == null) {
                    return Reply.error(StubServer.ERROR_PARAM, "未佩戴头像框");
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/headframe/user/getCurrentUse", Auth.SESSION, request -> {
            JsonObject current = new JsonObject();
            Integer id;
            synchronized (this) {
                id = worn.get(request.longParam("userId", request.session().uid));
            }
            Frame frame = id == null ? null : findFrame(data, id);
            if (frame != null) {
                current.add("userHeadFrame", frame(server, frame, request.longParam("userId", request.session().uid)));
            }
            return Reply.ok(current);
        });
    }

    private static Frame findFrame(Data data, long id) {
        return data.frames.stream().filter(frame -> frame.id == id).findFirst().orElse(null);
    }

    /** The fields of the app's HeadFrameGoods, for the viewer. */
    private synchronized JsonObject frame(StubServer server, Frame frame, long uid) {
        JsonObject item = new JsonObject();
        item.addProperty("id", frame.id);
        item.addProperty("name", frame.name);
        item.addProperty("description", frame.description);
        item.addProperty("introduce", frame.introduce);
        item.addProperty("file", Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "frame_" + frame.id), ""));
        item.addProperty("bgColorValue", "#FFF5F6FA");
        item.addProperty("onlineState", 1);
        item.addProperty("saleType", 0);
        item.addProperty("sortWeight", 0);
        item.addProperty("priceLevel1", frame.priceLevel1);
        item.addProperty("priceLevel2", frame.priceLevel2);
        item.addProperty("priceLevel3", frame.priceLevel3);
        long end = ownedFrames.getOrDefault(uid, new HashMap<>()).getOrDefault(frame.id, 0L);
        JsonObject belong = new JsonObject();
        belong.addProperty("belong", end > System.currentTimeMillis());
        belong.addProperty("currentUse", end > System.currentTimeMillis() && Integer.valueOf(frame.id).equals(worn.get(uid)));
        belong.addProperty("validateType", 2);
        belong.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end)));
        item.add("userBelongInfo", belong);
        return item;
    }

    /** uid to the mounts it holds (mount id to the time it runs out), and the one it rides */
    private final Map<Long, Map<Integer, Long>> ownedMounts = new HashMap<>();
    private final Map<Long, Integer> ridden = new HashMap<>();

    private void registerMounts(StubServer server, Data data) {
        server.add("/vas/v1/mount/category/list", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            data.mountCategories.forEach(list::add);
            JsonObject categories = new JsonObject();
            categories.add("data", list);
            categories.addProperty("vipLink", "");
            categories.addProperty("noblePurchaseLink", "");
            return Reply.ok(categories);
        });
        server.add("/vas/v1/mount/goods/list", Auth.SESSION, request -> {
            long categoryId = request.longParam("categoryId", -1);
            JsonArray list = new JsonArray();
            for (Mount mount : data.mounts) {
                if (mount.categoryId == categoryId) {
                    list.add(mount(server, mount, request.session().uid));
                }
            }
            JsonObject goods = new JsonObject();
            goods.add("data", list);
            return Reply.ok(goods);
        });
        // The user's chips ("my chips"): each chip it was handed, with how many it holds now.
        server.add("/vas/v1/mount/user/list", Auth.SESSION, request -> {
            long uid = request.session().uid;
            JsonArray list = new JsonArray();
            for (Chip chip : data.mountChips) {
                if (gained(uid, chip.id) > 0) {
                    Mount mount = findMount(data, chip.carId);
                    JsonObject item = new JsonObject();
                    item.addProperty("chipId", chip.id);
                    item.addProperty("chipName", chip.name);
                    item.addProperty("carName", mount == null ? "" : mount.name);
                    item.addProperty("exchangeCount", chip.exchangeCount);
                    item.addProperty("totalCount", held(uid, chip));
                    item.addProperty("userId", uid);
                    item.addProperty("iconUrl", picture(server, chip.carId, ""));
                    item.addProperty("carShowUrl", picture(server, chip.carId, ""));
                    list.add(item);
                }
            }
            JsonObject chips = new JsonObject();
            chips.add("userCarChips", list);
            return Reply.ok(chips);
        });
        // So many times the chip's rate of chips buys so many times the chip's days of its mount.
        server.add("/vas/v1/mount/patch/exchange", Auth.SESSION, request -> {
            long uid = request.session().uid;
            Chip chip = data.mountChips.stream().filter(c -> c.id == request.longParam("chipId", -1)).findFirst().orElse(null);
            int times = (int) request.longParam("numberOfTimes", 0);
            if (chip == null || times < 1) {
                return Reply.error(StubServer.ERROR_PARAM, "碎片不存在");
            }
            synchronized (this) {
                if (held(uid, chip) < times * chip.exchangeCount) {
                    return Reply.error(StubServer.ERROR_PARAM, "坐骑碎片数量不足");
                }
                JsonObject record = new JsonObject();
                record.addProperty("userId", uid);
                record.addProperty("chipId", chip.id);
                record.addProperty("exchangeCount", times * chip.exchangeCount);
                record.addProperty("exchangeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // The record reads its months from the chip's days: those of this exchange.
                JsonObject info = chipInfo(server, chip);
                info.addProperty("day", times * chip.day);
                record.add("liveCarChipInfo", info);
                chipExchanges.computeIfAbsent(uid, id -> new ArrayList<>()).add(0, record);
                Map<Integer, Long> owned = ownedMounts.computeIfAbsent(uid, id -> new HashMap<>());
                long from = Math.max(System.currentTimeMillis(), owned.getOrDefault(chip.carId, 0L));
                owned.put(chip.carId, from + (long) times * chip.day * 86400000L);
            }
            return Reply.ok(new JsonObject());
        });
        // The records: the chips handed out (newest first), and the exchanges.
        server.add("/vas/v1/mount/patch/list", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            List<JsonObject> gains = new ArrayList<>();
            synchronized (state) {
                for (JsonObject gain : account.chipGains) {
                    JsonObject record = gain.deepCopy();
                    record.addProperty("userId", account.uid);
                    data.mountChips.stream().filter(c -> c.id == gain.get("chipId").getAsInt()).findFirst()
                            .ifPresent(chip -> record.add("liveCarChipInfo", chipInfo(server, chip)));
                    gains.add(0, record);
                }
            }
            JsonObject records = new JsonObject();
            records.add("gainList", pageOf(gains, request).get("data"));
            return Reply.ok(records);
        });
        server.add("/vas/v1/mount/patch/exchangeList", Auth.SESSION, request -> {
            List<JsonObject> exchanges;
            synchronized (this) {
                exchanges = new ArrayList<>(chipExchanges.getOrDefault(request.session().uid, new ArrayList<>()));
            }
            JsonObject records = new JsonObject();
            records.add("exchangeList", pageOf(exchanges, request).get("data"));
            return Reply.ok(records);
        });
        // Buying takes the price off the balance and adds the mount's days (to what is left).
        server.add("/vas/v1/mount/user/buy", Auth.SESSION, request -> {
            Mount mount = findMount(data, request.longParam("carId", -1));
            if (mount == null) {
                return Reply.error(StubServer.ERROR_PARAM, "坐骑不存在");
            }
            Account account = state.getAccount(request.session().uid);
            synchronized (state) {
                if (account.balance < mount.tokenCount) {
                    return Reply.error(GiftEndpoints.ERROR_BALANCE, "余额不足，请充值");
                }
                account.balance -= mount.tokenCount;
                account.tokenChanges.add(0, PayEndpoints.TokenOrders.change(2, "购买坐骑" + mount.name, mount.tokenCount,
                        System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            }
            synchronized (this) {
                Map<Integer, Long> owned = ownedMounts.computeIfAbsent(account.uid, id -> new HashMap<>());
                long from = Math.max(System.currentTimeMillis(), owned.getOrDefault(mount.id, 0L));
                owned.put(mount.id, from + mount.dayCount * 86400000L);
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/mount/user/use", Auth.SESSION, request -> {
            int id = (int) request.longParam("carId", -1);
            if (!owns(request.session().uid, id)) {
                return Reply.error(StubServer.ERROR_PARAM, "未拥有该坐骑");
            }
            synchronized (this) {
                ridden.put(request.session().uid, id);
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/mount/user/disuse", Auth.SESSION, request -> {
            synchronized (this) {
                if (!ridden.remove(request.session().uid, (int) request.longParam("carId", -1))) {
                    return Reply.error(StubServer.ERROR_PARAM, "未使用该坐骑");
                }
            }
            return Reply.ok(new JsonObject());
        });
    }

    /** uid to its chip exchanges, newest first */
    private final Map<Long, List<JsonObject>> chipExchanges = new HashMap<>();

    private int gained(long uid, int chipId) {
        int count = 0;
        synchronized (state) {
            for (JsonObject gain : state.getAccount(uid).chipGains) {
                count += gain.get("chipId").getAsInt() == chipId ? gain.get("gainCount").getAsInt() : 0;
            }
        }
        return count;
    }

    /** The chips gained less those exchanged. */
    private synchronized int held(long uid, Chip chip) {
        int count = gained(uid, chip.id);
        for (JsonObject exchange : chipExchanges.getOrDefault(uid, new ArrayList<>())) {
            count -= exchange.get("chipId").getAsInt() == chip.id ? exchange.get("exchangeCount").getAsInt() : 0;
        }
        return count;
    }

    /** A chip, shown with its mount's picture. */
    private JsonObject chipInfo(StubServer server, Chip chip) {
        JsonObject info = new JsonObject();
        info.addProperty("id", chip.id);
        info.addProperty("carId", chip.carId);
        info.addProperty("name", chip.name);
        info.addProperty("iconUrl", picture(server, chip.carId, ""));
        info.addProperty("exchangeCount", chip.exchangeCount);
        info.addProperty("day", chip.day);
        return info;
    }

    private synchronized boolean owns(long uid, int mountId) {
        return ownedMounts.getOrDefault(uid, new HashMap<>()).getOrDefault(mountId, 0L) > System.currentTimeMillis();
    }

    private static Mount findMount(Data data, long id) {
        return data.mounts.stream().filter(mount -> mount.id == id).findFirst().orElse(null);
    }

    /** Where the picture this server keeps for a mount (mount_<id>) is served; kind "_gif" for its GIF, where the app plays one. */
    private String picture(StubServer server, long mountId, String kind) {
        return Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "mount_" + mountId + kind), "");
    }

    /** The fields of the app's MountMallListBeanData, for the viewer. */
    private JsonObject mount(StubServer server, Mount mount, long uid) {
        JsonObject item = new JsonObject();
        item.addProperty("id", mount.id);
        item.addProperty("name", mount.name);
        item.addProperty("description", mount.description);
        item.addProperty("accessType", 0);
        item.addProperty("accessDesc", "");
        item.addProperty("tokenCount", mount.tokenCount);
        item.addProperty("originalTokenCount", mount.originalTokenCount);
        item.addProperty("dayCount", mount.dayCount);
        item.addProperty("activityText", "");
        item.addProperty("buttonTxt", "");
        item.addProperty("saleStatus", 1);
        item.addProperty("onlineState", 1);
        String picture = picture(server, mount.id, "");
        String gif = picture(server, mount.id, "_gif");
        for (String key : new String[]{"iconUrl", "showUrl", "dynamicPngUrl", "dynamicPngUrlIos"}) {
            item.addProperty(key, picture);
        }
        for (String key : new String[]{"showGif", "previewGif", "littleGif", "litteGif", "dynamicGifUrl"}) {
            item.addProperty(key, gif);
        }
        for (String key : new String[]{"dynamicMp4Url", "action", "createTime"}) {
            item.addProperty(key, "");
        }
        boolean own = owns(uid, mount.id);
        item.addProperty("own", own);
        synchronized (this) {
            item.addProperty("currentUse", own && Integer.valueOf(mount.id).equals(ridden.get(uid)));
            long left = ownedMounts.getOrDefault(uid, new HashMap<>()).getOrDefault(mount.id, 0L) - System.currentTimeMillis();
            item.addProperty("timeDiff", Math.max(0, left) / 1000); // seconds, as MountDetailDialog reads it
        }
        return item;
    }

    /** Reads the data file: a class-path resource, else the file under stubs/. */
    private static Data load() {
        String name = "com/fenvador/stubserver/profile.json";
        try {
            InputStream in = ProfileEndpoints.class.getClassLoader().getResourceAsStream(name);
            for (String dir : new String[]{"stubs", "../stubs"}) {
                if (in == null && Files.exists(Paths.get(dir, name))) {
                    in = Files.newInputStream(Paths.get(dir, name));
                }
            }
            if (in == null) {
                throw new IOException("data file not found: " + name);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Data.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void registerPages(StubServer server) {
        // A page as Endpoints computes it, with what the owner's settings and the two users' black
        // lists and shields make of it.
        server.add("/common/v1/user/main/getInfo", Auth.SESSION, request -> page(server, Endpoints.personalPage(state, request, false), request));
        server.add("/common/v1/user/guest/getInfo", Auth.SESSION, request -> page(server, Endpoints.personalPage(state, request, true), request));
        for (String list : new String[]{"preview", "guest", "livecenter"}) {
            server.add("/common/v1/open/feature/" + list, Auth.SESSION, request -> {
                JsonObject data = new JsonObject();
                JsonElement features = state.getUserCenterFeatures().get(list);
                data.add("featureList", features == null ? new JsonArray() : features);
                return Reply.ok(data);
            });
        }
        server.add("/common/v1/open/feature/clearUnRead", Auth.SESSION, request -> Reply.ok(new JsonObject()));
        // The live centre opens for a user with a bound mobile who passed the real-name check.
        server.add("/common/v1/user/livecenter/check", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonObject data = new JsonObject();
            data.addProperty("bindMobile", account.phone != null && !account.phone.isEmpty());
            data.addProperty("realnameVerify", account.realnameVerified);
            return Reply.ok(data);
        });
        // Only picture posts show on a page; the feed's posts are text.
        server.add("/common/v1/feed/recent", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("count", 0);
            data.add("feeds", new JsonArray());
            return Reply.ok(data);
        });

        server.add("/userbase/v1/delUserBackground", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            long id = request.longParam("id", -1);
            synchronized (state) {
                if (!account.backgrounds.removeIf(background -> background.get("id").getAsLong() == id)) {
                    return Reply.error(StubServer.ERROR_PARAM, "背景不存在");
                }
            }
            return Reply.ok(new JsonObject());
        });

        // ---- settings ----
        server.add("/setting/v1/batchupdate", Auth.SESSION, request -> {
            JsonElement body = JsonParser.parseString(value(request.param("updateConfigData"), "{}"));
            JsonArray details = body.isJsonObject() && body.getAsJsonObject().has("userConfigDetails")
                    ? body.getAsJsonObject().getAsJsonArray("userConfigDetails") : new JsonArray();
            if (details.size() == 0) {
                return Reply.error(StubServer.ERROR_PARAM, "没有设置项");
            }
            for (JsonElement detail : details) {
                setConfig(request.session().uid, detail.getAsJsonObject().get("configType").getAsInt(),
                        detail.getAsJsonObject().get("configChoose").getAsInt());
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/setPrivacy", Auth.SESSION, request -> {
            int type = (int) request.longParam("configType", -1);
            int choose = (int) request.longParam("configChoose", -1);
            if (type < 0 || choose < 0) {
                return Reply.error(StubServer.ERROR_PARAM, "参数错误");
            }
            setConfig(request.session().uid, type, choose);
            return Reply.ok(new JsonObject());
        });
        server.add("/livevideo/v1/getBasicConfig", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            data.addProperty("configChoose", config(request.session().uid, (int) request.longParam("configType", -1)));
            return Reply.ok(data);
        });

        // ---- black list and feed shields ----
        // (blocking and unblocking: ChatEndpoints, into Account.blacklist)
        server.add("/relation/v1/black/list", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (Account blocked : page(blacklist(request.session().uid), request, "page", "pageSize")) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", blocked.uid);
                user.addProperty("userName", blocked.nickname);
                user.addProperty("userHeadUrl", blocked.headUrl);
                user.addProperty("userLevel", GiftEndpoints.level(blocked.exp));
                user.addProperty("vj", false);
                list.add(user);
            }
            JsonObject data = new JsonObject();
            data.add("blackerList", list);
            data.addProperty("hasMore", hasMore(blacklist(request.session().uid), request, "page", "pageSize"));
            return Reply.ok(data);
        });
        // (shielding and releasing: FeedEndpoints, into Account.shields)
        server.add("/shield/v1/getShieldIdList", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (Account shielded : page(new ArrayList<>(state.getAccount(request.session().uid).shields), request, "page", "pageSize")) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", shielded.uid);
                user.addProperty("nick_name", shielded.nickname);
                user.addProperty("head_url", shielded.headUrl);
                user.addProperty("gender", shielded.gender);
                user.addProperty("userLevel", GiftEndpoints.level(shielded.exp));
                user.addProperty("vjLevel", GiftEndpoints.level(shielded.charm));
                user.addProperty("vj", false);
                list.add(user);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("has_more", hasMore(new ArrayList<>(state.getAccount(request.session().uid).shields), request, "page", "pageSize"));
            return Reply.ok(data);
        });

        // ---- who visited the user's page, newest first ----
        server.add("/visit/v1/visitcount", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonArray list = new JsonArray();
            List<Long> visitors;
            synchronized (state) {
                visitors = new ArrayList<>(account.visitors);
            }
            for (int i = visitors.size() - 1; i >= 0; i--) {
                Account visitor = state.getAccount(visitors.get(i));
                JsonObject visit = new JsonObject();
                visit.addProperty("userId", visitor.uid);
                visit.addProperty("nickName", visitor.nickname);
                visit.addProperty("headUrl", visitor.headUrl);
                visit.addProperty("identity", "");
                visit.addProperty("visitCount", 1);
                visit.addProperty("visitDate", "");
                visit.addProperty("visitTime", System.currentTimeMillis());
                visit.addProperty("level", GiftEndpoints.level(visitor.exp));
                visit.addProperty("vjLevel", GiftEndpoints.level(visitor.charm));
                visit.addProperty("mainType", 0);
                visit.addProperty("subType", 0);
                list.add(visit);
            }
            // One day's group: the server keeps no visit dates, so all count as today's.
            JsonObject day = new JsonObject();
            day.addProperty("visitDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            day.add("visitDataList", list);
            JsonArray days = new JsonArray();
            days.add(day);
            JsonObject data = new JsonObject();
            data.addProperty("count", visitors.size());
            data.addProperty("todayCount", visitors.size());
            data.add("dataList", days);
            data.addProperty("identity", "");
            data.addProperty("vip", false);
            JsonObject reply = Reply.ok(data);
            reply.addProperty("time", String.valueOf(System.currentTimeMillis()));
            return reply;
        });
    }

    static final int ERROR_EMPTY = 2010204;
    /** a user's albums: its avatar (the one it wears) and its page's backgrounds; an album's id is uid * 10 + its type */
    private static final String[] ALBUMS = {"", "头像", "主页背景"};

    /** The album's pictures as (id, url) pairs, from what the user uploaded and keeps. */
    private List<String[]> pictures(Account account, int type) {
        List<String[]> pictures = new ArrayList<>();
        synchronized (state) {
            if (type == 1 && !account.headUrl.isEmpty()) {
                pictures.add(new String[]{"1", account.headUrl});
            }
            if (type == 2) {
                account.backgrounds.forEach(background -> pictures.add(new String[]{
                        background.get("id").getAsString(), background.get("mainUrl").getAsString()}));
            }
        }
        return pictures;
    }

    /** host uid to its voice rooms' captains (admins), in order, as the operators approved them */
    private final Map<Long, List<Long>> managers = new HashMap<>();
    /** host uid to the users it asked to be its captains, awaiting the operators' review */
    private final Map<Long, List<Long>> managerApplies = new HashMap<>();

    /** The live centre: the month's stars (the charm gained), the charm level; no live time is kept. */
    private void registerLiveCentre(StubServer server) {
        server.add("/livevideo/v1/getLiveTimeCurrentMonth", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            JsonObject data = new JsonObject();
            data.addProperty("star", account.charm);
            data.addProperty("day", 0);
            data.addProperty("time", 0);
            return Reply.ok(data);
        });
        server.add("/vas/v1/grade/getCharmInfo", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonObject level = new JsonObject();
            level.addProperty("userId", account.uid);
            level.addProperty("level", GiftEndpoints.level(account.charm));
            level.addProperty("imageLevel", GiftEndpoints.level(account.charm));
            level.addProperty("currLevelExp", account.charm % GiftEndpoints.LEVEL_EXP);
            level.addProperty("absentExpToNextLevel", GiftEndpoints.LEVEL_EXP - account.charm % GiftEndpoints.LEVEL_EXP);
            level.addProperty("totalExp", account.charm);
            level.addProperty("star", account.charm);
            level.addProperty("receiveStar", account.charm);
            level.addProperty("step", 0);
            level.addProperty("imgUrl", "");
            level.addProperty("levelColor", "#FFF8629B");
            level.addProperty("isInBlacklist", 0);
            JsonObject data = new JsonObject();
            data.add("userCharmLevelVO", level);
            return Reply.ok(data);
        });
        // Who gave the user (userId) the most: type 1 in the last 7 days, 2 in the last 30, else ever;
        // page offset (from 1) of limit.
        server.add("/vas/v1/star/getGiftSendUidRank", Auth.SESSION, request -> {
            long type = request.longParam("type", 3);
            long since = type == 1 || type == 2 ? System.currentTimeMillis() - (type == 1 ? 7 : 30) * 86400000L : 0;
            long uid = request.longParam("userId", request.session().uid);
            List<Map.Entry<Long, Long>> givers = givers(uid, new long[]{since, Long.MAX_VALUE});
            int size = (int) Math.max(1, request.longParam("limit", 20));
            int from = (int) Math.max(0, request.longParam("offset", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(givers.size(), from + size); i++) {
                Account giver = state.getAccount(givers.get(i).getKey());
                JsonObject item = new JsonObject();
                item.addProperty("userId", giver.uid);
                item.addProperty("nickname", giver.nickname);
                item.addProperty("headUrl", giver.headUrl);
                item.addProperty("headFrameUrl", "");
                item.addProperty("level", GiftEndpoints.level(giver.exp));
                item.addProperty("count", givers.get(i).getValue());
                item.addProperty("starCount", givers.get(i).getValue());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("giftSendVOS", list);
            return Reply.ok(data);
        });
    }

    /**
     * The lists that rest on the gifts the users received (Account.receivedGifts) and the rooms
     * they entered (Account.watched): the month's received stars and gifts, who gave a user the
     * most, the hosts a user guards (those it gave gifts this week, as the knights' week ranking
     * counts them), the week stars, the honours; car parties are not kept.
     */
    private void registerRecords(StubServer server, Data data) {
        // whichMonth 1 this month, 2 the last one
        server.add("/giftsend/v1/getReceiveStarOfMonth", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            long[] month = period(java.util.Calendar.MONTH, request.longParam("whichMonth", 1) == 2 ? -1 : 0);
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", account.uid);
            reply.addProperty("star", gifts(gift -> gift.receiver == account.uid && gift.in(month)).stream().mapToLong(gift -> gift.star).sum());
            return Reply.ok(reply);
        });
        // The month's gifts by kind, the most first.
        server.add("/giftsend/v1/listGiftReceiveCountOfMonth", Auth.SESSION, request -> {
            long uid = request.session().uid;
            long[] month = period(java.util.Calendar.MONTH, request.longParam("whichMonth", 1) == 2 ? -1 : 0);
            Map<Long, JsonObject> kinds = new LinkedHashMap<>();
            for (Given gift : gifts(given -> given.receiver == uid && given.in(month))) {
                JsonObject kind = kinds.computeIfAbsent(gift.giftId, id -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("giftId", id);
                    item.addProperty("giftName", gift.record.get("giftName").getAsString());
                    item.addProperty("giftPicUrl", gift.record.get("giftPicUrl").getAsString());
                    item.addProperty("receiveCount", 0L);
                    return item;
                });
                kind.addProperty("receiveCount", kind.get("receiveCount").getAsLong() + gift.count);
            }
            List<JsonObject> list = new ArrayList<>(kinds.values());
            list.sort((a, b) -> Long.compare(b.get("receiveCount").getAsLong(), a.get("receiveCount").getAsLong()));
            return Reply.ok(pageOf(list, request));
        });
        // The month's gifts one by one, newest first.
        server.add("/giftsend/v1/listGiftReceiveRecordOfMonth", Auth.SESSION, request -> {
            long uid = request.session().uid;
            long[] month = period(java.util.Calendar.MONTH, request.longParam("whichMonth", 1) == 2 ? -1 : 0);
            List<JsonObject> list = new ArrayList<>();
            for (Given gift : gifts(given -> given.receiver == uid && given.in(month))) {
                Account from = state.getAccount(gift.sender);
                JsonObject item = new JsonObject();
                item.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(gift.time)));
                item.addProperty("fromUserId", from.uid);
                item.addProperty("fromUserNickname", from.nickname);
                item.addProperty("fromUserHeadUrl", from.headUrl);
                item.addProperty("fromUserLevel", GiftEndpoints.level(from.exp));
                item.addProperty("giftId", gift.giftId);
                item.addProperty("giftName", gift.record.get("giftName").getAsString());
                item.addProperty("giftPicUrl", gift.record.get("giftPicUrl").getAsString());
                item.addProperty("receiveCount", gift.count);
                item.addProperty("receiveStar", gift.star);
                list.add(item);
            }
            return Reply.ok(pageOf(list, request));
        });

        // ---- the hosts whose rooms the user entered, newest first ----
        server.add("/whisper/getPlayersWhoUserWatch", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            List<Map.Entry<Long, Long>> watched;
            synchronized (state) {
                watched = new ArrayList<>(account.watched.entrySet());
            }
            JsonArray list = new JsonArray();
            for (int i = watched.size() - 1; i >= 0; i--) {
                Account host = state.getAccount(watched.get(i).getKey());
                JsonObject item = new JsonObject();
                item.addProperty("playerId", host.uid);
                item.addProperty("name", host.nickname);
                item.addProperty("upTime", watched.get(i).getValue());
                // live: one of its voice rooms is on (video rooms are the video part's)
                item.addProperty("living", roomsOf(host.uid).stream().anyMatch(room -> room.get("liveState").getAsInt() == 1) ? 1 : 0);
                JsonObject head = new JsonObject();
                head.addProperty("large_url", host.largeUrl);
                head.addProperty("main_url", host.mainUrl);
                head.addProperty("tiny_url", host.tinyUrl);
                item.add("head", head);
                list.add(item);
            }
            JsonObject reply = Reply.ok(null);
            reply.addProperty("history", list.size());
            reply.add("infoList", list);
            reply.add("roomInfoList", new JsonArray());
            return reply;
        });
        // type 2 forgets every host, type 1 those of playerIds (a JSON array of their ids).
        server.add("/livevideo/deleteWatchHistory", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            List<Long> hosts = new ArrayList<>();
            if (request.longParam("type", 0) != 2) {
                try {
                    JsonParser.parseString(value(request.param("playerIds"), "[]")).getAsJsonArray().forEach(id -> hosts.add(id.getAsLong()));
                } catch (RuntimeException e) {
                    return Reply.error(StubServer.ERROR_PARAM, "参数错误");
                }
            }
            synchronized (state) {
                if (request.longParam("type", 0) == 2) {
                    account.watched.clear();
                } else {
                    hosts.forEach(account.watched::remove);
                }
            }
            return Reply.ok(new JsonObject());
        });

        // ---- honours: each held while its check holds, from the day it first did ----
        server.add("/honorwall/v1/myHonorWall", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            int got = 0;
            for (DailyTask honour : data.honours) {
                JsonObject medal = honour(server, account, honour);
                got += medal.get("awardCount").getAsInt() > 0 ? 1 : 0;
                groups.computeIfAbsent(honour.group, name -> new JsonArray()).add(medal);
            }
            JsonArray dataMap = new JsonArray();
            groups.forEach((name, medals) -> {
                JsonObject group = new JsonObject();
                group.addProperty("name", name);
                group.add("dataList", medals);
                dataMap.add(group);
            });
            JsonObject reply = new JsonObject();
            reply.addProperty("allCount", data.honours.size());
            reply.addProperty("gotCount", got);
            reply.add("dataMap", dataMap);
            return Reply.ok(reply);
        });
        // A user's held honours, the first limit of them.
        server.add("/honorwall/v1/honorWall", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonArray held = new JsonArray();
            for (DailyTask honour : data.honours) {
                JsonObject medal = honour(server, account, honour);
                if (medal.get("awardCount").getAsInt() > 0) {
                    held.add(medal);
                }
            }
            int limit = (int) Math.max(1, request.longParam("limit", held.size()));
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(limit, held.size()); i++) {
                list.add(held.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", held.size());
            reply.add("data", list);
            reply.addProperty("hasMore", held.size() > limit);
            return Reply.ok(reply);
        });

        // ---- week stars: a week's star of a gift is who received the most of it that week ----
        server.add("/giftsend/v1/weekStar/myWeekStar", Auth.SESSION, request -> {
            long uid = request.longParam("hostId", request.session().uid);
            JsonArray prizes = new JsonArray();
            for (long[] week : weekStarWeeks(uid)) {
                JsonArray gifts = new JsonArray();
                // the prize: the worth in yuan of the gifts the user was the week's star of
                long starWorth = 0;
                for (Map.Entry<Long, List<Long>> standing : weekStandings(week).entrySet()) {
                    int rank = standing.getValue().indexOf(uid) + 1;
                    if (rank > 0) {
                        List<Given> mine = gifts(given -> given.receiver == uid && given.giftId == standing.getKey() && given.in(week));
                        JsonObject gift = new JsonObject();
                        gift.addProperty("giftId", standing.getKey());
                        gift.addProperty("giftName", mine.get(0).record.get("giftName").getAsString());
                        gift.addProperty("giftPicUrl", mine.get(0).record.get("giftPicUrl").getAsString());
                        gift.addProperty("rank", rank);
                        gift.addProperty("receiveCount", mine.stream().mapToLong(given -> given.count).sum());
                        gift.addProperty("receiveCountThreshold", 0);
                        gift.addProperty("receiveCountLessThanPrev", 0);
                        gift.addProperty("first", rank == 1);
                        gifts.add(gift);
                        starWorth += rank == 1 ? mine.stream().mapToLong(given -> given.star).sum() : 0;
                    }
                }
                JsonObject prize = new JsonObject();
                prize.addProperty("weekStartDate", new SimpleDateFormat("yyyy.MM.dd").format(new Date(week[0])));
                prize.addProperty("weekEndDate", new SimpleDateFormat("yyyy.MM.dd").format(new Date(week[1] - 1)));
                prize.add("gifts", gifts);
                prize.addProperty("cashPrize", starWorth / PayEndpoints.TokenOrders.RATE);
                prize.addProperty("badge", ResourceEndpoints.of(state).fileUrl(server, "week_star_badge"));
                prizes.add(prize);
            }
            JsonObject reply = new JsonObject();
            reply.add("prizes", prizes);
            return Reply.ok(reply);
        });

        // An anchor's week star gifts: each gift given this week, how many of it the anchor
        // received, its place among the gift's receivers, the count of the gift's star (the
        // anchor's goal) and how many it lacks to the one ahead.
        server.add("/giftsend/v1/weekStar/getPlayerGiftRank", Auth.SESSION, request -> {
            Account anchor = state.getAccount(request.longParam("playerId", -1));
            if (anchor == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonArray gifts = new JsonArray();
            weekCounts(period(java.util.Calendar.WEEK_OF_YEAR, 0)).forEach((giftId, byReceiver) -> {
                List<Long> standing = new ArrayList<>(byReceiver.values());
                standing.sort((a, b) -> Long.compare(b, a));
                long mine = byReceiver.getOrDefault(anchor.uid, 0L);
                int place = mine == 0 ? 0 : standing.indexOf(mine) + 1;
                Given any = gifts(gift -> gift.giftId == giftId).get(0);
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", giftId);
                gift.addProperty("giftName", any.record.get("giftName").getAsString());
                gift.addProperty("giftPicUrl", any.record.get("giftPicUrl").getAsString());
                gift.addProperty("receiveCountThreshold", standing.get(0));
                gift.addProperty("rank", place);
                gift.addProperty("receiveCount", mine);
                gift.addProperty("receiveCountLessThanPrev", place > 1 ? standing.get(place - 2) - mine : mine == 0 ? standing.get(standing.size() - 1) : 0);
                gift.addProperty("first", place == 1);
                gifts.add(gift);
            });
            JsonObject rank = new JsonObject();
            rank.addProperty("playerId", anchor.uid);
            rank.addProperty("playerNickname", anchor.nickname);
            rank.addProperty("readmeUrl", server.getUrl() + "pages/week-star-rules");
            rank.add("gifts", gifts);
            return Reply.ok(rank);
        });

        // ---- the hosts the user guards, and a user's givers and guards (head pictures) on its page ----
        server.add("/vas/v1/gift/getMyGuard", Auth.SESSION, request -> {
            long uid = request.session().uid;
            long[] week = period(java.util.Calendar.WEEK_OF_YEAR, 0);
            Map<Long, Long> firstGift = new LinkedHashMap<>();
            for (Given gift : gifts(given -> given.sender == uid && given.in(week))) {
                firstGift.put(gift.receiver, gift.time);
            }
            JsonArray guards = new JsonArray();
            firstGift.forEach((receiver, since) -> {
                Account host = state.getAccount(receiver);
                JsonObject guard = new JsonObject();
                guard.addProperty("playerId", host.uid);
                guard.addProperty("nickName", host.nickname);
                guard.addProperty("headUrl", host.headUrl);
                guard.addProperty("verifyType", 0);
                guard.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(since)));
                guard.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(week[1] - 1)));
                guards.add(guard);
            });
            JsonObject reply = new JsonObject();
            reply.add("guardVOS", guards);
            return Reply.ok(reply);
        });
        server.add("/vas/v1/gift/getGiftSendUidRank", Auth.SESSION, request ->
                headsOf(givers(request.longParam("userId", request.session().uid), new long[]{0, Long.MAX_VALUE})));
        server.add("/vas/v1/gift/getGuardList", Auth.SESSION, request ->
                headsOf(givers(request.longParam("userId", request.session().uid), period(java.util.Calendar.WEEK_OF_YEAR, 0))));
        // The car parties (fleets) the host created (VoiceRoomTypeEndpoints keeps their times and
        // joins), newest first; a gift is not tied to a room, so no fleet earns stars.
        server.add("/carparty/v1/getFleetRecord", Auth.SESSION, request -> {
            long host = request.longParam("hostId", request.session().uid);
            long monthStart = period(java.util.Calendar.MONTH, 0)[0];
            List<JsonObject> fleets = new ArrayList<>();
            int monthCount = 0;
            for (JsonObject room : state.getVoiceRooms()) {
                if (room.has("createTime") && room.get("owner").getAsLong() == host) {
                    long created = room.get("createTime").getAsLong();
                    long end = room.has("endTime") ? room.get("endTime").getAsLong() : System.currentTimeMillis();
                    JsonObject record = new JsonObject();
                    record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(created)));
                    record.addProperty("duration", (end - created) / 1000);
                    record.addProperty("fleetRoomId", room.get("roomId").getAsLong());
                    record.addProperty("joinCount", room.get("joinCount").getAsLong());
                    record.addProperty("roomName", room.get("roomName").getAsString());
                    record.addProperty("star", 0);
                    record.addProperty("liveType", room.get("liveType").getAsInt());
                    fleets.add(0, record);
                    monthCount += created >= monthStart ? 1 : 0;
                }
            }
            JsonObject page = pageOf(fleets, request);
            JsonObject reply = new JsonObject();
            reply.addProperty("hasMore", request.longParam("page", 1) < page.get("pages").getAsLong());
            reply.addProperty("monthCreateCount", monthCount);
            reply.addProperty("monthFleetStar", 0);
            reply.add("list", page.get("data"));
            return Reply.ok(reply);
        });
    }

    /** One gift that a user received, as Account.receivedGifts keeps it. */
    private static final class Given {
        long receiver;
        long sender;
        long giftId;
        long count;
        long star;
        long time;
        JsonObject record;

        boolean in(long[] period) {
            return time >= period[0] && time < period[1];
        }
    }

    /** The gifts that pass, newest first (by receiver, as each account keeps them). */
    private List<Given> gifts(java.util.function.Predicate<Given> filter) {
        List<Given> gifts = new ArrayList<>();
        synchronized (state) {
            for (Account account : state.getAccounts()) {
                for (JsonObject record : account.receivedGifts) {
                    Given gift = new Given();
                    gift.receiver = account.uid;
                    gift.sender = record.get("fromUserId").getAsLong();
                    gift.giftId = record.get("giftId").getAsLong();
                    gift.count = record.get("giftCount").getAsLong();
                    gift.star = record.get("star").getAsLong();
                    gift.time = record.get("sendGiftTime").getAsLong();
                    gift.record = record;
                    if (filter.test(gift)) {
                        gifts.add(gift);
                    }
                }
            }
        }
        gifts.sort((a, b) -> Long.compare(b.time, a.time));
        return gifts;
    }

    /** Whether the user guards the host this week (gave it a gift, as getMyGuard lists the hosts). */
    static boolean guards(ServerState state, long guard, long host) {
        return new ProfileEndpoints(state).givers(host, period(java.util.Calendar.WEEK_OF_YEAR, 0)).stream().anyMatch(giver -> giver.getKey() == guard);
    }

    /** Who gave the user gifts in the period, to the stars each gave, the most first. */
    private List<Map.Entry<Long, Long>> givers(long uid, long[] period) {
        Map<Long, Long> stars = new LinkedHashMap<>();
        gifts(gift -> gift.receiver == uid && gift.in(period)).forEach(gift -> stars.merge(gift.sender, gift.star, Long::sum));
        List<Map.Entry<Long, Long>> givers = new ArrayList<>(stars.entrySet());
        givers.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return givers;
    }

    /** Who gave the user the most in the last days, as the voice live centre's RecentMaterBean reads them. */
    private JsonArray recentGivers(long uid, int days) {
        JsonArray list = new JsonArray();
        givers(uid, new long[]{System.currentTimeMillis() - days * 86400000L, Long.MAX_VALUE}).forEach(entry -> {
            Account giver = state.getAccount(entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("uid", giver.uid);
            item.addProperty("nickname", giver.nickname);
            item.addProperty("headUrl", giver.headUrl);
            item.addProperty("frame", "");
            item.addProperty("guo", entry.getValue());
            list.add(item);
        });
        return list;
    }

    private JsonObject headsOf(List<Map.Entry<Long, Long>> givers) {
        JsonArray urls = new JsonArray();
        givers.forEach(giver -> urls.add(state.getAccount(giver.getKey()).headUrl));
        JsonObject reply = new JsonObject();
        reply.add("userUrls", urls);
        return Reply.ok(reply);
    }

    /** For each gift given in the week, how many of it each receiver got. */
    private Map<Long, Map<Long, Long>> weekCounts(long[] week) {
        Map<Long, Map<Long, Long>> counts = new LinkedHashMap<>();
        gifts(gift -> gift.in(week)).forEach(gift ->
                counts.computeIfAbsent(gift.giftId, id -> new LinkedHashMap<>()).merge(gift.receiver, gift.count, Long::sum));
        return counts;
    }

    /** For each gift given in the week, its receivers, the most received first. */
    private Map<Long, List<Long>> weekStandings(long[] week) {
        Map<Long, List<Long>> standings = new LinkedHashMap<>();
        weekCounts(week).forEach((giftId, byReceiver) -> {
            List<Long> receivers = new ArrayList<>(byReceiver.keySet());
            receivers.sort((a, b) -> Long.compare(byReceiver.get(b), byReceiver.get(a)));
            standings.put(giftId, receivers);
        });
        return standings;
    }

    /** The weeks (newest first) in which the user was the star of some gift. */
    private List<long[]> weekStarWeeks(long uid) {
        List<long[]> weeks = new ArrayList<>();
        List<Given> received = gifts(gift -> gift.receiver == uid);
        long oldest = received.isEmpty() ? Long.MAX_VALUE : received.get(received.size() - 1).time;
        for (int offset = 0; ; offset--) {
            long[] week = period(java.util.Calendar.WEEK_OF_YEAR, offset);
            if (week[1] <= oldest) {
                break;
            }
            if (weekStandings(week).values().stream().anyMatch(receivers -> receivers.get(0) == uid)) {
                weeks.add(week);
            }
        }
        return weeks;
    }

    /**
     * An honour (a check of the data file's form) as the user holds it: the fields of the app's
     * HonorWallInfoDataListContentBean and PersonalIndexHonorBean; awardCount 0 while not held.
     */
    private JsonObject honour(StubServer server, Account account, DailyTask honour) {
        List<Long> times = new ArrayList<>();
        switch (honour.check) {
            case "received":
                gifts(gift -> gift.receiver == account.uid).forEach(gift -> times.add(gift.time));
                break;
            case "sent":
                gifts(gift -> gift.sender == account.uid).forEach(gift -> times.add(gift.time));
                break;
            case "weekStar":
                weekStarWeeks(account.uid).forEach(week -> times.add(week[0]));
                break;
            default:
                break;
        }
        String time = times.isEmpty() ? null : new SimpleDateFormat("yyyy.MM.dd").format(new Date(times.get(0)));
        JsonObject medal = new JsonObject();
        medal.addProperty("id", honour.taskId);
        medal.addProperty("type", 1);
        medal.addProperty("name", honour.name);
        medal.addProperty("medalName", honour.name);
        medal.addProperty("medalTitle", honour.name);
        medal.addProperty("activityName", honour.group);
        medal.addProperty("comment", honour.comment);
        medal.addProperty("awardCount", times.size());
        medal.addProperty("awardTime", time);
        medal.addProperty("createTime", time);
        medal.addProperty("updateTime", time);
        medal.addProperty("color", "#FFF5F6FA");
        medal.addProperty("colorLevel", 0);
        medal.addProperty("period", 0);
        medal.addProperty("status", times.isEmpty() ? 0 : 1);
        medal.addProperty("url", ResourceEndpoints.of(state).fileUrl(server, "honour_" + honour.taskId));
        medal.addProperty("blackUrl", ResourceEndpoints.of(state).fileUrl(server, "honour_grey"));
        for (String key : new String[]{"gifUrl", "gifUrlOther"}) {
            medal.addProperty(key, "");
        }
        return medal;
    }

    /** One page (page from 1, pageSize) in the form {"data":[...],"pages":n,"total":n}. */
    private static JsonObject pageOf(List<JsonObject> items, StubRequest request) {
        int size = (int) Math.max(1, request.longParam("pageSize", 20));
        int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.addProperty("pages", (items.size() + size - 1) / size);
        page.addProperty("total", items.size());
        return page;
    }

    /** The start and end of the week or month (a Calendar field) that is offset from this one. */
    private static long[] period(int unit, int offset) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        if (unit == java.util.Calendar.MONTH) {
            start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        } else {
            start.set(java.util.Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        }
        start.add(unit, offset);
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(unit, 1);
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /** uid to the voice rooms it collected, newest first */
    private final Map<Long, List<Long>> favorRooms = new HashMap<>();
    /** the last registered section, which the voice room's info asks whether a user collected it */
    private static ProfileEndpoints current;

    /** The picture of the mount the user rides, "" while it rides none (its page and its card in a room show it). */
    static String carUrl(StubServer server, long uid) {
        ProfileEndpoints profile = current;
        Integer mount;
        synchronized (profile) {
            mount = profile.ridden.get(uid);
        }
        return mount != null && profile.owns(uid, mount) ? profile.picture(server, mount, "") : "";
    }

    /** The picture of the frame the user wears while it holds it, "" while it wears none (the me tab and its page show it round its avatar). */
    static String frameUrl(StubServer server, long uid) {
        ProfileEndpoints profile = current;
        Integer frame;
        synchronized (profile) {
            frame = profile.worn.get(uid);
            if (frame == null || profile.ownedFrames.get(uid).getOrDefault(frame, 0L) < System.currentTimeMillis()) {
                return "";
            }
        }
        return Endpoints.value(ResourceEndpoints.of(profile.state).fileUrl(server, "frame_" + frame), "");
    }

    /** Whether the user collected the voice room. */
    static boolean collected(long uid, long roomId) {
        return current != null && current.listOf(current.favorRooms, uid).contains(roomId);
    }

    /** Collected voice rooms, and the user's own room beside them. */
    private void registerFavorRooms(StubServer server) {
        server.add("/voiceroom/v1/favorRoom", Auth.SESSION, request -> {
            long roomId = request.longParam("roomId", -1);
            if (state.getVoiceRoom(roomId) == null) {
                return Reply.error(Endpoints.ERROR_NO_ROOM, "房间不存在");
            }
            synchronized (this) {
                List<Long> rooms = favorRooms.computeIfAbsent(request.session().uid, id -> new ArrayList<>());
                rooms.remove(roomId);
                if (request.longParam("eventType", 0) == 1) {
                    rooms.add(0, roomId);
                }
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/voiceroom/v1/myFavorRoom", Auth.SESSION, request -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (Long roomId : listOf(favorRooms, request.session().uid)) {
                JsonObject room = state.getVoiceRoom(roomId);
                room.addProperty("favor", 1);
                rooms.add(room);
            }
            int size = (int) Math.max(1, request.longParam("size", 20));
            int from = (int) Math.max(0, request.longParam("page", 1) - 1) * size;
            return Reply.ok(roomList(rooms.subList(Math.min(from, rooms.size()), Math.min(rooms.size(), from + size)), rooms.size()));
        });
        server.add("/voiceroom/v1/myRoom", Auth.SESSION, request -> {
            List<JsonObject> rooms = roomsOf(request.session().uid);
            // the caller owns each of them
            rooms.forEach(room -> room.addProperty("role", 1));
            return Reply.ok(roomList(rooms, rooms.size()));
        });
    }

    /** Copies of the voice rooms the user owns. */
    private List<JsonObject> roomsOf(long owner) {
        List<JsonObject> rooms = new ArrayList<>();
        state.getVoiceRooms().forEach(room -> {
            if (room.get("owner").getAsLong() == owner) {
                rooms.add(room);
            }
        });
        return rooms;
    }

    private JsonObject roomList(List<JsonObject> rooms, int count) {
        JsonArray list = new JsonArray();
        rooms.forEach(room -> {
            JsonObject item = room.deepCopy();
            Account owner = state.getAccount(room.get("owner").getAsLong());
            item.addProperty("city", owner == null ? "" : state.getRegionName(owner.regionId));
            list.add(item);
        });
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.add("roomInfoList", list);
        return data;
    }

    /**
     * The voice live centre: a room's owner sees its room (role 1), anyone else its own hosting
     * (live type 4); the month's stars are the charm; no seat time is kept.
     */
    private void registerVoiceCentre(StubServer server) {
        server.add("/voiceroom/v1/voiceHostData", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            List<JsonObject> rooms = roomsOf(account.uid);
            JsonObject data = new JsonObject();
            data.addProperty("liveType", rooms.isEmpty() ? 4 : rooms.get(0).get("liveType").getAsInt());
            data.addProperty("role", rooms.isEmpty() ? 0 : 1);
            data.addProperty("charmLevel", GiftEndpoints.level(account.charm));
            data.addProperty("userLevel", GiftEndpoints.level(account.exp));
            data.addProperty("experience", account.charm % GiftEndpoints.LEVEL_EXP);
            data.addProperty("experienceD", GiftEndpoints.LEVEL_EXP - account.charm % GiftEndpoints.LEVEL_EXP);
            data.addProperty("hostSeatDuration", 0);
            data.addProperty("otherSeatDuration", 0);
            data.addProperty("roomStarMonthIncome", account.charm);
            data.addProperty("userStarMonthIncome", account.charm);
            data.addProperty("time", 0);
            data.addProperty("day", 0);
            data.add("recent7MaterList", recentGivers(account.uid, 7));
            data.add("recent30MaterList", recentGivers(account.uid, 30));
            JsonObject user = new JsonObject();
            user.addProperty("userId", account.uid);
            user.addProperty("nickname", account.nickname);
            user.addProperty("headUrl", account.headUrl);
            user.addProperty("gender", account.gender);
            data.add("userInfo", user);
            return Reply.ok(data);
        });
        // The coming week, day by day, with the shifts the operators scheduled (Account.shifts). No
        // seat time is kept, so a shift is running (2) between its times, and uncompleted (-1) after.
        server.add("/voiceroom/v1/schedulingInfo", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("userId", request.session().uid));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonArray days = new JsonArray();
            java.util.Calendar day = java.util.Calendar.getInstance();
            String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(day.getTime());
            for (int i = 0; i < 7; i++) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
                JsonArray[] logs = {new JsonArray(), new JsonArray()};
                String start = "";
                String end = "";
                synchronized (state) {
                    for (JsonObject shift : account.shifts) {
                        if (date.equals(shift.get("date").getAsString())) {
                            JsonObject log = new JsonObject();
                            log.addProperty("id", account.shifts.indexOf(shift) + 1);
                            log.addProperty("hostSeat", shift.get("seat").getAsInt());
                            log.addProperty("startTime", shift.get("startTime").getAsString());
                            log.addProperty("endTime", shift.get("endTime").getAsString());
                            log.addProperty("finishStatus", now.compareTo(date + " " + log.get("startTime").getAsString()) < 0 ? 0
                                    : now.compareTo(date + " " + log.get("endTime").getAsString()) < 0 ? 2 : -1);
                            logs[shift.get("seat").getAsInt() == 0 ? 0 : 1].add(log);
                            start = start.isEmpty() || log.get("startTime").getAsString().compareTo(start) < 0 ? log.get("startTime").getAsString() : start;
                            end = log.get("endTime").getAsString().compareTo(end) > 0 ? log.get("endTime").getAsString() : end;
                        }
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("weekNum", weekdays[day.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
                info.addProperty("date", date);
                info.addProperty("dateCn", new SimpleDateFormat("yyyy年MM月dd日").format(day.getTime()));
                info.addProperty("scheduling", logs[0].size() + logs[1].size() > 0);
                info.addProperty("hostSeat", logs[0].size() > 0 ? 0 : 1);
                info.addProperty("startTime", start);
                info.addProperty("endTime", end);
                info.add("hostSeatSchedulingLogs", logs[0]);
                info.add("captainSeatSchedulingLogs", logs[1]);
                days.add(info);
                day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            JsonObject data = new JsonObject();
            data.addProperty("uid", account.uid);
            data.addProperty("nickname", account.nickname);
            data.add("schedulingInfoList", days);
            return Reply.ok(data);
        });
        server.add("/common/v1/feature/voiceRoomCenter", Auth.SESSION, request -> {
            JsonObject data = new JsonObject();
            JsonElement features = state.getUserCenterFeatures().get("voicecenter");
            data.add("featureList", features == null ? new JsonArray() : features);
            return Reply.ok(data);
        });
    }

    private void registerManagers(StubServer server) {
        server.add("/voiceroom/v1/getManagerList", Auth.SESSION, request -> {
            JsonArray list = new JsonArray();
            for (Long uid : listOf(managers, request.session().uid)) {
                Account manager = state.getAccount(uid);
                JsonObject item = new JsonObject();
                item.addProperty("userId", manager.uid);
                item.addProperty("nickname", manager.nickname);
                item.addProperty("headUrl", manager.headUrl);
                item.addProperty("charmLevel", GiftEndpoints.level(manager.charm));
                item.addProperty("role", 0);
                item.addProperty("userStarMonthIncome", manager.charm);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("roomManagers", list);
            return Reply.ok(data);
        });
        server.add("/voiceroom/v1/addManager", Auth.SESSION, request -> {
            long host = request.session().uid;
            Account user = state.getAccount(request.longParam("userId", -1));
            if (user == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            if (user.uid == host) {
                return Reply.error(StubServer.ERROR_PARAM, "不能添加自己");
            }
            // The request waits for the operators' review (VoiceLiveAdminListActivity says so on success).
            synchronized (this) {
                if (listOf(managers, host).contains(user.uid)) {
                    return Reply.error(StubServer.ERROR_PARAM, "该用户已是队长");
                }
                List<Long> asked = managerApplies.computeIfAbsent(host, id -> new ArrayList<>());
                if (asked.contains(user.uid)) {
                    return Reply.error(StubServer.ERROR_PARAM, "已提交申请，请耐心等待审核");
                }
                asked.add(user.uid);
            }
            return Reply.ok(new JsonObject());
        });
    }

    /** Lists in the feed's form: {"errorCode":0,"count":n,"data":[...],"tail_id":...} with no "data" object. */
    private void registerAlbums(StubServer server) {
        server.add("/feed/v1/albums", Auth.SESSION, request -> {
            Account account = state.getAccount(request.longParam("uid", request.session().uid));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonArray albums = new JsonArray();
            for (int type = 1; type < ALBUMS.length; type++) {
                List<String[]> pictures = pictures(account, type);
                if (!pictures.isEmpty()) {
                    albums.add(album(account, type, pictures));
                }
            }
            if (albums.size() == 0) {
                return Reply.error(ERROR_EMPTY, "还没有相册");
            }
            JsonObject reply = Reply.ok(albums);
            reply.addProperty("count", albums.size());
            reply.addProperty("head_id", 0);
            reply.addProperty("tail_id", 0);
            reply.addProperty("server_time", System.currentTimeMillis());
            return reply;
        });
        server.add("/feed/v1/album", Auth.SESSION, request -> {
            long albumId = request.longParam("album_id", -1);
            Account account = state.getAccount(albumId / 10);
            int type = (int) (albumId % 10);
            if (account == null || type < 1 || type >= ALBUMS.length) {
                return Reply.error(Endpoints.ERROR_NO_USER, "相册不存在");
            }
            List<String[]> pictures = pictures(account, type);
            if (pictures.isEmpty() || request.longParam("after", 0) != 0) {
                return Reply.error(ERROR_EMPTY, "没有更多照片了");
            }
            JsonArray photos = new JsonArray();
            for (String[] picture : pictures) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", Long.parseLong(picture[0]));
                photo.addProperty("album_id", albumId);
                photo.addProperty("ugc_id", 0);
                photo.addProperty("create_time", System.currentTimeMillis());
                photo.addProperty("width", 0);
                photo.addProperty("height", 0);
                for (String key : new String[]{"head_url", "large_url", "main_url", "tiny_url"}) {
                    photo.addProperty(key, picture[1]);
                }
                photo.add("tags", new JsonArray());
                photos.add(photo);
            }
            JsonObject reply = Reply.ok(photos);
            reply.add("album", album(account, type, pictures));
            reply.addProperty("count", photos.size());
            reply.addProperty("head_id", 0);
            reply.addProperty("tail_id", Long.parseLong(pictures.get(pictures.size() - 1)[0]));
            reply.addProperty("server_time", System.currentTimeMillis());
            return reply;
        });
    }

    private static JsonObject album(Account account, int type, List<String[]> pictures) {
        JsonObject album = new JsonObject();
        album.addProperty("id", account.uid * 10 + type);
        album.addProperty("name", ALBUMS[type]);
        album.addProperty("size", pictures.size());
        album.addProperty("thumb_url", pictures.get(0)[1]);
        album.addProperty("type", type);
        album.addProperty("uid", account.uid);
        album.addProperty("create_time", account.registerTime);
        return album;
    }

    /** The page with the owner's settings and the relation of black lists and shields. */
    private JsonObject page(StubServer server, JsonObject reply, StubRequest request) {
        if (!reply.has("data")) {
            return reply;
        }
        JsonObject data = reply.getAsJsonObject("data");
        long owner = data.get("userId").getAsLong();
        long viewer = request.session().uid;
        data.addProperty("showHome", config(owner, CONFIG_HOME) == 0 ? 1 : 0);
        data.addProperty("showStar", config(owner, CONFIG_STAR) == 1 ? 0 : 1);
        Account account = state.getAccount(owner);
        data.addProperty("star", account.charm);
        // 1 the viewer blocked the owner, 2 the owner blocked the viewer, 3 both
        boolean blocked = state.getAccount(viewer).blacklist.contains(owner);
        boolean blockedBy = state.getAccount(owner).blacklist.contains(viewer);
        data.addProperty("blacklistRelation", blocked ? (blockedBy ? 3 : 1) : (blockedBy ? 2 : 0));
        data.addProperty("shieldRelation", state.getAccount(viewer).shields.contains(owner) ? 2 : 0);
        data.addProperty("carUrl", carUrl(server, owner));
        data.addProperty("frame", frameUrl(server, owner));
        data.add("activityMedalInfo", wornTitle(server, account));
        return reply;
    }

    /** The badge of the title the user wears while it holds it (its name and picture), else null. */
    private JsonObject wornTitle(StubServer server, Account account) {
        Integer worn;
        synchronized (this) {
            worn = wornTitles.get(account.uid);
        }
        for (DailyTask title : titles) {
            if (Integer.valueOf(title.taskId).equals(worn) && done(account, title)) {
                JsonObject badge = new JsonObject();
                badge.addProperty("level", 0);
                badge.addProperty("iconId", String.valueOf(title.taskId));
                badge.addProperty("name", title.name);
                badge.addProperty("iconUrl", Endpoints.value(ResourceEndpoints.of(state).fileUrl(server, "title_" + title.taskId), ""));
                return badge;
            }
        }
        return null;
    }

    private synchronized void setConfig(long uid, int type, int choose) {
        configs.computeIfAbsent(uid, id -> new LinkedHashMap<>()).put(type, choose);
    }

    /** The user's choice for the config type; 0 (the default of every type) if never set. */
    private synchronized int config(long uid, int type) {
        return configs.getOrDefault(uid, new HashMap<>()).getOrDefault(type, 0);
    }

    /** The users the user blocked, newest first. */
    private List<Long> blacklist(long uid) {
        List<Long> blocked;
        synchronized (state) {
            blocked = new ArrayList<>(state.getAccount(uid).blacklist);
        }
        java.util.Collections.reverse(blocked);
        return blocked;
    }

    private synchronized List<Long> listOf(Map<Long, List<Long>> lists, long uid) {
        return new ArrayList<>(lists.getOrDefault(uid, new ArrayList<>()));
    }

    /** One page of the users, by the request's page number (from 1) and size. */
    private List<Account> page(List<Long> uids, StubRequest request, String pageParam, String sizeParam) {
        int size = (int) Math.max(1, request.longParam(sizeParam, 20));
        int from = (int) Math.max(0, request.longParam(pageParam, 1) - 1) * size;
        List<Account> accounts = new ArrayList<>();
        for (int i = from; i < Math.min(uids.size(), from + size); i++) {
            accounts.add(state.getAccount(uids.get(i)));
        }
        return accounts;
    }

    private static boolean hasMore(List<Long> uids, StubRequest request, String pageParam, String sizeParam) {
        int size = (int) Math.max(1, request.longParam(sizeParam, 20));
        return Math.max(1, request.longParam(pageParam, 1)) * size < uids.size();
    }

    private static String value(String given, String fallback) {
        return given == null || given.isEmpty() ? fallback : given;
    }
}
