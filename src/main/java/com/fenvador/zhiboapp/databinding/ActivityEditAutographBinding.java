/*
 * Gives typed, final references to the activity_edit_autograph layout: a LinearLayout root holding
 * an EditText and a TextView. inflate builds the layout and passes the root to bind. bind finds
 * both children by id and, if either is absent, throws with the missing id's name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityEditAutographBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditSignContent;

  @NonNull
  public final TextView tvEditSignContentCount;

  /**
   * Private, so instances only come from bind, once both lookups have returned non-null views.
   */
  private ActivityEditAutographBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditSignContent, @NonNull TextView tvEditSignContentCount) {
    this.rootView = rootView;
    this.etEditSignContent = etEditSignContent;
    this.tvEditSignContentCount = tvEditSignContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. A non-null parent only supplies
    // layout params, and attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_autograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAutographBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Either null lookup breaks to the throw. The EditText is checked first, so if both are
    // missing the message names et_edit_sign_content.
    missingId: {
      id = R.id.et_edit_sign_content;
      EditText etEditSignContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditSignContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_sign_content_count;
      TextView tvEditSignContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSignContentCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new ActivityEditAutographBinding((LinearLayout) rootView, etEditSignContent,
          tvEditSignContentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
