/*
 * Binds the v5_0_1_download_success_notification layout, whose RelativeLayout root holds an
 * ImageView and a TextView that bind looks up by ID. Unlike the other fields, container is not
 * searched for: bind reuses the root, so container and getRoot return the same object. inflate
 * builds the tree and delegates to bind, which throws naming the missing ID when either lookup
 * fails.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class V501DownloadSuccessNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactDownloadSuccessLogo;

  /**
   * Same reference as rootView, so setting properties through either field changes the one root
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView downloadFinishTextview;

  private V501DownloadSuccessNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactDownloadSuccessLogo, @NonNull RelativeLayout container,
      @NonNull TextView downloadFinishTextview) {
    this.rootView = rootView;
    this.contactDownloadSuccessLogo = contactDownloadSuccessLogo;
    this.container = container;
    this.downloadFinishTextview = downloadFinishTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V501DownloadSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V501DownloadSuccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v5_0_1_download_success_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V501DownloadSuccessNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_download_success_logo;
      ImageView contactDownloadSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactDownloadSuccessLogo == null) {
        break missingId;
      }

      // The root view itself is the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // The cast that produces container runs before this lookup, so a root of another type throws
      // ClassCastException even when the text view is also missing.
      id = R.id.download_finish_textview;
      TextView downloadFinishTextview = ViewBindings.findChildViewById(rootView, id);
      if (downloadFinishTextview == null) {
        break missingId;
      }

      return new V501DownloadSuccessNotificationBinding((RelativeLayout) rootView,
          contactDownloadSuccessLogo, container, downloadFinishTextview);
    }
    // id is either contact_download_success_logo or download_finish_textview here; container
    // involves no lookup and cannot lead to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
