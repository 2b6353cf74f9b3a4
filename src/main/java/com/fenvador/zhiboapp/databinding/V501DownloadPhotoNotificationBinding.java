/*
 * Binds the v5_0_1_download_photo_notification layout, which needs a ProgressBar, a TextView and
 * an ImageView under a RelativeLayout root. bind looks them up in that order. The inflate
 * overloads produce the tree and call bind, and the result exposes the three views as final fields
 * alongside getRoot. Binding fails with an exception naming the first absent ID rather than
 * returning a partial result.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class V501DownloadPhotoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar cProgressDialogProgressbar;

  @NonNull
  public final TextView downloadPhotoText;

  @NonNull
  public final ImageView uploadPhotoImageview;

  private V501DownloadPhotoNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar cProgressDialogProgressbar, @NonNull TextView downloadPhotoText,
      @NonNull ImageView uploadPhotoImageview) {
    this.rootView = rootView;
    this.cProgressDialogProgressbar = cProgressDialogProgressbar;
    this.downloadPhotoText = downloadPhotoText;
    this.uploadPhotoImageview = uploadPhotoImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V501DownloadPhotoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V501DownloadPhotoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; attaching, if requested,
    // follows through addView.
    View root = inflater.inflate(R.layout.v5_0_1_download_photo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V501DownloadPhotoNotificationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the absent view; for example,
    // it is upload_photo_imageview when only the image view is missing.
    int id;
    missingId: {
      id = R.id.c_progress_dialog_progressbar;
      ProgressBar cProgressDialogProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cProgressDialogProgressbar == null) {
        break missingId;
      }

      id = R.id.download_photo_text;
      TextView downloadPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoText == null) {
        break missingId;
      }

      id = R.id.upload_photo_imageview;
      ImageView uploadPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoImageview == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is of a
      // different type.
      return new V501DownloadPhotoNotificationBinding((RelativeLayout) rootView,
          cProgressDialogProgressbar, downloadPhotoText, uploadPhotoImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
