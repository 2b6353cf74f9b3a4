/*
 * Binds a music list row, rooted in a ConstraintLayout, to fields for its cover, a playing
 * indicator, the author and name texts, and two plain View fields. Both inflate overloads hand the
 * inflated root to bind. bind finds the six children in order and throws with the resource name of
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemListenMusicRoomMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id, and its type
   * can't cause a ClassCastException.
   */
  @NonNull
  public final View firstLineView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playingImage;

  private ItemListenMusicRoomMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView playingImage,
      @NonNull TextView authorText, @NonNull TextView nameText, @NonNull View lineView,
      @NonNull View firstLineView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playingImage = playingImage;
    this.authorText = authorText;
    this.nameText = nameText;
    this.lineView = lineView;
    this.firstLineView = firstLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenMusicRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenMusicRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams for that parent.
    // Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listen_music_room_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenMusicRoomMusicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_listen_music_room_music_list_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_item_listen_music_room_music_list_play_ing;
      ImageView playingImage = ViewBindings.findChildViewById(rootView, id);
      if (playingImage == null) {
        break missingId;
      }

      id = R.id.tv_item_listen_music_room_music_list_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_item_listen_music_room_music_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both line views are required. If only the first-line view were absent, control would leave
      // the block at its check, which is the sixth and last.
      id = R.id.v_item_listen_music_room_music_list_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.v_item_listen_music_room_music_list_line_first;
      View firstLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstLineView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: cover, playing, author, name, line, first line.
      // The root cast requires a ConstraintLayout.
      return new ItemListenMusicRoomMusicListBinding((ConstraintLayout) rootView, coverImage,
          playingImage, authorText, nameText, lineView, firstLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
