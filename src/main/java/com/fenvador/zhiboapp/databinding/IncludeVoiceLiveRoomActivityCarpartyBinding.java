/*
 * Maps the include_voice_live_room_activity_carparty layout onto eight references: the
 * LinearLayout root, the same root again as carPartyLayout, five seat ImageViews and a TextView.
 * inflate always delegates to bind. bind checks the six child ids in order, seat0 through seat4
 * and then the button, and throws at the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Binds R.layout.include_voice_live_room_activity_carparty, the strip of the user's own car party:
 * five seat avatars and the action button. carPartyLayout and the root are the same LinearLayout.
 */
public final class IncludeVoiceLiveRoomActivityCarpartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a child, so changes through either field reach one
   * view.
   */
  @NonNull
  public final LinearLayout carPartyLayout;

  @NonNull
  public final ImageView seatAvatar0;

  @NonNull
  public final ImageView seatAvatar1;

  @NonNull
  public final ImageView seatAvatar2;

  @NonNull
  public final ImageView seatAvatar3;

  @NonNull
  public final ImageView seatAvatar4;

  @NonNull
  public final TextView carPartyButton;

  private IncludeVoiceLiveRoomActivityCarpartyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carPartyLayout, @NonNull ImageView seatAvatar0,
      @NonNull ImageView seatAvatar1, @NonNull ImageView seatAvatar2,
      @NonNull ImageView seatAvatar3, @NonNull ImageView seatAvatar4,
      @NonNull TextView carPartyButton) {
    this.rootView = rootView;
    this.carPartyLayout = carPartyLayout;
    this.seatAvatar0 = seatAvatar0;
    this.seatAvatar1 = seatAvatar1;
    this.seatAvatar2 = seatAvatar2;
    this.seatAvatar3 = seatAvatar3;
    this.seatAvatar4 = seatAvatar4;
    this.carPartyButton = carPartyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityCarpartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityCarpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView below, so a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_voice_live_room_activity_carparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomActivityCarpartyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById only searches below
      // rootView and would never return the root itself; a root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout carPartyLayout = (LinearLayout) rootView;

      id = R.id.iv_voice_live_room_car_party_seat0;
      // The inferred ImageView type casts whatever view carries this id, so a different widget
      // under it throws ClassCastException rather than breaking out.
      ImageView seatAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar0 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_car_party_seat1;
      ImageView seatAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_car_party_seat2;
      ImageView seatAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_car_party_seat3;
      ImageView seatAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_car_party_seat4;
      ImageView seatAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (seatAvatar4 == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_car_party_open;
      TextView carPartyButton = ViewBindings.findChildViewById(rootView, id);
      if (carPartyButton == null) {
        break missingId;
      }

      return new IncludeVoiceLiveRoomActivityCarpartyBinding((LinearLayout) rootView,
          carPartyLayout, seatAvatar0, seatAvatar1, seatAvatar2, seatAvatar3, seatAvatar4,
          carPartyButton);
    }
    // Example: with seats 0 to 2 present and seat3 missing, id holds
    // R.id.iv_voice_live_room_car_party_seat3 and the message ends in
    // id/iv_voice_live_room_car_party_seat3; seat4 and the button are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
