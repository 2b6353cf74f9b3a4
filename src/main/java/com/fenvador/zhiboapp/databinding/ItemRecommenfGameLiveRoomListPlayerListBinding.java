/*
 * Binds the player list item layout, a ConstraintLayout root holding one CircleImageView exposed
 * as playerHead, so callers reach that view without searching for it. inflate creates the view
 * tree and passes it to bind. bind alone constructs the object, and only after the head view is
 * found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

public final class ItemRecommenfGameLiveRoomListPlayerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView playerHead;

  private ItemRecommenfGameLiveRoomListPlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView playerHead) {
    this.rootView = rootView;
    this.playerHead = playerHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommenfGameLiveRoomListPlayerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommenfGameLiveRoomListPlayerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below does the
    // attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommenf_game_live_room_list_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommenfGameLiveRoomListPlayerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_player_head;
      CircleImageView playerHead = ViewBindings.findChildViewById(rootView, id);
      if (playerHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemRecommenfGameLiveRoomListPlayerListBinding((ConstraintLayout) rootView,
          playerHead);
    }
    // Reached only when the lookup above found nothing; the readable resource name, not the raw
    // int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
