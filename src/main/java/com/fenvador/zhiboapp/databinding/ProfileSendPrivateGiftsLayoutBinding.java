/*
 * Binds profile_send_private_gifts_layout, a RelativeLayout root with a TextView, a LinearLayout
 * and a ScrollOverListView. bind looks up these three children in order and returns a binding only
 * when all are found; otherwise it throws with the first missing ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class ProfileSendPrivateGiftsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseGiftText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ScrollOverListView giftListView;

  private ProfileSendPrivateGiftsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseGiftText, @NonNull LinearLayout emptyLayout,
      @NonNull ScrollOverListView giftListView) {
    this.rootView = rootView;
    this.chooseGiftText = chooseGiftText;
    this.emptyLayout = emptyLayout;
    this.giftListView = giftListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSendPrivateGiftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSendPrivateGiftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the root itself. parent, if any, provides
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_send_private_gifts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSendPrivateGiftsLayoutBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookup order is choose_gift_text, empty_layout, gift_listView. The first miss breaks out
    // with id still set to it, so when only the list is absent the message names gift_listView.
    missingId: {
      id = R.id.choose_gift_text;
      TextView chooseGiftText = ViewBindings.findChildViewById(rootView, id);
      if (chooseGiftText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gift_listView;
      ScrollOverListView giftListView = ViewBindings.findChildViewById(rootView, id);
      if (giftListView == null) {
        break missingId;
      }

      // All three children are non-null here, and the cast requires the layout root to be a
      // RelativeLayout.
      return new ProfileSendPrivateGiftsLayoutBinding((RelativeLayout) rootView, chooseGiftText,
          emptyLayout, giftListView);
    }
    // getResourceName converts the failed int ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
