/*
 * Binds the activity_video_live_finish layout to typed fields, so calling code can reach each
 * child view without its own findViewById calls. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up every required child by id and only then calls the
 * private constructor, so a returned binding never holds a null field. A missing child stops the
 * lookups and throws, naming the resource of the first id not found. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * An instance holds only references: the views belong to the tree under rootView. A binding kept
 * after that tree is discarded still keeps the whole tree reachable.
 */
public final class ActivityVideoLiveFinishBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts it from a plain View, so a layout
   * whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Showing or hiding
   * this one field toggles that whole set at once rather than each view separately.
   */
  @NonNull
  public final Group gpVoiceLiveRoomFinishShotCut;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivVideoLiveFinishClose;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishBottomFirstTitle;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishBottomSecondTitle;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishShotCut;

  @NonNull
  public final LinearLayout llVideoLiveFinishListData;

  @NonNull
  public final LinearLayout llVideoLiveFinishOwnerData;

  @NonNull
  public final LinearLayout llVideoLiveFinishVisitorData;

  @NonNull
  public final LinearLayout llVideoLiveRoomFinishOwnerBtns;

  @NonNull
  public final LinearLayout llVideoLiveRoomFinishVisitorList;

  /**
   * No adapter is set on these lists here. The calling code must attach one before any rows can
   * appear.
   */
  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishFirstList;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishSecondList;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList;

  @NonNull
  public final RelativeLayout rlVideoLiveFinishOwner;

  /**
   * Typed as ConstraintLayout, whatever its prefix suggests, so casting it to RelativeLayout
   * throws.
   */
  @NonNull
  public final ConstraintLayout rlVideoLiveFinishTitle;

  @NonNull
  public final RelativeLayout rlVideoLiveFinishVisitor;

  /**
   * Typed as ImageView, not TextView, so only image calls such as setImageDrawable apply to it.
   */
  @NonNull
  public final ImageView tvVideoLiveFinishAvatar;

  @NonNull
  public final TextView tvVideoLiveFinishDelete;

  @NonNull
  public final TextView tvVideoLiveFinishDesc;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerLike;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerNewFans;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerStar;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerTime;

  @NonNull
  public final TextView tvVideoLiveFinishTitle;

  @NonNull
  public final TextView tvVideoLiveFinishVisitorRoomInfo;

  @NonNull
  public final TextView tvVideoLiveFinishWatchCount;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishBack;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishBottomSecondText;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishFollow;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishShare;

  /**
   * Declared as a plain View, so only generic View calls such as layout params and visibility are
   * available on it.
   */
  @NonNull
  public final View vVideoLiveFinishStatusbar;

  @NonNull
  public final View vVoiceLiveRoomFinishShotCutBg;

  /**
   * Private, so that only bind creates instances, and bind does so only after every argument has
   * passed its null check. It stores each view as given and performs no lookups of its own.
   */
  private ActivityVideoLiveFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpVoiceLiveRoomFinishShotCut, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivVideoLiveFinishClose,
      @NonNull ImageView ivVoiceLiveRoomFinishBottomFirstTitle,
      @NonNull ImageView ivVoiceLiveRoomFinishBottomSecondTitle,
      @NonNull ImageView ivVoiceLiveRoomFinishShotCut,
      @NonNull LinearLayout llVideoLiveFinishListData,
      @NonNull LinearLayout llVideoLiveFinishOwnerData,
      @NonNull LinearLayout llVideoLiveFinishVisitorData,
      @NonNull LinearLayout llVideoLiveRoomFinishOwnerBtns,
      @NonNull LinearLayout llVideoLiveRoomFinishVisitorList,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishFirstList,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishSecondList,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList,
      @NonNull RelativeLayout rlVideoLiveFinishOwner,
      @NonNull ConstraintLayout rlVideoLiveFinishTitle,
      @NonNull RelativeLayout rlVideoLiveFinishVisitor, @NonNull ImageView tvVideoLiveFinishAvatar,
      @NonNull TextView tvVideoLiveFinishDelete, @NonNull TextView tvVideoLiveFinishDesc,
      @NonNull TextView tvVideoLiveFinishOwnerLike,
      @NonNull TextView tvVideoLiveFinishOwnerNewFans,
      @NonNull TextView tvVideoLiveFinishOwnerStar, @NonNull TextView tvVideoLiveFinishOwnerTime,
      @NonNull TextView tvVideoLiveFinishTitle,
      @NonNull TextView tvVideoLiveFinishVisitorRoomInfo,
      @NonNull TextView tvVideoLiveFinishWatchCount, @NonNull TextView tvVoiceLiveRoomFinishBack,
      @NonNull TextView tvVoiceLiveRoomFinishBottomSecondText,
      @NonNull TextView tvVoiceLiveRoomFinishFollow, @NonNull TextView tvVoiceLiveRoomFinishShare,
      @NonNull View vVideoLiveFinishStatusbar, @NonNull View vVoiceLiveRoomFinishShotCutBg) {
    this.rootView = rootView;
    this.gpVoiceLiveRoomFinishShotCut = gpVoiceLiveRoomFinishShotCut;
    this.ivRoomBg = ivRoomBg;
    this.ivVideoLiveFinishClose = ivVideoLiveFinishClose;
    this.ivVoiceLiveRoomFinishBottomFirstTitle = ivVoiceLiveRoomFinishBottomFirstTitle;
    this.ivVoiceLiveRoomFinishBottomSecondTitle = ivVoiceLiveRoomFinishBottomSecondTitle;
    this.ivVoiceLiveRoomFinishShotCut = ivVoiceLiveRoomFinishShotCut;
    this.llVideoLiveFinishListData = llVideoLiveFinishListData;
    this.llVideoLiveFinishOwnerData = llVideoLiveFinishOwnerData;
    this.llVideoLiveFinishVisitorData = llVideoLiveFinishVisitorData;
    this.llVideoLiveRoomFinishOwnerBtns = llVideoLiveRoomFinishOwnerBtns;
    this.llVideoLiveRoomFinishVisitorList = llVideoLiveRoomFinishVisitorList;
    this.rcvVoiceLiveRoomFinishFirstList = rcvVoiceLiveRoomFinishFirstList;
    this.rcvVoiceLiveRoomFinishSecondList = rcvVoiceLiveRoomFinishSecondList;
    this.rcvVoiceLiveRoomFinishSecondRecommendList = rcvVoiceLiveRoomFinishSecondRecommendList;
    this.rlVideoLiveFinishOwner = rlVideoLiveFinishOwner;
    this.rlVideoLiveFinishTitle = rlVideoLiveFinishTitle;
    this.rlVideoLiveFinishVisitor = rlVideoLiveFinishVisitor;
    this.tvVideoLiveFinishAvatar = tvVideoLiveFinishAvatar;
    this.tvVideoLiveFinishDelete = tvVideoLiveFinishDelete;
    this.tvVideoLiveFinishDesc = tvVideoLiveFinishDesc;
    this.tvVideoLiveFinishOwnerLike = tvVideoLiveFinishOwnerLike;
    this.tvVideoLiveFinishOwnerNewFans = tvVideoLiveFinishOwnerNewFans;
    this.tvVideoLiveFinishOwnerStar = tvVideoLiveFinishOwnerStar;
    this.tvVideoLiveFinishOwnerTime = tvVideoLiveFinishOwnerTime;
    this.tvVideoLiveFinishTitle = tvVideoLiveFinishTitle;
    this.tvVideoLiveFinishVisitorRoomInfo = tvVideoLiveFinishVisitorRoomInfo;
    this.tvVideoLiveFinishWatchCount = tvVideoLiveFinishWatchCount;
    this.tvVoiceLiveRoomFinishBack = tvVoiceLiveRoomFinishBack;
    this.tvVoiceLiveRoomFinishBottomSecondText = tvVoiceLiveRoomFinishBottomSecondText;
    this.tvVoiceLiveRoomFinishFollow = tvVoiceLiveRoomFinishFollow;
    this.tvVoiceLiveRoomFinishShare = tvVoiceLiveRoomFinishShare;
    this.vVideoLiveFinishStatusbar = vVideoLiveFinishStatusbar;
    this.vVoiceLiveRoomFinishShotCutBg = vVoiceLiveRoomFinishShotCutBg;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view to display, since the
   * binding itself is not a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes in the XML have no parent to build
   * LayoutParams from. They take no effect until the root is added to a container that supplies
   * its own.
   */
  @NonNull
  public static ActivityVideoLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the call returns the layout root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_video_live_finish, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and validation happen in bind; inflate adds nothing beyond building the tree.
    return bind(root);
  }

  /**
   * Accepts any View whose tree holds the required ids, not only one from inflate, for example a
   * view inflated elsewhere from the same layout.
   */
  @NonNull
  public static ActivityVideoLiveFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and falls through
    // to the throw below with id still holding the failing lookup. Example: if
    // gp_voice_live_room_finish_shot_cut is found but iv_room_bg is not, id ends as
    // R.id.iv_room_bg and the message names that resource. Lookups after the first failure never
    // run.
    missingId: {
      id = R.id.gp_voice_live_room_finish_shot_cut;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup. Its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException before
      // the null check is reached.
      Group gpVoiceLiveRoomFinishShotCut = ViewBindings.findChildViewById(rootView, id);
      if (gpVoiceLiveRoomFinishShotCut == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_video_live_finish_close;
      ImageView ivVideoLiveFinishClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveFinishClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_bottom_first_title;
      ImageView ivVoiceLiveRoomFinishBottomFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishBottomFirstTitle == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_bottom_second_title;
      ImageView ivVoiceLiveRoomFinishBottomSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishBottomSecondTitle == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_shot_cut;
      ImageView ivVoiceLiveRoomFinishShotCut = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishShotCut == null) {
        break missingId;
      }

      id = R.id.ll_video_live_finish_list_data;
      LinearLayout llVideoLiveFinishListData = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveFinishListData == null) {
        break missingId;
      }

      id = R.id.ll_video_live_finish_owner_data;
      LinearLayout llVideoLiveFinishOwnerData = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveFinishOwnerData == null) {
        break missingId;
      }

      id = R.id.ll_video_live_finish_visitor_data;
      LinearLayout llVideoLiveFinishVisitorData = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveFinishVisitorData == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_finish_owner_btns;
      LinearLayout llVideoLiveRoomFinishOwnerBtns = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomFinishOwnerBtns == null) {
        break missingId;
      }

      id = R.id.ll_video_live_room_finish_visitor_list;
      LinearLayout llVideoLiveRoomFinishVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLiveRoomFinishVisitorList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_first_list;
      RecyclerView rcvVoiceLiveRoomFinishFirstList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishFirstList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_second_list;
      RecyclerView rcvVoiceLiveRoomFinishSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishSecondList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_second_recommend_list;
      RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishSecondRecommendList == null) {
        break missingId;
      }

      id = R.id.rl_video_live_finish_owner;
      RelativeLayout rlVideoLiveFinishOwner = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveFinishOwner == null) {
        break missingId;
      }

      id = R.id.rl_video_live_finish_title;
      ConstraintLayout rlVideoLiveFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveFinishTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_live_finish_visitor;
      RelativeLayout rlVideoLiveFinishVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveFinishVisitor == null) {
        break missingId;
      }

      // The declared type must match the view class in the layout. A TextView under this id would
      // fail the cast even though the field name suggests text.
      id = R.id.tv_video_live_finish_avatar;
      ImageView tvVideoLiveFinishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishAvatar == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_delete;
      TextView tvVideoLiveFinishDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishDelete == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_desc;
      TextView tvVideoLiveFinishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_like;
      TextView tvVideoLiveFinishOwnerLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerLike == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_new_fans;
      TextView tvVideoLiveFinishOwnerNewFans = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerNewFans == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_star;
      TextView tvVideoLiveFinishOwnerStar = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerStar == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_time;
      TextView tvVideoLiveFinishOwnerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerTime == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_title;
      TextView tvVideoLiveFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_visitor_room_info;
      TextView tvVideoLiveFinishVisitorRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishVisitorRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_watch_count;
      TextView tvVideoLiveFinishWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_back;
      TextView tvVoiceLiveRoomFinishBack = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishBack == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_bottom_second_text;
      TextView tvVoiceLiveRoomFinishBottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishBottomSecondText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_follow;
      TextView tvVoiceLiveRoomFinishFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishFollow == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_share;
      TextView tvVoiceLiveRoomFinishShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishShare == null) {
        break missingId;
      }

      id = R.id.v_video_live_finish_statusbar;
      View vVideoLiveFinishStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (vVideoLiveFinishStatusbar == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every one of the ids above resolved to a non-null
      // view.
      id = R.id.v_voice_live_room_finish_shot_cut_bg;
      View vVoiceLiveRoomFinishShotCutBg = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomFinishShotCutBg == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed. A non-ConstraintLayout root
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new ActivityVideoLiveFinishBinding((ConstraintLayout) rootView,
          gpVoiceLiveRoomFinishShotCut, ivRoomBg, ivVideoLiveFinishClose,
          ivVoiceLiveRoomFinishBottomFirstTitle, ivVoiceLiveRoomFinishBottomSecondTitle,
          ivVoiceLiveRoomFinishShotCut, llVideoLiveFinishListData, llVideoLiveFinishOwnerData,
          llVideoLiveFinishVisitorData, llVideoLiveRoomFinishOwnerBtns, llVideoLiveRoomFinishVisitorList,
          rcvVoiceLiveRoomFinishFirstList, rcvVoiceLiveRoomFinishSecondList,
          rcvVoiceLiveRoomFinishSecondRecommendList, rlVideoLiveFinishOwner, rlVideoLiveFinishTitle,
          rlVideoLiveFinishVisitor, tvVideoLiveFinishAvatar, tvVideoLiveFinishDelete,
          tvVideoLiveFinishDesc, tvVideoLiveFinishOwnerLike, tvVideoLiveFinishOwnerNewFans,
          tvVideoLiveFinishOwnerStar, tvVideoLiveFinishOwnerTime, tvVideoLiveFinishTitle,
          tvVideoLiveFinishVisitorRoomInfo, tvVideoLiveFinishWatchCount, tvVoiceLiveRoomFinishBack,
          tvVoiceLiveRoomFinishBottomSecondText, tvVoiceLiveRoomFinishFollow,
          tvVoiceLiveRoomFinishShare, vVideoLiveFinishStatusbar, vVoiceLiveRoomFinishShotCutBg);
    }
    // getResourceName returns the full package:type/entry form of the id. It throws
    // Resources.NotFoundException for an id with no name, which would then replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing null was dereferenced. Callers that
    // want to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
