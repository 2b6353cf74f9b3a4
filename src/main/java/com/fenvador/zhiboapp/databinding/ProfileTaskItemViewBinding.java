/*
 * Binds the task list item layout, rooted at a RelativeLayout, to its button, description, title
 * and logo views. inflate produces the root and hands it to bind, which checks each id in turn and
 * returns a populated instance or throws naming the first absent view.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class ProfileTaskItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView profileTaskItemBtn;

  @NonNull
  public final TextView profileTaskItemDesc;

  @NonNull
  public final TextView profileTaskItemTitle;

  /**
   * bind assigns whatever view carries profile_task_logo here, so that view must be an ImageView
   * or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final ImageView profileTaskLogo;

  private ProfileTaskItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView profileTaskItemBtn, @NonNull TextView profileTaskItemDesc,
      @NonNull TextView profileTaskItemTitle, @NonNull ImageView profileTaskLogo) {
    this.rootView = rootView;
    this.profileTaskItemBtn = profileTaskItemBtn;
    this.profileTaskItemDesc = profileTaskItemDesc;
    this.profileTaskItemTitle = profileTaskItemTitle;
    this.profileTaskLogo = profileTaskLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the item root itself rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_task_item_view, parent, false);
    // Attaching here requires a non-null parent; with a null one, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTaskItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the error path with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.profile_task_item_btn;
      TextView profileTaskItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskItemBtn == null) {
        break missingId;
      }

      id = R.id.profile_task_item_desc;
      TextView profileTaskItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskItemDesc == null) {
        break missingId;
      }

      id = R.id.profile_task_item_title;
      TextView profileTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.profile_task_logo;
      ImageView profileTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileTaskLogo == null) {
        break missingId;
      }

      return new ProfileTaskItemViewBinding((RelativeLayout) rootView, profileTaskItemBtn,
          profileTaskItemDesc, profileTaskItemTitle, profileTaskLogo);
    }
    // For example, when only the title is missing, the message is "Missing required view with ID:
    // " followed by the resolved profile_task_item_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
