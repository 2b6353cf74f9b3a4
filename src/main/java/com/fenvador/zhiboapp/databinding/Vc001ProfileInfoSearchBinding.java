/*
 * Binds the school search profile layout: a search EditText, a ListView of schools and three
 * ImageView borders, all under a LinearLayout root. inflate creates the view tree and hands it to
 * bind, and bind can also be applied to an existing tree; either way every child is found before
 * the binding is built, so its fields are never null. The first child that cannot be found ends
 * the lookup with a NullPointerException naming its resource.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class Vc001ProfileInfoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderMiddle;

  @NonNull
  public final ImageView bottomBorder;

  @NonNull
  public final ImageView topBorder;

  @NonNull
  public final ListView schoolList;

  @NonNull
  public final EditText searchKey;

  private Vc001ProfileInfoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView borderMiddle, @NonNull ImageView bottomBorder,
      @NonNull ImageView topBorder, @NonNull ListView schoolList, @NonNull EditText searchKey) {
    this.rootView = rootView;
    this.borderMiddle = borderMiddle;
    this.bottomBorder = bottomBorder;
    this.topBorder = topBorder;
    this.schoolList = schoolList;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001ProfileInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001ProfileInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the add is
    // done below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vc_0_0_1_profile_info_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001ProfileInfoSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.border_middle;
      ImageView borderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (borderMiddle == null) {
        break missingId;
      }

      // Field names differ from the IDs here: bottomBorder and topBorder come from these longer
      // profile IDs, while the other fields follow their IDs.
      id = R.id.profile_2015_school_search_list_bottom_border;
      ImageView bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.profile_2015_school_search_list_top_border;
      ImageView topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.schoollist;
      ListView schoolList = ViewBindings.findChildViewById(rootView, id);
      if (schoolList == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; other root types raise
      // ClassCastException.
      return new Vc001ProfileInfoSearchBinding((LinearLayout) rootView, borderMiddle, bottomBorder,
          topBorder, schoolList, searchKey);
    }
    // id keeps the value set just before the failed lookup, so if only searchkey is missing the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
