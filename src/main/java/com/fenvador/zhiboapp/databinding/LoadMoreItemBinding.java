/*
 * Binds the load_more_item layout, whose root is the custom LoadMoreViewItem. The binding exposes
 * that root both through getRoot and as the itemView field, alongside four required children:
 * add_more_divider as a plain View, the add_more_item RelativeLayout, the add_more_progress
 * ProgressBar and the add_more_textview TextView. bind checks the children in that order and
 * throws a NullPointerException naming the first missing id. inflate creates the root unattached,
 * adds it to the parent if asked, then binds.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.LoadMoreViewItem;

public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LoadMoreViewItem rootView;

  @NonNull
  public final View addMoreDivider;

  @NonNull
  public final RelativeLayout addMoreItem;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LoadMoreViewItem itemView;

  @NonNull
  public final ProgressBar addMoreProgress;

  @NonNull
  public final TextView addMoreTextview;

  private LoadMoreItemBinding(@NonNull LoadMoreViewItem rootView, @NonNull View addMoreDivider,
      @NonNull RelativeLayout addMoreItem, @NonNull LoadMoreViewItem itemView,
      @NonNull ProgressBar addMoreProgress, @NonNull TextView addMoreTextview) {
    this.rootView = rootView;
    this.addMoreDivider = addMoreDivider;
    this.addMoreItem = addMoreItem;
    this.itemView = itemView;
    this.addMoreProgress = addMoreProgress;
    this.addMoreTextview = addMoreTextview;
  }

  @Override
  @NonNull
  public LoadMoreViewItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LoadMoreViewItem root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_more_divider;
      View addMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (addMoreDivider == null) {
        break missingId;
      }

      id = R.id.add_more_item;
      RelativeLayout addMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (addMoreItem == null) {
        break missingId;
      }

      // The root cast sits between the child lookups, so a root that is not a LoadMoreViewItem
      // throws ClassCastException only when add_more_divider and add_more_item were both found. If
      // either of those is missing, the NullPointerException comes first.
      LoadMoreViewItem itemView = (LoadMoreViewItem) rootView;

      id = R.id.add_more_progress;
      ProgressBar addMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (addMoreProgress == null) {
        break missingId;
      }

      id = R.id.add_more_textview;
      TextView addMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTextview == null) {
        break missingId;
      }

      return new LoadMoreItemBinding((LoadMoreViewItem) rootView, addMoreDivider, addMoreItem,
          itemView, addMoreProgress, addMoreTextview);
    }
    // id never refers to the root here, since the itemView cast does not set it; a missing
    // add_more_progress, for example, gives a message ending in id/add_more_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
