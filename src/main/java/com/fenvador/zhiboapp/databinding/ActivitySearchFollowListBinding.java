/*
 * Binds the activity_search_follow_list layout, a LinearLayout root, to six child views: an
 * EditText, a FrameLayout, an ImageView, a MotionLayout, a TextView and a plain View. Both inflate
 * overloads create the tree and call bind. bind resolves each id in order and builds the holder
 * only when all six are present; otherwise it throws with the name of the first missing id. The
 * binding only holds references and sets no listeners or state on them.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivitySearchFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText searchFollowInput;

  /**
   * A FrameLayout container; the binding holds only the container, not anything placed inside it.
   */
  @NonNull
  public final FrameLayout searchFollowList;

  @NonNull
  public final ImageView searchFollowDeleteIcon;

  @NonNull
  public final MotionLayout searchFollowMotionLayout;

  @NonNull
  public final TextView searchFollowCancelText;

  /**
   * Typed as plain View, so any widget carrying v_search_follow_bg satisfies the lookup without a
   * narrower type check.
   */
  @NonNull
  public final View searchFollowBackground;

  private ActivitySearchFollowListBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText searchFollowInput, @NonNull FrameLayout searchFollowList,
      @NonNull ImageView searchFollowDeleteIcon, @NonNull MotionLayout searchFollowMotionLayout,
      @NonNull TextView searchFollowCancelText, @NonNull View searchFollowBackground) {
    this.rootLayout = rootLayout;
    this.searchFollowInput = searchFollowInput;
    this.searchFollowList = searchFollowList;
    this.searchFollowDeleteIcon = searchFollowDeleteIcon;
    this.searchFollowMotionLayout = searchFollowMotionLayout;
    this.searchFollowCancelText = searchFollowCancelText;
    this.searchFollowBackground = searchFollowBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it receives the view only through the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFollowListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the break leaves the failing id in id. For
    // example, if only ml_search_follow is absent, the first three lookups succeed and that id is
    // reported.
    missingId: {
      id = R.id.et_search_follow;
      EditText searchFollowInput = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowInput == null) {
        break missingId;
      }

      id = R.id.fl_search_follow_list;
      FrameLayout searchFollowList = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowList == null) {
        break missingId;
      }

      id = R.id.iv_search_follow_delete;
      ImageView searchFollowDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowDeleteIcon == null) {
        break missingId;
      }

      id = R.id.ml_search_follow;
      MotionLayout searchFollowMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowMotionLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_follow_cancel;
      TextView searchFollowCancelText = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowCancelText == null) {
        break missingId;
      }

      id = R.id.v_search_follow_bg;
      View searchFollowBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchFollowBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchFollowListBinding((LinearLayout) rootView, searchFollowInput,
          searchFollowList, searchFollowDeleteIcon, searchFollowMotionLayout, searchFollowCancelText,
          searchFollowBackground);
    }
    // Builds the message from the resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
