/*
 * Wraps an inflated include_video_live_room_bottom_layout tree and keeps a direct reference to
 * each required child, so callers reach views through fields instead of repeated id lookups. Both
 * inflate overloads only create the view tree and then call bind. bind casts the root to
 * ConstraintLayout, resolves every child by id, and passes them all to the private constructor. If
 * a child is absent, construction stops with a NullPointerException naming that id, so a caller
 * never receives a partly filled binding. The fields are final and set once, so a binding stays
 * tied to the one tree it was built from.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomTreasureChestAssisantSlidingView;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout;
import com.meltavex.ui.banner.ObvaDexBanner;
import com.meltavex.ui.like.VideoLiveLikeView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; every public field is therefore non-null on any instance a caller holds.
 */
public final class IncludeVideoLiveRoomBottomLayoutBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; bind passes the same object in as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObvaDexBanner activityListBanner;

  @NonNull
  public final FrameLayout bottomCommentLayout;

  @NonNull
  public final TextView bottomCommentText;

  /**
   * Not a separate child view: bind fills it with the cast root itself, so it and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctlVideoLiveRoomCommentList;

  @NonNull
  public final ConstraintLayout gameListLayout;

  @NonNull
  public final ImageView ivVideoLiveRoomBottomPlayBackPlayPause;

  @NonNull
  public final ImageView ivVideoLiveRoomGameIcon;

  @NonNull
  public final ImageView ivVideoLiveRoomUnloginGiftBag;

  @NonNull
  public final VideoLiveRoomTreasureChestAssisantSlidingView lrtcaLiveRecordTreasureChestAssistant;

  /**
   * Bound from the id cl_video_live_room_bottom_play_back; the field name does not follow the id,
   * so search the XML by the id when changing it.
   */
  @NonNull
  public final ConstraintLayout playBackLayout;

  /**
   * Bound from the id pb_video_live_room_bottom_play_back and typed as SeekBar.
   */
  @NonNull
  public final SeekBar pobVideoLiveRoomBottomPlayBack;

  @NonNull
  public final TextView playBackTimeText;

  /**
   * Bound from v_video_live_room_pk_left, an id the PK layout binding also binds; each binding
   * searches only under its own root, so the two resolve separately.
   */
  @NonNull
  public final View pkLeftView;

  @NonNull
  public final View pkRightView;

  @NonNull
  public final RecyclerView rcvVideoLiveRoomBottomLeftIconList;

  @NonNull
  public final RecyclerView rcvVideoLiveRoomBottomRightIconList;

  /**
   * Typed as VoiceLiveRoomBottomInformationLayout, not RecyclerView, although its id is
   * rcv_video_live_room_comment_list.
   */
  @NonNull
  public final VoiceLiveRoomBottomInformationLayout rcvVideoLiveRoomCommentList;

  @NonNull
  public final VideoLiveLikeView vlVideoLiveRoomLike;

  /**
   * Bound from the id vlrav_video_live_room_approach.
   */
  @NonNull
  public final VoiceLiveRoomApproachView vlrlVideoLiveRoomApproach;

  @NonNull
  public final VoiceLiveRoomBottomInputLayout videoLiveRoomInputBottom;

  @NonNull
  public final View viewVideoLiveRoomInputBottom;

  /**
   * Only stores the references and checks nothing itself; bind has already rejected every null
   * before calling it.
   */
  private IncludeVideoLiveRoomBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObvaDexBanner activityListBanner,
      @NonNull FrameLayout bottomCommentLayout, @NonNull TextView bottomCommentText,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctlVideoLiveRoomCommentList,
      @NonNull ConstraintLayout gameListLayout,
      @NonNull ImageView ivVideoLiveRoomBottomPlayBackPlayPause,
      @NonNull ImageView ivVideoLiveRoomGameIcon, @NonNull ImageView ivVideoLiveRoomUnloginGiftBag,
      @NonNull VideoLiveRoomTreasureChestAssisantSlidingView lrtcaLiveRecordTreasureChestAssistant,
      @NonNull ConstraintLayout playBackLayout, @NonNull SeekBar pobVideoLiveRoomBottomPlayBack,
      @NonNull TextView playBackTimeText, @NonNull View pkLeftView, @NonNull View pkRightView,
      @NonNull RecyclerView rcvVideoLiveRoomBottomLeftIconList,
      @NonNull RecyclerView rcvVideoLiveRoomBottomRightIconList,
      @NonNull VoiceLiveRoomBottomInformationLayout rcvVideoLiveRoomCommentList,
      @NonNull VideoLiveLikeView vlVideoLiveRoomLike,
      @NonNull VoiceLiveRoomApproachView vlrlVideoLiveRoomApproach,
      @NonNull VoiceLiveRoomBottomInputLayout videoLiveRoomInputBottom,
      @NonNull View viewVideoLiveRoomInputBottom) {
    this.rootView = rootView;
    this.activityListBanner = activityListBanner;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomCommentText = bottomCommentText;
    this.container = container;
    this.ctlVideoLiveRoomCommentList = ctlVideoLiveRoomCommentList;
    this.gameListLayout = gameListLayout;
    this.ivVideoLiveRoomBottomPlayBackPlayPause = ivVideoLiveRoomBottomPlayBackPlayPause;
    this.ivVideoLiveRoomGameIcon = ivVideoLiveRoomGameIcon;
    this.ivVideoLiveRoomUnloginGiftBag = ivVideoLiveRoomUnloginGiftBag;
    this.lrtcaLiveRecordTreasureChestAssistant = lrtcaLiveRecordTreasureChestAssistant;
    this.playBackLayout = playBackLayout;
    this.pobVideoLiveRoomBottomPlayBack = pobVideoLiveRoomBottomPlayBack;
    this.playBackTimeText = playBackTimeText;
    this.pkLeftView = pkLeftView;
    this.pkRightView = pkRightView;
    this.rcvVideoLiveRoomBottomLeftIconList = rcvVideoLiveRoomBottomLeftIconList;
    this.rcvVideoLiveRoomBottomRightIconList = rcvVideoLiveRoomBottomRightIconList;
    this.rcvVideoLiveRoomCommentList = rcvVideoLiveRoomCommentList;
    this.vlVideoLiveRoomLike = vlVideoLiveRoomLike;
    this.vlrlVideoLiveRoomApproach = vlrlVideoLiveRoomApproach;
    this.videoLiveRoomInputBottom = videoLiveRoomInputBottom;
    this.viewVideoLiveRoomInputBottom = viewVideoLiveRoomInputBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoLiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its XML layout
    // attributes, and the returned root is unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoLiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate returns the parent instead of
    // the layout's own root, and bind needs the layout's own root; a parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_video_live_room_bottom_layout, parent, false);
    // Passing true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the exception comes after root has
    // already been added to parent, and root stays there.
    return bind(root);
  }

  @NonNull
  public static IncludeVideoLiveRoomBottomLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // Each failed null check breaks out of this labeled block with id still set to the lookup that
    // failed. A full run returns from inside the block.
    missingId: {
      // Throws ClassCastException when rootView is not a ConstraintLayout; this same cast object
      // is later passed as both root and container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of id names, not field order. For example, if both
      // cl_video_live_room_game_list and vl_video_live_room_like are absent, the break happens at
      // the second lookup, and the message names cl_video_live_room_game_list.
      id = R.id.cl_video_live_room_bottom_play_back;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException on this line instead of breaking out.
      ConstraintLayout playBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBackLayout == null) {
        break missingId;
      }

      id = R.id.cl_video_live_room_game_list;
      ConstraintLayout gameListLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameListLayout == null) {
        break missingId;
      }

      id = R.id.ctl_video_live_room_comment_list;
      ConstraintLayout ctlVideoLiveRoomCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideoLiveRoomCommentList == null) {
        break missingId;
      }

      id = R.id.dnb_video_live_room_activity_list;
      ObvaDexBanner activityListBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityListBanner == null) {
        break missingId;
      }

      id = R.id.fl_video_live_room_bottom_comment;
      FrameLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_bottom_play_back_play_pause;
      ImageView ivVideoLiveRoomBottomPlayBackPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomBottomPlayBackPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_game_icon;
      ImageView ivVideoLiveRoomGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_unlogin_gift_bag;
      ImageView ivVideoLiveRoomUnloginGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomUnloginGiftBag == null) {
        break missingId;
      }

      id = R.id.lrtca_live_record_treasure_chest_assistant;
      VideoLiveRoomTreasureChestAssisantSlidingView lrtcaLiveRecordTreasureChestAssistant = ViewBindings.findChildViewById(rootView, id);
      if (lrtcaLiveRecordTreasureChestAssistant == null) {
        break missingId;
      }

      id = R.id.pb_video_live_room_bottom_play_back;
      SeekBar pobVideoLiveRoomBottomPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (pobVideoLiveRoomBottomPlayBack == null) {
        break missingId;
      }

      id = R.id.rcv_video_live_room_bottom_left_icon_list;
      RecyclerView rcvVideoLiveRoomBottomLeftIconList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoLiveRoomBottomLeftIconList == null) {
        break missingId;
      }

      id = R.id.rcv_video_live_room_bottom_right_icon_list;
      RecyclerView rcvVideoLiveRoomBottomRightIconList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoLiveRoomBottomRightIconList == null) {
        break missingId;
      }

      id = R.id.rcv_video_live_room_comment_list;
      VoiceLiveRoomBottomInformationLayout rcvVideoLiveRoomCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideoLiveRoomCommentList == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_bottom_comment;
      TextView bottomCommentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentText == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_bottom_play_back_time;
      TextView playBackTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playBackTimeText == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_pk_left;
      View pkLeftView = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftView == null) {
        break missingId;
      }

      id = R.id.v_video_live_room_pk_right;
      View pkRightView = ViewBindings.findChildViewById(rootView, id);
      if (pkRightView == null) {
        break missingId;
      }

      id = R.id.video_live_room_input_bottom;
      VoiceLiveRoomBottomInputLayout videoLiveRoomInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoLiveRoomInputBottom == null) {
        break missingId;
      }

      id = R.id.view_video_live_room_input_bottom;
      View viewVideoLiveRoomInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoLiveRoomInputBottom == null) {
        break missingId;
      }

      id = R.id.vl_video_live_room_like;
      VideoLiveLikeView vlVideoLiveRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (vlVideoLiveRoomLike == null) {
        break missingId;
      }

      id = R.id.vlrav_video_live_room_approach;
      VoiceLiveRoomApproachView vlrlVideoLiveRoomApproach = ViewBindings.findChildViewById(rootView, id);
      if (vlrlVideoLiveRoomApproach == null) {
        break missingId;
      }

      // Several parameters share a type, so a swapped argument here would still compile and
      // silently wire the wrong view to a field; keep this order identical to the constructor's
      // parameter list.
      return new IncludeVideoLiveRoomBottomLayoutBinding((ConstraintLayout) rootView,
          activityListBanner, bottomCommentLayout, bottomCommentText, container,
          ctlVideoLiveRoomCommentList, gameListLayout, ivVideoLiveRoomBottomPlayBackPlayPause,
          ivVideoLiveRoomGameIcon, ivVideoLiveRoomUnloginGiftBag,
          lrtcaLiveRecordTreasureChestAssistant, playBackLayout, pobVideoLiveRoomBottomPlayBack,
          playBackTimeText, pkLeftView, pkRightView, rcvVideoLiveRoomBottomLeftIconList,
          rcvVideoLiveRoomBottomRightIconList, rcvVideoLiveRoomCommentList, vlVideoLiveRoomLike,
          vlrlVideoLiveRoomApproach, videoLiveRoomInputBottom, viewVideoLiveRoomInputBottom);
    }
    // Reached only through a break, so id names the first absent view. The result is a full name
    // such as "com.fenvador.zhiboapp:id/vl_video_live_room_like".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so nothing half-built can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
