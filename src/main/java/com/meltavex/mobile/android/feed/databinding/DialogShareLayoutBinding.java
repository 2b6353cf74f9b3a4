/*
 * Holds the title, the two lists and the centerLine view of dialog_share_layout in final fields
 * that bind fills once. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind looks up four required children in turn and throws, naming the first one it cannot
 * find, so no field of a returned binding is null.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomRecycler and topRecycler share a type, so if their places in the constructor call were
   * swapped the code would still compile and each field would hold the other list.
   */
  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final View centerLine;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull TextView titleText,
      @NonNull RecyclerView topRecycler, @NonNull View centerLine) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.titleText = titleText;
    this.topRecycler = topRecycler;
    this.centerLine = centerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the new root here; the view is added to parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only the title is missing, both recycler checks pass first, id ends at
    // tv_share_dialog_title, and the exception text ends with that resource's full name.
    missingId: {
      id = R.id.rv_share_dialog_bottom;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.rv_share_dialog_top;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_share_dialog_center_line;
      // centerLine is typed as plain View, so a view of any class with this ID satisfies the
      // lookup.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new DialogShareLayoutBinding((LinearLayout) rootView, bottomRecycler, titleText,
          topRecycler, centerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
