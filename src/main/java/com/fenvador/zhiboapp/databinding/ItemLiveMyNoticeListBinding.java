/*
 * Binds the item_live_my_notice_list layout to typed fields. Both inflate methods build the view
 * tree and pass its root to bind, which looks up four TextViews under a ConstraintLayout root and
 * returns an immutable holder. If one of them cannot be found, bind throws an exception naming the
 * first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLiveMyNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id tv_item_live_my_noitice_time, and title from tv_item_live_my_noitice_title. The
   * field names do not match the ids, so search by id when editing the layout.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItemLiveMyNoticeListNoCancle;

  @NonNull
  public final TextView tvItemLiveMyNoticeLiveState;

  private ItemLiveMyNoticeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvItemLiveMyNoticeListNoCancle,
      @NonNull TextView tvItemLiveMyNoticeLiveState) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.tvItemLiveMyNoticeListNoCancle = tvItemLiveMyNoticeListNoCancle;
    this.tvItemLiveMyNoticeLiveState = tvItemLiveMyNoticeLiveState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMyNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMyNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the item itself, while a
    // non-null parent still supplies its layout params. Attaching happens by hand below, so
    // passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_my_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMyNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this labeled block it still holds the
    // id that was not found. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.tv_item_live_my_noitice_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_item_live_my_noitice_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_item_live_my_notice_list_no_cancle;
      TextView tvItemLiveMyNoticeListNoCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveMyNoticeListNoCancle == null) {
        break missingId;
      }

      id = R.id.tv_item_live_my_notice_live_state;
      TextView tvItemLiveMyNoticeLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveMyNoticeLiveState == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLiveMyNoticeListBinding((ConstraintLayout) rootView, time, title,
          tvItemLiveMyNoticeListNoCancle, tvItemLiveMyNoticeLiveState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
