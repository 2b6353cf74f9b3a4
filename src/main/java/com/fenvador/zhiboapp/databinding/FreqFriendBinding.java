/*
 * Binds R.layout.freq_friend, whose root is a LinearLayout, to typed fields. inflate builds the
 * tree and hands its root to bind. bind finds an AutoAttachRecyclingImageView, a text view and an
 * image view by id, and keeps them with the root in one immutable instance. A missing id makes
 * bind throw a NullPointerException naming it.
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
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class FreqFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoAttachRecyclingImageView headImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView selectImg;

  private FreqFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AutoAttachRecyclingImageView headImg, @NonNull TextView nameText,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nameText = nameText;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreqFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreqFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the root keeps its parent-based layout_
    // attributes without being added. The next line adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.freq_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreqFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of the block, so only the earliest missing id in this order
    // is reported.
    missingId: {
      id = R.id.head_img_id;
      AutoAttachRecyclingImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.select_img_id;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new FreqFriendBinding((LinearLayout) rootView, headImg, nameText, selectImg);
    }
    // For example, if name_id is absent, id holds R.id.name_id at the break, and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
