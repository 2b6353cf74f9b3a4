/*
 * Wraps the diy_voice_live_room_dan_mu_text_view layout, a DanMuDiyViewLayout root holding a
 * single required TextView. inflate loads the layout, and bind finds that one child, throwing when
 * it is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.danmu.core.DanMuDiyViewLayout;

public final class DiyVoiceLiveRoomDanMuTextViewBinding implements ViewBinding {
  @NonNull
  private final DanMuDiyViewLayout rootView;

  @NonNull
  public final TextView textView;

  private DiyVoiceLiveRoomDanMuTextViewBinding(@NonNull DanMuDiyViewLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public DanMuDiyViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the method returns the root itself; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.diy_voice_live_room_dan_mu_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuTextViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always reports R.id.tv_diy_voice_live_room_text_view as the
    // missing view.
    missingId: {
      id = R.id.tv_diy_voice_live_room_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to DanMuDiyViewLayout unchecked, so another root type throws
      // ClassCastException.
      return new DiyVoiceLiveRoomDanMuTextViewBinding((DanMuDiyViewLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
