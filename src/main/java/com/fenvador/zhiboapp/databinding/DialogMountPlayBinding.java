/*
 * Gives a typed reference to the single image view of the dialog_mount_play layout, created
 * through inflate or bind and fixed once built.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogMountPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogMountPlay;

  private DialogMountPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogMountPlay) {
    this.rootView = rootView;
    this.ivDialogMountPlay = ivDialogMountPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMountPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMountPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_mount_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMountPlayBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path below can name it.
    int id;
    missingId: {
      // This is the only lookup. A null result means the root has no view with this id beneath it,
      // or is not a ViewGroup at all.
      id = R.id.iv_dialog_mount_play;
      ImageView ivDialogMountPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountPlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogMountPlayBinding((ConstraintLayout) rootView, ivDialogMountPlay);
    }
    // Reached only through the break; id is always R.id.iv_dialog_mount_play here, since it is the
    // only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
