/*
 * Holds typed references to the six views of the dialog_image_edit_add_sticker_text layout and to
 * its ConstraintLayout root; two of these views are custom types from this library's views
 * package. The inflate overloads load the layout and pass the root to bind. bind finds each view
 * by id in field order and calls the private constructor only once all six are present. A missing
 * view ends in a NullPointerException carrying its resource name.
 */
package com.obvadex.renren.android.lib.camera.databinding;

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

import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.views.ColorPickerView;
import com.obvadex.renren.android.lib.camera.views.EditImageAddStickerEditText;

/**
 * Instances come only from bind, so each public field refers to a view that was found under the
 * root at bind time.
 */
public final class DialogImageEditAddStickerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView cpDialogImageEditAddStickerTextColor;

  @NonNull
  public final EditImageAddStickerEditText etDialogImageEditAddStickerText;

  @NonNull
  public final ImageView ivDialogImageEditAddStickerTextBack;

  /**
   * Held as a TextView, so the view with id iv_dialog_image_edit_add_sticker_text_save must be a
   * TextView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView ivDialogImageEditAddStickerTextSave;

  /**
   * Held as an ImageView, so the view with id tv_dialog_image_edit_add_sticker_text_is_bg must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvDialogImageEditAddStickerTextIsBg;

  @NonNull
  public final View vDialogImageEditAddStickerTextBgOpenKeyBord;

  private DialogImageEditAddStickerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView cpDialogImageEditAddStickerTextColor,
      @NonNull EditImageAddStickerEditText etDialogImageEditAddStickerText,
      @NonNull ImageView ivDialogImageEditAddStickerTextBack,
      @NonNull TextView ivDialogImageEditAddStickerTextSave,
      @NonNull ImageView tvDialogImageEditAddStickerTextIsBg,
      @NonNull View vDialogImageEditAddStickerTextBgOpenKeyBord) {
    this.rootView = rootView;
    this.cpDialogImageEditAddStickerTextColor = cpDialogImageEditAddStickerTextColor;
    this.etDialogImageEditAddStickerText = etDialogImageEditAddStickerText;
    this.ivDialogImageEditAddStickerTextBack = ivDialogImageEditAddStickerTextBack;
    this.ivDialogImageEditAddStickerTextSave = ivDialogImageEditAddStickerTextSave;
    this.tvDialogImageEditAddStickerTextIsBg = tvDialogImageEditAddStickerTextIsBg;
    this.vDialogImageEditAddStickerTextBgOpenKeyBord = vDialogImageEditAddStickerTextBgOpenKeyBord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageEditAddStickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageEditAddStickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attachment happens through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_edit_add_sticker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageEditAddStickerTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.cp_dialog_image_edit_add_sticker_text_color;
      // The generic lookup is assigned straight to ColorPickerView, so a view with this id of
      // another class throws ClassCastException here instead of reaching the null check.
      ColorPickerView cpDialogImageEditAddStickerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (cpDialogImageEditAddStickerTextColor == null) {
        break missingId;
      }

      id = R.id.et_dialog_image_edit_add_sticker_text;
      EditImageAddStickerEditText etDialogImageEditAddStickerText = ViewBindings.findChildViewById(rootView, id);
      if (etDialogImageEditAddStickerText == null) {
        break missingId;
      }

      id = R.id.iv_dialog_image_edit_add_sticker_text_back;
      ImageView ivDialogImageEditAddStickerTextBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImageEditAddStickerTextBack == null) {
        break missingId;
      }

      id = R.id.iv_dialog_image_edit_add_sticker_text_save;
      TextView ivDialogImageEditAddStickerTextSave = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImageEditAddStickerTextSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_image_edit_add_sticker_text_is_bg;
      ImageView tvDialogImageEditAddStickerTextIsBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogImageEditAddStickerTextIsBg == null) {
        break missingId;
      }

      id = R.id.v_dialog_image_edit_add_sticker_text_bg_open_key_bord;
      View vDialogImageEditAddStickerTextBgOpenKeyBord = ViewBindings.findChildViewById(rootView, id);
      if (vDialogImageEditAddStickerTextBgOpenKeyBord == null) {
        break missingId;
      }

      // Runs only once all six lookups have passed. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogImageEditAddStickerTextBinding((ConstraintLayout) rootView,
          cpDialogImageEditAddStickerTextColor, etDialogImageEditAddStickerText,
          ivDialogImageEditAddStickerTextBack, ivDialogImageEditAddStickerTextSave,
          tvDialogImageEditAddStickerTextIsBg, vDialogImageEditAddStickerTextBgOpenKeyBord);
    }
    // id holds the lookup that failed. For example, if only the colour picker is missing, the
    // message names cp_dialog_image_edit_add_sticker_text_color, and no later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
