/*
 * Binds the item_publish_feed_task_layout resource to typed final fields: a ConstraintLayout root
 * holding an ImageView, a CircleImageView, a ProgressBar and three TextViews. Creation always goes
 * through bind, either directly or via one of the inflate overloads. bind resolves the six ids one
 * after another and calls the private constructor only after all are found. Instances carry no
 * logic, so any progress values or texts are set by whoever holds the binding.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.meltavex.mobile.android.feed.R;

public final class ItemPublishFeedTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishFeedTaskCancel;

  @NonNull
  public final CircleImageView ivPublishFeedTaskIcon;

  /**
   * Exposed as a plain ProgressBar; this class sets neither its range nor its progress, so those
   * come from the layout or the caller.
   */
  @NonNull
  public final ProgressBar pbPublishFeedTask;

  @NonNull
  public final TextView tvPublishFeedStatus;

  @NonNull
  public final TextView tvPublishFeedTaskCount;

  @NonNull
  public final TextView tvPublishFeedTaskText;

  /**
   * Private: bind is the only way to obtain an instance, which keeps every public field non-null.
   */
  private ItemPublishFeedTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublishFeedTaskCancel,
      @NonNull CircleImageView ivPublishFeedTaskIcon, @NonNull ProgressBar pbPublishFeedTask,
      @NonNull TextView tvPublishFeedStatus, @NonNull TextView tvPublishFeedTaskCount,
      @NonNull TextView tvPublishFeedTaskText) {
    this.rootView = rootView;
    this.ivPublishFeedTaskCancel = ivPublishFeedTaskCancel;
    this.ivPublishFeedTaskIcon = ivPublishFeedTaskIcon;
    this.pbPublishFeedTask = pbPublishFeedTask;
    this.tvPublishFeedStatus = tvPublishFeedStatus;
    this.tvPublishFeedTaskCount = tvPublishFeedTaskCount;
    this.tvPublishFeedTaskText = tvPublishFeedTaskText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishFeedTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishFeedTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and attaches by hand below, so the same root is passed to
    // bind whether or not it was attached. Calling with attachToParent true and a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.item_publish_feed_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishFeedTaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and read after the block, so on a break it holds the id
    // that failed. For example, a missing tv_publish_feed_status leaves the first three lookups
    // satisfied and reports that id.
    missingId: {
      id = R.id.iv_publish_feed_task_cancel;
      ImageView ivPublishFeedTaskCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishFeedTaskCancel == null) {
        break missingId;
      }

      id = R.id.iv_publish_feed_task_icon;
      CircleImageView ivPublishFeedTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishFeedTaskIcon == null) {
        break missingId;
      }

      id = R.id.pb_publish_feed_task;
      ProgressBar pbPublishFeedTask = ViewBindings.findChildViewById(rootView, id);
      if (pbPublishFeedTask == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed_status;
      TextView tvPublishFeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFeedStatus == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed_task_count;
      TextView tvPublishFeedTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFeedTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed_task_text;
      TextView tvPublishFeedTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFeedTaskText == null) {
        break missingId;
      }

      return new ItemPublishFeedTaskLayoutBinding((ConstraintLayout) rootView,
          ivPublishFeedTaskCancel, ivPublishFeedTaskIcon, pbPublishFeedTask, tvPublishFeedStatus,
          tvPublishFeedTaskCount, tvPublishFeedTaskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
