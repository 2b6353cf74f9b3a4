/*
 * Inflates or binds the activity_oneyuan_firstcharge layout and keeps twelve of its child views as
 * public final fields beside a RelativeLayout root. The one-argument inflate calls the
 * three-argument one, which inflates without attaching, adds the root to the parent if asked, and
 * then passes it to bind. bind looks up each view by ID in a fixed order and builds the binding
 * only after every lookup succeeds, so callers can read any field without a null check.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityOneyuanFirstchargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomId;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageBelow;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView oneYuanGift;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sixYuanGift;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView xianjia;

  @NonNull
  public final TextView yuanjia;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores the references without checking them.
   */
  private ActivityOneyuanFirstchargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomId, @NonNull RelativeLayout bottomLayout, @NonNull ImageView icon,
      @NonNull ImageView imageBelow, @NonNull ImageView mainImage, @NonNull ImageView oneYuanGift,
      @NonNull ScrollView scrollView, @NonNull ImageView sixYuanGift, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView xianjia, @NonNull TextView yuanjia) {
    this.rootView = rootView;
    this.bottomId = bottomId;
    this.bottomLayout = bottomLayout;
    this.icon = icon;
    this.imageBelow = imageBelow;
    this.mainImage = mainImage;
    this.oneYuanGift = oneYuanGift;
    this.scrollView = scrollView;
    this.sixYuanGift = sixYuanGift;
    this.title = title;
    this.titleLayout = titleLayout;
    this.xianjia = xianjia;
    this.yuanjia = yuanjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneyuanFirstchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneyuanFirstchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false and attachment is done below. This keeps the returned
    // view the layout root rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_oneyuan_firstcharge, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneyuanFirstchargeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block and skips the return.
    // At that point id still holds the ID that was just looked up and not found.
    missingId: {
      // The lookups run in this order. For example, if bottom_id and icon are both missing, only
      // bottom_id appears in the exception message.
      id = R.id.bottom_id;
      // findChildViewById is generic, and its result is cast to the declared variable type. A view
      // of another class under this ID therefore throws a ClassCastException here instead of
      // breaking out.
      FrameLayout bottomId = ViewBindings.findChildViewById(rootView, id);
      if (bottomId == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_below;
      ImageView imageBelow = ViewBindings.findChildViewById(rootView, id);
      if (imageBelow == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.one_yuan_gift;
      ImageView oneYuanGift = ViewBindings.findChildViewById(rootView, id);
      if (oneYuanGift == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.six_yuan_gift;
      ImageView sixYuanGift = ViewBindings.findChildViewById(rootView, id);
      if (sixYuanGift == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.xianjia;
      TextView xianjia = ViewBindings.findChildViewById(rootView, id);
      if (xianjia == null) {
        break missingId;
      }

      id = R.id.yuanjia;
      TextView yuanjia = ViewBindings.findChildViewById(rootView, id);
      if (yuanjia == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned non-null. The root is cast to RelativeLayout,
      // so a layout with another root class fails here even when every child was found.
      return new ActivityOneyuanFirstchargeBinding((RelativeLayout) rootView, bottomId,
          bottomLayout, icon, imageBelow, mainImage, oneYuanGift, scrollView, sixYuanGift, title,
          titleLayout, xianjia, yuanjia);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message; the thrown NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
