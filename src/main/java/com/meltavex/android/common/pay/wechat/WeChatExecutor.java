/*
 * Each step runs on a new thread of its own and reports through answer, which posts to the
 * listener on the UI thread. pay posts createTrade, reads status and data from the JSON reply and
 * fills a PayReq from the data fields. Before sending the request it sets a result notify on
 * PayManager, and that notify starts verify on another thread. Any exception, including a missing
 * JSON key, reaches the listener as a failure carrying its message.
 */
package com.meltavex.android.common.pay.wechat;

import com.meltavex.android.common.pay.IPayListener;
import com.meltavex.android.common.pay.IPayResultNotify;
import com.meltavex.android.common.pay.PayManager;
import com.meltavex.android.common.pay.base.BasePayExecutor;
import com.meltavex.android.common.pay.cfg.IPayWeChatCfg;
import com.meltavex.android.common.pay.net.PayHttp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat pay: creates the trade, hands its signed order to the WeChat app, and verifies the trade
 * with the server once the app's answer comes back through PayManager.notifyResult (the errCode of
 * the pay response; -2 is a cancel). Codes as AlipayExecutor's: 1000 default, 1001 cancel, 1005
 * create failed, 1006 verify failed.
 */
public class WeChatExecutor extends BasePayExecutor {

    WeChatExecutor() {
    }

    @Override
    public void pay(final String tradeNo, final int orderType, final int payChannel,
            final String subject, final IPayListener listener, final String extraData) {
        // checkInited runs on the caller's thread, before the worker thread starts.
        checkInited();
        new Thread() {
            @Override
            public void run() {
                try {
                    JSONObject reply = new JSONObject(PayHttp.createTrade(tradeNo, orderType,
                            payChannel, subject, appData, extraData));
                    JSONObject status = reply.getJSONObject("status");
                    if (status.getInt("code") != 0) {
                        answer(listener, false, status.getString("msg"), 1005);
                        return;
                    }
                    JSONObject data = reply.getJSONObject("data");
                    IPayWeChatCfg cfg = PayManager.getInstance().getConfig(IPayWeChatCfg.class);
                    // A set IPayWeChatCfg wins over the reply's appid field, and with neither,
                    // optString gives an empty app id.
                    String appId = cfg == null ? data.optString("appid") : cfg.getAppId();
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
                    if (!api.isWXAppInstalled()) {
                        answer(listener, false, "未安装微信", 1000);
                        return;
                    }
                    api.registerApp(appId);
                    // getLong throws when tradeId is absent, which lands in the catch with 1000
                    // before any request is sent. The optString fields below instead fall back to
                    // empty strings.
                    final long tradeId = data.getLong("tradeId");
                    PayReq req = new PayReq();
                    req.appId = appId;
                    req.partnerId = data.optString("partnerid");
                    req.prepayId = data.optString("prepayid");
                    req.packageValue = data.optString("package");
                    req.nonceStr = data.optString("noncestr");
                    req.timeStamp = data.optString("timestamp");
                    req.sign = data.optString("sign");
                    // The notify is set before sendReq, so the answer routed back through
                    // PayManager finds a handler holding this trade's id, payChannel and
                    // extraData.
                    PayManager.getInstance().setResultNotify(new IPayResultNotify() {
                        @Override
                        public void onNotify(Object errCode) {
                            // errCode arrives as an Object, and only an Integer equal to -2 counts
                            // as a cancel. Every other value, null or a non-Integer included, goes
                            // on to server verification.
                            if (Integer.valueOf(-2).equals(errCode)) {
                                answer(listener, false, "", 1001);
                            } else {
                                // The outcome then rests on the server's verify reply rather than
                                // on errCode, so errCode -1 with verify code 0 still reports
                                // success.
                                verify(tradeId, payChannel, extraData, listener);
                            }
                        }

                        @Override
                        public void onCancel() {
                            answer(listener, false, "", 1001);
                        }
                    });
                    api.sendReq(req);
                } catch (Exception e) {
                    answer(listener, false, e.getMessage(), 1000);
                }
            }
        }.start();
    }

    private void verify(final long tradeId, final int payChannel, final String extraData,
            final IPayListener listener) {
        new Thread() {
            @Override
            public void run() {
                try {
                    JSONObject status = new JSONObject(PayHttp.verifyTrade(tradeId, payChannel,
                            appData, extraData)).getJSONObject("status");
                    // Only status code 0 counts as paid. Any other code gives 1006 with the
                    // server's msg, and a reply without status ends in the catch with 1000.
                    if (status.getInt("code") == 0) {
                        answer(listener, true, "", 1000);
                    } else {
                        answer(listener, false, status.getString("msg"), 1006);
                    }
                } catch (Exception e) {
                    answer(listener, false, e.getMessage(), 1000);
                }
            }
        }.start();
    }

    private void answer(final IPayListener listener, final boolean success, final String message,
            final int code) {
        // With a null listener every result is dropped. Callbacks go through the inherited
        // runOnUiThread, so listeners may touch views.
        if (listener != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    listener.onResult(success, message, code);
                }
            });
        }
    }
}
