/*
 * Binds friends_common_tag_layout: a LinearLayout root holding an icon ImageView and a text
 * TextView, kept as final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and throws with the resource name of the first one it cannot
 * find.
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

public final class FriendsCommonTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private FriendsCommonTagLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendsCommonTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsCommonTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params; a true
    // attachToParent then adds the view, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.friends_common_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsCommonTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      // If both views are missing, the icon id is the one named in the exception, because the
      // search stops at the first miss.
      id = R.id.friends_common_tag_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.friends_common_tag_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FriendsCommonTagLayoutBinding((LinearLayout) rootView, icon, text);
    }
    // This is reached only through a break, so id holds the lookup that failed; for example, it
    // holds friends_common_tag_text when the icon was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
