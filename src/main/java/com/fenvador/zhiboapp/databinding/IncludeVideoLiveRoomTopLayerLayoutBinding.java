/*
 * Binds the top layer of the video live room, whose root is a VideoLiveTouchCleanLayout. Three of
 * its children are include layouts: bottom, gift and top. Each is wrapped in its own binding by
 * calling that binding's bind on the include's root view. The fourth child, a VideoLivePkLayout,
 * is held directly. bind works through them in that order, so the first missing or malformed part
 * stops the whole binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.views.VideoLivePkLayout;
import com.fenvador.zhiboapp.videolive.views.VideoLiveTouchCleanLayout;

public final class IncludeVideoLiveRoomTopLayerLayoutBinding implements ViewBinding {
  @NonNull
  private final VideoLiveTouchCleanLayout rootView;

  /**
   * Same object as rootView, reached through the cast in bind.
   */
  @NonNull
  public final VideoLiveTouchCleanLayout layout;

  @NonNull
  public final IncludeVideoLiveRoomBottomLayoutBinding bottomBinding;

  @NonNull
  public final IncludeVoiceLiveRoomGiftBinding giftBinding;

  @NonNull
  public final IncludeVideoLiveRoomTopLayoutBinding topBinding;

  @NonNull
  public final VideoLivePkLayout pkLayout;

  private IncludeVideoLiveRoomTopLayerLayoutBinding(@NonNull VideoLiveTouchCleanLayout rootView,
      @NonNull VideoLiveTouchCleanLayout layout,
      @NonNull IncludeVideoLiveRoomBottomLayoutBinding bottomBinding,
      @NonNull IncludeVoiceLiveRoomGiftBinding giftBinding,
      @NonNull IncludeVideoLiveRoomTopLayoutBinding topBinding,
      @NonNull VideoLivePkLayout pkLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.bottomBinding = bottomBinding;
    this.giftBinding = giftBinding;
    this.topBinding = topBinding;
    this.pkLayout = pkLayout;
  }

  @Override
  @NonNull
  public VideoLiveTouchCleanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoLiveRoomTopLayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoLiveRoomTopLayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the inflater does not attach and
    // addView is called on parent directly.
    View root = inflater.inflate(R.layout.include_video_live_room_top_layer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoLiveRoomTopLayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any lookup runs.
      VideoLiveTouchCleanLayout layout = (VideoLiveTouchCleanLayout) rootView;

      // A nested include is looked up by the id on its include tag. If that view exists but lacks
      // one of its own children, the nested bind throws with the inner id, and the message at the
      // end of this method is never built.
      id = R.id.ic_video_live_bottom_layout;
      View icVideoLiveBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (icVideoLiveBottomLayout == null) {
        break missingId;
      }
      IncludeVideoLiveRoomBottomLayoutBinding bottomBinding = IncludeVideoLiveRoomBottomLayoutBinding.bind(icVideoLiveBottomLayout);

      id = R.id.ic_video_live_room_gift;
      View icVideoLiveRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (icVideoLiveRoomGift == null) {
        break missingId;
      }
      // The gift include is wrapped with IncludeVoiceLiveRoomGiftBinding, so the included layout's
      // views must satisfy what that class's bind looks up.
      IncludeVoiceLiveRoomGiftBinding giftBinding = IncludeVoiceLiveRoomGiftBinding.bind(icVideoLiveRoomGift);

      id = R.id.ic_video_live_top_layout;
      View icVideoLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (icVideoLiveTopLayout == null) {
        break missingId;
      }
      // The include root must be a ConstraintLayout here, because
      // IncludeVideoLiveRoomTopLayoutBinding.bind casts it.
      IncludeVideoLiveRoomTopLayoutBinding topBinding = IncludeVideoLiveRoomTopLayoutBinding.bind(icVideoLiveTopLayout);

      id = R.id.vl_video_live_room_pk;
      VideoLivePkLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      return new IncludeVideoLiveRoomTopLayerLayoutBinding((VideoLiveTouchCleanLayout) rootView,
          layout, bottomBinding, giftBinding, topBinding, pkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
