/*
 * Binds the include_follow_video_live_count layout, whose views include three parallel sets
 * suffixed 01 to 03, each with its own layout, avatar, circle status image, name and status text,
 * plus two container layouts and three count texts. inflate builds the tree from that layout and
 * passes its root to bind, which looks up all twenty child views by id in a fixed order. The
 * binding is built only after every lookup succeeds. The first view that cannot be found ends bind
 * with an exception naming its resource, and a root that is not a RelativeLayout fails the final
 * cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.MarqueeTextView;
import com.fenvador.zhiboapp.R;

public final class IncludeFollowVideoLiveCountBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; filled by casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to ic_cl_follow_video_live and looked up first in bind, so a layout lacking it is
   * reported under this id even if other views are missing too.
   */
  @NonNull
  public final ConstraintLayout liveLayout;

  /**
   * Bound to ic_cl_follow_video_live_user; the numbered slot layouts are found by their own ids,
   * not through this field.
   */
  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Slot layouts for the 01, 02 and 03 sets; the views below follow the same suffixes, e.g.
   * avatar02, circleStatus02, name02 and status02 share user02Layout's number.
   */
  @NonNull
  public final ConstraintLayout user01Layout;

  @NonNull
  public final ConstraintLayout user02Layout;

  @NonNull
  public final ConstraintLayout user03Layout;

  /**
   * Avatar images for the three slots, bound to the ic_iv_follow_video_live_ing_avatar ids with
   * matching suffixes.
   */
  @NonNull
  public final ImageView avatar01;

  @NonNull
  public final ImageView avatar02;

  @NonNull
  public final ImageView avatar03;

  /**
   * Per-slot status images, bound to the circle_status ids.
   */
  @NonNull
  public final ImageView circleStatus01;

  @NonNull
  public final ImageView circleStatus02;

  @NonNull
  public final ImageView circleStatus03;

  /**
   * Typed as MarqueeTextView; findChildViewById is generic, so if the view under that id is of
   * another class, the assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final MarqueeTextView name01;

  @NonNull
  public final MarqueeTextView name02;

  @NonNull
  public final MarqueeTextView name03;

  @NonNull
  public final TextView status01;

  @NonNull
  public final TextView status02;

  @NonNull
  public final TextView status03;

  /**
   * liveCount, countDesc and countIng are the last three views looked up, after all per-slot
   * views.
   */
  @NonNull
  public final TextView liveCount;

  @NonNull
  public final TextView countDesc;

  @NonNull
  public final TextView countIng;

  /**
   * Private; only bind calls it, passing views in the same order as the fields, so adding a view
   * means updating the fields, this parameter list, the assignments and the bind call together.
   */
  private IncludeFollowVideoLiveCountBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout liveLayout, @NonNull ConstraintLayout userLayout,
      @NonNull ConstraintLayout user01Layout, @NonNull ConstraintLayout user02Layout,
      @NonNull ConstraintLayout user03Layout, @NonNull ImageView avatar01,
      @NonNull ImageView avatar02, @NonNull ImageView avatar03, @NonNull ImageView circleStatus01,
      @NonNull ImageView circleStatus02, @NonNull ImageView circleStatus03,
      @NonNull MarqueeTextView name01, @NonNull MarqueeTextView name02,
      @NonNull MarqueeTextView name03, @NonNull TextView status01, @NonNull TextView status02,
      @NonNull TextView status03, @NonNull TextView liveCount, @NonNull TextView countDesc,
      @NonNull TextView countIng) {
    this.rootView = rootView;
    this.liveLayout = liveLayout;
    this.userLayout = userLayout;
    this.user01Layout = user01Layout;
    this.user02Layout = user02Layout;
    this.user03Layout = user03Layout;
    this.avatar01 = avatar01;
    this.avatar02 = avatar02;
    this.avatar03 = avatar03;
    this.circleStatus01 = circleStatus01;
    this.circleStatus02 = circleStatus02;
    this.circleStatus03 = circleStatus03;
    this.name01 = name01;
    this.name02 = name02;
    this.name03 = name03;
    this.status01 = status01;
    this.status02 = status02;
    this.status03 = status03;
    this.liveCount = liveCount;
    this.countDesc = countDesc;
    this.countIng = countIng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFollowVideoLiveCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFollowVideoLiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers attaching to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_follow_video_live_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFollowVideoLiveCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks out with id still set to the failing id, skipping
    // construction; e.g. if only ic_iv_follow_video_live_ing_name_02 is absent, the first twelve
    // lookups succeed and the thirteenth breaks out with that id.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself; if rootView is
      // not a ViewGroup, every lookup returns null and this first id is the one reported.
      id = R.id.ic_cl_follow_video_live;
      ConstraintLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.ic_cl_follow_video_live_user;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.ic_cl_follow_video_live_user_01;
      ConstraintLayout user01Layout = ViewBindings.findChildViewById(rootView, id);
      if (user01Layout == null) {
        break missingId;
      }

      id = R.id.ic_cl_follow_video_live_user_02;
      ConstraintLayout user02Layout = ViewBindings.findChildViewById(rootView, id);
      if (user02Layout == null) {
        break missingId;
      }

      id = R.id.ic_cl_follow_video_live_user_03;
      ConstraintLayout user03Layout = ViewBindings.findChildViewById(rootView, id);
      if (user03Layout == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_avatar_01;
      ImageView avatar01 = ViewBindings.findChildViewById(rootView, id);
      if (avatar01 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_avatar_02;
      ImageView avatar02 = ViewBindings.findChildViewById(rootView, id);
      if (avatar02 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_avatar_03;
      ImageView avatar03 = ViewBindings.findChildViewById(rootView, id);
      if (avatar03 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_circle_status_01;
      ImageView circleStatus01 = ViewBindings.findChildViewById(rootView, id);
      if (circleStatus01 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_circle_status_02;
      ImageView circleStatus02 = ViewBindings.findChildViewById(rootView, id);
      if (circleStatus02 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_circle_status_03;
      ImageView circleStatus03 = ViewBindings.findChildViewById(rootView, id);
      if (circleStatus03 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_name_01;
      MarqueeTextView name01 = ViewBindings.findChildViewById(rootView, id);
      if (name01 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_name_02;
      MarqueeTextView name02 = ViewBindings.findChildViewById(rootView, id);
      if (name02 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_name_03;
      MarqueeTextView name03 = ViewBindings.findChildViewById(rootView, id);
      if (name03 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_status_01;
      TextView status01 = ViewBindings.findChildViewById(rootView, id);
      if (status01 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_status_02;
      TextView status02 = ViewBindings.findChildViewById(rootView, id);
      if (status02 == null) {
        break missingId;
      }

      id = R.id.ic_iv_follow_video_live_ing_status_03;
      TextView status03 = ViewBindings.findChildViewById(rootView, id);
      if (status03 == null) {
        break missingId;
      }

      id = R.id.ic_tv_follow_video_live_count;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      id = R.id.ic_tv_follow_video_live_cunt_desc;
      TextView countDesc = ViewBindings.findChildViewById(rootView, id);
      if (countDesc == null) {
        break missingId;
      }

      id = R.id.ic_tv_follow_video_live_cunt_ing;
      TextView countIng = ViewBindings.findChildViewById(rootView, id);
      if (countIng == null) {
        break missingId;
      }

      // Reached only once all twenty lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new IncludeFollowVideoLiveCountBinding((RelativeLayout) rootView, liveLayout,
          userLayout, user01Layout, user02Layout, user03Layout, avatar01, avatar02, avatar03,
          circleStatus01, circleStatus02, circleStatus03, name01, name02, name03, status01,
          status02, status03, liveCount, countDesc, countIng);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
