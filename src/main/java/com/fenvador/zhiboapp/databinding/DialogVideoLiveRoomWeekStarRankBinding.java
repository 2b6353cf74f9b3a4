/*
 * Binds the week-star rank dialog layout to typed references for its root and seven required child
 * views. Both inflate overloads inflate the layout resource and then hand the root to bind. Bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it did not find. Every field is final and set once in the private constructor, so the
 * holder reflects the view tree as it was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveRoomWeekStarRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView giftImage;

  @NonNull
  public final TextView giftIndex;

  @NonNull
  public final TextView giftProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final View line;

  /**
   * Private, so an instance exists only after bind has found every child, which is what lets each
   * field be marked non-null.
   */
  private DialogVideoLiveRoomWeekStarRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView descImage, @NonNull RecyclerView rankList, @NonNull TextView giftImage,
      @NonNull TextView giftIndex, @NonNull TextView giftProgress, @NonNull TextView title,
      @NonNull View line) {
    this.rootView = rootView;
    this.descImage = descImage;
    this.rankList = rankList;
    this.giftImage = giftImage;
    this.giftIndex = giftIndex;
    this.giftProgress = giftProgress;
    this.title = title;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root still gets layout
    // params built for that parent; attaching, when asked for, is done by the addView call below
    // instead.
    View root = inflater.inflate(R.layout.dialog_video_live_room_week_star_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveRoomWeekStarRankBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_dialog_video_live_room_week_star_desc;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.rv_dialog_video_live_room_week_star_rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_week_star_rank_gift_img;
      TextView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_week_star_rank_gift_index;
      TextView giftIndex = ViewBindings.findChildViewById(rootView, id);
      if (giftIndex == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_week_star_rank_gift_progress;
      TextView giftProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_room_week_star_rank_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_room_week_star_rank_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast means a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DialogVideoLiveRoomWeekStarRankBinding((ConstraintLayout) rootView, descImage,
          rankList, giftImage, giftIndex, giftProgress, title, line);
    }
    // The lookup order decides what is reported: with both the description image and the title
    // absent, the image is checked first, so its id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
