/*
 * Runs an Alipay payment on a new worker thread. It asks PayHttp.createTrade for a signed trade,
 * opens Alipay through AuthTask.authV2, and then, unless the status shows 6001, confirms with
 * PayHttp.verifyTrade. BasePayExecutor's init must come first. The outcome reaches the listener on
 * the UI thread.
 */
package com.meltavex.android.common.pay.alipay;

import android.annotation.SuppressLint;

import com.alipay.sdk.app.AuthTask;
import com.meltavex.android.common.pay.IPayExecutor;
import com.meltavex.android.common.pay.IPayListener;
import com.meltavex.android.common.pay.base.BasePayExecutor;
import com.meltavex.android.common.pay.net.PayHttp;

import java.util.Map;

import org.json.JSONObject;

/***
 * 支付宝支付
 */
public class AlipayExecutor extends BasePayExecutor implements IPayExecutor {

    private static final String PAY_TYPE = "2";

    AlipayExecutor() {
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void pay(final String tradeNo, final int orderType, final int payChannel,
            final String subject, final IPayListener listener, final String extraData) {
        // Checked on the caller's thread, so a missing init throws there and not inside the
        // worker.
        checkInited();
        new Thread() {
            @Override
            public void run() {
                String message = "";
                boolean result = false;
                // Codes: 1000 is the default and is kept both on success and on any exception;
                // 1001 is for the 6001 status, 1005 when createTrade fails, and 1006 when
                // verification fails. Only the boolean tells success apart.
                int resultCode = 1000;
                try {
                    String response = PayHttp.createTrade(tradeNo, orderType, payChannel, subject,
                            appData, extraData);
                    final JSONObject jsonObject = new JSONObject(response);
                    final JSONObject status = jsonObject.getJSONObject("status");
                    final int statusCode = status.getInt("code");
                    if (statusCode == 0) {
                        // init trade 接口成功
                        final JSONObject data = jsonObject.getJSONObject("data");
                        // 拉起支付宝客户端
                        final String signedTradeInfo = data.getString("signedTradeInfo");
                        // The server's tradeId is kept so the same trade can be verified after
                        // Alipay returns.
                        final long tradingId = data.getLong("tradeId");

                        final AuthTask alipay = new AuthTask(activity);
                        // Blocks this worker thread until Alipay returns; the map is wrapped in
                        // PayResult for its status text.
                        Map<String, String> resultMap = alipay.authV2(signedTradeInfo, true);
                        PayResult resultObj = new PayResult(resultMap);

                        // 支付宝支付结果
                        String resultStatus = resultObj.getResultStatus();

                        // Substring match on the status text: a status containing
                        // resultStatus={6001} ends with code 1001 and PayResult's text as the
                        // message, without calling the server.
                        if (resultStatus.contains("resultStatus={6001}")) {

                            message = resultObj.toString();
                            resultCode = 1001;
                        } else {
                            // 验证服务端支付结构
                            final String verifyResponse = PayHttp.verifyTrade(tradingId, payChannel,
                                    appData, extraData);

                            final JSONObject verifyJSONObject = new JSONObject(verifyResponse);
                            final JSONObject verifyStatus = verifyJSONObject.getJSONObject("status");
                            final int verifyStatusCode = verifyStatus.getInt("code");
                            if (verifyStatusCode == 0) {
                                // 验证成功
                                result = true;
                            } else {
                                message = verifyStatus.getString("msg");
                                resultCode = 1006;
                            }
                        }
                    } else {
                        message = status.getString("msg");
                        resultCode = 1005;
                    }
                } catch (final Exception e) {
                    // Network or JSON errors, including a missing key, land here with result false
                    // and code 1000.
                    message = e.getMessage();
                }
                if (listener != null) {
                    final IPayListener l = listener;
                    final boolean success = result;
                    final String s = message;
                    final int code = resultCode;
                    // Posted through the stored activity so onResult runs on the UI thread.
                    AlipayExecutor.this.runOnUiThread(new Runnable() {
                        public void run() {
                            l.onResult(success, s, code);
                        }
                    });
                }
            }
        }.start();
    }

}
