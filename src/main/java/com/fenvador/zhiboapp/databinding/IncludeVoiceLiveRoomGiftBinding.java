/*
 * Holds typed references to the live room's gift and danmaku layer, rooted in a ConstraintLayout.
 * inflate delegates to bind. bind looks up six children in order and builds the holder only if all
 * are present. The two danmaku rows share one type and so do the two gift players, so only the id
 * each was found under tells them apart.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.danmu.ObvaDexDanMuLayout;
import com.meltavex.ui.gift.view.DoubleGiftLayout;
import com.meltavex.ui.gift.view.VoiceLiveRoomPlayGiftView;

/**
 * Binds R.layout.include_voice_live_room_gift: the gift and danmaku layer of a live room (a top
 * spacer, two danmaku rows, the double-gift strip and two gift players).
 */
public final class IncludeVoiceLiveRoomGiftBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted holders beside it, getRoot here returns a ConstraintLayout, and
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View giftTopView;

  /**
   * textDanMuLayout and specialDanMuLayout share a type and are told apart only by the ids
   * dml_voice_live_room_text_dan_mu and dml_voice_live_room_special_dan_mu.
   */
  @NonNull
  public final ObvaDexDanMuLayout textDanMuLayout;

  @NonNull
  public final ObvaDexDanMuLayout specialDanMuLayout;

  @NonNull
  public final DoubleGiftLayout doubleGiftLayout;

  /**
   * playGiftView comes from pgv_voice_live_room_play_gift and secondPlayGiftView from
   * pgv_voice_live_room_second_play_gift; swapping the ids or the constructor arguments would
   * compile and swap the two players.
   */
  @NonNull
  public final VoiceLiveRoomPlayGiftView playGiftView;

  @NonNull
  public final VoiceLiveRoomPlayGiftView secondPlayGiftView;

  private IncludeVoiceLiveRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View giftTopView, @NonNull ObvaDexDanMuLayout textDanMuLayout,
      @NonNull ObvaDexDanMuLayout specialDanMuLayout, @NonNull DoubleGiftLayout doubleGiftLayout,
      @NonNull VoiceLiveRoomPlayGiftView playGiftView,
      @NonNull VoiceLiveRoomPlayGiftView secondPlayGiftView) {
    this.rootView = rootView;
    this.giftTopView = giftTopView;
    this.textDanMuLayout = textDanMuLayout;
    this.specialDanMuLayout = specialDanMuLayout;
    this.doubleGiftLayout = doubleGiftLayout;
    this.playGiftView = playGiftView;
    this.secondPlayGiftView = secondPlayGiftView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_voice_live_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_voice_live_room_gift_top;
      View giftTopView = ViewBindings.findChildViewById(rootView, id);
      if (giftTopView == null) {
        break missingId;
      }

      id = R.id.dml_voice_live_room_text_dan_mu;
      // The declared type drives the generic lookup, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      ObvaDexDanMuLayout textDanMuLayout = ViewBindings.findChildViewById(rootView, id);
      if (textDanMuLayout == null) {
        break missingId;
      }

      id = R.id.dml_voice_live_room_special_dan_mu;
      ObvaDexDanMuLayout specialDanMuLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialDanMuLayout == null) {
        break missingId;
      }

      id = R.id.dgl_voice_live_room_double_gift;
      DoubleGiftLayout doubleGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleGiftLayout == null) {
        break missingId;
      }

      id = R.id.pgv_voice_live_room_play_gift;
      VoiceLiveRoomPlayGiftView playGiftView = ViewBindings.findChildViewById(rootView, id);
      if (playGiftView == null) {
        break missingId;
      }

      id = R.id.pgv_voice_live_room_second_play_gift;
      VoiceLiveRoomPlayGiftView secondPlayGiftView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayGiftView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all six lookups have succeeded.
      return new IncludeVoiceLiveRoomGiftBinding((ConstraintLayout) rootView, giftTopView,
          textDanMuLayout, specialDanMuLayout, doubleGiftLayout, playGiftView, secondPlayGiftView);
    }
    // Example: if both danmaku rows are found but dgl_voice_live_room_double_gift is not, the
    // message ends in id/dgl_voice_live_room_double_gift and neither gift player is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
