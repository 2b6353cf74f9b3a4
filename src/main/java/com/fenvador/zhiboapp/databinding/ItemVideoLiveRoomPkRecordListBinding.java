/*
 * Holds references to the five text views of a record-list item. inflate builds the tree from its
 * layout and passes the root to bind, which looks up the five ids in order. bind constructs the
 * binding only when all five are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomPkRecordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The five fields match ids ending 01 to 05; this class gives them no further meaning or
   * relation.
   */
  @NonNull
  public final TextView recordText01;

  @NonNull
  public final TextView recordText02;

  @NonNull
  public final TextView recordText03;

  @NonNull
  public final TextView recordText04;

  @NonNull
  public final TextView recordText05;

  private ItemVideoLiveRoomPkRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recordText01, @NonNull TextView recordText02, @NonNull TextView recordText03,
      @NonNull TextView recordText04, @NonNull TextView recordText05) {
    this.rootView = rootView;
    this.recordText01 = recordText01;
    this.recordText02 = recordText02;
    this.recordText03 = recordText03;
    this.recordText04 = recordText04;
    this.recordText05 = recordText05;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the item's own view. parent only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_live_room_pk_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomPkRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked from 01 to 05. If the views for 02 and 04 are both absent, the 02 check
      // breaks first and only that id is reported.
      id = R.id.tv_item_video_live_room_pk_record_list_01;
      TextView recordText01 = ViewBindings.findChildViewById(rootView, id);
      if (recordText01 == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_pk_record_list_02;
      TextView recordText02 = ViewBindings.findChildViewById(rootView, id);
      if (recordText02 == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_pk_record_list_03;
      TextView recordText03 = ViewBindings.findChildViewById(rootView, id);
      if (recordText03 == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_pk_record_list_04;
      TextView recordText04 = ViewBindings.findChildViewById(rootView, id);
      if (recordText04 == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_pk_record_list_05;
      TextView recordText05 = ViewBindings.findChildViewById(rootView, id);
      if (recordText05 == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup has passed, so a root of another type
      // raises ClassCastException rather than the missing-view message.
      return new ItemVideoLiveRoomPkRecordListBinding((FrameLayout) rootView, recordText01,
          recordText02, recordText03, recordText04, recordText05);
    }
    // For example, when the fourth lookup fails, id equals
    // R.id.tv_item_video_live_room_pk_record_list_04 and the message ends in
    // id/tv_item_video_live_room_pk_record_list_04.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
