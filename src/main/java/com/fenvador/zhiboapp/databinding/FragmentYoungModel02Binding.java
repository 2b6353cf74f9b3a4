/*
 * Binds R.layout.fragment_young_model_02 to typed fields. inflate builds the tree and hands its
 * root to bind, which looks up one image view and four text views by their _02 ids and keeps them
 * with the root in one immutable instance. bind throws a NullPointerException naming the first id
 * it cannot find, so an instance never holds a null view.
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

import com.fenvador.zhiboapp.R;

public final class FragmentYoungModel02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private FragmentYoungModel02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvDesc01, @NonNull TextView tvDesc02,
      @NonNull TextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungModel02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not applied and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungModel02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. When attachToParent is true, the next line
    // adds the root, and that fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_young_model_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungModel02Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this block, so later lookups are skipped and id keeps the id
    // that failed.
    missingId: {
      id = R.id.iv_dialog_young_model_02_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_02_desc_01;
      TextView tvDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc01 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_02_desc_02;
      TextView tvDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc02 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_02_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_02_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentYoungModel02Binding((ConstraintLayout) rootView, ivClose, tvDesc01,
          tvDesc02, tvOpen, tvTitle);
    }
    // For example, with tv_dialog_young_model_02_open absent, the first three lookups pass, id
    // holds that id, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
