/*
 * Handles the server's answer to a payment-order request. It first signals the dialog's UI
 * handler; then, on a no-error response, it reads productId, amount, extra and ticket from
 * payReward and starts PayService.pay with the listener and descriptor that payWay selects. Each
 * listener is given this object so that its callback can reach the dialog.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.service.pay.PayService;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

/**
 * Callback for the payment-order request; payWay picks which pay descriptor the order is paid
 * through.
 */
class RewardOrderResponse implements INetResponse {
    /**
     * Kept so the pay listeners can reach the dialog's context after payment.
     */
    final RewardMainDialog dialog;
    final int payWay;
    final String validateCode;

    RewardOrderResponse(RewardMainDialog dialog,int payWay,String validateCode) {
        this.dialog = dialog;
        this.payWay = payWay;
        this.validateCode = validateCode;
    }

    @Override
    public void onResponse(INetRequest request, JsonValue value, Throwable error) {
        // Sent before the response is checked, so the handler gets message 0 on success and on
        // failure alike.
        this.dialog.uiHandler.sendEmptyMessage(0);
        // Precondition: the value is a JsonObject, since it is cast without a check.
        JsonObject response = (JsonObject) value;
        if (Methods.noError(request, response)) {
            JsonObject payReward = response.getJsonObject("payReward");
            // productId reaches PayService as its decimal string: for example, 1024 becomes
            // "1024".
            long productId = payReward.getNum("productId");
            // The amount is cast from a long to an int, so values past the int range wrap.
            int amount = (int) payReward.getNum("amount");
            String extra = payReward.getString("extra");
            String ticket = payReward.getString("ticket");
            // The listener and the descriptor are paired: the WeChat listener goes with descriptor
            // 1, and the Alipay listener with descriptor 0.
            if (this.payWay == 2) {
                // payWay 2 pays through descriptor index 1; every other value uses index 0.
                PayService.pay((Activity) RewardMainDialog.getContext(this.dialog), String.valueOf(productId), amount, extra,
                        new WechatPayListener(this), PayService.getPayDescriptors().get(1), ticket, 0);
            } else {
                PayService.pay((Activity) RewardMainDialog.getContext(this.dialog), String.valueOf(productId), amount, extra,
                        new AlipayPayListener(this), PayService.getPayDescriptors().get(0), ticket, 0);
            }
        } else if (Methods.isSessionInvalid(response)) {
            // Only a session-invalid response shows a toast; any other error shows nothing.
            Methods.showToastByNetworkError();
        }
    }
}
