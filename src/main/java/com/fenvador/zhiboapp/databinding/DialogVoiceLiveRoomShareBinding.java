/*
 * Exposes the share dialog's layout as a typed object: a ConstraintLayout root plus its one
 * required child, the shareList RecyclerView. Either inflate overload expands the layout and
 * passes the new root to bind, which finds the list by id and returns a binding or throws naming
 * the absent id, so a returned binding always has both fields set.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 语音房分享弹窗
 */
public final class DialogVoiceLiveRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shareList;

  private DialogVoiceLiveRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root; attach
    // is passed as false and the addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_live_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceLiveRoomShareBinding bind(@NonNull View rootView) {
    // On the first missing required child, falls through to report its id.
    int id;
    missingId: {
      id = R.id.rcv_dialog_voice_live_room_share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not itself a ConstraintLayout.
      return new DialogVoiceLiveRoomShareBinding((ConstraintLayout) rootView, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
