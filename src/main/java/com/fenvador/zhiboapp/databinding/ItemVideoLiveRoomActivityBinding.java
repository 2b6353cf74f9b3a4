/*
 * Binds the item_video_live_room_activity layout, a LinearLayout root with one TextView. The
 * inflate overloads create the tree and call bind, which does a single lookup and either returns
 * the binding or throws.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemVideoLiveRoomActivity;

  private ItemVideoLiveRoomActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemVideoLiveRoomActivity) {
    this.rootView = rootView;
    this.tvItemVideoLiveRoomActivity = tvItemVideoLiveRoomActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; the inflater gets parent only for
   * layout params.
   */
  @NonNull
  public static ItemVideoLiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_live_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomActivityBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the lookup either succeeds or throws
    // at once, naming the id via getResourceName in package:type/entry form.
    int id = R.id.tv_item_video_live_room_activity;
    TextView tvItemVideoLiveRoomActivity = ViewBindings.findChildViewById(rootView, id);
    if (tvItemVideoLiveRoomActivity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The LinearLayout cast follows the lookup, so a missing TextView is reported first.
    return new ItemVideoLiveRoomActivityBinding((LinearLayout) rootView,
        tvItemVideoLiveRoomActivity);
  }
}
