/*
 * Wraps the circular progress layout, exposing its ConstraintLayout root under two fields along
 * with an image, a LinearLayout container, a number text and a VoiceLiveRoomCircleProgressbarView.
 * inflate produces the root and forwards it to bind, which casts the root and then resolves four
 * child IDs in order, returning the binding or throwing with the first absent ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomCircleProgressbarView;

public final class ViewVoiceLiveRoomCircleProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field, whereas rootView is reachable only
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView numText;

  /**
   * The lookup result is cast to this type on assignment, so a view with this ID of another class
   * would throw ClassCastException.
   */
  @NonNull
  public final VoiceLiveRoomCircleProgressbarView circleProgressbar;

  private ViewVoiceLiveRoomCircleProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressLayout, @NonNull ImageView animalImage,
      @NonNull LinearLayout progressContainer, @NonNull TextView numText,
      @NonNull VoiceLiveRoomCircleProgressbarView circleProgressbar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.animalImage = animalImage;
    this.progressContainer = progressContainer;
    this.numText = numText;
    this.circleProgressbar = circleProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLiveRoomCircleProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLiveRoomCircleProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so root is the layout's ConstraintLayout, not the parent;
    // attaching happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_live_room_circle_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLiveRoomCircleProgressbarBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException instead of the
    // missing-ID error.
    ConstraintLayout progressLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_voice_live_room_circle_progressbar_animal;
      ImageView animalImage = ViewBindings.findChildViewById(rootView, id);
      if (animalImage == null) {
        break missingId;
      }

      id = R.id.ll_view_voice_live_room_circle_progressbar;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tv_live_room_circle_progressbar_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.vrcpv_voice_live_room_circle_progressbar;
      VoiceLiveRoomCircleProgressbarView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      return new ViewVoiceLiveRoomCircleProgressbarBinding((ConstraintLayout) rootView,
          progressLayout, animalImage, progressContainer, numText, circleProgressbar);
    }
    // Example: if only tv_live_room_circle_progressbar_num is absent, the first two lookups pass,
    // the third breaks out with id still set to it, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
