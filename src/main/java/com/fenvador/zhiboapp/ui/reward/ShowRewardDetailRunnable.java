/*
 * Runs on the UI thread with the pay-check result. On success it builds detail parameters and
 * opens the reward detail screen; on a network error it only shows a toast.
 */
package com.fenvador.zhiboapp.ui.reward;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;

class ShowRewardDetailRunnable implements Runnable {
    final SavePayWayResponse response;
    final INetRequest request;
    final JsonObject object;

    @Override
    public void run() {
        if (Methods.noError(request, object)) {
            JsonObject data = object.getJsonObject("rewardInfo");
            RewardDetailParams params = new RewardDetailParams();
            // A missing rewardInfo object still opens the detail screen, with only status, type
            // and pay way filled in.
            if (data != null) {
                params.createTime = data.getNum("createTime");
                params.msg = data.getString("content");
                params.tradeOrder = data.getString("orderNo");
                params.rewardMoney = data.getString("rewardCount");
            }
            params.status = (int)object.getNum("status");
            // Type is fixed at 3 for every detail opened this way, and payWay is the value that
            // was just saved.
            params.type = 3;
            params.payWay = response.payWay;
            RewardMainDialog.openDetailFrom(response.dialog, params);
        } else if (Methods.isNetworkError(object)) {
            Methods.showToastByNetworkError();
        }
    }
    
    ShowRewardDetailRunnable(SavePayWayResponse response, INetRequest request, JsonObject object) {
        this.response = response;
        this.request = request;
        this.object = object;
    }
}
