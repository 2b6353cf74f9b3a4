/*
 * Binds R.layout.fragment_young_model_03 to typed fields. inflate builds the tree and hands its
 * root to bind, which finds one image view and three text views and keeps them with the root in
 * one immutable instance. The ids it looks up are the _01 ids also used by
 * FragmentYoungModel01Binding, so this layout must declare those same ids. If any is absent, bind
 * throws a NullPointerException naming it.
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

public final class FragmentYoungModel03Binding implements ViewBinding {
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

  private FragmentYoungModel03Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentYoungModel03Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungModel03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The root is added on the next line, which needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_young_model_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungModel03Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first failed lookup breaks out here, skipping both the remaining lookups and the return
    // below.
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

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentYoungModel03Binding((ConstraintLayout) rootView, ivTopBg, tvContent,
          tvJumpYoungModel, tvTitle);
    }
    // For example, if tv_dialog_young_model_title_01 is absent, the other three were found, id
    // holds it, and getResourceName supplies its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
