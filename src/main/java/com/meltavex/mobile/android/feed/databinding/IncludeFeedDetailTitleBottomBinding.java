/*
 * Holds the comment count text, like count text, three like-user avatars and a LottieAnimationView
 * from include_feed_detail_title_bottom. inflate builds the tree and bind fills every field by ID
 * lookup. A binding is created only when all six children are found; otherwise bind throws with
 * the first missing ID.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.meltavex.mobile.android.feed.R;

public final class IncludeFeedDetailTitleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountText;

  /**
   * The three avatar fields share a type, so only the numbered IDs keep them apart: bind fills
   * avatar 1 from iv_feed_detail_like_user_1, and so on up to 3.
   */
  @NonNull
  public final CircleImageView likeUserAvatar1;

  @NonNull
  public final CircleImageView likeUserAvatar2;

  @NonNull
  public final CircleImageView likeUserAvatar3;

  @NonNull
  public final LottieAnimationView likeLottieIcon;

  @NonNull
  public final TextView likeCountText;

  /**
   * Parameter order (commentCountText first, likeCountText last) differs from the lookup order in
   * bind. Because the two TextViews and the three avatars share types, a swap in the constructor
   * call would compile and quietly bind the wrong views.
   */
  private IncludeFeedDetailTitleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountText, @NonNull CircleImageView likeUserAvatar1,
      @NonNull CircleImageView likeUserAvatar2, @NonNull CircleImageView likeUserAvatar3,
      @NonNull LottieAnimationView likeLottieIcon, @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.commentCountText = commentCountText;
    this.likeUserAvatar1 = likeUserAvatar1;
    this.likeUserAvatar2 = likeUserAvatar2;
    this.likeUserAvatar3 = likeUserAvatar3;
    this.likeLottieIcon = likeLottieIcon;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedDetailTitleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedDetailTitleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the root detached, with parent only used for layout params; it is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_feed_detail_title_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedDetailTitleBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run through avatars 1 to 3, the animation view, the comment count and the like
    // count. If only avatar 2 is missing, avatar 1 is found, id moves to
    // iv_feed_detail_like_user_2, the check fails, and the last four are never looked up, so the
    // message names avatar 2's ID.
    missingId: {
      id = R.id.iv_feed_detail_like_user_1;
      CircleImageView likeUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (likeUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_feed_detail_like_user_2;
      CircleImageView likeUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (likeUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_feed_detail_like_user_3;
      CircleImageView likeUserAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (likeUserAvatar3 == null) {
        break missingId;
      }

      id = R.id.like_lottie_icon;
      // The typed assignment casts the found view, so a view with this ID of another class throws
      // ClassCastException instead of reaching the missing-view error.
      LottieAnimationView likeLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeLottieIcon == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_comment_count;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeFeedDetailTitleBottomBinding((LinearLayout) rootView, commentCountText,
          likeUserAvatar1, likeUserAvatar2, likeUserAvatar3, likeLottieIcon, likeCountText);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into the package:type/entry
    // name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
