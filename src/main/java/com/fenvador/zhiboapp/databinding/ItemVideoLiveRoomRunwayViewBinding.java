/*
 * Gives typed, ready-made references to the views of the runway item layout so callers need no
 * repeated id lookups. Callers either use one of the two inflate methods, which create the layout
 * and pass its root to bind, or call bind on a root they inflated themselves. bind looks up each
 * of the eight required children by id and builds an instance only when all are found; otherwise
 * it throws with the name of the first id it could not find. The fields are final, so an instance
 * never changes after bind returns.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VideoLiveRoomRunWayTextView;

public final class ItemVideoLiveRoomRunwayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoLiveRoomRunWayDismiss;

  @NonNull
  public final ImageView ivVideoLiveRoomTopRoomRunWayIcon;

  @NonNull
  public final RelativeLayout rlVideoLiveRoomRunWayGoLive;

  @NonNull
  public final RelativeLayout rlVideoLiveRoomTopRoomRunWay;

  @NonNull
  public final TextView tvVideoLiveRoomRunWayGoLive;

  @NonNull
  public final ImageView tvVideoLiveRoomTopRoomRunWayLightAnimal;

  /**
   * Declared as the app's own runway text view class, so the view at this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final VideoLiveRoomRunWayTextView tvVideoLiveRoomTopRoomRunWayRwtv;

  @NonNull
  public final ImageView tvVideoLiveRoomTopRoomRunWayStarAnimal;

  /**
   * Not found by id: bind fills it with the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout videoLiveRoomRunwayView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemVideoLiveRoomRunwayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoLiveRoomRunWayDismiss,
      @NonNull ImageView ivVideoLiveRoomTopRoomRunWayIcon,
      @NonNull RelativeLayout rlVideoLiveRoomRunWayGoLive,
      @NonNull RelativeLayout rlVideoLiveRoomTopRoomRunWay,
      @NonNull TextView tvVideoLiveRoomRunWayGoLive,
      @NonNull ImageView tvVideoLiveRoomTopRoomRunWayLightAnimal,
      @NonNull VideoLiveRoomRunWayTextView tvVideoLiveRoomTopRoomRunWayRwtv,
      @NonNull ImageView tvVideoLiveRoomTopRoomRunWayStarAnimal,
      @NonNull ConstraintLayout videoLiveRoomRunwayView) {
    this.rootView = rootView;
    this.ivVideoLiveRoomRunWayDismiss = ivVideoLiveRoomRunWayDismiss;
    this.ivVideoLiveRoomTopRoomRunWayIcon = ivVideoLiveRoomTopRoomRunWayIcon;
    this.rlVideoLiveRoomRunWayGoLive = rlVideoLiveRoomRunWayGoLive;
    this.rlVideoLiveRoomTopRoomRunWay = rlVideoLiveRoomTopRoomRunWay;
    this.tvVideoLiveRoomRunWayGoLive = tvVideoLiveRoomRunWayGoLive;
    this.tvVideoLiveRoomTopRoomRunWayLightAnimal = tvVideoLiveRoomTopRoomRunWayLightAnimal;
    this.tvVideoLiveRoomTopRoomRunWayRwtv = tvVideoLiveRoomTopRoomRunWayRwtv;
    this.tvVideoLiveRoomTopRoomRunWayStarAnimal = tvVideoLiveRoomTopRoomRunWayStarAnimal;
    this.videoLiveRoomRunwayView = videoLiveRoomRunwayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomRunwayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomRunwayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the new root and not the parent; a given
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_video_live_room_runway_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomRunwayViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, while full
    // success returns from inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.iv_video_live_room_run_way_dismiss;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class at this id raises ClassCastException rather than giving null.
      ImageView ivVideoLiveRoomRunWayDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomRunWayDismiss == null) {
        break missingId;
      }

      id = R.id.iv_video_live_room_top_room_run_way_icon;
      ImageView ivVideoLiveRoomTopRoomRunWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiveRoomTopRoomRunWayIcon == null) {
        break missingId;
      }

      id = R.id.rl_video_live_room_run_way_go_live;
      RelativeLayout rlVideoLiveRoomRunWayGoLive = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveRoomRunWayGoLive == null) {
        break missingId;
      }

      id = R.id.rl_video_live_room_top_room_run_way;
      RelativeLayout rlVideoLiveRoomTopRoomRunWay = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLiveRoomTopRoomRunWay == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_run_way_go_live;
      TextView tvVideoLiveRoomRunWayGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRunWayGoLive == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_run_way_light_animal;
      ImageView tvVideoLiveRoomTopRoomRunWayLightAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomRunWayLightAnimal == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_run_way_rwtv;
      VideoLiveRoomRunWayTextView tvVideoLiveRoomTopRoomRunWayRwtv = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomRunWayRwtv == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_top_room_run_way_star_animal;
      ImageView tvVideoLiveRoomTopRoomRunWayStarAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomTopRoomRunWayStarAnimal == null) {
        break missingId;
      }

      // The root stands in for this field with no lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout videoLiveRoomRunwayView = (ConstraintLayout) rootView;

      return new ItemVideoLiveRoomRunwayViewBinding((ConstraintLayout) rootView,
          ivVideoLiveRoomRunWayDismiss, ivVideoLiveRoomTopRoomRunWayIcon,
          rlVideoLiveRoomRunWayGoLive, rlVideoLiveRoomTopRoomRunWay, tvVideoLiveRoomRunWayGoLive,
          tvVideoLiveRoomTopRoomRunWayLightAnimal, tvVideoLiveRoomTopRoomRunWayRwtv,
          tvVideoLiveRoomTopRoomRunWayStarAnimal, videoLiveRoomRunwayView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so if two views are absent, only the one earlier in the
    // order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
