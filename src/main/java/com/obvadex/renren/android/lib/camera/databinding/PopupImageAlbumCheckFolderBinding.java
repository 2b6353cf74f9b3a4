/*
 * Binds the album-folder popup layout, exposing the folder RecyclerView and a background view.
 * inflate inflates the layout unattached and routes the root through bind. bind finds both
 * children in order, list first, then background. It returns the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class PopupImageAlbumCheckFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list of album folders; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rcvPopupImageAlbumFolderList;

  @NonNull
  public final View vPopupImageAlbumFolderBg;

  private PopupImageAlbumCheckFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPopupImageAlbumFolderList,
      @NonNull View vPopupImageAlbumFolderBg) {
    this.rootView = rootView;
    this.rcvPopupImageAlbumFolderList = rcvPopupImageAlbumFolderList;
    this.vPopupImageAlbumFolderBg = vPopupImageAlbumFolderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageAlbumCheckFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageAlbumCheckFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The root is added with addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_image_album_check_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageAlbumCheckFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup. If the list is missing, the background lookup never
    // runs and the message names the list id.
    missingId: {
      id = R.id.rcv_popup_image_album_folder_list;
      RecyclerView rcvPopupImageAlbumFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopupImageAlbumFolderList == null) {
        break missingId;
      }

      id = R.id.v_popup_image_album_folder_bg;
      View vPopupImageAlbumFolderBg = ViewBindings.findChildViewById(rootView, id);
      if (vPopupImageAlbumFolderBg == null) {
        break missingId;
      }

      // Only reached with both children found; the cast requires the popup root to be a
      // ConstraintLayout.
      return new PopupImageAlbumCheckFolderBinding((ConstraintLayout) rootView,
          rcvPopupImageAlbumFolderList, vPopupImageAlbumFolderBg);
    }
    // The message carries the full resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
