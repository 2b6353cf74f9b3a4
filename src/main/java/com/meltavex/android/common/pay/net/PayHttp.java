/*
 * Posts url-encoded forms to the trade server and returns each reply body as UTF-8 text, leaving
 * status and JSON checks to the caller. createTrade and verifyTrade both start from appParams,
 * which copies the app, user, device and version fields out of IAppData plus extraData. Each then
 * adds its own fields and goes through post. The base url comes from the IPayHttpServerConfig held
 * by PayManager, which must be set before either call.
 */
package com.meltavex.android.common.pay.net;

import com.meltavex.android.common.pay.IAppData;
import com.meltavex.android.common.pay.PayManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The trade server's two calls (blocking; run them off the main thread): create a trade for an
 * order, and verify a trade after the pay SDK answered. Both post a form to the base url of the
 * IPayHttpServerConfig and hand back the reply's text: {"status":{"code":0,"msg":""},"data":{...}}.
 */
public final class PayHttp {

    private PayHttp() {
    }

    public static String createTrade(String tradeNo, int orderType, int payChannel, String subject,
            IAppData appData, String extraData) throws IOException {
        // The LinkedHashMap keeps insertion order, so the body lists the app fields first and then
        // tradeNo, orderType, payChannel and subject, in that order.
        Map<String, String> params = appParams(appData, extraData);
        params.put("tradeNo", tradeNo);
        params.put("orderType", String.valueOf(orderType));
        params.put("payChannel", String.valueOf(payChannel));
        params.put("subject", subject);
        return post("/trade/create", params);
    }

    public static String verifyTrade(long tradeId, int payChannel, IAppData appData,
            String extraData) throws IOException {
        Map<String, String> params = appParams(appData, extraData);
        params.put("tradeId", String.valueOf(tradeId));
        params.put("payChannel", String.valueOf(payChannel));
        return post("/trade/verify", params);
    }

    private static Map<String, String> appParams(IAppData appData, String extraData) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appId", String.valueOf(appData.getAppId()));
        params.put("appKey", appData.getAppKey());
        params.put("userId", String.valueOf(appData.getUserId()));
        params.put("deviceId", appData.getDeviceId());
        params.put("clientType", String.valueOf(appData.getClientType()));
        params.put("platform", String.valueOf(appData.getPlatform()));
        params.put("channel", appData.getChannel());
        params.put("version", appData.getVersion());
        params.put("extraData", extraData);
        return params;
    }

    private static String post(String path, Map<String, String> params) throws IOException {
        IPayHttpServerConfig config = PayManager.getInstance().getConfig(IPayHttpServerConfig.class);
        if (config == null) {
            throw new IllegalStateException("no IPayHttpServerConfig set");
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // A null value is sent as an empty field, so a null extraData still appears as
            // extraData= in the body.
            String value = param.getValue() == null ? "" : param.getValue();
            // URLEncoder turns a space into + and an ampersand into %26 inside values, while keys
            // are written as they are.
            body.append(param.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        // The path is joined by plain concatenation, so a base url ending in /api gives
        // /api/trade/create.
        HttpURLConnection connection = (HttpURLConnection) new URL(config.getBaseUrl() + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // HttpURLConnection throws an IOException from getInputStream on an HTTP error status,
            // so a failing reply reaches the caller as an exception rather than as text.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read on a 4096-byte buffer never returns 0 and returns -1 at end of stream, so
                // the > 0 test ends the loop exactly at the end.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                return text.toString("UTF-8");
            }
        } finally {
            // disconnect runs even when writing or reading throws.
            connection.disconnect();
        }
    }
}
