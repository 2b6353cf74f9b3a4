/*
 * Gives typed access to the views of the diy_voice_live_room_dan_mu_special_view layout, whose
 * root is a DanMuDiyViewLayout. The inflate overloads load the layout and delegate to bind. bind
 * resolves two avatar images, a background image and a content text by id, and throws on the first
 * one absent. The holder keeps the root and the four children for the caller to fill in.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.danmu.core.DanMuDiyViewLayout;

public final class DiyVoiceLiveRoomDanMuSpecialViewBinding implements ViewBinding {
  @NonNull
  private final DanMuDiyViewLayout rootView;

  @NonNull
  public final ImageView avatar01;

  @NonNull
  public final ImageView avatar02;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView contentText;

  /**
   * Only bind calls this constructor, after every view has been resolved, so no field is ever
   * null.
   */
  private DiyVoiceLiveRoomDanMuSpecialViewBinding(@NonNull DanMuDiyViewLayout rootView,
      @NonNull ImageView avatar01, @NonNull ImageView avatar02, @NonNull ImageView background,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.avatar01 = avatar01;
    this.avatar02 = avatar02;
    this.background = background;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public DanMuDiyViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuSpecialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuSpecialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens in the next step, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.diy_voice_live_room_dan_mu_special_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyVoiceLiveRoomDanMuSpecialViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's resource id. For example, a missing background view yields a message
    // naming R.id.iv_diy_voice_live_room_special_view_bg.
    missingId: {
      id = R.id.iv_diy_voice_live_room_special_view_avatar_01;
      ImageView avatar01 = ViewBindings.findChildViewById(rootView, id);
      if (avatar01 == null) {
        break missingId;
      }

      id = R.id.iv_diy_voice_live_room_special_view_avatar_02;
      ImageView avatar02 = ViewBindings.findChildViewById(rootView, id);
      if (avatar02 == null) {
        break missingId;
      }

      id = R.id.iv_diy_voice_live_room_special_view_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_diy_voice_live_room_special_view_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to DanMuDiyViewLayout without a check; a layout whose root has another
      // type fails here with ClassCastException.
      return new DiyVoiceLiveRoomDanMuSpecialViewBinding((DanMuDiyViewLayout) rootView, avatar01,
          avatar02, background, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
