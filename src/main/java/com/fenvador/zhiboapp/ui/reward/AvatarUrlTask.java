/*
 * Runnable that reads a head image URL out of a JSON object and passes it to the reward dialog,
 * both as the amount text and as the source for the head image view.
 */
package com.fenvador.zhiboapp.ui.reward;

import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;

class AvatarUrlTask implements Runnable {
    final HeadUrlResponse response;
    final JsonObject object;
    AvatarUrlTask(HeadUrlResponse response,JsonObject object) {
        this.response = response;
        this.object = object;
    }

    @Override
    public void run() {
        JsonArray avartaArray = object.getJsonArray("url_list");
        String avarta = "";
        if (avartaArray != null && avartaArray.size() > 0) {
            int avartaSize = avartaArray.size();
            // Each pass overwrites avarta, so the last entry's head_url wins; a missing or empty
            // url_list passes the empty string on.
            for (int avartaCount = 0; avartaCount < avartaSize; ++avartaCount) {
                JsonObject avartaItem = (JsonObject) avartaArray.get(avartaCount);
                JsonObject userUrls = avartaItem.getJsonObject("user_urls");
                avarta = userUrls.getString("head_url");
            }
        }
        RewardMainDialog.setAmountText(response.dialog,avarta);
        RewardMainDialog.loadHeadImageFrom(response.dialog,response.headView, avarta);
    }
}
