/*
 * Gives typed access to the popup_video_live_room_finish_follow_tip layout: a ConstraintLayout
 * root and one required TextView. Both inflate overloads build the view tree and end in bind. bind
 * looks up the text view under the root and returns a binding only if it exists; otherwise it
 * throws with the missing id's name. Callers set the text through the public field.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopupVideoLiveRoomFinishFollowTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVideoLiveRoomFinishPopText;

  private PopupVideoLiveRoomFinishFollowTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVideoLiveRoomFinishPopText) {
    this.rootView = rootView;
    this.tvVideoLiveRoomFinishPopText = tvVideoLiveRoomFinishPopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoLiveRoomFinishFollowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoLiveRoomFinishFollowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own top view for bind's ConstraintLayout
    // cast. The parent still supplies layout params, and the later addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_video_live_room_finish_follow_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoLiveRoomFinishFollowTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id first lets the exception name tv_video_live_room_finish_pop_text if the
      // lookup finds nothing.
      id = R.id.tv_video_live_room_finish_pop_text;
      TextView tvVideoLiveRoomFinishPopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomFinishPopText == null) {
        break missingId;
      }

      return new PopupVideoLiveRoomFinishFollowTipBinding((ConstraintLayout) rootView,
          tvVideoLiveRoomFinishPopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
