/*
 * Turns the dialog_honor_wall layout into a typed object with six child views under a
 * ConstraintLayout root: two ImageViews, a ShapeableImageView from the Material Components
 * library, and three TextViews. The inflate overloads build the tree and pass the root to bind.
 * bind resolves each view by ID in declaration order and either returns a complete instance or
 * throws naming the first ID it could not find. getRoot returns the root for the dialog that shows
 * it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvador.zhiboapp.R;

/**
 * Each field is final and set once, from views under the root.
 */
public final class DialogHonorWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogHonorWallDismiss;

  @NonNull
  public final ImageView ivDialogHonorWallImg;

  /**
   * Typed as ShapeableImageView, so the layout's view at siv_dialog_honor_wall_bg must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView sivDialogHonorWallBg;

  @NonNull
  public final TextView tvDialogHonorWallGet;

  @NonNull
  public final TextView tvDialogHonorWallName;

  @NonNull
  public final TextView tvDialogHonorWallTimeCount;

  /**
   * Private so that every instance comes from bind, with all six views already found.
   */
  private DialogHonorWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogHonorWallDismiss, @NonNull ImageView ivDialogHonorWallImg,
      @NonNull ShapeableImageView sivDialogHonorWallBg, @NonNull TextView tvDialogHonorWallGet,
      @NonNull TextView tvDialogHonorWallName, @NonNull TextView tvDialogHonorWallTimeCount) {
    this.rootView = rootView;
    this.ivDialogHonorWallDismiss = ivDialogHonorWallDismiss;
    this.ivDialogHonorWallImg = ivDialogHonorWallImg;
    this.sivDialogHonorWallBg = sivDialogHonorWallBg;
    this.tvDialogHonorWallGet = tvDialogHonorWallGet;
    this.tvDialogHonorWallName = tvDialogHonorWallName;
    this.tvDialogHonorWallTimeCount = tvDialogHonorWallTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params that depend on a parent are not resolved for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHonorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.dialog_honor_wall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHonorWallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup is followed by a break on null, which skips all later lookups and the return,
    // and jumps to the throw.
    missingId: {
      id = R.id.iv_dialog_honor_wall_dismiss;
      ImageView ivDialogHonorWallDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHonorWallDismiss == null) {
        break missingId;
      }

      id = R.id.iv_dialog_honor_wall_img;
      ImageView ivDialogHonorWallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHonorWallImg == null) {
        break missingId;
      }

      // findChildViewById infers its return type from this assignment, so a view of another class
      // at this ID fails on assignment rather than returning null.
      id = R.id.siv_dialog_honor_wall_bg;
      ShapeableImageView sivDialogHonorWallBg = ViewBindings.findChildViewById(rootView, id);
      if (sivDialogHonorWallBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_honor_wall_get;
      TextView tvDialogHonorWallGet = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHonorWallGet == null) {
        break missingId;
      }

      id = R.id.tv_dialog_honor_wall_name;
      TextView tvDialogHonorWallName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHonorWallName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only if the other five views were all found.
      id = R.id.tv_dialog_honor_wall_time_count;
      TextView tvDialogHonorWallTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHonorWallTimeCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws.
      return new DialogHonorWallBinding((ConstraintLayout) rootView, ivDialogHonorWallDismiss,
          ivDialogHonorWallImg, sivDialogHonorWallBg, tvDialogHonorWallGet, tvDialogHonorWallName,
          tvDialogHonorWallTimeCount);
    }
    // If, for example, tv_dialog_honor_wall_name is the first missing view, id holds
    // R.id.tv_dialog_honor_wall_name, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
