/*
 * Binds the champion entry of the gift ranking subheader to typed fields, including a nested
 * binding for the name and numbers block under the image. inflate creates the layout and passes
 * its root to bind; bind looks up each child by ID in order, hands the info_layout view to the
 * bottom-layout binding's own bind, and only then builds the instance. A missing child at either
 * level ends in a NullPointerException naming the missing ID, so a returned binding has every
 * field set.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;
import com.fenvador.zhiboapp.view.IconImageView;

public final class GiftRankingSubheaderChampionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livestatusText;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final CommonHeadImageView img;

  /**
   * Holds a binding for the included info_layout view rather than the view itself; that view
   * becomes the nested binding's root and must be a LinearLayout for the nested bind's cast to
   * succeed.
   */
  @NonNull
  public final GiftRankingSubheaderItemBottomLayoutBinding infoLayout;

  @NonNull
  public final AutoAttachRecyclingImageView planetIcon;

  @NonNull
  public final IconImageView rank;

  @NonNull
  public final IconImageView star;

  private GiftRankingSubheaderChampionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livestatusText, @NonNull FrameLayout imageLayout,
      @NonNull CommonHeadImageView img,
      @NonNull GiftRankingSubheaderItemBottomLayoutBinding infoLayout,
      @NonNull AutoAttachRecyclingImageView planetIcon, @NonNull IconImageView rank,
      @NonNull IconImageView star) {
    this.rootView = rootView;
    this.livestatusText = livestatusText;
    this.imageLayout = imageLayout;
    this.img = img;
    this.infoLayout = infoLayout;
    this.planetIcon = planetIcon;
    this.rank = rank;
    this.star = star;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRankingSubheaderChampionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingSubheaderChampionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns this layout's root for bind; the addView below does the attaching, and a null parent
    // there throws NullPointerException.
    View root = inflater.inflate(R.layout.gift_ranking_subheader_champion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingSubheaderChampionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID for the error.
    int id;
    // id is reassigned before every lookup so that a break reports the view that was just found
    // missing.
    missingId: {
      id = R.id.discover_onlinestar_singleitem_livestatus_tx;
      TextView livestatusText = ViewBindings.findChildViewById(rootView, id);
      if (livestatusText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img;
      CommonHeadImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The nested bind is not covered by this block's break: a child missing inside info_layout
      // throws from the nested bind, and its message names that child's ID rather than
      // info_layout.
      GiftRankingSubheaderItemBottomLayoutBinding binding_infoLayout = GiftRankingSubheaderItemBottomLayoutBinding.bind(infoLayout);

      id = R.id.planet_icon;
      AutoAttachRecyclingImageView planetIcon = ViewBindings.findChildViewById(rootView, id);
      if (planetIcon == null) {
        break missingId;
      }

      id = R.id.rank;
      IconImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.star;
      IconImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Reached only when all six lookups and the nested bind succeeded; casting the root to
      // LinearLayout means any other root type fails with ClassCastException.
      return new GiftRankingSubheaderChampionItemBinding((LinearLayout) rootView, livestatusText,
          imageLayout, img, binding_infoLayout, planetIcon, rank, star);
    }
    // The name comes from the id left by the failed step, e.g. one ending in id/star when only the
    // star lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
