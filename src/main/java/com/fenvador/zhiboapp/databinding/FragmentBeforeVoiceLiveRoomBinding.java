/*
 * Holds typed references to the fourteen child views of the fragment_before_voice_live_room
 * layout, together with its ConstraintLayout root. Both inflate overloads inflate that layout and
 * pass the result to bind. Calling bind directly on a view that was already inflated skips the
 * inflation step. bind looks up each child by id and builds the holder only when every lookup
 * succeeds. All fields are final and set once in the private constructor, so a holder always
 * refers to the view tree it was bound to.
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

public final class FragmentBeforeVoiceLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coverAdd;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView coverBottomTip;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView privacyEnd;

  @NonNull
  public final TextView privacyStart;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView start;

  @NonNull
  public final EditText title;

  /**
   * Private, so instances come only from bind. Its parameter order differs from the lookup order
   * in bind. Adding a view means touching the field list, this signature, the lookup block and the
   * final constructor call.
   */
  private FragmentBeforeVoiceLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBottom, @NonNull ImageView bgCenter, @NonNull ImageView bgTop,
      @NonNull TextView background, @NonNull ImageView close, @NonNull ImageView coverAdd,
      @NonNull ImageView coverBg, @NonNull TextView coverBottomTip, @NonNull TextView location,
      @NonNull TextView privacyEnd, @NonNull TextView privacyStart,
      @NonNull RecyclerView shareList, @NonNull TextView start, @NonNull EditText title) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgCenter = bgCenter;
    this.bgTop = bgTop;
    this.background = background;
    this.close = close;
    this.coverAdd = coverAdd;
    this.coverBg = coverBg;
    this.coverBottomTip = coverBottomTip;
    this.location = location;
    this.privacyEnd = privacyEnd;
    this.privacyStart = privacyStart;
    this.shareList = shareList;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root's layout params come from the
    // parent's type. Attachment is left to addView below, which keeps the inflated root, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_before_voice_live_room, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeVoiceLiveRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. For example,
    // if the title EditText is found but the close ImageView is not, id equals
    // iv_before_voice_live_room_close when control leaves the block, and the message names that
    // resource.
    missingId: {
      id = R.id.et_before_voice_live_room_title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_before_voice_live_room_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_before_voice_live_room_cover_add;
      ImageView coverAdd = ViewBindings.findChildViewById(rootView, id);
      if (coverAdd == null) {
        break missingId;
      }

      id = R.id.iv_before_voice_live_room_cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_center;
      ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.rcv_before_voice_live_room_share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_background;
      TextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_cover_bottom_tip;
      TextView coverBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (coverBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_privacy_end;
      TextView privacyEnd = ViewBindings.findChildViewById(rootView, id);
      if (privacyEnd == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_privacy_start;
      TextView privacyStart = ViewBindings.findChildViewById(rootView, id);
      if (privacyStart == null) {
        break missingId;
      }

      id = R.id.tv_before_voice_live_room_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires the root to be
      // a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentBeforeVoiceLiveRoomBinding((ConstraintLayout) rootView, bgBottom, bgCenter,
          bgTop, background, close, coverAdd, coverBg, coverBottomTip, location, privacyEnd,
          privacyStart, shareList, start, title);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message is readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
