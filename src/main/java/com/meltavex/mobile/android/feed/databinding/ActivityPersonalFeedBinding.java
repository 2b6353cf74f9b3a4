/*
 * Gives typed access to four views of the activity_personal_feed layout: a frame layout, an image
 * view and two text views under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind resolves the four ids in order and stops at the first absent one with a
 * NullPointerException naming it. When all four resolve, bind returns an instance whose public
 * fields point at those views.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class ActivityPersonalFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout feedLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView filtrateText;

  @NonNull
  public final TextView titleText;

  private ActivityPersonalFeedBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout feedLayout, @NonNull ImageView backButton,
      @NonNull TextView filtrateText, @NonNull TextView titleText) {
    this.root = root;
    this.feedLayout = feedLayout;
    this.backButton = backButton;
    this.filtrateText = filtrateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPersonalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither uses a parent nor attaches, so the caller adds the returned root and
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_personal_feed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fl_personal_feed;
      FrameLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      // R.id.iv_back is the same id constant used by ActivityNewFeedDetailMediaBinding. The lookup
      // is confined to rootView, so the two layouts do not interfere.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_personal_feed_filtrate;
      TextView filtrateText = ViewBindings.findChildViewById(rootView, id);
      if (filtrateText == null) {
        break missingId;
      }

      id = R.id.tv_personal_feed_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityPersonalFeedBinding((ConstraintLayout) rootView, feedLayout, backButton,
          filtrateText, titleText);
    }
    // For example, if tv_personal_feed_filtrate is missing, the frame and back button are already
    // found, the title is never searched, and the message names the filtrate id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
