/*
 * Gives typed references to the eight child views of the voice live admin list item. An inflate
 * method creates the layout and passes its root to bind, or a caller binds a root that already
 * exists. bind checks the children one by one in a fixed order and builds the instance only when
 * all eight are found; the first missing one stops the process with an exception that names it.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVoiceLiveAdminListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVoiceLiveAdminListAvatar;

  @NonNull
  public final ImageView ivItemVoiceLiveAdminListRightMore;

  @NonNull
  public final LevelTextView tvItemVoiceLiveAdminListLevel;

  @NonNull
  public final TextView tvItemVoiceLiveAdminListName;

  @NonNull
  public final TextView tvItemVoiceLiveAdminListStarCount;

  @NonNull
  public final TextView tvItemVoiceLiveAdminListStarTitle;

  @NonNull
  public final TextView tvItemVoiceLiveAdminListUid;

  @NonNull
  public final View vItemVoiceLiveAdminListBg;

  /**
   * Private, so an instance is made only by bind, after every view has been found.
   */
  private ItemVoiceLiveAdminListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoiceLiveAdminListAvatar,
      @NonNull ImageView ivItemVoiceLiveAdminListRightMore,
      @NonNull LevelTextView tvItemVoiceLiveAdminListLevel,
      @NonNull TextView tvItemVoiceLiveAdminListName,
      @NonNull TextView tvItemVoiceLiveAdminListStarCount,
      @NonNull TextView tvItemVoiceLiveAdminListStarTitle,
      @NonNull TextView tvItemVoiceLiveAdminListUid, @NonNull View vItemVoiceLiveAdminListBg) {
    this.rootView = rootView;
    this.ivItemVoiceLiveAdminListAvatar = ivItemVoiceLiveAdminListAvatar;
    this.ivItemVoiceLiveAdminListRightMore = ivItemVoiceLiveAdminListRightMore;
    this.tvItemVoiceLiveAdminListLevel = tvItemVoiceLiveAdminListLevel;
    this.tvItemVoiceLiveAdminListName = tvItemVoiceLiveAdminListName;
    this.tvItemVoiceLiveAdminListStarCount = tvItemVoiceLiveAdminListStarCount;
    this.tvItemVoiceLiveAdminListStarTitle = tvItemVoiceLiveAdminListStarTitle;
    this.tvItemVoiceLiveAdminListUid = tvItemVoiceLiveAdminListUid;
    this.vItemVoiceLiveAdminListBg = vItemVoiceLiveAdminListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLiveAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the inflater applies none of the root's own
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLiveAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the item root, which bind must receive.
    View root = inflater.inflate(R.layout.item_voice_live_admin_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLiveAdminListBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id that was not found.
    int id;
    // A null from any lookup breaks to the throw after this block, skipping the return.
    missingId: {
      id = R.id.iv_item_voice_live_admin_list_avatar;
      ImageView ivItemVoiceLiveAdminListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceLiveAdminListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_voice_live_admin_list_right_more;
      ImageView ivItemVoiceLiveAdminListRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoiceLiveAdminListRightMore == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_admin_list_level;
      // The generic lookup is cast to the base library's level view; another class at this id
      // raises ClassCastException.
      LevelTextView tvItemVoiceLiveAdminListLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveAdminListLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_admin_list_name;
      TextView tvItemVoiceLiveAdminListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveAdminListName == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_admin_list_star_count;
      TextView tvItemVoiceLiveAdminListStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveAdminListStarCount == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_admin_list_star_title;
      TextView tvItemVoiceLiveAdminListStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveAdminListStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_voice_live_admin_list_uid;
      TextView tvItemVoiceLiveAdminListUid = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoiceLiveAdminListUid == null) {
        break missingId;
      }

      id = R.id.v_item_voice_live_admin_list_bg;
      // Declared as View, so this lookup fails only when the id is absent under the root.
      View vItemVoiceLiveAdminListBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoiceLiveAdminListBg == null) {
        break missingId;
      }

      // Reached only when all eight views are present; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemVoiceLiveAdminListBinding((ConstraintLayout) rootView,
          ivItemVoiceLiveAdminListAvatar, ivItemVoiceLiveAdminListRightMore,
          tvItemVoiceLiveAdminListLevel, tvItemVoiceLiveAdminListName,
          tvItemVoiceLiveAdminListStarCount, tvItemVoiceLiveAdminListStarTitle,
          tvItemVoiceLiveAdminListUid, vItemVoiceLiveAdminListBg);
    }
    // Names only the first missing view in the lookup order, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
