/*
 * Binds a ConstraintLayout-rooted layout with twenty-two required children, each exposed as a
 * non-null public final field set once by a private constructor. The children are an empty-state
 * ConstraintLayout, a LinearLayout, a RecyclerView, two LevelTextViews, a View, and ImageViews and
 * TextViews whose ids mostly carry a first segment. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up every id in turn,
 * stops at the first absence and reports that id by resource name. A layout lacking any one of
 * these ids makes bind throw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class FragmentVoiceLiveRoomRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is a separate child, distinct
   * from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clVoiceLiveRoomRankListEmpty;

  /**
   * Empty-state views are bound unconditionally, so they must exist in the layout whatever the
   * list contents.
   */
  @NonNull
  public final ImageView ivVoiceLiveRoomRankListEmptyTip;

  /**
   * Each ImageView with first in its id is a separate required child; none of them is optional.
   */
  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstAvatar;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstFrame;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstGender;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstGuard;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstNoble;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstSalesman;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstStar;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstTitle;

  @NonNull
  public final ImageView ivVoiceLiveRoomRankListFirstVip;

  /**
   * A LinearLayout child distinct from the RecyclerView, required like every other field.
   */
  @NonNull
  public final LinearLayout llVoiceLiveRoomRankList;

  /**
   * The generic lookup result is assigned to LevelTextView. A view of another type under this id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LevelTextView lvVoiceLiveRoomRankListFirstAnchorLevel;

  @NonNull
  public final LevelTextView lvVoiceLiveRoomRankListFirstUserLevel;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomRankList;

  /**
   * Only the RecyclerView itself is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final TextView tvVoiceLiveRoomRankListEmptyTip;

  @NonNull
  public final TextView tvVoiceLiveRoomRankListFirstName;

  /**
   * A second name TextView beside tvVoiceLiveRoomRankListFirstName. Both are always bound, and
   * this class sets no visibility on either.
   */
  @NonNull
  public final TextView tvVoiceLiveRoomRankListFirstNameNodata;

  @NonNull
  public final TextView tvVoiceLiveRoomRankListFirstStarCount;

  @NonNull
  public final TextView tvVoiceLiveRoomRankListFirstStarTitle;

  /**
   * Despite the v prefix, the field and its lookup are typed ImageView, so the layout must place
   * an ImageView under this id.
   */
  @NonNull
  public final ImageView vVoiceLiveRoomRankListFirstBg;

  /**
   * The only child typed as a plain View.
   */
  @NonNull
  public final View vVoiceLiveRoomRankListGenderSpace;

  /**
   * Twenty-three parameters in field order. Many share the types ImageView or TextView, so a
   * transposed argument in bind's call would compile unnoticed.
   */
  private FragmentVoiceLiveRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLiveRoomRankListEmpty,
      @NonNull ImageView ivVoiceLiveRoomRankListEmptyTip,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstAvatar,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstFrame,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstGender,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstGuard,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstNoble,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstSalesman,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstStar,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstTitle,
      @NonNull ImageView ivVoiceLiveRoomRankListFirstVip,
      @NonNull LinearLayout llVoiceLiveRoomRankList,
      @NonNull LevelTextView lvVoiceLiveRoomRankListFirstAnchorLevel,
      @NonNull LevelTextView lvVoiceLiveRoomRankListFirstUserLevel,
      @NonNull RecyclerView rcvVoiceLiveRoomRankList,
      @NonNull TextView tvVoiceLiveRoomRankListEmptyTip,
      @NonNull TextView tvVoiceLiveRoomRankListFirstName,
      @NonNull TextView tvVoiceLiveRoomRankListFirstNameNodata,
      @NonNull TextView tvVoiceLiveRoomRankListFirstStarCount,
      @NonNull TextView tvVoiceLiveRoomRankListFirstStarTitle,
      @NonNull ImageView vVoiceLiveRoomRankListFirstBg, @NonNull View vVoiceLiveRoomRankListGenderSpace) {
    // Plain assignments. The holder performs no checks of its own and relies on bind having
    // rejected nulls.
    this.rootView = rootView;
    this.clVoiceLiveRoomRankListEmpty = clVoiceLiveRoomRankListEmpty;
    this.ivVoiceLiveRoomRankListEmptyTip = ivVoiceLiveRoomRankListEmptyTip;
    this.ivVoiceLiveRoomRankListFirstAvatar = ivVoiceLiveRoomRankListFirstAvatar;
    this.ivVoiceLiveRoomRankListFirstFrame = ivVoiceLiveRoomRankListFirstFrame;
    this.ivVoiceLiveRoomRankListFirstGender = ivVoiceLiveRoomRankListFirstGender;
    this.ivVoiceLiveRoomRankListFirstGuard = ivVoiceLiveRoomRankListFirstGuard;
    this.ivVoiceLiveRoomRankListFirstNoble = ivVoiceLiveRoomRankListFirstNoble;
    this.ivVoiceLiveRoomRankListFirstSalesman = ivVoiceLiveRoomRankListFirstSalesman;
    this.ivVoiceLiveRoomRankListFirstStar = ivVoiceLiveRoomRankListFirstStar;
    this.ivVoiceLiveRoomRankListFirstTitle = ivVoiceLiveRoomRankListFirstTitle;
    this.ivVoiceLiveRoomRankListFirstVip = ivVoiceLiveRoomRankListFirstVip;
    this.llVoiceLiveRoomRankList = llVoiceLiveRoomRankList;
    this.lvVoiceLiveRoomRankListFirstAnchorLevel = lvVoiceLiveRoomRankListFirstAnchorLevel;
    this.lvVoiceLiveRoomRankListFirstUserLevel = lvVoiceLiveRoomRankListFirstUserLevel;
    this.rcvVoiceLiveRoomRankList = rcvVoiceLiveRoomRankList;
    this.tvVoiceLiveRoomRankListEmptyTip = tvVoiceLiveRoomRankListEmptyTip;
    this.tvVoiceLiveRoomRankListFirstName = tvVoiceLiveRoomRankListFirstName;
    this.tvVoiceLiveRoomRankListFirstNameNodata = tvVoiceLiveRoomRankListFirstNameNodata;
    this.tvVoiceLiveRoomRankListFirstStarCount = tvVoiceLiveRoomRankListFirstStarCount;
    this.tvVoiceLiveRoomRankListFirstStarTitle = tvVoiceLiveRoomRankListFirstStarTitle;
    this.vVoiceLiveRoomRankListFirstBg = vVoiceLiveRoomRankListFirstBg;
    this.vVoiceLiveRoomRankListGenderSpace = vVoiceLiveRoomRankListGenderSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so getRoot().findViewById can reach children not
    // exposed as fields.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater build layout params for the root. attachToRoot
    // stays false so inflate returns the root itself.
    View root = inflater.inflate(R.layout.fragment_voice_live_room_rank_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view the layout root. A null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceLiveRoomRankListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the one throw below, with id left at the id
    // that failed.
    missingId: {
      // Lookups follow the fields' declaration order, so when several ids are absent the earliest
      // in this list is reported. For example, missing both the RecyclerView and the gender spacer
      // reports the RecyclerView's id.
      id = R.id.cl_voice_live_room_rank_list_empty;
      ConstraintLayout clVoiceLiveRoomRankListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceLiveRoomRankListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_empty_tip;
      ImageView ivVoiceLiveRoomRankListEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListEmptyTip == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_avatar;
      ImageView ivVoiceLiveRoomRankListFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_frame;
      ImageView ivVoiceLiveRoomRankListFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstFrame == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_gender;
      ImageView ivVoiceLiveRoomRankListFirstGender = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstGender == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_guard;
      ImageView ivVoiceLiveRoomRankListFirstGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstGuard == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_noble;
      ImageView ivVoiceLiveRoomRankListFirstNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstNoble == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_salesman;
      ImageView ivVoiceLiveRoomRankListFirstSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstSalesman == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_star;
      ImageView ivVoiceLiveRoomRankListFirstStar = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstStar == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_title;
      ImageView ivVoiceLiveRoomRankListFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstTitle == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_rank_list_first_vip;
      ImageView ivVoiceLiveRoomRankListFirstVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomRankListFirstVip == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_rank_list;
      LinearLayout llVoiceLiveRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomRankList == null) {
        break missingId;
      }

      // Both LevelTextView lookups rely on the generic return type. The null check catches only an
      // absent id, not a wrong type.
      id = R.id.lv_voice_live_room_rank_list_first_anchor_level;
      LevelTextView lvVoiceLiveRoomRankListFirstAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvVoiceLiveRoomRankListFirstAnchorLevel == null) {
        break missingId;
      }

      id = R.id.lv_voice_live_room_rank_list_first_user_level;
      LevelTextView lvVoiceLiveRoomRankListFirstUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvVoiceLiveRoomRankListFirstUserLevel == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_rank_list;
      RecyclerView rcvVoiceLiveRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomRankList == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_empty_tip;
      TextView tvVoiceLiveRoomRankListEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankListEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_first_name;
      TextView tvVoiceLiveRoomRankListFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankListFirstName == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_first_name_nodata;
      TextView tvVoiceLiveRoomRankListFirstNameNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankListFirstNameNodata == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_first_star_count;
      TextView tvVoiceLiveRoomRankListFirstStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankListFirstStarCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_rank_list_first_star_title;
      TextView tvVoiceLiveRoomRankListFirstStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomRankListFirstStarTitle == null) {
        break missingId;
      }

      // Looked up as ImageView despite the v prefix on its id.
      id = R.id.v_voice_live_room_rank_list_first_bg;
      ImageView vVoiceLiveRoomRankListFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomRankListFirstBg == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-two children were found.
      id = R.id.v_voice_live_room_rank_list_gender_space;
      View vVoiceLiveRoomRankListGenderSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomRankListGenderSpace == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      return new FragmentVoiceLiveRoomRankListBinding((ConstraintLayout) rootView,
          clVoiceLiveRoomRankListEmpty, ivVoiceLiveRoomRankListEmptyTip,
          ivVoiceLiveRoomRankListFirstAvatar, ivVoiceLiveRoomRankListFirstFrame,
          ivVoiceLiveRoomRankListFirstGender, ivVoiceLiveRoomRankListFirstGuard,
          ivVoiceLiveRoomRankListFirstNoble, ivVoiceLiveRoomRankListFirstSalesman,
          ivVoiceLiveRoomRankListFirstStar, ivVoiceLiveRoomRankListFirstTitle,
          ivVoiceLiveRoomRankListFirstVip, llVoiceLiveRoomRankList,
          lvVoiceLiveRoomRankListFirstAnchorLevel, lvVoiceLiveRoomRankListFirstUserLevel,
          rcvVoiceLiveRoomRankList, tvVoiceLiveRoomRankListEmptyTip,
          tvVoiceLiveRoomRankListFirstName, tvVoiceLiveRoomRankListFirstNameNodata,
          tvVoiceLiveRoomRankListFirstStarCount, tvVoiceLiveRoomRankListFirstStarTitle,
          vVoiceLiveRoomRankListFirstBg, vVoiceLiveRoomRankListGenderSpace);
    }
    // getResourceName expands the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing child even though no null is dereferenced. Code
    // catching it should expect this message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
