/*
 * Holds typed references to the views of the activity_voice_live_admin_details layout, so callers
 * can reach them without doing their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds every required child by ID and passes them all to the private
 * constructor. A caller that already has an inflated root can call bind directly. Once built, the
 * root and every field stay fixed, and one missing child makes the whole bind fail.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ActivityVoiceLiveAdminDetailsBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final LevelTextView centerTopCardLevel03;

  @NonNull
  public final TextView centerTopCardLevel04;

  @NonNull
  public final TextView data;

  /**
   * Fields typed as plain View, like this one, expose no subtype methods unless the caller casts
   * them.
   */
  @NonNull
  public final View dataOneView;

  @NonNull
  public final TextView dataOnduty;

  @NonNull
  public final TextView dataStar;

  @NonNull
  public final TextView dataStarNum;

  @NonNull
  public final View dataThreeView;

  @NonNull
  public final View dataTwoView;

  @NonNull
  public final View dataView;

  @NonNull
  public final ImageView headImage;

  /**
   * Found under a pb_voice_live_center ID rather than an admin_details one, as are schedulingList
   * and both centerTopCardLevel fields.
   */
  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onDutyCaptain;

  @NonNull
  public final TextView onDutyCaptainNum;

  @NonNull
  public final TextView onDutyNum;

  @NonNull
  public final TextView scheduling;

  /**
   * A container inside the root, separate from rootView; bind looks it up first, under its own cl_
   * ID.
   */
  @NonNull
  public final ConstraintLayout schedulingLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView schedulingList;

  @NonNull
  public final View schedulingView;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView topCardLevel01;

  @NonNull
  public final LevelTextView topCardLevel02;

  @NonNull
  public final View topCardView;

  @NonNull
  public final TextView uid;

  @NonNull
  public final LevelTextView userLevel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding. Several parameters share a type, so arguments passed in the wrong
   * order would still compile but bind the wrong views.
   */
  private ActivityVoiceLiveAdminDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevel, @NonNull LevelTextView centerTopCardLevel03,
      @NonNull TextView centerTopCardLevel04,
      @NonNull TextView data, @NonNull View dataOneView, @NonNull TextView dataOnduty,
      @NonNull TextView dataStar, @NonNull TextView dataStarNum, @NonNull View dataThreeView,
      @NonNull View dataTwoView, @NonNull View dataView, @NonNull ImageView headImage,
      @NonNull ProgressBar levelProgress, @NonNull TextView name, @NonNull TextView onDutyCaptain,
      @NonNull TextView onDutyCaptainNum, @NonNull TextView onDutyNum,
      @NonNull TextView scheduling,
      @NonNull ConstraintLayout schedulingLayout, @NonNull RecyclerView schedulingList,
      @NonNull View schedulingView,
      @NonNull ImageView sexImage, @NonNull TextView topCardLevel01,
      @NonNull LevelTextView topCardLevel02, @NonNull View topCardView,
      @NonNull TextView uid, @NonNull LevelTextView userLevel) {
    this.rootView = rootView;
    this.anchorLevel = anchorLevel;
    this.centerTopCardLevel03 = centerTopCardLevel03;
    this.centerTopCardLevel04 = centerTopCardLevel04;
    this.data = data;
    this.dataOneView = dataOneView;
    this.dataOnduty = dataOnduty;
    this.dataStar = dataStar;
    this.dataStarNum = dataStarNum;
    this.dataThreeView = dataThreeView;
    this.dataTwoView = dataTwoView;
    this.dataView = dataView;
    this.headImage = headImage;
    this.levelProgress = levelProgress;
    this.name = name;
    this.onDutyCaptain = onDutyCaptain;
    this.onDutyCaptainNum = onDutyCaptainNum;
    this.onDutyNum = onDutyNum;
    this.scheduling = scheduling;
    this.schedulingLayout = schedulingLayout;
    this.schedulingList = schedulingList;
    this.schedulingView = schedulingView;
    this.sexImage = sexImage;
    this.topCardLevel01 = topCardLevel01;
    this.topCardLevel02 = topCardLevel02;
    this.topCardView = topCardView;
    this.uid = uid;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceLiveAdminDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceLiveAdminDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Attach stays false
    // because inflating with attach set to true returns the parent, and bind would then search the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_voice_live_admin_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceLiveAdminDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup breaks out, id still names the view that was
    // not found.
    int id;
    // Labeled block: any missing view breaks out to the error path after it, and a binding is
    // returned only if the end of the block is reached.
    missingId: {
      id = R.id.cl_voice_live_admin_details_scheduling;
      // findChildViewById searches rootView's descendants and returns null when none has the ID.
      // Lookups run in a fixed order, and the first null stops the search, so views later in the
      // order are never checked.
      ConstraintLayout schedulingLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_admin_details_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_admin_details_sex;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.pb_voice_live_center_top_card_level_01;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_center_scheduling;
      RecyclerView schedulingList = ViewBindings.findChildViewById(rootView, id);
      if (schedulingList == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_anchor_level;
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_onduty;
      TextView dataOnduty = ViewBindings.findChildViewById(rootView, id);
      if (dataOnduty == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_onduty_captian;
      TextView onDutyCaptain = ViewBindings.findChildViewById(rootView, id);
      if (onDutyCaptain == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_onduty_captian_num;
      TextView onDutyCaptainNum = ViewBindings.findChildViewById(rootView, id);
      if (onDutyCaptainNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_onduty_num;
      TextView onDutyNum = ViewBindings.findChildViewById(rootView, id);
      if (onDutyNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_star;
      TextView dataStar = ViewBindings.findChildViewById(rootView, id);
      if (dataStar == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_data_star_num;
      TextView dataStarNum = ViewBindings.findChildViewById(rootView, id);
      if (dataStarNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_scheduling;
      TextView scheduling = ViewBindings.findChildViewById(rootView, id);
      if (scheduling == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_top_card_level_01;
      TextView topCardLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel01 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_top_card_level_02;
      LevelTextView topCardLevel02 = ViewBindings.findChildViewById(rootView, id);
      if (topCardLevel02 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_admin_details_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_level_03;
      LevelTextView centerTopCardLevel03 = ViewBindings.findChildViewById(rootView, id);
      if (centerTopCardLevel03 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_center_top_card_level_04;
      TextView centerTopCardLevel04 = ViewBindings.findChildViewById(rootView, id);
      if (centerTopCardLevel04 == null) {
        break missingId;
      }

      id = R.id.v_voice_live_admin_details_data;
      View dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.v_voice_live_admin_details_data_one;
      View dataOneView = ViewBindings.findChildViewById(rootView, id);
      if (dataOneView == null) {
        break missingId;
      }

      id = R.id.v_voice_live_admin_details_data_three;
      View dataThreeView = ViewBindings.findChildViewById(rootView, id);
      if (dataThreeView == null) {
        break missingId;
      }

      id = R.id.v_voice_live_admin_details_data_two;
      View dataTwoView = ViewBindings.findChildViewById(rootView, id);
      if (dataTwoView == null) {
        break missingId;
      }

      id = R.id.v_voice_live_admin_details_top_card_01;
      View topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.view_voice_live_admin_details_scheduling;
      View schedulingView = ViewBindings.findChildViewById(rootView, id);
      if (schedulingView == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ActivityVoiceLiveAdminDetailsBinding((ConstraintLayout) rootView, anchorLevel,
          centerTopCardLevel03, centerTopCardLevel04, data, dataOneView, dataOnduty, dataStar,
          dataStarNum, dataThreeView, dataTwoView, dataView, headImage, levelProgress, name,
          onDutyCaptain, onDutyCaptainNum, onDutyNum, scheduling, schedulingLayout, schedulingList,
          schedulingView, sexImage, topCardLevel01, topCardLevel02, topCardView, uid, userLevel);
    }
    // Example: if the head image is found but iv_voice_live_admin_details_sex is absent, the break
    // leaves id equal to R.id.iv_voice_live_admin_details_sex. The message then carries that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
