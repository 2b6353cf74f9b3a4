/*
 * Binds the fragment_personal_index_bottom layout, a LinearLayout root with twenty-four required
 * children: two ConstraintLayout panels, two Groups, six ImageViews, three list views, nine
 * TextViews and two plain Views. inflate builds the tree and passes it to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. All references are
 * final, so the binding reflects the tree it was created from and is not updated if views are
 * later replaced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class FragmentPersonalIndexBottomBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonalIndexListLeft;

  @NonNull
  public final ConstraintLayout clPersonalIndexListRight;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references in the
   * layout XML, so those views are shown or hidden together.
   */
  @NonNull
  public final Group gpPersonalIndexFeedEmpty;

  /**
   * A second Group of the same kind, with its own set of referenced views.
   */
  @NonNull
  public final Group gpPersonalIndexHonorEmpty;

  /**
   * One of six separately required images; removing any one of the 01 to 03 variants from the
   * layout makes bind fail.
   */
  @NonNull
  public final ImageView ivPersonalIndexListLeft01;

  @NonNull
  public final ImageView ivPersonalIndexListLeft02;

  @NonNull
  public final ImageView ivPersonalIndexListLeft03;

  @NonNull
  public final ImageView ivPersonalIndexListRight01;

  @NonNull
  public final ImageView ivPersonalIndexListRight02;

  @NonNull
  public final ImageView ivPersonalIndexListRight03;

  @NonNull
  public final RecyclerView rcvPersonalIndexFeedList;

  @NonNull
  public final RecyclerView rcvPersonalIndexHonorList;

  /**
   * Declared as NoCacheListView rather than RecyclerView, so code using this field must use that
   * class's API.
   */
  @NonNull
  public final NoCacheListView rcvPersonalIndexMenuList;

  @NonNull
  public final TextView tvPersonalIndexFeedEmptyAddFeed;

  @NonNull
  public final TextView tvPersonalIndexFeedEmptyTitle;

  @NonNull
  public final TextView tvPersonalIndexHonorEmptyTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFeedHonorCount;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFeedLookAll;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFeedTitle;

  @NonNull
  public final TextView tvPersonalIndexUserInfoFeedTitleCount;

  @NonNull
  public final TextView tvPersonalIndexUserInfoHonorLookAll;

  @NonNull
  public final TextView tvPersonalIndexUserInfoHonorTitle;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View vPersonalIndexFeedEmptyBg;

  @NonNull
  public final View vPersonalIndexHonorEmptyBg;

  /**
   * Takes the twenty-four children in field order; many neighbouring parameters share a type, so
   * swapping two arguments would still compile but wire the wrong views, and the call in bind must
   * keep this exact order.
   */
  private FragmentPersonalIndexBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPersonalIndexListLeft,
      @NonNull ConstraintLayout clPersonalIndexListRight, @NonNull Group gpPersonalIndexFeedEmpty,
      @NonNull Group gpPersonalIndexHonorEmpty, @NonNull ImageView ivPersonalIndexListLeft01,
      @NonNull ImageView ivPersonalIndexListLeft02, @NonNull ImageView ivPersonalIndexListLeft03,
      @NonNull ImageView ivPersonalIndexListRight01,
      @NonNull ImageView ivPersonalIndexListRight02,
      @NonNull ImageView ivPersonalIndexListRight03,
      @NonNull RecyclerView rcvPersonalIndexFeedList,
      @NonNull RecyclerView rcvPersonalIndexHonorList,
      @NonNull NoCacheListView rcvPersonalIndexMenuList,
      @NonNull TextView tvPersonalIndexFeedEmptyAddFeed,
      @NonNull TextView tvPersonalIndexFeedEmptyTitle,
      @NonNull TextView tvPersonalIndexHonorEmptyTitle,
      @NonNull TextView tvPersonalIndexUserInfoFeedHonorCount,
      @NonNull TextView tvPersonalIndexUserInfoFeedLookAll,
      @NonNull TextView tvPersonalIndexUserInfoFeedTitle,
      @NonNull TextView tvPersonalIndexUserInfoFeedTitleCount,
      @NonNull TextView tvPersonalIndexUserInfoHonorLookAll,
      @NonNull TextView tvPersonalIndexUserInfoHonorTitle, @NonNull View vPersonalIndexFeedEmptyBg,
      @NonNull View vPersonalIndexHonorEmptyBg) {
    this.rootView = rootView;
    this.clPersonalIndexListLeft = clPersonalIndexListLeft;
    this.clPersonalIndexListRight = clPersonalIndexListRight;
    this.gpPersonalIndexFeedEmpty = gpPersonalIndexFeedEmpty;
    this.gpPersonalIndexHonorEmpty = gpPersonalIndexHonorEmpty;
    this.ivPersonalIndexListLeft01 = ivPersonalIndexListLeft01;
    this.ivPersonalIndexListLeft02 = ivPersonalIndexListLeft02;
    this.ivPersonalIndexListLeft03 = ivPersonalIndexListLeft03;
    this.ivPersonalIndexListRight01 = ivPersonalIndexListRight01;
    this.ivPersonalIndexListRight02 = ivPersonalIndexListRight02;
    this.ivPersonalIndexListRight03 = ivPersonalIndexListRight03;
    this.rcvPersonalIndexFeedList = rcvPersonalIndexFeedList;
    this.rcvPersonalIndexHonorList = rcvPersonalIndexHonorList;
    this.rcvPersonalIndexMenuList = rcvPersonalIndexMenuList;
    this.tvPersonalIndexFeedEmptyAddFeed = tvPersonalIndexFeedEmptyAddFeed;
    this.tvPersonalIndexFeedEmptyTitle = tvPersonalIndexFeedEmptyTitle;
    this.tvPersonalIndexHonorEmptyTitle = tvPersonalIndexHonorEmptyTitle;
    this.tvPersonalIndexUserInfoFeedHonorCount = tvPersonalIndexUserInfoFeedHonorCount;
    this.tvPersonalIndexUserInfoFeedLookAll = tvPersonalIndexUserInfoFeedLookAll;
    this.tvPersonalIndexUserInfoFeedTitle = tvPersonalIndexUserInfoFeedTitle;
    this.tvPersonalIndexUserInfoFeedTitleCount = tvPersonalIndexUserInfoFeedTitleCount;
    this.tvPersonalIndexUserInfoHonorLookAll = tvPersonalIndexUserInfoHonorLookAll;
    this.tvPersonalIndexUserInfoHonorTitle = tvPersonalIndexUserInfoHonorTitle;
    this.vPersonalIndexFeedEmptyBg = vPersonalIndexFeedEmptyBg;
    this.vPersonalIndexHonorEmptyBg = vPersonalIndexHonorEmptyBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the narrower LinearLayout return type, so callers needing
    // LinearLayout methods need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalIndexBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_* attributes get no LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalIndexBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root; attaching separately
    // keeps bind's argument the root in both cases.
    View root = inflater.inflate(R.layout.fragment_personal_index_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalIndexBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All 24 lookups sit inside this labeled block; the first null breaks out and skips the later
    // lookups and the constructor.
    missingId: {
      id = R.id.cl_personal_index_list_left;
      ConstraintLayout clPersonalIndexListLeft = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalIndexListLeft == null) {
        break missingId;
      }

      id = R.id.cl_personal_index_list_right;
      ConstraintLayout clPersonalIndexListRight = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalIndexListRight == null) {
        break missingId;
      }

      id = R.id.gp_personal_index_feed_empty;
      // The result is cast to Group on assignment; a view of another class at this id throws
      // ClassCastException instead of reaching the missing-id path.
      Group gpPersonalIndexFeedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpPersonalIndexFeedEmpty == null) {
        break missingId;
      }

      id = R.id.gp_personal_index_honor_empty;
      Group gpPersonalIndexHonorEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpPersonalIndexHonorEmpty == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_left_01;
      ImageView ivPersonalIndexListLeft01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListLeft01 == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_left_02;
      ImageView ivPersonalIndexListLeft02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListLeft02 == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_left_03;
      ImageView ivPersonalIndexListLeft03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListLeft03 == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_right_01;
      ImageView ivPersonalIndexListRight01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListRight01 == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_right_02;
      ImageView ivPersonalIndexListRight02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListRight02 == null) {
        break missingId;
      }

      id = R.id.iv_personal_index_list_right_03;
      ImageView ivPersonalIndexListRight03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIndexListRight03 == null) {
        break missingId;
      }

      id = R.id.rcv_personal_index_feed_list;
      RecyclerView rcvPersonalIndexFeedList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonalIndexFeedList == null) {
        break missingId;
      }

      id = R.id.rcv_personal_index_honor_list;
      RecyclerView rcvPersonalIndexHonorList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonalIndexHonorList == null) {
        break missingId;
      }

      // This entry name ends in an uppercase L, unlike the others, and must match the layout's id
      // exactly, case included.
      id = R.id.rcv_personal_index_menu_List;
      NoCacheListView rcvPersonalIndexMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPersonalIndexMenuList == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_feed_empty_add_feed;
      TextView tvPersonalIndexFeedEmptyAddFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexFeedEmptyAddFeed == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_feed_empty_title;
      TextView tvPersonalIndexFeedEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexFeedEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_honor_empty_title;
      TextView tvPersonalIndexHonorEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexHonorEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_feed_honor_count;
      TextView tvPersonalIndexUserInfoFeedHonorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFeedHonorCount == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_feed_look_all;
      TextView tvPersonalIndexUserInfoFeedLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFeedLookAll == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_feed_title;
      TextView tvPersonalIndexUserInfoFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_feed_title_count;
      TextView tvPersonalIndexUserInfoFeedTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoFeedTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_honor_look_all;
      TextView tvPersonalIndexUserInfoHonorLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoHonorLookAll == null) {
        break missingId;
      }

      id = R.id.tv_personal_index_user_info_honor_title;
      TextView tvPersonalIndexUserInfoHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIndexUserInfoHonorTitle == null) {
        break missingId;
      }

      id = R.id.v_personal_index_feed_empty_bg;
      View vPersonalIndexFeedEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexFeedEmptyBg == null) {
        break missingId;
      }

      id = R.id.v_personal_index_honor_empty_bg;
      View vPersonalIndexHonorEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalIndexHonorEmptyBg == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; rootView is cast to LinearLayout,
      // which throws ClassCastException if the layout's root element is another type.
      return new FragmentPersonalIndexBottomBinding((LinearLayout) rootView,
          clPersonalIndexListLeft, clPersonalIndexListRight, gpPersonalIndexFeedEmpty,
          gpPersonalIndexHonorEmpty, ivPersonalIndexListLeft01, ivPersonalIndexListLeft02,
          ivPersonalIndexListLeft03, ivPersonalIndexListRight01, ivPersonalIndexListRight02,
          ivPersonalIndexListRight03, rcvPersonalIndexFeedList, rcvPersonalIndexHonorList,
          rcvPersonalIndexMenuList, tvPersonalIndexFeedEmptyAddFeed, tvPersonalIndexFeedEmptyTitle,
          tvPersonalIndexHonorEmptyTitle, tvPersonalIndexUserInfoFeedHonorCount,
          tvPersonalIndexUserInfoFeedLookAll, tvPersonalIndexUserInfoFeedTitle,
          tvPersonalIndexUserInfoFeedTitleCount, tvPersonalIndexUserInfoHonorLookAll,
          tvPersonalIndexUserInfoHonorTitle, vPersonalIndexFeedEmptyBg, vPersonalIndexHonorEmptyBg);
    }
    // Example: if only v_personal_index_honor_empty_bg is absent, the 23 earlier lookups succeed,
    // id ends up holding that last id, and the message names it; if several ids are absent, only
    // the first in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
