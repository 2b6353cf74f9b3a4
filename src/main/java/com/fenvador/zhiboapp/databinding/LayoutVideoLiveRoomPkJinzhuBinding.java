/*
 * Gives typed access to the fifteen ImageViews of the R.layout.layout_video_live_room_pk_jinzhu
 * layout. The outer LayoutVideoLiveRoomPkBinding.bind also calls this bind on one of its child
 * views. inflate builds the layout and delegates to bind. bind looks up each ImageView by id in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. Every field is final, so the instance does not change
 * after construction.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Instances come only from bind, so every field below refers to a view that was found under the
 * root.
 */
public final class LayoutVideoLiveRoomPkJinzhuBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot(); bind casts the given root to ConstraintLayout, so
   * another root type fails with ClassCastException before any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivVideoLiveRoomPkJinzhu;

  /**
   * The left side has a First view, three Head views and three numbered views; the Right fields
   * below mirror them one for one, each bound to the id with the same words in snake case.
   */
  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftFirst;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftHeadOne;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftHeadThree;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftHeadTwo;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftOne;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftThree;

  @NonNull
  public final ImageView ivVideoLiveRoomPkLeftTwo;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightFirst;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightHeadOne;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightHeadThree;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightHeadTwo;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightOne;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightThree;

  @NonNull
  public final ImageView ivVideoLiveRoomPkRightTwo;

  /**
   * Both leading parameters receive the same root from bind. The fifteen ImageView parameters
   * follow in alphabetical id order, which is also the order bind passes them; all share one type,
   * so the compiler cannot catch a swapped pair.
   */
  private LayoutVideoLiveRoomPkJinzhuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull ImageView ivVideoLiveRoomPkJinzhu, @NonNull ImageView ivVideoLiveRoomPkLeftFirst,
      @NonNull ImageView ivVideoLiveRoomPkLeftHeadOne,
      @NonNull ImageView ivVideoLiveRoomPkLeftHeadThree,
      @NonNull ImageView ivVideoLiveRoomPkLeftHeadTwo, @NonNull ImageView ivVideoLiveRoomPkLeftOne,
      @NonNull ImageView ivVideoLiveRoomPkLeftThree, @NonNull ImageView ivVideoLiveRoomPkLeftTwo,
      @NonNull ImageView ivVideoLiveRoomPkRightFirst,
      @NonNull ImageView ivVideoLiveRoomPkRightHeadOne,
      @NonNull ImageView ivVideoLiveRoomPkRightHeadThree,
      @NonNull ImageView ivVideoLiveRoomPkRightHeadTwo,
      @NonNull ImageView ivVideoLiveRoomPkRightOne, @NonNull ImageView ivVideoLiveRoomPkRightThree,
      @NonNull ImageView ivVideoLiveRoomPkRightTwo) {
    // Arguments are stored without checks; the non-null guarantee comes from bind testing each
    // lookup first.
    this.rootView = rootView;
    this.root = root;
    this.ivVideoLiveRoomPkJinzhu = ivVideoLiveRoomPkJinzhu;
    this.ivVideoLiveRoomPkLeftFirst = ivVideoLiveRoomPkLeftFirst;
    this.ivVideoLiveRoomPkLeftHeadOne = ivVideoLiveRoomPkLeftHeadOne;
    this.ivVideoLiveRoomPkLeftHeadThree = ivVideoLiveRoomPkLeftHeadThree;
    this.ivVideoLiveRoomPkLeftHeadTwo = ivVideoLiveRoomPkLeftHeadTwo;
    this.ivVideoLiveRoomPkLeftOne = ivVideoLiveRoomPkLeftOne;
    this.ivVideoLiveRoomPkLeftThree = ivVideoLiveRoomPkLeftThree;
    this.ivVideoLiveRoomPkLeftTwo = ivVideoLiveRoomPkLeftTwo;
    this.ivVideoLiveRoomPkRightFirst = ivVideoLiveRoomPkRightFirst;
    this.ivVideoLiveRoomPkRightHeadOne = ivVideoLiveRoomPkRightHeadOne;
    this.ivVideoLiveRoomPkRightHeadThree = ivVideoLiveRoomPkRightHeadThree;
    this.ivVideoLiveRoomPkRightHeadTwo = ivVideoLiveRoomPkRightHeadTwo;
    this.ivVideoLiveRoomPkRightOne = ivVideoLiveRoomPkRightOne;
    this.ivVideoLiveRoomPkRightThree = ivVideoLiveRoomPkRightThree;
    this.ivVideoLiveRoomPkRightTwo = ivVideoLiveRoomPkRightTwo;
  }

  /**
   * Returns the outer ConstraintLayout, which the caller must attach itself unless inflate was
   * asked to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutVideoLiveRoomPkJinzhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLiveRoomPkJinzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters fit that container; attachToRoot stays false so
    // the inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_video_live_room_pk_jinzhu, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The labeled block missingId lets any failed lookup break straight to the error code at its
   * end, with id holding the failing id.
   */
  @NonNull
  public static LayoutVideoLiveRoomPkJinzhuBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the last id tried.
    int id;
    missingId: {
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // id is set before each lookup, so the error message always names the view whose lookup
      // failed; a new view must follow the same step order.
      id = R.id.iv_video_live_room_pk_jinzhu;
      ImageView ivVideoLiveRoomPkJinzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkJinzhu == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_first;
      ImageView ivVideoLiveRoomPkLeftFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftFirst == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so head_three is checked before head_two. When
      // several views are missing, the error reports the first in this order.
      id = R.id.iv_video_live_room_pk_left_head_one;
      ImageView ivVideoLiveRoomPkLeftHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_head_three;
      ImageView ivVideoLiveRoomPkLeftHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_head_two;
      ImageView ivVideoLiveRoomPkLeftHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_one;
      ImageView ivVideoLiveRoomPkLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftOne == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_three;
      ImageView ivVideoLiveRoomPkLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftThree == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_left_two;
      ImageView ivVideoLiveRoomPkLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkLeftTwo == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_first;
      ImageView ivVideoLiveRoomPkRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightFirst == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_head_one;
      ImageView ivVideoLiveRoomPkRightHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_head_three;
      ImageView ivVideoLiveRoomPkRightHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_head_two;
      ImageView ivVideoLiveRoomPkRightHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_one;
      ImageView ivVideoLiveRoomPkRightOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightOne == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_three;
      ImageView ivVideoLiveRoomPkRightThree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightThree == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_pk_right_two;
      ImageView ivVideoLiveRoomPkRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomPkRightTwo == null) {
        break missingId;
      }

      // rootView_ appears twice because the root field and the private rootView field hold the
      // same view; reached only when all fifteen lookups succeeded.
      return new LayoutVideoLiveRoomPkJinzhuBinding(rootView_, rootView_,
          ivVideoLiveRoomPkJinzhu, ivVideoLiveRoomPkLeftFirst, ivVideoLiveRoomPkLeftHeadOne,
          ivVideoLiveRoomPkLeftHeadThree, ivVideoLiveRoomPkLeftHeadTwo, ivVideoLiveRoomPkLeftOne,
          ivVideoLiveRoomPkLeftThree, ivVideoLiveRoomPkLeftTwo, ivVideoLiveRoomPkRightFirst,
          ivVideoLiveRoomPkRightHeadOne, ivVideoLiveRoomPkRightHeadThree,
          ivVideoLiveRoomPkRightHeadTwo, ivVideoLiveRoomPkRightOne, ivVideoLiveRoomPkRightThree,
          ivVideoLiveRoomPkRightTwo);
    }
    // Example: without iv_video_live_room_pk_left_one, five lookups succeed, the sixth sets id and
    // returns null, and getResourceName turns that int into a name of the form
    // package:id/iv_video_live_room_pk_left_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller, including the outer PK room bind, ever sees a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
