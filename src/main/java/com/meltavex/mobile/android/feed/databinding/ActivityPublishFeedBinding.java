/*
 * Gives typed access to the activity_publish_feed layout, whose root is a RelativeLayout holding
 * eleven bound children. One child is an included layout, so its field holds an
 * IncludePublishSelectedVideoLayoutBinding made by binding the include's root instead of a plain
 * View. The inflate overloads build the layout and delegate to bind. bind looks up the ids in
 * sequence and throws naming the first absent one; only a complete set reaches the private
 * constructor.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class ActivityPublishFeedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root element; bind's cast enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPublishInputContent;

  @NonNull
  public final FrameLayout flPublishMediaLayout;

  /**
   * Typed as the nested binding, not a view, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final IncludePublishSelectedVideoLayoutBinding includePublishVideoLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPublishMedia;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishInputCountHint;

  @NonNull
  public final TextView tvPublishSelectLocation;

  @NonNull
  public final TextView tvPublishSelectPermission;

  /**
   * Private; bind is the only caller and passes the nested binding, not the raw included view.
   */
  private ActivityPublishFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPublishInputContent, @NonNull FrameLayout flPublishMediaLayout,
      @NonNull IncludePublishSelectedVideoLayoutBinding includePublishVideoLayout,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPublishMedia,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishInputCountHint,
      @NonNull TextView tvPublishSelectLocation, @NonNull TextView tvPublishSelectPermission) {
    this.rootView = rootView;
    this.etPublishInputContent = etPublishInputContent;
    this.flPublishMediaLayout = flPublishMediaLayout;
    this.includePublishVideoLayout = includePublishVideoLayout;
    this.ivBack = ivBack;
    this.rvPublishMedia = rvPublishMedia;
    this.titleLayout = titleLayout;
    this.tvCommonTitle = tvCommonTitle;
    this.tvPublish = tvPublish;
    this.tvPublishInputCountHint = tvPublishInputCountHint;
    this.tvPublishSelectLocation = tvPublishSelectLocation;
    this.tvPublishSelectPermission = tvPublishSelectPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so a caller can hand it on without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPublishFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind sees this layout's root; with true, inflate
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_publish_feed, parent, false);
    // With attachToParent true a null parent fails at addView; the one-argument overload passes
    // false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block carries control to the error path on the first missing id, with id still
    // holding that id.
    missingId: {
      id = R.id.et_publish_input_content;
      EditText etPublishInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etPublishInputContent == null) {
        break missingId;
      }

      id = R.id.fl_publish_media_layout;
      FrameLayout flPublishMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPublishMediaLayout == null) {
        break missingId;
      }

      id = R.id.include_publish_video_layout;
      // The include is found under its include id as a plain View, because its concrete type is
      // decided by the included layout.
      View includePublishVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePublishVideoLayout == null) {
        break missingId;
      }
      // The included root is handed to the nested binding's bind. An exception thrown inside that
      // call propagates directly and does not go through this method's break path, so its message
      // comes from the nested binding.
      IncludePublishSelectedVideoLayoutBinding binding_includePublishVideoLayout = IncludePublishSelectedVideoLayoutBinding.bind(includePublishVideoLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_publish_media;
      RecyclerView rvPublishMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishMedia == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_input_count_hint;
      TextView tvPublishInputCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishInputCountHint == null) {
        break missingId;
      }

      id = R.id.tv_publish_select_location;
      TextView tvPublishSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSelectLocation == null) {
        break missingId;
      }

      id = R.id.tv_publish_select_permission;
      TextView tvPublishSelectPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSelectPermission == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPublishFeedBinding((RelativeLayout) rootView, etPublishInputContent,
          flPublishMediaLayout, binding_includePublishVideoLayout, ivBack, rvPublishMedia,
          titleLayout, tvCommonTitle, tvPublish, tvPublishInputCountHint, tvPublishSelectLocation,
          tvPublishSelectPermission);
    }
    // Converts the failing id to its package:id/name form; a missing tv_publish, for example,
    // yields a message ending in id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
