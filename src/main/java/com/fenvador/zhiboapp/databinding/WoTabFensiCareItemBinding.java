/*
 * Holds typed references to the views of the wo_tab_fensi_care_item layout, a LinearLayout root
 * with thirteen required child views. A caller can inflate the layout, which passes the new root
 * to bind, or it can call bind on a root that is already inflated. bind resolves every child id in
 * a fixed order and builds the object only when all of them are found. A missing child ends
 * binding with a NullPointerException that names its id, so an instance never holds a null field.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

/**
 * The private constructor means only bind creates instances, and each field is final and assigned
 * once there.
 */
public final class WoTabFensiCareItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView friendCity;

  @NonNull
  public final TextView friendContent;

  @NonNull
  public final TextView friendDesc;

  @NonNull
  public final ImageView friendDivider;

  /**
   * The friend* fields come from common_friends_item_* ids rather than ids that match their names;
   * for example, this one comes from common_friends_item_head.
   */
  @NonNull
  public final RoundedImageView friendHead;

  @NonNull
  public final TextView friendId;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final AutoAttachRecyclingImageView liveVipIcon;

  /**
   * Bound from the ll_name id.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvApply;

  private WoTabFensiCareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView authIcon,
      @NonNull TextView friendCity, @NonNull TextView friendContent, @NonNull TextView friendDesc,
      @NonNull ImageView friendDivider, @NonNull RoundedImageView friendHead,
      @NonNull TextView friendId, @NonNull TextView friendName,
      @NonNull AutoAttachRecyclingImageView liveVipIcon, @NonNull LinearLayout nameLayout,
      @NonNull ImageView rightLine, @NonNull TextView tvAction, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.authIcon = authIcon;
    this.friendCity = friendCity;
    this.friendContent = friendContent;
    this.friendDesc = friendDesc;
    this.friendDivider = friendDivider;
    this.friendHead = friendHead;
    this.friendId = friendId;
    this.friendName = friendName;
    this.liveVipIcon = liveVipIcon;
    this.nameLayout = nameLayout;
    this.rightLine = rightLine;
    this.tvAction = tvAction;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoTabFensiCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoTabFensiCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated. Attaching is always
    // left to the explicit addView below, so false is passed here.
    View root = inflater.inflate(R.layout.wo_tab_fensi_care_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoTabFensiCareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several children are missing the message
      // names the earliest one; for example, with both auth_icon and tv_apply absent, it names
      // auth_icon.
      id = R.id.auth_icon;
      ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.common_friends_item_city;
      TextView friendCity = ViewBindings.findChildViewById(rootView, id);
      if (friendCity == null) {
        break missingId;
      }

      id = R.id.common_friends_item_content;
      TextView friendContent = ViewBindings.findChildViewById(rootView, id);
      if (friendContent == null) {
        break missingId;
      }

      id = R.id.common_friends_item_desc;
      TextView friendDesc = ViewBindings.findChildViewById(rootView, id);
      if (friendDesc == null) {
        break missingId;
      }

      id = R.id.common_friends_item_divider;
      ImageView friendDivider = ViewBindings.findChildViewById(rootView, id);
      if (friendDivider == null) {
        break missingId;
      }

      id = R.id.common_friends_item_head;
      RoundedImageView friendHead = ViewBindings.findChildViewById(rootView, id);
      if (friendHead == null) {
        break missingId;
      }

      id = R.id.common_friends_item_id;
      TextView friendId = ViewBindings.findChildViewById(rootView, id);
      if (friendId == null) {
        break missingId;
      }

      id = R.id.common_friends_item_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.live_vip_icon;
      AutoAttachRecyclingImageView liveVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new WoTabFensiCareItemBinding((LinearLayout) rootView, authIcon, friendCity,
          friendContent, friendDesc, friendDivider, friendHead, friendId, friendName, liveVipIcon,
          nameLayout, rightLine, tvAction, tvApply);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName turns into a package:id/entry style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
