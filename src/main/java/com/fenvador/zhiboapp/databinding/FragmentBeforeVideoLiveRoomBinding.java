/*
 * Binds the fragment_before_video_live_room layout, holding a ConstraintLayout root and fourteen
 * required children: a title EditText, four ImageViews, a RecyclerView, seven TextViews and a
 * TXCloudVideoView. inflate creates the tree and passes its root to bind, which looks up all
 * fourteen ids in a fixed order and constructs the instance only when every one is found, so no
 * public field is ever null. Unlike the LinearLayout-rooted bindings in this package, getRoot and
 * the cast in bind use ConstraintLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentBeforeVideoLiveRoomBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBeforeLiveRoomTitle;

  @NonNull
  public final ImageView ivBeforeLiveRoomCameraFlip;

  @NonNull
  public final ImageView ivBeforeLiveRoomClose;

  @NonNull
  public final ImageView ivBeforeLiveRoomCoverAdd;

  @NonNull
  public final ImageView ivBeforeLiveRoomCoverBg;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvBeforeVideoLiveRoomShareList;

  @NonNull
  public final TextView tvBeforeLiveRoomBeauty;

  @NonNull
  public final TextView tvBeforeLiveRoomCoverBottomTip;

  @NonNull
  public final TextView tvBeforeLiveRoomLocation;

  @NonNull
  public final TextView tvBeforeLiveRoomPrivacyEnd;

  @NonNull
  public final TextView tvBeforeLiveRoomPrivacyStart;

  @NonNull
  public final TextView tvBeforeLiveRoomStart;

  @NonNull
  public final TextView tvBeforeLiveRoomTag;

  /**
   * The layout must declare this id with the imported TXCloudVideoView class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TXCloudVideoView txCvvBeforeVideoLiveRoom;

  /**
   * Private; bind is the only caller and passes fourteen views already checked for null, fixed for
   * the object's life.
   */
  private FragmentBeforeVideoLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBeforeLiveRoomTitle, @NonNull ImageView ivBeforeLiveRoomCameraFlip,
      @NonNull ImageView ivBeforeLiveRoomClose, @NonNull ImageView ivBeforeLiveRoomCoverAdd,
      @NonNull ImageView ivBeforeLiveRoomCoverBg,
      @NonNull RecyclerView rcvBeforeVideoLiveRoomShareList, @NonNull TextView tvBeforeLiveRoomBeauty,
      @NonNull TextView tvBeforeLiveRoomCoverBottomTip, @NonNull TextView tvBeforeLiveRoomLocation,
      @NonNull TextView tvBeforeLiveRoomPrivacyEnd, @NonNull TextView tvBeforeLiveRoomPrivacyStart,
      @NonNull TextView tvBeforeLiveRoomStart, @NonNull TextView tvBeforeLiveRoomTag,
      @NonNull TXCloudVideoView txCvvBeforeVideoLiveRoom) {
    this.rootView = rootView;
    this.etBeforeLiveRoomTitle = etBeforeLiveRoomTitle;
    this.ivBeforeLiveRoomCameraFlip = ivBeforeLiveRoomCameraFlip;
    this.ivBeforeLiveRoomClose = ivBeforeLiveRoomClose;
    this.ivBeforeLiveRoomCoverAdd = ivBeforeLiveRoomCoverAdd;
    this.ivBeforeLiveRoomCoverBg = ivBeforeLiveRoomCoverBg;
    this.rcvBeforeVideoLiveRoomShareList = rcvBeforeVideoLiveRoomShareList;
    this.tvBeforeLiveRoomBeauty = tvBeforeLiveRoomBeauty;
    this.tvBeforeLiveRoomCoverBottomTip = tvBeforeLiveRoomCoverBottomTip;
    this.tvBeforeLiveRoomLocation = tvBeforeLiveRoomLocation;
    this.tvBeforeLiveRoomPrivacyEnd = tvBeforeLiveRoomPrivacyEnd;
    this.tvBeforeLiveRoomPrivacyStart = tvBeforeLiveRoomPrivacyStart;
    this.tvBeforeLiveRoomStart = tvBeforeLiveRoomStart;
    this.tvBeforeLiveRoomTag = tvBeforeLiveRoomTag;
    this.txCvvBeforeVideoLiveRoom = txCvvBeforeVideoLiveRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeVideoLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container to build its layout params against and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeVideoLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_before_video_live_room, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeVideoLiveRoomBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_before_live_room_title;
      EditText etBeforeLiveRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (etBeforeLiveRoomTitle == null) {
        break missingId;
      }

      id = R.id.iv_before_live_room_camera_flip;
      ImageView ivBeforeLiveRoomCameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeLiveRoomCameraFlip == null) {
        break missingId;
      }

      id = R.id.iv_before_live_room_close;
      ImageView ivBeforeLiveRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeLiveRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_before_live_room_cover_add;
      ImageView ivBeforeLiveRoomCoverAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeLiveRoomCoverAdd == null) {
        break missingId;
      }

      id = R.id.iv_before_live_room_cover_bg;
      ImageView ivBeforeLiveRoomCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeLiveRoomCoverBg == null) {
        break missingId;
      }

      id = R.id.rcv_before_video_live_room_share_list;
      // Assigning to RecyclerView casts the found view, so the layout must use RecyclerView or a
      // subclass for this id.
      RecyclerView rcvBeforeVideoLiveRoomShareList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBeforeVideoLiveRoomShareList == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_beauty;
      TextView tvBeforeLiveRoomBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomBeauty == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_cover_bottom_tip;
      TextView tvBeforeLiveRoomCoverBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomCoverBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_location;
      TextView tvBeforeLiveRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomLocation == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_privacy_end;
      TextView tvBeforeLiveRoomPrivacyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomPrivacyEnd == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_privacy_start;
      TextView tvBeforeLiveRoomPrivacyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomPrivacyStart == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_start;
      TextView tvBeforeLiveRoomStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomStart == null) {
        break missingId;
      }

      id = R.id.tv_before_live_room_tag;
      TextView tvBeforeLiveRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLiveRoomTag == null) {
        break missingId;
      }

      id = R.id.tx_cvv_before_video_live_room;
      // Checked last, so if this and an earlier view are both absent, the error names the earlier
      // one.
      TXCloudVideoView txCvvBeforeVideoLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (txCvvBeforeVideoLiveRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // fourteen children exist.
      return new FragmentBeforeVideoLiveRoomBinding((ConstraintLayout) rootView,
          etBeforeLiveRoomTitle, ivBeforeLiveRoomCameraFlip, ivBeforeLiveRoomClose,
          ivBeforeLiveRoomCoverAdd, ivBeforeLiveRoomCoverBg, rcvBeforeVideoLiveRoomShareList,
          tvBeforeLiveRoomBeauty, tvBeforeLiveRoomCoverBottomTip, tvBeforeLiveRoomLocation,
          tvBeforeLiveRoomPrivacyEnd, tvBeforeLiveRoomPrivacyStart, tvBeforeLiveRoomStart,
          tvBeforeLiveRoomTag, txCvvBeforeVideoLiveRoom);
    }
    // id holds the first id not found; with tv_before_live_room_location missing, the five lookups
    // after it never run and the message ends in id/tv_before_live_room_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
