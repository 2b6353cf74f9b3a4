/*
 * Holds typed references to the eighteen required child views of the work_layout layout, under a
 * RelativeLayout root. The children include a button, four image views, a ScrollOverListView and
 * four text views (phone, qq, weibo, weixin), each paired with a RelativeLayout that has a
 * matching _layout id. Both inflate overloads end in bind, which looks up each child by id and
 * returns an instance only when every child is present. The first missing id in lookup order is
 * reported through a NullPointerException, so a returned binding never carries a null field.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

/**
 * Only bind builds instances, through the private constructor, and each field is final and set
 * once.
 */
public final class WorkLayoutBinding implements ViewBinding {
  /**
   * The view that was handed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound from game_list. It is the only field typed with an app view class, so the layout must
   * declare that exact class for the cast inside findChildViewById to succeed.
   */
  @NonNull
  public final ScrollOverListView gameList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView notContactContent;

  /**
   * Each contact text here and below (phone, qq, weibo, weixin) is bound separately from its
   * wrapping RelativeLayout, so hiding a row means using the *Layout field, not the text.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView qq;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final TextView weibo;

  @NonNull
  public final RelativeLayout weiboLayout;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final RelativeLayout weixinLayout;

  private WorkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout contactLayout, @NonNull FrameLayout frameLayout,
      @NonNull ScrollOverListView gameList, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout mainLayout, @NonNull TextView notContactContent,
      @NonNull TextView phone, @NonNull RelativeLayout phoneLayout, @NonNull TextView qq,
      @NonNull RelativeLayout qqLayout, @NonNull TextView weibo,
      @NonNull RelativeLayout weiboLayout, @NonNull TextView weixin,
      @NonNull RelativeLayout weixinLayout) {
    this.rootView = rootView;
    this.button = button;
    this.contactLayout = contactLayout;
    this.frameLayout = frameLayout;
    this.gameList = gameList;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mainLayout = mainLayout;
    this.notContactContent = notContactContent;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.qq = qq;
    this.qqLayout = qqLayout;
    this.weibo = weibo;
    this.weiboLayout = weiboLayout;
    this.weixin = weixin;
    this.weixinLayout = weixinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, because attachment happens only through the
    // explicit addView below. The parent is used just to build layout params.
    View root = inflater.inflate(R.layout.work_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so the exception names the earliest one absent; for
      // example, if button and weixin_layout are both missing, the message names button, and
      // weixin_layout is reported only after button is restored.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.game_list;
      ScrollOverListView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      // The four image views use ids that are the same as their field names, imageView through
      // imageView4.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.not_contact_content;
      TextView notContactContent = ViewBindings.findChildViewById(rootView, id);
      if (notContactContent == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_layout;
      RelativeLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.weibo;
      TextView weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weibo_layout;
      RelativeLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_layout;
      RelativeLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null views. The cast requires the inflated
      // root to be a RelativeLayout, otherwise a ClassCastException is thrown here.
      return new WorkLayoutBinding((RelativeLayout) rootView, button, contactLayout, frameLayout,
          gameList, imageView, imageView2, imageView3, imageView4, mainLayout, notContactContent,
          phone, phoneLayout, qq, qqLayout, weibo, weiboLayout, weixin, weixinLayout);
    }
    // Control arrives here only through a break, so id is the id of the view that was not found,
    // and getResources resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
