/*
 * Binds the video-live layout's two custom views, a top-layer layout and a player layout, to typed
 * fields. inflate builds the layout, which creates both custom views, and passes the root to bind;
 * bind can also take a tree inflated elsewhere. An instance is constructed only after both lookups
 * succeed, so neither field is ever null.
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
import com.fenvador.zhiboapp.videolive.views.VideoLivePlayerLayout;
import com.fenvador.zhiboapp.videolive.views.VideoLiveTopLayerLayout;

public final class ActivityVideoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoLiveTopLayerLayout topLayerLayout;

  @NonNull
  public final VideoLivePlayerLayout playerLayout;

  private ActivityVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoLiveTopLayerLayout topLayerLayout, @NonNull VideoLivePlayerLayout playerLayout) {
    this.rootView = rootView;
    this.topLayerLayout = topLayerLayout;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while the addView below
    // decides attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // If the top-layer view is missing, the break skips the player lookup, so only the top-layer
    // id is reported even when both views are absent.
    missingId: {
      id = R.id.vl_video_live;
      VideoLiveTopLayerLayout topLayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayerLayout == null) {
        break missingId;
      }

      id = R.id.vll_video_live;
      VideoLivePlayerLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoLiveBinding((ConstraintLayout) rootView, topLayerLayout, playerLayout);
    }
    // getResourceName gives the failed id's package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
