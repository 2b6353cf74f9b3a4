/*
 * Binds the live_get_gift layout, whose RelativeLayout root is exposed twice, through getRoot and
 * through the rootLayout field, both holding the same object. bind casts the root first and then
 * looks up six required children in a fixed order: know, layout_bg, star_ticket_img,
 * star_ticket_name, star_ticket_num and txt_title. It throws a NullPointerException naming the
 * first one it cannot find. inflate creates the view without attaching it and then goes through
 * bind.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class LiveGetGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView know;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final ImageView starTicketImg;

  @NonNull
  public final TextView starTicketName;

  @NonNull
  public final TextView starTicketNum;

  @NonNull
  public final TextView txtTitle;

  private LiveGetGiftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView know, @NonNull RelativeLayout layoutBg, @NonNull ImageView starTicketImg,
      @NonNull TextView starTicketName, @NonNull TextView starTicketNum,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.know = know;
    this.layoutBg = layoutBg;
    this.starTicketImg = starTicketImg;
    this.starTicketName = starTicketName;
    this.starTicketNum = starTicketNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated RelativeLayout that bind casts.
    // The parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.live_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGetGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup and without setting id, so a root that is not a RelativeLayout
      // throws ClassCastException even if every child is present. The missing-view message never
      // names the root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.star_ticket_img;
      ImageView starTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (starTicketImg == null) {
        break missingId;
      }

      id = R.id.star_ticket_name;
      TextView starTicketName = ViewBindings.findChildViewById(rootView, id);
      if (starTicketName == null) {
        break missingId;
      }

      id = R.id.star_ticket_num;
      TextView starTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (starTicketNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same object already held in rootLayout.
      return new LiveGetGiftBinding((RelativeLayout) rootView, rootLayout, know, layoutBg,
          starTicketImg, starTicketName, starTicketNum, txtTitle);
    }
    // id always names one of the six child lookups here, for example R.id.txt_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
