/*
 * Exposes the user-list dialog layout as a typed object: a FrameLayout root holding a title text
 * view, a RefreshRecyclerView list and an included empty-state layout wrapped in its own
 * ObvadexBaseEmptyBinding. Inflating hands the root to bind, which resolves the three children in
 * order and throws naming the first absent id.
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

import com.obvadex.renren.android.lib.base.databinding.ObvadexBaseEmptyBinding;
import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class DialogVoiceLiveRoomUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included layout's own binding, so its children are reached through it rather than by
   * looking them up again.
   */
  @NonNull
  public final ObvadexBaseEmptyBinding emptyBinding;

  @NonNull
  public final RefreshRecyclerView list;

  @NonNull
  public final TextView title;

  private DialogVoiceLiveRoomUserListBinding(@NonNull FrameLayout rootView,
      @NonNull ObvadexBaseEmptyBinding emptyBinding, @NonNull RefreshRecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomUserListBinding bind(@NonNull View rootView) {
    // On the first missing required child, falls through to report its id.
    int id;
    missingId: {
      id = R.id.ic_dialog_voice_live_room_user_list_empty;
      // The included empty view is found as a plain View, then wrapped by its own binding's bind;
      // that nested bind runs before list and title are checked, so anything it throws surfaces
      // first.
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      ObvadexBaseEmptyBinding binding_emptyBinding = ObvadexBaseEmptyBinding.bind(emptyBinding);

      id = R.id.rcv_dialog_voice_live_room_user_list;
      RefreshRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_live_room_user_list_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout; another root type throws ClassCastException.
      return new DialogVoiceLiveRoomUserListBinding((FrameLayout) rootView, binding_emptyBinding,
          list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
