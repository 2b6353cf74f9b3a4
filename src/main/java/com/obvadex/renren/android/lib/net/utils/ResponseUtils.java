/*
 * Decides whether a parsed response counts as a success. On failure it picks an error message to
 * pass to T.show, and for some error codes it logs the user out and stores a tip message for the
 * login screen. The two-argument form wraps the check with a temporary setting of T.isShow.
 */
package com.obvadex.renren.android.lib.net.utils;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.managers.UserSettingManager;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;

public class ResponseUtils {

    private static ResponseUtils mResponseUtils;

    private ResponseUtils() {
    }

    public static ResponseUtils getInstance() {
        if (mResponseUtils == null) {
            synchronized (ResponseUtils.class) {
                if (mResponseUtils == null) {
                    mResponseUtils = new ResponseUtils();
                }
            }
        }
        return mResponseUtils;
    }

    /**
     * 是否请求成功没有错误
     */
    public boolean isNoError(BaseResponseBean result) {
        if (result == null) {
            return false;
        }
        // Success requires both errorCode and error_code to be zero. Even then, a non-zero status
        // with a non-empty error text is a failure whose text goes to T.show, while a non-zero
        // status with empty error text still counts as success.
        if (result.errorCode == 0 && result.error_code == 0) {
            if (result.status == 0) {
                return true;
            }
            String error = result.error;
            if (!TextUtils.isEmpty(error)) {
                T.show(error);
                return false;
            }
            return true;
        }
        String errorMsg = "";
        // errorCode is checked first, so when both codes are set, error_code and error_msg are
        // ignored.
        if (result.errorCode != 0) {
            errorMsg = result.errorMsg;
            // Codes not listed keep errorMsg as sent. The listed groups either silence it, or log
            // out and store a tip message while the server message still goes to T.show. 1118005
            // logs out and returns without passing anything to T.show.
            switch (result.errorCode) {
                case 2010204:
                case 2040204:
                case 1110022:
                    // 这些错误码不提示
                    errorMsg = "";
                    break;
                case 1118013:
                case 1110016:
                    ProviderUtils.getInstance().commonProvider.logout();
                    UserSettingManager.INSTANCE.setLoginActivityErrorTipMsg("您已经注销了呦");
                    break;
                case 1118011:
                case 1118012:
                case 1110017:
                    ProviderUtils.getInstance().commonProvider.logout();
                    UserSettingManager.INSTANCE.setLoginActivityErrorTipMsg("您已被封禁");
                    break;
                case 1118010:
                case 1110015:
                    ProviderUtils.getInstance().commonProvider.logout();
                    UserSettingManager.INSTANCE.setLoginActivityErrorTipMsg("您已被冻结");
                    break;
                case 1118005:
                    ProviderUtils.getInstance().commonProvider.logout();
                    return false;
            }
        } else {
            // 10020 and 10001 leave the message empty, and any other error_code uses error_msg.
            // For example, error_code 5 with error_msg "x" passes "x" to T.show and returns false.
            switch (result.error_code) {
                case 10020:
                case 10001:
                    break;
                default:
                    errorMsg = result.error_msg;
                    break;
            }
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            T.show(errorMsg);
        }
        return false;
    }

    /**
     * 是否请求成功没有错误， 且可以选择是否显示 失败错误信息
     *
     * @param isShowError 是否显示错误
     */
    public boolean isNoError(BaseResponseBean result, boolean isShowError) {
        // T.isShow is set to the caller's choice only for this call and is then set back to true,
        // not to whatever value it held before.
        T.isShow = isShowError;
        boolean isSuccess = isNoError(result);
        T.isShow = true;
        return isSuccess;
    }
}
