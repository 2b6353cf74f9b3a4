/*
 * Binds the six children of the include_live_room_gift_animation_layout layout: a
 * DoubleGiftLayout, two VoiceLiveRoomPlayGiftViews, two ObvaDexDanMuLayouts and a plain View. Both
 * inflate overloads end in bind. bind looks up the children by id, in order of their resource
 * names, and either builds the binding or throws naming the first id not found. Field order,
 * lookup order and constructor parameter order all differ, so each view is matched to its field by
 * name alone.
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

public final class IncludeLiveRoomGiftAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleGiftLayout giftLayout;

  /**
   * Bound to vv_live_room_mount, while playGiftView below is bound to vv_live_room.
   */
  @NonNull
  public final VoiceLiveRoomPlayGiftView mountPlayGiftView;

  @NonNull
  public final VoiceLiveRoomPlayGiftView playGiftView;

  /**
   * Bound to dml_live_room_text, while diyDanmuLayout is bound to dml_live_room_diy_view.
   */
  @NonNull
  public final ObvaDexDanMuLayout textDanmuLayout;

  @NonNull
  public final View giftTopView;

  @NonNull
  public final ObvaDexDanMuLayout diyDanmuLayout;

  /**
   * Reached only from bind, which has already found every argument, so no argument can be null.
   */
  private IncludeLiveRoomGiftAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleGiftLayout giftLayout, @NonNull VoiceLiveRoomPlayGiftView mountPlayGiftView,
      @NonNull VoiceLiveRoomPlayGiftView playGiftView, @NonNull ObvaDexDanMuLayout textDanmuLayout,
      @NonNull View giftTopView, @NonNull ObvaDexDanMuLayout diyDanmuLayout) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.mountPlayGiftView = mountPlayGiftView;
    this.playGiftView = playGiftView;
    this.textDanmuLayout = textDanmuLayout;
    this.giftTopView = giftTopView;
    this.diyDanmuLayout = diyDanmuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomGiftAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomGiftAnimationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the layout's own root, which bind casts to
    // ConstraintLayout; a parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_live_room_gift_animation_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomGiftAnimationLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dgl_live_room;
      DoubleGiftLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.dml_live_room_diy_view;
      ObvaDexDanMuLayout diyDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyDanmuLayout == null) {
        break missingId;
      }

      id = R.id.dml_live_room_text;
      ObvaDexDanMuLayout textDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (textDanmuLayout == null) {
        break missingId;
      }

      id = R.id.v_live_room_gift_top;
      View giftTopView = ViewBindings.findChildViewById(rootView, id);
      if (giftTopView == null) {
        break missingId;
      }

      id = R.id.vv_live_room;
      VoiceLiveRoomPlayGiftView playGiftView = ViewBindings.findChildViewById(rootView, id);
      if (playGiftView == null) {
        break missingId;
      }

      id = R.id.vv_live_room_mount;
      VoiceLiveRoomPlayGiftView mountPlayGiftView = ViewBindings.findChildViewById(rootView, id);
      if (mountPlayGiftView == null) {
        break missingId;
      }

      // Constructor arguments are positional and two pairs share a type: two
      // VoiceLiveRoomPlayGiftViews and two ObvaDexDanMuLayouts. Mixing them up would still compile.
      return new IncludeLiveRoomGiftAnimationLayoutBinding((ConstraintLayout) rootView, giftLayout,
          mountPlayGiftView, playGiftView, textDanmuLayout, giftTopView, diyDanmuLayout);
    }
    // If vv_live_room is missing, for example, the four earlier lookups succeed, and id still
    // holds vv_live_room when the block is left. The message then carries that id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
