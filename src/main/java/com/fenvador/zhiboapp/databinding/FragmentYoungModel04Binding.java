/*
 * Binds R.layout.fragment_young_model_04 to typed fields. inflate builds the tree and passes its
 * root to bind, which finds an image view and three text views and stores them with the root in
 * one immutable instance. The lookups use the same _01 ids as FragmentYoungModel01Binding, so this
 * layout has to declare them. A missing one makes bind throw a NullPointerException that names it.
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

public final class FragmentYoungModel04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJumpYoungModel;

  @NonNull
  public final TextView tvTitle;

  private FragmentYoungModel04Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull TextView tvContent, @NonNull TextView tvJumpYoungModel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvJumpYoungModel = tvJumpYoungModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungModel04Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungModel04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens on the next line and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_young_model_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungModel04Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, so id is left holding the id that failed and the
    // return is skipped.
    missingId: {
      id = R.id.iv_dialog_young_model_top_bg_01;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_content_01;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_jump_young_model_01;
      TextView tvJumpYoungModel = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpYoungModel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_title_01;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; otherwise ClassCastException
      // is thrown.
      return new FragmentYoungModel04Binding((ConstraintLayout) rootView, ivTopBg, tvContent,
          tvJumpYoungModel, tvTitle);
    }
    // For example, if tv_dialog_young_model_content_01 is missing, the image view lookup passed,
    // id holds the content id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
