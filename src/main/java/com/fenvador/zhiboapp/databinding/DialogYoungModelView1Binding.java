/*
 * Binds the dialog_young_model_view1 layout: a RelativeLayout root holding two TextViews, two
 * LinearLayouts and an ImageView. Callers can get an instance from inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a view they inflated themselves.
 * bind requires all five children and a RelativeLayout root. Any missing child stops it at once
 * with a NullPointerException naming that child's resource ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogYoungModelView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final LinearLayout content1Layout;

  @NonNull
  public final LinearLayout content2Layout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  private DialogYoungModelView1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitText, @NonNull LinearLayout content1Layout,
      @NonNull LinearLayout content2Layout, @NonNull ImageView closeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.content1Layout = content1Layout;
    this.content2Layout = content2Layout;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungModelView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungModelView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams and attaches by hand, so bind receives the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_young_model_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungModelView1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The IDs commit, content1 and title are also looked up by DialogYoungModelView0Binding;
      // here commit must be a TextView, and a view of another class under it makes this assignment
      // throw ClassCastException.
      id = R.id.commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1Layout = ViewBindings.findChildViewById(rootView, id);
      if (content1Layout == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; every child passed here was
      // checked non-null above.
      return new DialogYoungModelView1Binding((RelativeLayout) rootView, commitText,
          content1Layout, content2Layout, closeImage, titleText);
    }
    // The message holds the full resource name, ending in id/img_close, for example, when the
    // close image is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
