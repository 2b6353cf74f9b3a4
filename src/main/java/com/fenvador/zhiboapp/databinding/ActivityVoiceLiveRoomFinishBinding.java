/*
 * Gives typed access to the views of the voice live room finish screen, so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and passes the new root to
 * bind. Bind looks up each required child by id, wraps the two included sub-layouts in their own
 * binding objects, and calls the private constructor only once all ten are found. A missing child
 * stops binding with a NullPointerException that names its id. Otherwise every field holds a found
 * view and is fixed for the binding's lifetime.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.databinding.IncludeVoiceLiveRoomFinishFirstBinding;
import com.obvadex.renren.android.lib.base.databinding.IncludeVoiceLiveRoomFinishSecondBinding;
import com.fenvador.zhiboapp.R;

public final class ActivityVoiceLiveRoomFinishBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView closeImage;

  /**
   * Binding object for the first included sub-layout, built from that include's root view; the
   * include's own children are reached through it.
   */
  @NonNull
  public final IncludeVoiceLiveRoomFinishFirstBinding firstInclude;

  @NonNull
  public final Group shotCutGroup;

  @NonNull
  public final ImageView shotCutImage;

  @NonNull
  public final View shotCutBg;

  @NonNull
  public final IncludeVoiceLiveRoomFinishSecondBinding secondInclude;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Parameter order differs from the field declaration order. Bind passes its arguments in this
   * constructor's order, so reordering here must be mirrored in the call inside bind.
   */
  private ActivityVoiceLiveRoomFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull Group shotCutGroup,
      @NonNull IncludeVoiceLiveRoomFinishFirstBinding firstInclude,
      @NonNull IncludeVoiceLiveRoomFinishSecondBinding secondInclude,
      @NonNull ImageView backgroundImage, @NonNull ImageView closeImage,
      @NonNull ImageView shotCutImage, @NonNull TextView backText, @NonNull TextView shareText,
      @NonNull View shotCutBg) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.shotCutGroup = shotCutGroup;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.shotCutImage = shotCutImage;
    this.backText = backText;
    this.shareText = shareText;
    this.shotCutBg = shotCutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the root gets no layout params from a container and is
    // not added anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always uses attach false, so inflate returns the layout root itself and parent
    // only supplies layout params. The add happens afterwards by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_live_room_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceLiveRoomFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this fixed order, so when several views are absent the error names the
    // earliest. For example, if both the bottom group and the close image are missing, id still
    // holds the bottom group's id at the break, and that name is reported.
    missingId: {
      id = R.id.gp_voice_live_room_finish_bottom;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.gp_voice_live_room_finish_shot_cut;
      Group shotCutGroup = ViewBindings.findChildViewById(rootView, id);
      if (shotCutGroup == null) {
        break missingId;
      }

      id = R.id.ic_voice_live_room_finish_first;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // The found include root is handed to its own binding class here, right after its null
      // check, so it is wrapped only when the include exists.
      IncludeVoiceLiveRoomFinishFirstBinding binding_firstInclude = IncludeVoiceLiveRoomFinishFirstBinding.bind(firstInclude);

      id = R.id.ic_voice_live_room_finish_second;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      IncludeVoiceLiveRoomFinishSecondBinding binding_secondInclude = IncludeVoiceLiveRoomFinishSecondBinding.bind(secondInclude);

      id = R.id.iv_voice_live_room_finish_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_shot_cut;
      ImageView shotCutImage = ViewBindings.findChildViewById(rootView, id);
      if (shotCutImage == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.v_voice_live_room_finish_shot_cut_bg;
      View shotCutBg = ViewBindings.findChildViewById(rootView, id);
      if (shotCutBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityVoiceLiveRoomFinishBinding((ConstraintLayout) rootView, bottomGroup,
          shotCutGroup, binding_firstInclude, binding_secondInclude, backgroundImage, closeImage,
          shotCutImage, backText, shareText, shotCutBg);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into a readable
    // name in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
