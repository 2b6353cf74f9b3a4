/*
 * Checks and requests runtime permissions and, after a denial, offers a dialog that opens this
 * app's settings page. checkPermission and showPermissionDialog are static; requestPermission goes
 * through the singleton and RxPermissions.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {

  private static PermissionUtils mPermissionUtils = null;

  /**
   * Below API 23 permissions are granted at install time, so the answer is always true there.
   */
  public static boolean checkPermission(Context context, String permission) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        return true;
      } else {
        return false;
      }
    }
    return true;
  }

  private PermissionUtils() {

  }

  public static PermissionUtils getInstance() {
    // The lock is taken on every call, not only the first.
    synchronized (PermissionUtils.class) {
      if (mPermissionUtils == null) {
        mPermissionUtils = new PermissionUtils();
      }
    }
    return mPermissionUtils;
  }


  public interface OnRequestPermissionListener {

    void onResponse(boolean isAllow);
  }

  public static void showPermissionDialog(Context context) {
    IOSChooseDialog dialog = new IOSChooseDialog(context,
        "使用该功能，需要开启权限，鉴于您禁用相关权限，请手动设置开启权限", "取消",
        "设置");
    dialog.show();
    // The listener is attached after show; confirm opens the app details settings screen through a
    // package: URI for this app.
    dialog.setOnItemClickListener(which -> {
      // 100 为“设置”按钮
      if (which == IOSChooseDialog.CONFIRM) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            packageURI);
        context.startActivity(intent);
      }
    });
  }

  public void requestPermission(Activity activity, OnRequestPermissionListener listener,
      String... permission) {
    if (activity != null && !activity.isFinishing()) {
      final RxPermissions rxPermissions = new RxPermissions(activity);
      // With several permissions RxPermissions emits one boolean, true only if every one of them
      // was granted.
      rxPermissions.request(permission).subscribe(aBoolean -> {
        if (listener != null) {
          listener.onResponse(aBoolean);
        }
      });
    } else {
      // A null or finishing activity reports denial without asking.
      if (listener != null) {
        listener.onResponse(false);
      }
    }
  }

}
