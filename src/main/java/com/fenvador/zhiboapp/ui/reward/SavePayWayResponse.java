/*
 * Receives the pay-check result that follows a saved way and hands it, together with the way, to
 * ShowRewardDetailRunnable on the UI thread. Posting there casts the dialog's context to Activity.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

class SavePayWayResponse implements INetResponse {
    final RewardMainDialog dialog;
    final int payWay;

    @Override
    public void onResponse(INetRequest request, JsonValue response, Throwable error) {
        JsonObject object = (JsonObject)response;
        ((Activity)RewardMainDialog.getContext(dialog)).runOnUiThread(new ShowRewardDetailRunnable(this, request, object));
    }
    
    SavePayWayResponse(RewardMainDialog dialog, int payWay) {
        this.dialog = dialog;
        this.payWay = payWay;
    }
}
