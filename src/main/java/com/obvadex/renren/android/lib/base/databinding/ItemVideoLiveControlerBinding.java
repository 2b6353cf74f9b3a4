/*
 * Binds a controller list row rooted in a RelativeLayout: a round head image, a gender icon, a
 * level label, a name label and a remove label. CircleImageView and LevelTextView come from the
 * module's views package and are found through the same generic lookup as the platform widgets.
 * bind checks the five children in declaration order and stops at the first one that is absent. It
 * builds the holder only when all five are present, so every public field of a returned binding is
 * non-null. The inflate overloads only create the tree and, if asked, attach it before delegating
 * to bind.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;

public final class ItemVideoLiveControlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civItemVideoLiveControlerHead;

  @NonNull
  public final ImageView ivItemVideoLiveControlerGender;

  @NonNull
  public final LevelTextView ltvItemVideoLiveControlerLevel;

  @NonNull
  public final TextView tvItemVideoLiveControlerName;

  @NonNull
  public final TextView tvItemVideoLiveControlerRemove;

  private ItemVideoLiveControlerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civItemVideoLiveControlerHead,
      @NonNull ImageView ivItemVideoLiveControlerGender,
      @NonNull LevelTextView ltvItemVideoLiveControlerLevel,
      @NonNull TextView tvItemVideoLiveControlerName,
      @NonNull TextView tvItemVideoLiveControlerRemove) {
    this.rootView = rootView;
    this.civItemVideoLiveControlerHead = civItemVideoLiveControlerHead;
    this.ivItemVideoLiveControlerGender = ivItemVideoLiveControlerGender;
    this.ltvItemVideoLiveControlerLevel = ltvItemVideoLiveControlerLevel;
    this.tvItemVideoLiveControlerName = tvItemVideoLiveControlerName;
    this.tvItemVideoLiveControlerRemove = tvItemVideoLiveControlerRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveControlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. The later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_live_controler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveControlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_item_video_live_controler_head;
      // The generic lookup infers its target type from the variable. A view with this id that is
      // not a CircleImageView therefore fails here with ClassCastException instead of returning
      // null.
      CircleImageView civItemVideoLiveControlerHead = ViewBindings.findChildViewById(rootView, id);
      if (civItemVideoLiveControlerHead == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_controler_gender;
      ImageView ivItemVideoLiveControlerGender = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveControlerGender == null) {
        break missingId;
      }

      id = R.id.ltv_item_video_live_controler_level;
      // This uses the same typed lookup as the head image, so the view behind this id must be a
      // LevelTextView.
      LevelTextView ltvItemVideoLiveControlerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ltvItemVideoLiveControlerLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_controler_name;
      TextView tvItemVideoLiveControlerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveControlerName == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_controler_remove;
      TextView tvItemVideoLiveControlerRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveControlerRemove == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeeded. The cast requires a RelativeLayout
      // root.
      return new ItemVideoLiveControlerBinding((RelativeLayout) rootView,
          civItemVideoLiveControlerHead, ivItemVideoLiveControlerGender,
          ltvItemVideoLiveControlerLevel, tvItemVideoLiveControlerName,
          tvItemVideoLiveControlerRemove);
    }
    // id keeps the last value assigned to it. For example, if the name label is missing, the head,
    // gender and level lookups have passed and the message names the name label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
