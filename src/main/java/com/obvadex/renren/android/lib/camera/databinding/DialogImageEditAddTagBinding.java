/*
 * Binds the dialog_image_edit_add_tag layout: its ConstraintLayout root, an EditText and a
 * TextView. Both inflate overloads hand the inflated root to bind, which looks up the two views by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class DialogImageEditAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditImageAddTag;

  @NonNull
  public final TextView tvEditImageAddTagConfirm;

  /**
   * Private, so only bind can build a binding, and only after both null checks pass.
   */
  private DialogImageEditAddTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditImageAddTag, @NonNull TextView tvEditImageAddTagConfirm) {
    this.rootView = rootView;
    this.etEditImageAddTag = etEditImageAddTag;
    this.tvEditImageAddTagConfirm = tvEditImageAddTagConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageEditAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageEditAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_image_edit_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageEditAddTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.et_edit_image_add_tag;
      EditText etEditImageAddTag = ViewBindings.findChildViewById(rootView, id);
      if (etEditImageAddTag == null) {
        break missingId;
      }

      id = R.id.tv_edit_image_add_tag_confirm;
      TextView tvEditImageAddTagConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImageAddTagConfirm == null) {
        break missingId;
      }

      // Both views are present here. The cast requires the layout root to be a ConstraintLayout.
      return new DialogImageEditAddTagBinding((ConstraintLayout) rootView, etEditImageAddTag,
          tvEditImageAddTagConfirm);
    }
    // For example, if et_edit_image_add_tag exists but tv_edit_image_add_tag_confirm does not, id
    // is left at the confirm id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
