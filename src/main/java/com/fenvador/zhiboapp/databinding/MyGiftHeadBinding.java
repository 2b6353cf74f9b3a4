/*
 * Binds my_gift_head, a LinearLayout root holding a LinearLayout, a ViewPager, a RadioGroup, a
 * RoundedImageView and four TextViews. inflate produces the tree, and bind resolves all eight by
 * id in a fixed order. The private constructor then stores them with the root. A successful bind
 * means every field refers to a view inside that one tree.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class MyGiftHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftHeadTitlebar;

  /**
   * androidx ViewPager, so the view under gift_viewpager must be that class or a subclass for the
   * lookup assignment to succeed.
   */
  @NonNull
  public final ViewPager giftViewpager;

  @NonNull
  public final TextView lightValue;

  @NonNull
  public final TextView loveGift;

  /**
   * The view under love_gift_url must be a RoundedImageView or subclass, since bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final RoundedImageView loveGiftUrl;

  @NonNull
  public final TextView mygiftWarn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView weekGiftGet;

  /**
   * Private, so bind is the only way to build one, and it passes no null argument.
   */
  private MyGiftHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftHeadTitlebar, @NonNull ViewPager giftViewpager,
      @NonNull TextView lightValue, @NonNull TextView loveGift,
      @NonNull RoundedImageView loveGiftUrl, @NonNull TextView mygiftWarn,
      @NonNull RadioGroup radioGroup, @NonNull TextView weekGiftGet) {
    this.rootView = rootView;
    this.giftHeadTitlebar = giftHeadTitlebar;
    this.giftViewpager = giftViewpager;
    this.lightValue = lightValue;
    this.loveGift = loveGift;
    this.loveGiftUrl = loveGiftUrl;
    this.mygiftWarn = mygiftWarn;
    this.radioGroup = radioGroup;
    this.weekGiftGet = weekGiftGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGiftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives the root matching layout params during inflation. attachToParent true adds
   * the root through addView and requires a non-null parent.
   */
  @NonNull
  public static MyGiftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_gift_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order: gift_head_titlebar, gift_viewpager, light_value, love_gift, love_gift_url,
   * mygift_warn, radio_group, week_gift_get. The first one missing stops the rest.
   */
  @NonNull
  public static MyGiftHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_head_titlebar;
      // findChildViewById looks only below rootView, so none of these ids is matched on the root
      // itself.
      LinearLayout giftHeadTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (giftHeadTitlebar == null) {
        break missingId;
      }

      id = R.id.gift_viewpager;
      ViewPager giftViewpager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewpager == null) {
        break missingId;
      }

      id = R.id.light_value;
      TextView lightValue = ViewBindings.findChildViewById(rootView, id);
      if (lightValue == null) {
        break missingId;
      }

      id = R.id.love_gift;
      TextView loveGift = ViewBindings.findChildViewById(rootView, id);
      if (loveGift == null) {
        break missingId;
      }

      id = R.id.love_gift_url;
      RoundedImageView loveGiftUrl = ViewBindings.findChildViewById(rootView, id);
      if (loveGiftUrl == null) {
        break missingId;
      }

      id = R.id.mygift_warn;
      TextView mygiftWarn = ViewBindings.findChildViewById(rootView, id);
      if (mygiftWarn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.week_gift_get;
      TextView weekGiftGet = ViewBindings.findChildViewById(rootView, id);
      if (weekGiftGet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed.
      return new MyGiftHeadBinding((LinearLayout) rootView, giftHeadTitlebar, giftViewpager,
          lightValue, loveGift, loveGiftUrl, mygiftWarn, radioGroup, weekGiftGet);
    }
    // For example, with radio_group missing, six lookups succeed, id equals R.id.radio_group, and
    // getResourceName turns it into a package:type/entry name ending in id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
