// Stands in for the app's own backend, which can't be had here: the rooms' gifts, the knapsack and the balance they are paid from.
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The gift catalog (read from gifts.json beside this class), sending a gift from the balance or
 * from the knapsack, and the knapsack itself. A gift is worth its price: the sender pays it (from
 * the balance) and gains it as experience, each receiver gains it as charm and as income. A level is
 * {@link #LEVEL_EXP} of experience (or charm). Paths are those of NewWorkUrlConstantsForVoiceGift
 * and the balance and level ones of NetWorkUrlConstantsForVoiceLive.
 */
final class GiftEndpoints {

    static final String DATA_FILE = "com/fenvador/stubserver/gifts.json";
    static final long LEVEL_EXP = 1000;
    static final int ERROR_NO_GIFT = 1130404;
    static final int ERROR_BALANCE = 1130010;
    static final int ERROR_KNAPSACK = 1130011;
    /** payType of sendGift: paid from the balance, or taken from the knapsack */
    static final int PAY_BALANCE = 1;
    static final int PAY_KNAPSACK = 2;
    /** the knapsack's categories: gifts, pieces, games; only gifts are held by this server */
    static final int CATEGORY_GIFTS = 1;
    static final int CATEGORY_PIECES = 2;
    static final int CATEGORY_GAMES = 3;

    /** One gift, in the form of the app's GiftData. */
    static class Gift {
        long giftId;
        String giftName = "";
        String bigImg = "";
        String markImg = "";
        int haveDynamic;
        String dynamicGraph = "";
        String giftResourceId = "";
        int multiple;
        long price;
    }

    static class Category {
        int categoryId;
        String categoryName = "";
        int weight;
        int showHot;
        List<Gift> gifts = new ArrayList<>();
    }

    static class Data {
        /** the counts offered beside the send button */
        List<Integer> counts = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
    }

    private final ServerState state;
    private final Data data;
    private final StubServer server;

    private GiftEndpoints(ServerState state, Data data, StubServer server) {
        this.state = state;
        this.data = data;
        this.server = server;
    }

    static void register(StubServer server, ServerState state) {
        GiftEndpoints gifts = new GiftEndpoints(state, load(), server);
        server.add("/gift/v1/open/getGifts", Auth.SIGNED, gifts::getGifts);
        server.add("/gift/v1/getGiftCount", Auth.SIGNED, request -> {
            JsonArray counts = new JsonArray();
            gifts.data.counts.forEach(counts::add);
            JsonObject list = new JsonObject();
            list.add("data", counts);
            return Reply.ok(list);
        });
        server.add("/giftsend/v1/sendGift", Auth.SESSION, gifts::sendGift);
        server.add("/common/v1/backpack/getContents", Auth.SESSION, gifts::getContents);
        server.add("/common/v1/backpack/clearRedPoint", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            synchronized (state) {
                account.clearedRedPoints.add((int) request.longParam("categoryId", 0));
            }
            return Reply.ok(new JsonObject());
        });
        server.add("/vas/v1/guo/getUserAmount", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonObject amount = new JsonObject();
            synchronized (state) {
                amount.addProperty("amount", account.balance);
                amount.addProperty("outerBigRedpoint", gifts.redPoint(account, CATEGORY_GIFTS));
            }
            return Reply.ok(amount);
        });
        server.add("/vas/v1/grade/get", Auth.SIGNED, request -> {
            Account account = state.getAccount(request.longParam("userId", -1));
            if (account == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            JsonObject level = new JsonObject();
            synchronized (state) {
                level.addProperty("level", level(account.exp));
                level.addProperty("currLevelExp", account.exp % LEVEL_EXP);
                level.addProperty("absentExpToNextLevel", LEVEL_EXP - account.exp % LEVEL_EXP);
                level.addProperty("totalExp", account.exp);
            }
            return Reply.ok(level);
        });
    }

    /** The level that this much experience or charm reaches. */
    static int level(long exp) {
        return (int) (exp / LEVEL_EXP);
    }

    /** The fields of the app's GiftBean.data: the catalog, with the caller's balance and level. */
    private JsonObject getGifts(StubRequest request) {
        JsonArray list = new JsonArray();
        for (Category category : data.categories) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", category.categoryId);
            item.addProperty("categoryName", category.categoryName);
            item.addProperty("weight", category.weight);
            item.addProperty("showHot", category.showHot);
            JsonArray gifts = new JsonArray();
            for (Gift gift : category.gifts) {
                JsonObject json = new Gson().toJsonTree(pictured(gift)).getAsJsonObject();
                json.addProperty("giftType", 1);
                json.addProperty("haveCount", 0);
                gifts.add(json);
            }
            item.add("gifts", gifts);
            list.add(item);
        }
        JsonObject gifts = new JsonObject();
        // A caller that is not logged in has no balance and no level.
        Account account = request.session() == null ? null : state.getAccount(request.session().uid);
        synchronized (state) {
            gifts.addProperty("amount", account == null ? 0 : account.balance);
            addLevel(gifts, account == null ? 0 : account.exp);
            gifts.addProperty("redPoint", account != null && redPoint(account, CATEGORY_GIFTS));
        }
        gifts.add("list", list);
        return Reply.ok(gifts);
    }

    /**
     * Gives giftCount of the gift to each receiver, paid from the sender's balance (price times
     * the count of all receivers) or taken from its knapsack; answers the balance, or what is left
     * of that knapsack gift, and the sender's level after it.
     */
    private JsonObject sendGift(StubRequest request) {
        long uid = request.session().uid;
        if (request.longParam("sender", uid) != uid) {
            return Reply.error(StubServer.ERROR_PARAM, "送礼人错误");
        }
        Gift gift = find(request.longParam("giftId", -1));
        if (gift == null) {
            return Reply.error(ERROR_NO_GIFT, "礼物不存在");
        }
        long count = request.longParam("giftCount", 0);
        List<String> receiverIds = request.listParam("receivers");
        if (count <= 0 || receiverIds.isEmpty()) {
            return Reply.error(StubServer.ERROR_PARAM, "请选择礼物数量和送礼对象");
        }
        List<Account> receivers = new ArrayList<>();
        for (String id : receiverIds) {
            Account receiver;
            try {
                receiver = state.getAccount(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                receiver = null;
            }
            if (receiver == null) {
                return Reply.error(Endpoints.ERROR_NO_USER, "用户不存在");
            }
            receivers.add(receiver);
        }
        long total = count * receivers.size();
        long payType = request.longParam("payType", PAY_BALANCE);
        Account sender = state.getAccount(uid);
        JsonObject sent = new JsonObject();
        synchronized (state) {
            if (payType == PAY_KNAPSACK) {
                int have = sender.knapsack.getOrDefault(gift.giftId, 0);
                if (have < total) {
                    return Reply.error(ERROR_KNAPSACK, "背包礼物数量不足");
                }
                if (have == total) {
                    sender.knapsack.remove(gift.giftId);
                } else {
                    sender.knapsack.put(gift.giftId, (int) (have - total));
                }
                sent.addProperty("amount", have - total);
            } else {
                if (sender.balance < gift.price * total) {
                    return Reply.error(ERROR_BALANCE, "余额不足，请充值");
                }
                sender.balance -= gift.price * total;
                sender.tokenChanges.add(0, PayEndpoints.TokenOrders.change(2, "送出" + gift.giftName, gift.price * total,
                        System.currentTimeMillis(), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
                sent.addProperty("amount", sender.balance);
            }
            sender.exp += gift.price * total;
            for (Account receiver : receivers) {
                receiver.charm += gift.price * count;
                receiver.income += gift.price * count;
                receiver.receivedGifts.add(0, RewardEndpoints.received(sender, gift.giftId, gift.giftName, gift.bigImg, gift.price, count));
            }
            addLevel(sent, sender.exp);
        }
        if (request.longParam("liveType", 0) == VideoLiveRooms.LIVE_TYPE) {
            VideoLiveRooms.of(state).giftSent(request.longParam("roomId", 0), sender, gift, count, receivers);
        }
        sent.addProperty("giftId", gift.giftId);
        VoiceRoomEndpoints.giftSent(request, gift, count, receivers);
        return Reply.ok(sent);
    }

    /** The fields of the app's KnapsackData: the caller's knapsack gifts, and its empty pieces and games. */
    private JsonObject getContents(StubRequest request) {
        Account account = state.getAccount(request.session().uid);
        JsonArray contents = new JsonArray();
        synchronized (state) {
            JsonArray held = new JsonArray();
            for (Map.Entry<Long, Integer> entry : account.knapsack.entrySet()) {
                Gift gift = find(entry.getKey());
                if (gift != null && entry.getValue() > 0) {
                    held.add(knapsackGift(gift, entry.getValue()));
                }
            }
            contents.add(knapsackCategory(account, CATEGORY_GIFTS, "礼物", held));
            contents.add(knapsackCategory(account, CATEGORY_PIECES, "碎片", new JsonArray()));
            contents.add(knapsackCategory(account, CATEGORY_GAMES, "游戏", new JsonArray()));
        }
        JsonObject knapsack = new JsonObject();
        knapsack.add("contents", contents);
        knapsack.addProperty("tips", "");
        return Reply.ok(knapsack);
    }

    private JsonObject knapsackCategory(Account account, int categoryId, String name, JsonArray items) {
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", categoryId);
        category.addProperty("categoryName", name);
        category.addProperty("categoryRedPoint", redPoint(account, categoryId));
        category.add("categoryData", items);
        return category;
    }

    /** The fields of the app's CategoryData for a gift the user holds. */
    private static JsonObject knapsackGift(Gift gift, int count) {
        JsonObject item = new JsonObject();
        item.addProperty("id", gift.giftId);
        item.addProperty("name", gift.giftName);
        item.addProperty("img", gift.bigImg);
        item.addProperty("haveCount", count);
        item.addProperty("giftType", 2);
        item.addProperty("giftRemark", "");
        item.addProperty("giftDynamicGraph", gift.dynamicGraph);
        item.addProperty("giftMarkImg", gift.markImg);
        item.addProperty("giftHaveDynamic", gift.haveDynamic);
        item.addProperty("giftResourceId", gift.giftResourceId);
        item.addProperty("giftMultiple", gift.multiple);
        item.addProperty("giftPrice", gift.price);
        item.addProperty("chipCarName", "");
        item.addProperty("chipExchangeCount", 0);
        item.addProperty("gameType", 0);
        item.addProperty("jumpUrl", "");
        item.addProperty("gameOpen", false);
        return item;
    }

    /** A knapsack category shows a red point while it holds something that the user hasn't looked at. */
    private boolean redPoint(Account account, int categoryId) {
        return categoryId == CATEGORY_GIFTS && !account.knapsack.isEmpty()
                && !account.clearedRedPoints.contains(categoryId);
    }

    private static void addLevel(JsonObject json, long exp) {
        long inLevel = exp % LEVEL_EXP;
        json.addProperty("currLevel", level(exp));
        json.addProperty("currLevelExp", inLevel);
        json.addProperty("absentExpToNextLevel", LEVEL_EXP - inLevel);
        json.addProperty("percent", inLevel * 100 / LEVEL_EXP);
    }

    private Gift find(long giftId) {
        for (Category category : data.categories) {
            for (Gift gift : category.gifts) {
                if (gift.giftId == giftId) {
                    return pictured(gift);
                }
            }
        }
        return null;
    }

    /**
     * A gift without a picture of its own takes the one this server keeps for it (gift_<id>), where
     * it serves its files; the gifts given carry it to the receivers' records.
     */
    private Gift pictured(Gift gift) {
        if (gift.bigImg.isEmpty()) {
            String kept = ResourceEndpoints.of(state).fileUrl(server, "gift_" + gift.giftId);
            gift.bigImg = kept == null ? "" : kept;
        }
        return gift;
    }

    /** Reads the data file: a class-path resource, else the file under stubs/. */
    private static Data load() {
        try {
            InputStream in = GiftEndpoints.class.getClassLoader().getResourceAsStream(DATA_FILE);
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
                return new Gson().fromJson(reader, Data.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
