/*
 * Binds the school-fill profile edit layout: a department row with its bottom line, plus
 * department, enroll and school text views, all under a LinearLayout root. Both inflate forms end
 * in bind, which looks up the five children in a fixed order and only then calls the private
 * constructor, so every public field is set and non-null once a binding exists. A missing child
 * stops the lookup at that point and becomes a NullPointerException naming it.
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

public final class Vc001ProfileEditSchoolFillBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departLayout;

  @NonNull
  public final ImageView departLayoutBottomLine;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final TextView school;

  private Vc001ProfileEditSchoolFillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departLayout, @NonNull ImageView departLayoutBottomLine,
      @NonNull TextView department, @NonNull TextView enroll, @NonNull TextView school) {
    this.rootView = rootView;
    this.departLayout = departLayout;
    this.departLayoutBottomLine = departLayoutBottomLine;
    this.department = department;
    this.enroll = enroll;
    this.school = school;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001ProfileEditSchoolFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001ProfileEditSchoolFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root matching layout params; attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vc_0_0_1_profile_edit_school_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001ProfileEditSchoolFillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so with both departlayout and school absent the error names
      // departlayout, the first one tried.
      id = R.id.departlayout;
      LinearLayout departLayout = ViewBindings.findChildViewById(rootView, id);
      if (departLayout == null) {
        break missingId;
      }

      id = R.id.departlayout_bottom_line;
      ImageView departLayoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (departLayoutBottomLine == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; calling bind on another view
      // type throws ClassCastException here.
      return new Vc001ProfileEditSchoolFillBinding((LinearLayout) rootView, departLayout,
          departLayoutBottomLine, department, enroll, school);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
