/*
 * Binds the pop_gift_bag_first layout, a LinearLayout root with one required ImageView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the image by ID and
 * returns a binding that holds direct references, or throws an exception naming the missing ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class PopGiftBagFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftBagImage;

  private PopGiftBagFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftBagImage) {
    this.rootView = rootView;
    this.giftBagImage = giftBagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBagFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBagFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the view. The attach happens by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_gift_bag_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBagFirstBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the error path, where id still holds the ID that
    // was not found.
    missingId: {
      id = R.id.iv_pop_gift_bag_first_img;
      ImageView giftBagImage = ViewBindings.findChildViewById(rootView, id);
      if (giftBagImage == null) {
        break missingId;
      }

      return new PopGiftBagFirstBinding((LinearLayout) rootView, giftBagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
