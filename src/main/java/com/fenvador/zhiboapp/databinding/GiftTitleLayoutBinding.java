/*
 * Gives typed access to the views of the gift_title_layout resource: a RelativeLayout root, a
 * plain View with id drag_line, seven LinearLayouts and six TextViews. Both inflate overloads
 * funnel into bind, which resolves each child once and passes them to the private constructor, so
 * callers read the final public fields instead of calling findViewById. A layout lacking any
 * listed id makes bind throw instead of returning a partly filled object.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class GiftTitleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dragLine;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout title0;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title3;

  @NonNull
  public final LinearLayout title4;

  @NonNull
  public final LinearLayout title5;

  @NonNull
  public final TextView titleText0;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView titleText4;

  @NonNull
  public final TextView titleText5;

  private GiftTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dragLine,
      @NonNull LinearLayout title, @NonNull LinearLayout title0, @NonNull LinearLayout title1,
      @NonNull LinearLayout title2, @NonNull LinearLayout title3, @NonNull LinearLayout title4,
      @NonNull LinearLayout title5, @NonNull TextView titleText0, @NonNull TextView titleText1,
      @NonNull TextView titleText2, @NonNull TextView titleText3, @NonNull TextView titleText4,
      @NonNull TextView titleText5) {
    this.rootView = rootView;
    this.dragLine = dragLine;
    this.title = title;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.titleText0 = titleText0;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.titleText4 = titleText4;
    this.titleText5 = titleText5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, so bind receives the layout's
    // own root rather than the parent; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.gift_title_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the resource id just looked up.
    missingId: {
      id = R.id.drag_line;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; if rootView is not a ViewGroup every lookup is null and drag_line is the id
      // reported.
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is cast to LinearLayout on assignment, so a view with this id of another type
      // throws ClassCastException rather than reaching the error path.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title0;
      LinearLayout title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      LinearLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      LinearLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      LinearLayout title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      LinearLayout title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      LinearLayout title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // Check order decides the reported id: with both title2 and title_text0 absent, title2 is
      // named because its check runs first.
      id = R.id.title_text0;
      TextView titleText0 = ViewBindings.findChildViewById(rootView, id);
      if (titleText0 == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.title_text4;
      TextView titleText4 = ViewBindings.findChildViewById(rootView, id);
      if (titleText4 == null) {
        break missingId;
      }

      id = R.id.title_text5;
      TextView titleText5 = ViewBindings.findChildViewById(rootView, id);
      if (titleText5 == null) {
        break missingId;
      }

      // The cast of the root runs only after all fourteen children are found; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new GiftTitleLayoutBinding((RelativeLayout) rootView, dragLine, title, title0, title1,
          title2, title3, title4, title5, titleText0, titleText1, titleText2, titleText3,
          titleText4, titleText5);
    }
    // getResourceName gives the full package:type/entry name, so a missing title3 yields a message
    // ending in id/title3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
