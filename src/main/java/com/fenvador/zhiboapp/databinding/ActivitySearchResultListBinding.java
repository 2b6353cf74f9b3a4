/*
 * Binds the activity_search_result_list layout, a LinearLayout root, to an EditText, a
 * FrameLayout, an ImageView, a MotionLayout, a TextView and a plain View. Five of the six lookups
 * use the et_, iv_, ml_, tv_ and v_search_follow ids, so this layout must declare those same ids.
 * Only the frame uses its own id, fl_search_user_list. The inflate overloads create the tree and
 * call bind, which returns a full holder or throws, naming the missing id.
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

public final class ActivitySearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText searchResultInput;

  /**
   * Found through fl_search_user_list, the only id in this binding that differs from the
   * follow-list binding's ids.
   */
  @NonNull
  public final FrameLayout searchUserList;

  @NonNull
  public final ImageView searchResultDeleteIcon;

  @NonNull
  public final MotionLayout searchResultMotionLayout;

  @NonNull
  public final TextView searchResultCancelText;

  @NonNull
  public final View searchResultBackground;

  private ActivitySearchResultListBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText searchResultInput, @NonNull FrameLayout searchUserList,
      @NonNull ImageView searchResultDeleteIcon, @NonNull MotionLayout searchResultMotionLayout,
      @NonNull TextView searchResultCancelText, @NonNull View searchResultBackground) {
    this.rootLayout = rootLayout;
    this.searchResultInput = searchResultInput;
    this.searchUserList = searchUserList;
    this.searchResultDeleteIcon = searchResultDeleteIcon;
    this.searchResultMotionLayout = searchResultMotionLayout;
    this.searchResultCancelText = searchResultCancelText;
    this.searchResultBackground = searchResultBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, and the flag is honoured afterwards through addView. This means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input is found by et_search_follow; the field names here do not follow the id names.
      id = R.id.et_search_follow;
      EditText searchResultInput = ViewBindings.findChildViewById(rootView, id);
      if (searchResultInput == null) {
        break missingId;
      }

      id = R.id.fl_search_user_list;
      FrameLayout searchUserList = ViewBindings.findChildViewById(rootView, id);
      if (searchUserList == null) {
        break missingId;
      }

      id = R.id.iv_search_follow_delete;
      ImageView searchResultDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDeleteIcon == null) {
        break missingId;
      }

      id = R.id.ml_search_follow;
      MotionLayout searchResultMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMotionLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_follow_cancel;
      TextView searchResultCancelText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCancelText == null) {
        break missingId;
      }

      id = R.id.v_search_follow_bg;
      View searchResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBackground == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivitySearchResultListBinding((LinearLayout) rootView, searchResultInput,
          searchUserList, searchResultDeleteIcon, searchResultMotionLayout, searchResultCancelText,
          searchResultBackground);
    }
    // Turns the last id tried into its resource name; because ids are shared, a missing input
    // reports et_search_follow even though this is the result-list layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
