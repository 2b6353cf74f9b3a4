/*
 * Gives typed access to the views of the guard_one_knight_item_layout resource. inflate builds the
 * view tree from that layout and hands its root to bind, which finds eight child views by id and
 * stores them with the root in one immutable binding. Callers that already hold an inflated root
 * can call bind directly. A missing child view, or a root that is not a RelativeLayout, stops
 * construction with an exception, so a returned binding has every field set.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;

public final class GuardOneKnightItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View guardKnightDivider;

  @NonNull
  public final CommonHeadImageView headImg;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView knightStarCountTotal;

  @NonNull
  public final TextView knightStarCountWeek;

  @NonNull
  public final TextView knightUserLevel;

  @NonNull
  public final TextView knightUserName;

  @NonNull
  public final AutoAttachRecyclingImageView vjImg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored without further checks.
   */
  private GuardOneKnightItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View guardKnightDivider, @NonNull CommonHeadImageView headImg,
      @NonNull FrameLayout headLayout, @NonNull TextView knightStarCountTotal,
      @NonNull TextView knightStarCountWeek, @NonNull TextView knightUserLevel,
      @NonNull TextView knightUserName, @NonNull AutoAttachRecyclingImageView vjImg) {
    this.rootView = rootView;
    this.guardKnightDivider = guardKnightDivider;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.knightStarCountTotal = knightStarCountTotal;
    this.knightStarCountWeek = knightStarCountWeek;
    this.knightUserLevel = knightUserLevel;
    this.knightUserName = knightUserName;
    this.vjImg = vjImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardOneKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardOneKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens below only when asked, and then parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.guard_one_knight_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardOneKnightItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call with id still holding
    // the id that was not found, e.g. if head_img is absent, id stays R.id.head_img and the error
    // names that resource.
    missingId: {
      id = R.id.guard_knight_divider;
      View guardKnightDivider = ViewBindings.findChildViewById(rootView, id);
      if (guardKnightDivider == null) {
        break missingId;
      }

      id = R.id.head_img;
      CommonHeadImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.knight_star_count_total;
      TextView knightStarCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (knightStarCountTotal == null) {
        break missingId;
      }

      id = R.id.knight_star_count_week;
      TextView knightStarCountWeek = ViewBindings.findChildViewById(rootView, id);
      if (knightStarCountWeek == null) {
        break missingId;
      }

      id = R.id.knight_user_level;
      TextView knightUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (knightUserLevel == null) {
        break missingId;
      }

      id = R.id.knight_user_name;
      TextView knightUserName = ViewBindings.findChildViewById(rootView, id);
      if (knightUserName == null) {
        break missingId;
      }

      id = R.id.vj_img;
      AutoAttachRecyclingImageView vjImg = ViewBindings.findChildViewById(rootView, id);
      if (vjImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new GuardOneKnightItemLayoutBinding((RelativeLayout) rootView, guardKnightDivider,
          headImg, headLayout, knightStarCountTotal, knightStarCountWeek, knightUserLevel,
          knightUserName, vjImg);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
