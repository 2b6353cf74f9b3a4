/*
 * Binds the voice-room message list layout. inflate creates the view tree and hands it to bind.
 * bind exposes the root ConstraintLayout twice: as getRoot and as commentListLayout. It also looks
 * up the bottom information layout and the generalize image. Only the two child views are searched
 * by id; the root is taken as given.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout;

/**
 * Binds R.layout.voice_live_room_comment_list, the message list of a voice room. commentListLayout
 * and the root are the same ConstraintLayout, the parent of the message list.
 */
public final class VoiceLiveRoomCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentListLayout;

  @NonNull
  public final VoiceLiveRoomBottomInformationLayout informationLayout;

  @NonNull
  public final ImageView generalizeView;

  private VoiceLiveRoomCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentListLayout,
      @NonNull VoiceLiveRoomBottomInformationLayout informationLayout,
      @NonNull ImageView generalizeView) {
    this.rootView = rootView;
    this.commentListLayout = commentListLayout;
    this.informationLayout = informationLayout;
    this.generalizeView = generalizeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLiveRoomCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceLiveRoomCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // return value. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.voice_live_room_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceLiveRoomCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing child could be reported.
      ConstraintLayout commentListLayout = (ConstraintLayout) rootView;

      // The lookups run in order, each recording its id first. The first child not found, for
      // example iv_voice_live_room_comment_generalize when only the information layout exists,
      // ends the block with that id.
      id = R.id.bil_voice_live_room_comment_information;
      VoiceLiveRoomBottomInformationLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_comment_generalize;
      ImageView generalizeView = ViewBindings.findChildViewById(rootView, id);
      if (generalizeView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and commentListLayout slots.
      return new VoiceLiveRoomCommentListBinding((ConstraintLayout) rootView, commentListLayout,
          informationLayout, generalizeView);
    }
    // The missing id is turned into its resource name for the message. It is thrown as
    // NullPointerException because every field of the binding is required to be non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
