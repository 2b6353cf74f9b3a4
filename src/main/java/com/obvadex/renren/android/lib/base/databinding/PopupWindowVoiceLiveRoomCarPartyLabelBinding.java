/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, so the binding holds
 * only the root. Both inflate methods end in bind, which does no ID lookups and so cannot fail on
 * a missing child.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.renren.android.lib.base.R;

public final class PopupWindowVoiceLiveRoomCarPartyLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupWindowVoiceLiveRoomCarPartyLabelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent's layout params without adding the
    // view. The addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_voice_live_room_car_party_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A non-null view that is not a
    // ConstraintLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupWindowVoiceLiveRoomCarPartyLabelBinding((ConstraintLayout) rootView);
  }
}
