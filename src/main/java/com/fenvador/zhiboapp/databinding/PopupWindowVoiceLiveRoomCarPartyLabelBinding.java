/*
 * Binds the popup_window_voice_live_room_car_party_label layout: a ConstraintLayout root with two
 * RelativeLayouts, two FlowLayouts, an ImageView and a TextView, all required. Inflation hands the
 * tree to bind, which looks up the six children one at a time in a fixed order and builds the
 * binding only once every lookup has succeeded. A single missing child stops binding with an
 * exception naming that child's resource ID, so callers never get a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.FlowLayout;

public final class PopupWindowVoiceLiveRoomCarPartyLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout createRoomLabelLayout;

  @NonNull
  public final FlowLayout openLabelFlow;

  @NonNull
  public final FlowLayout selectedLabelFlow;

  @NonNull
  public final ImageView openLabelIcon;

  @NonNull
  public final RelativeLayout labelTitleLayout;

  @NonNull
  public final TextView labelTitle;

  private PopupWindowVoiceLiveRoomCarPartyLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout createRoomLabelLayout, @NonNull FlowLayout openLabelFlow,
      @NonNull FlowLayout selectedLabelFlow, @NonNull ImageView openLabelIcon,
      @NonNull RelativeLayout labelTitleLayout, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.createRoomLabelLayout = createRoomLabelLayout;
    this.openLabelFlow = openLabelFlow;
    this.selectedLabelFlow = selectedLabelFlow;
    this.openLabelIcon = openLabelIcon;
    this.labelTitleLayout = labelTitleLayout;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root rather than
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_window_voice_live_room_car_party_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVoiceLiveRoomCarPartyLabelBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in this order and stop at the first miss, so only one ID is reported even if
    // several are absent. For example, if both the open-label FlowLayout and the title are
    // missing, the message names fl_pop_car_party_create_room_label_open.
    missingId: {
      id = R.id.ctl_pop_car_party_create_room_label;
      RelativeLayout createRoomLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (createRoomLabelLayout == null) {
        break missingId;
      }

      id = R.id.fl_pop_car_party_create_room_label_open;
      // findChildViewById returns a generic type inferred from this local, so a view with this ID
      // but another class fails with ClassCastException instead of reaching the missing-ID path.
      FlowLayout openLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (openLabelFlow == null) {
        break missingId;
      }

      id = R.id.fl_pop_car_party_create_room_label_selected;
      FlowLayout selectedLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabelFlow == null) {
        break missingId;
      }

      id = R.id.iv_pop_car_party_create_room_label_open;
      ImageView openLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (openLabelIcon == null) {
        break missingId;
      }

      id = R.id.rl_pop_car_party_create_room_label;
      RelativeLayout labelTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_car_party_create_room_label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // This point is reached only after all six lookups returned non-null, which is what makes
      // the @NonNull fields hold. The root cast requires a ConstraintLayout root.
      return new PopupWindowVoiceLiveRoomCarPartyLabelBinding((ConstraintLayout) rootView,
          createRoomLabelLayout, openLabelFlow, selectedLabelFlow, openLabelIcon, labelTitleLayout,
          labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
