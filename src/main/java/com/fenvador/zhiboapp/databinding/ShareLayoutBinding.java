/*
 * Binds the share_layout layout, whose RelativeLayout root holds one required share button. bind
 * finds that button by id below the root and stores the root twice, as rootView and rootContainer,
 * so both fields refer to the same view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RelativeLayout rootContainer;

  private ShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by the addView below, so a true attachToParent with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id this block can report is share_button.
    missingId: {
      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root is cast before construction, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-id error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ShareLayoutBinding((RelativeLayout) rootView, shareButton, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
