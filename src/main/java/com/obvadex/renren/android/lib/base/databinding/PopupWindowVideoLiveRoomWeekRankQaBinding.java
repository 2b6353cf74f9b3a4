/*
 * Gives typed access to a layout whose root is a FrameLayout holding one TextView, tvQaDesc. Both
 * inflate methods end in bind, and callers can also pass an already inflated view to bind
 * directly.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopupWindowVideoLiveRoomWeekRankQaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvQaDesc;

  private PopupWindowVideoLiveRoomWeekRankQaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvQaDesc) {
    this.rootView = rootView;
    this.tvQaDesc = tvQaDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVideoLiveRoomWeekRankQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowVideoLiveRoomWeekRankQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, so root is always the inflated view itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_window_video_live_room_week_rank_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVideoLiveRoomWeekRankQaBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_qa_desc breaks out past the return to the error below, with id still naming it.
    missingId: {
      id = R.id.tv_qa_desc;
      TextView tvQaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQaDesc == null) {
        break missingId;
      }

      return new PopupWindowVideoLiveRoomWeekRankQaBinding((FrameLayout) rootView, tvQaDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
