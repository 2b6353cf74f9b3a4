/*
 * Gives typed, final references to the activity_edit_nickname layout: a ConstraintLayout root with
 * an EditText and an ImageView. inflate builds the layout and passes its root to bind. bind finds
 * both children by id, in that order, and throws naming the first one it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be one or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditNicknameContent;

  @NonNull
  public final ImageView ivEditNicknameDelete;

  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditNicknameContent, @NonNull ImageView ivEditNicknameDelete) {
    this.rootView = rootView;
    this.etEditNicknameContent = etEditNicknameContent;
    this.ivEditNicknameDelete = ivEditNicknameDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and a non-null parent only lends layout
    // params. When attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Either null lookup exits this block to the throw, where id still holds that view's id. For
    // example, the message ends in id/iv_edit_nickname_delete when only the ImageView is absent.
    missingId: {
      id = R.id.et_edit_nickname_content;
      EditText etEditNicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditNicknameContent == null) {
        break missingId;
      }

      id = R.id.iv_edit_nickname_delete;
      ImageView ivEditNicknameDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNicknameDelete == null) {
        break missingId;
      }

      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, etEditNicknameContent,
          ivEditNicknameDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
