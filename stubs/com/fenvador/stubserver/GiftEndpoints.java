// Stands in for the app's own backend, which can't be had here: the rooms' gifts (the catalog,
// the counts to send, sending, and the user's backpack).
package com.fenvador.stubserver;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The gift panel of the voice and video rooms (NewWorkUrlConstantsForVoiceGift). The catalog is
 * the server's own; a gift is paid from the sender's balance (payType 1) or taken from the
 * sender's backpack (payType 2), and each receiver's income grows by its price. Sending earns
 * the sender one experience point a token; a level takes LEVEL_EXP points.
 */
final class GiftEndpoints {

    static final int ERROR_BALANCE = 1130001;
    static final int ERROR_BACKPACK = 1130002;
    static final int ERROR_NO_GIFT = 1130404;
    static final int LEVEL_EXP = 1000;

    /** One gift of the catalog. */
    private static class Gift {
        final long id;
        final String name;
        final long price;
        final int categoryId;

        Gift(long id, String name, long price, int categoryId) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.categoryId = categoryId;
        }
    }

    private static final String[] CATEGORIES = {"", "礼物", "特权"};
    private static final List<Gift> GIFTS = new ArrayList<>();

    static {
        GIFTS.add(new Gift(1, "棒棒糖", 1, 1));
        GIFTS.add(new Gift(2, "玫瑰", 10, 1));
        GIFTS.add(new Gift(3, "爱心", 52, 1));
        GIFTS.add(new Gift(4, "跑车", 1314, 2));
    }

    /** The counts the panel offers to send at once. */
    private static final int[] COUNTS = {1, 10, 66, 99, 188, 520, 1314};

    private GiftEndpoints() {
    }

    static void register(StubServer server, ServerState state) {
        server.add("/gift/v1/open/getGifts", Auth.SIGNED, request ->
                gifts(state, request.session() == null ? null : state.getAccount(request.session().uid)));
        server.add("/gift/v1/getGiftCount", Auth.SESSION, request -> {
            JsonArray counts = new JsonArray();
            for (int count : COUNTS) {
                counts.add(count);
            }
            JsonObject data = new JsonObject();
            data.add("data", counts);
            return Reply.ok(data);
        });
        server.add("/giftsend/v1/sendGift", Auth.SESSION, request -> {
            Gift gift = find(request.longParam("giftId", -1));
            long count = request.longParam("giftCount", 0);
            List<Account> receivers = new ArrayList<>();
            for (String uid : list(request.param("receivers"))) {
                Account receiver = state.getAccount(Long.parseLong(uid));
                if (receiver != null) {
                    receivers.add(receiver);
                }
            }
            if (gift == null) {
                return Reply.error(ERROR_NO_GIFT, "礼物不存在");
            }
            if (count <= 0 || receivers.isEmpty()) {
                return Reply.error(StubServer.ERROR_PARAM, "请选择送礼对象和数量");
            }
            Account sender = state.getAccount(request.session().uid);
            long total = count * receivers.size();
            long left;
            synchronized (state) {
                if (request.longParam("payType", 1) == 2) {
                    long have = sender.backpack.getOrDefault(gift.id, 0L);
                    if (have < total) {
                        return Reply.error(ERROR_BACKPACK, "背包礼物数量不足");
                    }
                    left = have - total;
                    sender.backpack.put(gift.id, left);
                } else {
                    if (sender.balance < total * gift.price) {
                        return Reply.error(ERROR_BALANCE, "余额不足，请充值");
                    }
                    sender.balance -= total * gift.price;
                    left = sender.balance;
                }
                for (Account receiver : receivers) {
                    receiver.income += count * gift.price;
                }
                sender.giftExp += total * gift.price;
            }
            JsonObject data = level(sender);
            data.addProperty("amount", left);
            data.addProperty("giftId", gift.id);
            return Reply.ok(data);
        });
        server.add("/common/v1/backpack/getContents", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            JsonArray contents = new JsonArray();
            synchronized (state) {
                for (int category = 1; category < CATEGORIES.length; category++) {
                    JsonArray items = new JsonArray();
                    for (Map.Entry<Long, Long> entry : account.backpack.entrySet()) {
                        Gift gift = find(entry.getKey());
                        if (gift != null && gift.categoryId == category && entry.getValue() > 0) {
                            items.add(backpackItem(gift, entry.getValue()));
                        }
                    }
                    JsonObject list = new JsonObject();
                    list.addProperty("categoryId", category);
                    list.addProperty("categoryName", CATEGORIES[category]);
                    list.addProperty("categoryRedPoint", account.backpackRedPoints.contains(category));
                    list.add("categoryData", items);
                    contents.add(list);
                }
            }
            JsonObject data = new JsonObject();
            data.add("contents", contents);
            data.addProperty("tips", "");
            return Reply.ok(data);
        });
        server.add("/common/v1/backpack/clearRedPoint", Auth.SESSION, request -> {
            Account account = state.getAccount(request.session().uid);
            synchronized (state) {
                account.backpackRedPoints.remove(Integer.valueOf((int) request.longParam("categoryId", -1)));
            }
            return Reply.ok(new JsonObject());
        });
    }

    /** The catalog, with the user's balance, level and backpack counts (none without a login). */
    private static JsonObject gifts(ServerState state, Account account) {
        if (account == null) {
            account = new Account();
        }
        JsonArray list = new JsonArray();
        JsonObject data;
        synchronized (state) {
            for (int category = 1; category < CATEGORIES.length; category++) {
                JsonArray gifts = new JsonArray();
                for (Gift gift : GIFTS) {
                    if (gift.categoryId == category) {
                        gifts.add(giftData(gift, account.backpack.getOrDefault(gift.id, 0L)));
                    }
                }
                JsonObject listData = new JsonObject();
                listData.addProperty("categoryId", category);
                listData.addProperty("categoryName", CATEGORIES[category]);
                listData.addProperty("weight", category);
                listData.addProperty("showHot", 0);
                listData.add("gifts", gifts);
                list.add(listData);
            }
            data = level(account);
            data.addProperty("amount", account.balance);
            data.addProperty("redPoint", !account.backpackRedPoints.isEmpty());
        }
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The sender's level fields, from its experience. */
    private static JsonObject level(Account account) {
        int exp = (int) (account.giftExp % LEVEL_EXP);
        JsonObject data = new JsonObject();
        data.addProperty("currLevel", account.giftExp / LEVEL_EXP);
        data.addProperty("currLevelExp", exp);
        data.addProperty("absentExpToNextLevel", LEVEL_EXP - exp);
        data.addProperty("percent", exp * 100 / LEVEL_EXP);
        return data;
    }

    private static JsonObject giftData(Gift gift, long haveCount) {
        JsonObject data = new JsonObject();
        data.addProperty("giftId", gift.id);
        data.addProperty("giftName", gift.name);
        data.addProperty("bigImg", "");
        data.addProperty("haveDynamic", 0);
        data.addProperty("dynamicGraph", "");
        data.addProperty("giftResourceId", "");
        data.addProperty("multiple", 0);
        data.addProperty("giftType", 0);
        data.addProperty("haveCount", haveCount);
        data.addProperty("price", gift.price);
        return data;
    }

    private static JsonObject backpackItem(Gift gift, long haveCount) {
        JsonObject item = new JsonObject();
        item.addProperty("id", gift.id);
        item.addProperty("name", gift.name);
        item.addProperty("img", "");
        item.addProperty("haveCount", haveCount);
        item.addProperty("giftType", 0);
        item.addProperty("giftRemark", "");
        item.addProperty("giftHaveDynamic", 0);
        item.addProperty("giftResourceId", "");
        item.addProperty("giftMultiple", 0);
        item.addProperty("giftPrice", gift.price);
        item.addProperty("chipCarName", "");
        item.addProperty("chipExchangeCount", 0);
        item.addProperty("gameType", 0);
        item.addProperty("jumpUrl", "");
        item.addProperty("gameOpen", false);
        return item;
    }

    private static Gift find(long id) {
        for (Gift gift : GIFTS) {
            if (gift.id == id) {
                return gift;
            }
        }
        return null;
    }

    /** The ids of a list parameter: a JSON array, or ids split by commas. */
    private static List<String> list(String value) {
        List<String> ids = new ArrayList<>();
        if (value == null) {
            return ids;
        }
        if (value.trim().startsWith("[")) {
            for (JsonElement id : JsonParser.parseString(value).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        ids.removeIf(id -> !id.matches("\\d+"));
        return ids;
    }
}
