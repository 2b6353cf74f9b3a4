/*
 * Gives typed, final references to the activity_edit_certification layout: a LinearLayout root
 * holding an EditText and a TextView. Callers obtain it from inflate, which builds the layout and
 * passes the root to bind, or from bind on an existing view. bind finds both children by id and
 * throws naming the first missing one.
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

public final class ActivityEditCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditCertificationContent;

  @NonNull
  public final TextView tvEditCertificationCount;

  private ActivityEditCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditCertificationContent, @NonNull TextView tvEditCertificationCount) {
    this.rootView = rootView;
    this.etEditCertificationContent = etEditCertificationContent;
    this.tvEditCertificationCount = tvEditCertificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. The addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCertificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to that view's id. If only the TextView
    // is missing, the message ends with id/tv_edit_certification_count.
    missingId: {
      id = R.id.et_edit_certification_content;
      EditText etEditCertificationContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditCertificationContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_certification_count;
      TextView tvEditCertificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCertificationCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // here.
      return new ActivityEditCertificationBinding((LinearLayout) rootView,
          etEditCertificationContent, tvEditCertificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
