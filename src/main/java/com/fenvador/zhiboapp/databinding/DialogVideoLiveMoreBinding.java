/*
 * Binds the dialog_video_live_more layout, two RecyclerViews and one plain view under a
 * FrameLayout root, to typed fields. inflate creates the tree and hands its root to bind, which
 * looks up the three ids in order. It returns a binding only when all three are present, and
 * otherwise throws naming the first absent id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once from bind's lookup, like the other view fields, so it is never null on a built
   * binding.
   */
  @NonNull
  public final RecyclerView rcvDialogVideoLiveMoreBottomList;

  @NonNull
  public final RecyclerView rcvDialogVideoLiveMoreTopList;

  @NonNull
  public final View vDialogVideoLiveMoreCenterLine;

  private DialogVideoLiveMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvDialogVideoLiveMoreBottomList,
      @NonNull RecyclerView rcvDialogVideoLiveMoreTopList,
      @NonNull View vDialogVideoLiveMoreCenterLine) {
    this.rootView = rootView;
    this.rcvDialogVideoLiveMoreBottomList = rcvDialogVideoLiveMoreBottomList;
    this.rcvDialogVideoLiveMoreTopList = rcvDialogVideoLiveMoreTopList;
    this.vDialogVideoLiveMoreCenterLine = vDialogVideoLiveMoreCenterLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root even when a parent is
    // given, while the parent still sets the root's LayoutParams; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The bottom list is looked up first, so if both lists are absent the exception names
      // rcv_dialog_video_live_more_bottom_list.
      id = R.id.rcv_dialog_video_live_more_bottom_list;
      RecyclerView rcvDialogVideoLiveMoreBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVideoLiveMoreBottomList == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_video_live_more_top_list;
      RecyclerView rcvDialogVideoLiveMoreTopList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVideoLiveMoreTopList == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_more_center_line;
      View vDialogVideoLiveMoreCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVideoLiveMoreCenterLine == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root to be a
      // FrameLayout.
      return new DialogVideoLiveMoreBinding((FrameLayout) rootView, rcvDialogVideoLiveMoreBottomList,
          rcvDialogVideoLiveMoreTopList, vDialogVideoLiveMoreCenterLine);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
