/*
 * Wraps runtime permission checks and requests so callers need no SDK branches. Below API 23
 * permissions are granted at install, so a check reports granted and a request does nothing.
 */
package com.fenvador.zhiboapp.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {

    public static final int REQUEST_CODE_DEFAULT = 1000;
    public static final int REQUEST_CODE_PERMISSION_1 = 1000001;
    public static final int REQUEST_CODE_PERMISSION_2 = 1000002;
    public static final int REQUEST_CODE_PERMISSION_3 = 1000003;
    public static final int REQUEST_CODE_PERMISSION_4 = 1004;
    public static final int REQUEST_CODE_PERMISSION_5 = 1005;
    public static final int REQUEST_CODE_PERMISSION_6 = 1006;

    /**
     * 是否有权限：如果是23以下(6.0),则返回 true
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(Context context, String permission) {
        // The short-circuit keeps checkSelfPermission from being called on pre-23 devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 no request is sent, so no permission-result callback will follow; callers
        // must not wait for one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
