/*
 * Binds R.layout.fragment_young_model_01 to typed fields. inflate builds the tree and hands its
 * root to bind, which finds one image view and four text views by id and keeps them with the root
 * in one immutable instance. Only bind calls the private constructor, so each field of an instance
 * is non-null. A layout lacking any of the five ids throws a NullPointerException naming the first
 * one missing.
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

public final class FragmentYoungModel01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJumpYoungModel;

  @NonNull
  public final TextView tvTitle;

  private FragmentYoungModel01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvJumpYoungModel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvClose = tvClose;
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
  public static FragmentYoungModel01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and attaches nothing, so
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungModel01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always gets false. Attaching is done
    // below, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_young_model_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungModel01Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out here, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.iv_dialog_young_model_top_bg_01;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_young_model_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // The cast requires a ConstraintLayout as the layout's root; any other root type throws
      // ClassCastException.
      return new FragmentYoungModel01Binding((ConstraintLayout) rootView, ivTopBg, tvClose,
          tvContent, tvJumpYoungModel, tvTitle);
    }
    // For example, if tv_dialog_young_model_close is absent, id still holds that id at the break,
    // and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
