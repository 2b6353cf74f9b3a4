/*
 * Binds the popup_voice_live_room_notice layout, a ConstraintLayout root with four required
 * TextViews: the notice body, an edit entry, an edit bottom-space entry and a title. inflate
 * builds the view tree and passes its top view to bind. bind checks the four ids in a fixed order
 * and wraps them with the root. Any missing one makes bind throw with that id's name, so a
 * returned binding has every field set.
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

public final class PopupVoiceLiveRoomNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupVoiceLiveRoomNotice;

  @NonNull
  public final TextView tvPopupVoiceLiveRoomNoticeEdit;

  @NonNull
  public final TextView tvPopupVoiceLiveRoomNoticeEditBottomSpace;

  @NonNull
  public final TextView tvPopupVoiceLiveRoomNoticeTitle;

  /**
   * Only bind calls this. All four parameters are TextView, so a swapped pair in the call below
   * would compile silently and attach text or listeners to the wrong view; keep the order matching
   * the fields.
   */
  private PopupVoiceLiveRoomNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopupVoiceLiveRoomNotice,
      @NonNull TextView tvPopupVoiceLiveRoomNoticeEdit,
      @NonNull TextView tvPopupVoiceLiveRoomNoticeEditBottomSpace,
      @NonNull TextView tvPopupVoiceLiveRoomNoticeTitle) {
    this.rootView = rootView;
    this.tvPopupVoiceLiveRoomNotice = tvPopupVoiceLiveRoomNotice;
    this.tvPopupVoiceLiveRoomNoticeEdit = tvPopupVoiceLiveRoomNoticeEdit;
    this.tvPopupVoiceLiveRoomNoticeEditBottomSpace = tvPopupVoiceLiveRoomNoticeEditBottomSpace;
    this.tvPopupVoiceLiveRoomNoticeTitle = tvPopupVoiceLiveRoomNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's ConstraintLayout rather than the parent; with a true
    // flag, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_voice_live_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceLiveRoomNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking, so on a break id holds the first missing view.
    // For example, if the notice and edit texts exist but the bottom-space text does not, the
    // message names tv_popup_voice_live_room_notice_edit_bottom_space and the title is never
    // looked up.
    missingId: {
      id = R.id.tv_popup_voice_live_room_notice;
      TextView tvPopupVoiceLiveRoomNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupVoiceLiveRoomNotice == null) {
        break missingId;
      }

      id = R.id.tv_popup_voice_live_room_notice_edit;
      TextView tvPopupVoiceLiveRoomNoticeEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupVoiceLiveRoomNoticeEdit == null) {
        break missingId;
      }

      // The bottom-space entry is a required TextView like the others, so removing it from the
      // layout makes every bind call throw.
      id = R.id.tv_popup_voice_live_room_notice_edit_bottom_space;
      TextView tvPopupVoiceLiveRoomNoticeEditBottomSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupVoiceLiveRoomNoticeEditBottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_popup_voice_live_room_notice_title;
      TextView tvPopupVoiceLiveRoomNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupVoiceLiveRoomNoticeTitle == null) {
        break missingId;
      }

      return new PopupVoiceLiveRoomNoticeBinding((ConstraintLayout) rootView,
          tvPopupVoiceLiveRoomNotice, tvPopupVoiceLiveRoomNoticeEdit,
          tvPopupVoiceLiveRoomNoticeEditBottomSpace, tvPopupVoiceLiveRoomNoticeTitle);
    }
    // The numeric id is turned into its resource name so the failure message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
