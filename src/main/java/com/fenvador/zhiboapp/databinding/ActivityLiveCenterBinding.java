/*
 * Binds the live center screen, whose LinearLayout root holds twenty-nine required child views.
 * They are image views, a Lottie animation, a progress bar, a NoCacheListView, many text views,
 * two plain Views and a ViewStub. inflate produces the tree, and bind checks each id in a fixed
 * order and throws on the first missing one. A successfully built instance therefore holds a
 * non-null reference in every field. Callers keep the instance and read the final fields directly,
 * and nothing here changes after construction.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class ActivityLiveCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topCard01Icon;

  @NonNull
  public final ImageView topCard02Icon;

  @NonNull
  public final ImageView topCard03Icon;

  @NonNull
  public final ImageView topCardAvatar01;

  @NonNull
  public final ImageView topCardAvatar02;

  @NonNull
  public final ImageView topCardAvatar03;

  /**
   * bind only locates this animation view and starts nothing on it; any playback is up to the
   * callers holding this reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Found under the id pb_live_center_top_card_level_01, although the field name carries no 01
   * suffix.
   */
  @NonNull
  public final ProgressBar levelProgressBar;

  /**
   * Typed as NoCacheListView, so the layout must declare that class or a subclass under
   * rcv_live_center_feature_list, or bind fails with ClassCastException.
   */
  @NonNull
  public final NoCacheListView featureList;

  @NonNull
  public final TextView topCard01Text;

  @NonNull
  public final TextView topCard02Text;

  @NonNull
  public final TextView topCard03Text;

  @NonNull
  public final TextView topCard04Text;

  @NonNull
  public final TextView topCard05Text;

  @NonNull
  public final TextView topCard06Text;

  @NonNull
  public final TextView topCard07Text;

  @NonNull
  public final TextView topCard08Text;

  @NonNull
  public final TextView topCard09Text;

  @NonNull
  public final TextView topCard10Text;

  @NonNull
  public final TextView topCardFruit01Text;

  @NonNull
  public final TextView topCardFruit02Text;

  @NonNull
  public final TextView topCardFruit03Text;

  @NonNull
  public final TextView topCardLevel01Text;

  /**
   * Only level texts 02 and 03 are LevelTextView, while 01 and 04 are plain TextView. The layout
   * must declare at least these types for each id.
   */
  @NonNull
  public final LevelTextView topCardLevel02Text;

  @NonNull
  public final LevelTextView topCardLevel03Text;

  @NonNull
  public final TextView topCardLevel04Text;

  /**
   * Declared as a plain View, so only View methods such as visibility or layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View actionBarTopSpace;

  /**
   * Bound from v_live_center_top_card_01, a different id from iv_live_center_top_card_01 and
   * tv_live_center_top_card_01. The prefixes keep apart three views that share the card number.
   */
  @NonNull
  public final View topCard01Space;

  /**
   * Holds the stub itself. Once ViewStub.inflate runs, the stub is replaced in the hierarchy, so
   * the inflated content must be taken from inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub commonActionBarStub;

  /**
   * Private, and only bind calls it, passing the views in the same order as these parameters.
   * Adding a view means changing the fields, this list and the call in bind together.
   */
  private ActivityLiveCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topCard01Icon, @NonNull ImageView topCard02Icon,
      @NonNull ImageView topCard03Icon, @NonNull ImageView topCardAvatar01,
      @NonNull ImageView topCardAvatar02, @NonNull ImageView topCardAvatar03,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar levelProgressBar,
      @NonNull NoCacheListView featureList, @NonNull TextView topCard01Text,
      @NonNull TextView topCard02Text, @NonNull TextView topCard03Text,
      @NonNull TextView topCard04Text, @NonNull TextView topCard05Text,
      @NonNull TextView topCard06Text, @NonNull TextView topCard07Text,
      @NonNull TextView topCard08Text, @NonNull TextView topCard09Text,
      @NonNull TextView topCard10Text, @NonNull TextView topCardFruit01Text,
      @NonNull TextView topCardFruit02Text, @NonNull TextView topCardFruit03Text,
      @NonNull TextView topCardLevel01Text, @NonNull LevelTextView topCardLevel02Text,
      @NonNull LevelTextView topCardLevel03Text, @NonNull TextView topCardLevel04Text,
      @NonNull View actionBarTopSpace, @NonNull View topCard01Space,
      @NonNull ViewStub commonActionBarStub) {
    this.rootView = rootView;
    this.topCard01Icon = topCard01Icon;
    this.topCard02Icon = topCard02Icon;
    this.topCard03Icon = topCard03Icon;
    this.topCardAvatar01 = topCardAvatar01;
    this.topCardAvatar02 = topCardAvatar02;
    this.topCardAvatar03 = topCardAvatar03;
    this.animationView = animationView;
    this.levelProgressBar = levelProgressBar;
    this.featureList = featureList;
    this.topCard01Text = topCard01Text;
    this.topCard02Text = topCard02Text;
    this.topCard03Text = topCard03Text;
    this.topCard04Text = topCard04Text;
    this.topCard05Text = topCard05Text;
    this.topCard06Text = topCard06Text;
    this.topCard07Text = topCard07Text;
    this.topCard08Text = topCard08Text;
    this.topCard09Text = topCard09Text;
    this.topCard10Text = topCard10Text;
    this.topCardFruit01Text = topCardFruit01Text;
    this.topCardFruit02Text = topCardFruit02Text;
    this.topCardFruit03Text = topCardFruit03Text;
    this.topCardLevel01Text = topCardLevel01Text;
    this.topCardLevel02Text = topCardLevel02Text;
    this.topCardLevel03Text = topCardLevel03Text;
    this.topCardLevel04Text = topCardLevel04Text;
    this.actionBarTopSpace = actionBarTopSpace;
    this.topCard01Space = topCard01Space;
    this.commonActionBarStub = commonActionBarStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tree comes back unattached, and the parent, if given, only
    // shapes the root's layout parameters. Attachment is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups proceed in this order and the first null breaks out, so with several missing views
      // only the earliest one here is reported.
      id = R.id.iv_live_center_top_card_01;
      // The generic result is cast to the declared type on assignment. A view of the wrong class
      // under this id throws ClassCastException instead of taking the missing-view path.
      ImageView topCard01Icon = ViewBindings.findChildViewById(rootView, id);
      if (topCard01Icon == null) {
        break missingId;
      }

      id = R.id.iv_live_center_top_card_02;
      ImageView topCard02Icon = ViewBindings.findChildViewById(rootView, id);
      if (topCard02Icon == null) {
        break missingId;
      }

      id = R.id.iv_live_center_top_card_03;
      ImageView topCard03Icon = ViewBindings.findChildViewById(rootView, id);
      if (topCard03Icon == null) {
        break missingId;
      }

      id = R.id.iv_live_center_top_card_avatar_01;
      ImageView topCardAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (topCardAvatar01 == null) {
        break missingId;
      }

      id = R.id.iv_live_center_top_card_avatar_02;
      ImageView topCardAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (topCardAvatar02 == null) {
        break missingId;
      }

      id = R.id.iv_live_center_top_card_avatar_03;
      ImageView topCardAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (topCardAvatar03 == null) {
        break missingId;
      }

      id = R.id.lav_live_center_animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.pb_live_center_top_card_level_01;
      ProgressBar levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.rcv_live_center_feature_list;
      NoCacheListView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_01;
      TextView topCard01Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard01Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_02;
      TextView topCard02Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard02Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_03;
      TextView topCard03Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard03Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_04;
      TextView topCard04Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard04Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_05;
      TextView topCard05Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard05Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_06;
      TextView topCard06Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard06Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_07;
      TextView topCard07Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard07Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_08;
      TextView topCard08Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard08Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_09;
      TextView topCard09Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard09Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_10;
      TextView topCard10Text = ViewBindings.findChildViewById(rootView, id);
      if (topCard10Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_fruit_01;
      TextView topCardFruit01Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardFruit01Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_fruit_02;
      TextView topCardFruit02Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardFruit02Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_fruit_03;
      TextView topCardFruit03Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardFruit03Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_level_01;
      TextView topCardLevel01Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel01Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_level_02;
      // The assignment casts to LevelTextView, so this id in the layout must be that class or a
      // subclass.
      LevelTextView topCardLevel02Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel02Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_level_03;
      LevelTextView topCardLevel03Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel03Text == null) {
        break missingId;
      }

      id = R.id.tv_live_center_top_card_level_04;
      TextView topCardLevel04Text = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel04Text == null) {
        break missingId;
      }

      id = R.id.v_live_center_actionbar_top_space;
      View actionBarTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTopSpace == null) {
        break missingId;
      }

      id = R.id.v_live_center_top_card_01;
      View topCard01Space = ViewBindings.findChildViewById(rootView, id);
      if (topCard01Space == null) {
        break missingId;
      }

      id = R.id.vs_live_center_common_actionbar;
      // This lookup expects the stub still in place; in a tree whose stub was already inflated,
      // the stub is no longer among the children.
      ViewStub commonActionBarStub = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBarStub == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException only when all twenty-nine views are present.
      return new ActivityLiveCenterBinding((LinearLayout) rootView, topCard01Icon, topCard02Icon,
          topCard03Icon, topCardAvatar01, topCardAvatar02, topCardAvatar03, animationView,
          levelProgressBar, featureList, topCard01Text, topCard02Text, topCard03Text, topCard04Text,
          topCard05Text, topCard06Text, topCard07Text, topCard08Text, topCard09Text, topCard10Text,
          topCardFruit01Text, topCardFruit02Text, topCardFruit03Text, topCardLevel01Text,
          topCardLevel02Text, topCardLevel03Text, topCardLevel04Text, actionBarTopSpace,
          topCard01Space, commonActionBarStub);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into a
    // package:id/entry name, for example one ending in id/tv_live_center_top_card_07 if that text
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
