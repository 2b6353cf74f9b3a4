/*
 * Network callback for the avatar lookup. It keeps the dialog and the target image view, and on
 * success hands itself and the parsed response to AvatarUrlTask.
 */
package com.fenvador.zhiboapp.ui.reward;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

/**
 * Response callback for the avatar request; the parsed response is handed to AvatarUrlTask on the
 * application handler.
 */
class HeadUrlResponse implements INetResponse {
    /**
     * Package-private and final, so classes in this package, such as AvatarUrlTask, which receives
     * this object, can reach them.
     */
    final RewardMainDialog dialog;
    final AutoAttachRecyclingImageView headView;
    HeadUrlResponse(RewardMainDialog dialog, AutoAttachRecyclingImageView headView) {
        this.dialog = dialog;
        this.headView = headView;
    }

    @Override
    public void onResponse(INetRequest request, JsonValue value, Throwable error) {
        // Responses that are not a JsonObject, including a null value, are ignored.
        if (value instanceof JsonObject) {
            JsonObject response = (JsonObject) value;
            if (Methods.noError(request, response)) {
                // Posted so that the dialog and image view are touched on the handler's thread
                // rather than the network callback's.
                RenRenApplication.getApplicationHandler().post(new AvatarUrlTask(this,response));
            } else if (Methods.isSessionInvalid(response)) {
                // Only an invalid session shows the network-error toast; any other error is
                // dropped without a message.
                Methods.showToastByNetworkError();
            }

        }
    }
}
