// Stands in for the trade server (PAYMENT_URL) of the pay library: creates trades and verifies them.
// No payment service reaches it here, so every trade stays unpaid and verifying one says so.
package com.fenvador.stubserver;

import com.fenvador.stubserver.StubServer.Auth;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay library's trade calls (common/pay/net/PayHttp). They answer in the trade server's form:
 * {"status":{"code":0,"msg":""},"data":{...}}; a trade is created for an order (tradeNo) and stays
 * unpaid: only a payment service could mark it paid, and none reaches this server.
 */
final class PayEndpoints {

    static final int CODE_PARAM = 1;
    static final int CODE_UNPAID = 2;

    private static class Trade {
        final String tradeNo;
        final String subject;

        Trade(String tradeNo, String subject) {
            this.tradeNo = tradeNo;
            this.subject = subject;
        }
    }

    private final Map<Long, Trade> trades = new HashMap<>();
    private long nextTradeId = 1;

    private PayEndpoints() {
    }

    static void register(StubServer server, ServerState state) {
        PayEndpoints pay = new PayEndpoints();
        server.add("/trade/create", Auth.OPEN, pay::create);
        server.add("/trade/verify", Auth.OPEN, pay::verify);
        TokenOrders orders = new TokenOrders(server, state);
        server.add("/token/v1/getTokenProductList", Auth.SESSION, orders::products);
        server.add("/token/v1/getTotalTokenMoney", Auth.SESSION, orders::total);
        server.add("/token/v1/getIndexTicketInfo", Auth.SESSION, orders::tickets);
        server.add("/token/v1/createTokenOrder", Auth.SESSION, orders::create);
        server.add("/token/v1/alipayNotify", Auth.OPEN, orders::notifyPaid);
        server.add("/token/v1/getOrderResult", Auth.SESSION, orders::result);
        server.add("/token/v1/getChangeList", Auth.SESSION, orders::changes);
        server.add("/giftpack/v1/getFirstChargePack", Auth.SESSION, orders::firstChargePack);
        server.add("/livevideo/v1/getLiveVipProductList", Auth.SESSION, orders::vipProducts);
        server.add("/livevideo/v1/buildVipOrder", Auth.SESSION, orders::vipOrder);
        RewardEndpoints.register(server, state);
    }

    /**
     * The token recharge (NetWorkUrlConstantsForMoney): the products, the balance, and orders that
     * the payment service pays: its order string names notify_url, which the payment service calls
     * once the user paid; only then is the order paid and its tokens added to the balance. Each
     * paid order is a record of the change list (changeType 1, recharges; gifts are type 2).
     */
    static final class TokenOrders {
        /** tokens per yuan; the custom product's unit price is its reciprocal */
        static final int RATE = 10;
        static final int CUSTOM_ID = 100;
        static final int[] PRICES = {6, 18, 58, 108, 588, 1298};
        static final int CODE_UNPAID_ORDER = 1150002;

        private static class Order {
            long orderId;
            long uid;
            int productId;
            long payType;
            long price;
            long tokens;
            boolean paid;
            String time = "";
        }

        private final StubServer server;
        private final ServerState state;
        private final Map<Long, Order> orders = new HashMap<>();
        private long nextOrderId = 70001;
        /** The live VIP (贵族) on sale (NetWorkUrlConstantsForLive): months, price in yuan. */
        static final int[][] VIP = {{1, 30}, {3, 88}, {12, 298}};

        TokenOrders(StubServer server, ServerState state) {
            this.server = server;
            this.state = state;
        }

        private static JsonObject product(int id, String price, long tokens, String name) {
            JsonObject product = new JsonObject();
            product.addProperty("id", id);
            product.addProperty("unitPrice", price);
            product.addProperty("tokensCount", String.valueOf(tokens));
            product.addProperty("productName", name);
            for (String empty : new String[]{"activityAmount", "activityInfo", "appstoreProductId", "discount",
                    "discountDescription", "productDescription", "productImgUrl", "productType", "status"}) {
                product.addProperty(empty, "");
            }
            return product;
        }

        JsonObject products(StubRequest request) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < PRICES.length; i++) {
                list.add(product(i + 1, String.valueOf(PRICES[i]), PRICES[i] * RATE, PRICES[i] * RATE + "光圈"));
            }
            JsonObject data = new JsonObject();
            data.add("customRechargeProduct", product(CUSTOM_ID, String.valueOf(1.0 / RATE), 1, "自定义"));
            data.add("predefineProducts", list);
            data.addProperty("firstBuy", orders.values().stream().noneMatch(o -> o.paid && o.uid == request.session().uid));
            data.addProperty("hasActivity", false);
            return Reply.ok(data);
        }

        /**
         * The first-charge gift bag (packType 1): switched on until the user's first paid order. Its
         * pictures (placeholders under resources/) come whether it is on or off; its offer page is
         * a page of this server's.
         */
        JsonObject firstChargePack(StubRequest request) {
            boolean first = orders.values().stream().noneMatch(o -> o.paid && o.uid == request.session().uid);
            JsonObject pack = new JsonObject();
            for (String empty : new String[]{"icon", "packBack"}) {
                pack.addProperty(empty, "");
            }
            for (String picture : new String[]{"chargeBanner", "giftBagBanner", "giftEntranceFloat", "personCenterBanner"}) {
                pack.addProperty(picture, ResourceEndpoints.of(state).fileUrl(server, "first_charge_" + picture));
            }
            pack.addProperty("actionUrl", server.getUrl() + "web/gift-bag?packType=1");
            pack.addProperty("clientType", 1);
            pack.addProperty("deadTime", 0);
            pack.addProperty("packType", 1);
            pack.addProperty("recordId", 0);
            pack.addProperty("switchStatus", first ? 1 : 0);
            pack.addProperty("intervalTime", 0);
            pack.addProperty("payResult", first ? 0 : 1);
            pack.addProperty("openAtOnce", false);
            return Reply.ok(pack);
        }

        /**
         * The recharge screen's lottery tickets and gift certificates held: no job here gives the
         * user any, so each count is 0.
         */
        JsonObject tickets(StubRequest request) {
            JsonObject reply = Reply.ok(null);
            for (String count : new String[]{"countBullet", "countGameAll", "countTicketAll"}) {
                reply.addProperty(count, 0);
            }
            return reply;
        }

        JsonObject total(StubRequest request) {
            JsonObject account = new JsonObject();
            synchronized (state) {
                account.addProperty("tokensAmount", String.valueOf(state.getAccount(request.session().uid).balance));
            }
            account.addProperty("userId", request.session().uid);
            JsonObject reply = Reply.ok(null);
            reply.add("TokensAccountResponse", account);
            return reply;
        }

        /**
         * An order of a product, to be paid by Alipay (payType 1: its order string) or WeChat
         * (payType 2: the fields of the open SDK's PayReq, signed with the order's own key).
         */
        synchronized JsonObject create(StubRequest request) {
            int productId = (int) request.longParam("productId", -1);
            long amount = request.longParam("amount", 0);
            Order order = new Order();
            if (productId == CUSTOM_ID) {
                order.price = amount;
                order.tokens = amount * RATE;
            } else if (productId >= 1 && productId <= PRICES.length) {
                order.price = PRICES[productId - 1] * amount;
                order.tokens = PRICES[productId - 1] * RATE * amount;
            }
            order.payType = request.longParam("payType", 0);
            if (amount <= 0 || order.price <= 0 || order.payType != 1 && order.payType != 2) {
                return Reply.error(StubServer.ERROR_PARAM, "商品或支付方式错误");
            }
            order.orderId = nextOrderId++;
            order.uid = request.session().uid;
            order.productId = productId;
            orders.put(order.orderId, order);
            return Reply.ok(payInfo(request, order, order.tokens + "&notify_url="
                    + server.getUrl().replaceAll("/$", "") + "/token/v1/alipayNotify"));
        }

        /** The way the order is paid, {orderId, thirdPayInfo}: Alipay's order string (subject and what follows it), or WeChat's PayReq. */
        private JsonObject payInfo(StubRequest request, Order order, String subject) {
            JsonObject pay = new JsonObject();
            pay.addProperty("orderNo", order.orderId);
            pay.addProperty("body", "app_id=" + request.param("bizAppId") + "&out_trade_no=" + order.orderId
                    + "&total_amount=" + order.price + "&subject=" + subject);
            if (order.payType == 2) {
                String[][] fields = {{"appId", request.param("bizAppId")}, {"partnerId", "p" + order.uid},
                        {"prepayId", "wx" + order.orderId}, {"packageValue", "Sign=WXPay"},
                        {"nonceStr", Long.toHexString(order.orderId * 2654435761L)},
                        {"timeStamp", String.valueOf(System.currentTimeMillis() / 1000)}};
                StringBuilder signed = new StringBuilder();
                for (String[] field : fields) {
                    pay.addProperty(field[0], field[1]);
                    signed.append(field[0]).append('=').append(field[1]).append('&');
                }
                pay.addProperty("sign", com.obvadex.renren.android.lib.net.utils.Md5.toMD5(signed + "key=" + state.getAppSecret()).toUpperCase());
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.orderId);
            data.add("thirdPayInfo", pay);
            return data;
        }

        /** The VIP products, in the fields of the app's LiveVipProduct. */
        JsonObject vipProducts(StubRequest request) {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < VIP.length; i++) {
                JsonObject product = product(i + 1, String.valueOf(VIP[i][1]), 0, VIP[i][0] + "个月贵族");
                product.addProperty("monthCount", String.valueOf(VIP[i][0]));
                product.addProperty("productType", 0);
                product.addProperty("status", 1);
                product.addProperty("createTime", 0);
                product.addProperty("hasActivity", false);
                product.addProperty("isDiscount", false);
                product.addProperty("suggest", VIP[i][0] == 12 ? 1 : 0);
                list.add(product);
            }
            return Reply.ok(list);
        }

        /**
         * An order of a VIP product (productId), paid by Alipay (payType 1) or WeChat (2). It stays
         * apart from the token orders, as no tokens come of it, and its order string names no
         * notify_url: no payment service pays it here.
         */
        synchronized JsonObject vipOrder(StubRequest request) {
            int productId = (int) request.longParam("productId", -1);
            Order order = new Order();
            order.payType = request.longParam("payType", 0);
            if (productId < 1 || productId > VIP.length || order.payType != 1 && order.payType != 2) {
                return Reply.error(StubServer.ERROR_PARAM, "商品或支付方式错误");
            }
            order.orderId = nextOrderId++;
            order.uid = request.session().uid;
            order.productId = productId;
            order.price = VIP[productId - 1][1];
            return Reply.ok(payInfo(request, order, VIP[productId - 1][0] + "个月贵族"));
        }

        /** The payment service's call: the order is paid, once, and its tokens are the user's. */
        synchronized JsonObject notifyPaid(StubRequest request) {
            Order order = orders.get(request.longParam("out_trade_no", -1));
            if (order == null || order.payType != 1 || order.price != request.longParam("total_amount", -1)) {
                return Reply.error(StubServer.ERROR_PARAM, "no such order");
            }
            if (!order.paid) {
                order.paid = true;
                order.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                synchronized (state) {
                    ServerState.Account account = state.getAccount(order.uid);
                    account.balance += order.tokens;
                    account.tokenChanges.add(0, change(1, "充值", order.tokens, order.orderId, order.time));
                }
            }
            return Reply.ok(null);
        }

        synchronized JsonObject result(StubRequest request) {
            Order order = orders.get(request.longParam("orderId", -1));
            if (order == null || order.uid != request.session().uid) {
                return Reply.error(StubServer.ERROR_PARAM, "订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("clientShowOrder", String.valueOf(order.orderId));
            data.addProperty("content", "");
            data.addProperty("productName", order.tokens + "光圈");
            data.addProperty("rechargeOrderId", order.orderId);
            data.addProperty("totalPrice", String.valueOf(order.price));
            data.addProperty("totalTokensCount", order.tokens);
            data.addProperty("transactionTime", order.time);
            data.addProperty("userId", order.uid);
            data.addProperty("type", order.payType);
            if (!order.paid) {
                JsonObject unpaid = Reply.error(CODE_UNPAID_ORDER, "订单未支付");
                unpaid.add("data", data);
                return unpaid;
            }
            return Reply.ok(data);
        }

        /** A record of the change list, in the form of the app's TokenConsumeListDataBean. */
        static JsonObject change(int changeType, String desc, long tokens, long transId, String time) {
            JsonObject change = new JsonObject();
            change.addProperty("changeType", changeType);
            change.addProperty("bizDesc", desc);
            change.addProperty("tokensAmount", tokens);
            change.addProperty("tokenAmountStr", String.valueOf(tokens));
            change.addProperty("transId", String.valueOf(transId));
            change.addProperty("transStatus", "成功");
            change.addProperty("transTime", time);
            return change;
        }

        JsonObject changes(StubRequest request) {
            long type = request.longParam("changeType", 1);
            long offset = request.longParam("offset", 0);
            long limit = request.longParam("limit", 20);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            int total = 0;
            synchronized (state) {
                for (JsonObject change : state.getAccount(request.session().uid).tokenChanges) {
                    if (change.get("changeType").getAsLong() == type && total++ >= offset && list.size() < limit) {
                        list.add(change);
                    }
                }
            }
            JsonObject reply = Reply.ok(null);
            reply.add("infoList", list);
            reply.addProperty("total", total);
            return reply;
        }
    }

    private synchronized JsonObject create(StubRequest request) {
        String tradeNo = request.param("tradeNo");
        if (tradeNo == null || tradeNo.isEmpty()) {
            return status(CODE_PARAM, "tradeNo missing", null);
        }
        long tradeId = nextTradeId++;
        Trade trade = new Trade(tradeNo, request.param("subject"));
        trades.put(tradeId, trade);
        JsonObject data = new JsonObject();
        data.addProperty("tradeId", tradeId);
        data.addProperty("signedTradeInfo", "out_trade_no=" + tradeNo + "&trade_id=" + tradeId
                + "&subject=" + trade.subject);
        data.addProperty("prepayid", "prepay" + tradeId);
        data.addProperty("noncestr", Long.toHexString(tradeId * 2654435761L));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("package", "Sign=WXPay");
        return status(0, "", data);
    }

    private synchronized JsonObject verify(StubRequest request) {
        Trade trade = trades.get(request.longParam("tradeId", -1));
        if (trade == null) {
            return status(CODE_PARAM, "no such trade", null);
        }
        return status(CODE_UNPAID, "未支付", null);
    }

    private static JsonObject status(int code, String msg, JsonObject data) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("msg", msg);
        JsonObject reply = new JsonObject();
        reply.add("status", status);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }
}
