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
