/*
 * Builds guard web-page addresses from the guard_url resource and numeric ids, appending guardId,
 * wardId, roomId and fromType as query parameters. It can also open the result in the in-app web
 * view activity.
 */
package com.fenvador.zhiboapp.live.util;

import android.content.Context;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.webview.CommonWebViewActivity;

public class UrlConcatUtil {

    private static final String TAG = "UrlConcatUtil";

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;

    public static String buildGuardUrl(long wardId, long roomId, int type) {
        // builds  finialUrl=url?guardId=xx&wardId=xx&roomId=xx&fromType=xx
        String url = ConstantUrls.webPage(RenRenApplication.getContext().getResources().getString(R.string.guard_url));
        // Here the guard id is always the user_id held in Variables.
        String guardId = String.valueOf(Variables.user_id);
        // All values are numbers and are appended as they are, so guard 5, ward 9, room 7 and type
        // 2 give url?guardId=5&wardId=9&roomId=7&fromType=2.
        StringBuilder sb = new StringBuilder(url).append("?");
        sb.append("guardId=").append(guardId).append("&")
                .append("wardId=").append(wardId).append("&")
                .append("roomId=").append(roomId).append("&")
                .append("fromType=").append(type);
        return sb.toString();
    }

    /**
     * Same query layout as buildGuardUrl, but the caller supplies the guard id.
     */
    public static String buildGuardUrlWithId(long guardId, long wardId, long roomId, int fromtype) {

        String url = ConstantUrls.webPage(RenRenApplication.getContext().getResources().getString(R.string.guard_url));
        StringBuilder sb = new StringBuilder(url).append("?");
        sb.append("guardId=").append(guardId).append("&")
                .append("wardId=").append(wardId).append("&")
                .append("roomId=").append(roomId).append("&")
                .append("fromType=").append(fromtype);
        return sb.toString();
    }

    /**
     * The context goes straight to the activity's launch helper along with the finished address.
     */
    public static void openGuardUrl(Context context, long wardId, long roomId, int type) {
        String urlString = buildGuardUrl(wardId, roomId, type);
        CommonWebViewActivity.Companion.launch(context, urlString);
    }
}
