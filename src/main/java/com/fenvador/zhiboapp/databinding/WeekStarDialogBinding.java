/*
 * Binds the week-star dialog layout: a LinearLayout root with a Button, a RecyclerView, a ranking
 * TextView and a close ImageView. Callers go through inflate, which builds the tree and passes it
 * to bind. bind resolves the four ids in declaration order and either returns the binding or
 * throws, naming the first id it could not find. The RecyclerView is bound only as a view; bind
 * sets neither its adapter nor its layout manager.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class WeekStarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button haveLookButton;

  @NonNull
  public final RecyclerView headImagesList;

  @NonNull
  public final TextView rankingNumText;

  @NonNull
  public final ImageView closeButton;

  private WeekStarDialogBinding(@NonNull LinearLayout rootView, @NonNull Button haveLookButton,
      @NonNull RecyclerView headImagesList, @NonNull TextView rankingNumText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.haveLookButton = haveLookButton;
    this.headImagesList = headImagesList;
    this.rankingNumText = rankingNumText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single path into bind, whether or not
    // the view is attached.
    View root = inflater.inflate(R.layout.week_star_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekStarDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The lookup order is button, list, ranking text, then close. If only the close icon is
      // missing, the three earlier searches succeed and the message names dialog_week_star_close.
      id = R.id.dialog_bt_week_star_have_look;
      Button haveLookButton = ViewBindings.findChildViewById(rootView, id);
      if (haveLookButton == null) {
        break missingId;
      }

      id = R.id.dialog_rv_head_imgs;
      RecyclerView headImagesList = ViewBindings.findChildViewById(rootView, id);
      if (headImagesList == null) {
        break missingId;
      }

      id = R.id.dialog_tv_ranking_num;
      TextView rankingNumText = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumText == null) {
        break missingId;
      }

      id = R.id.dialog_week_star_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new WeekStarDialogBinding((LinearLayout) rootView, haveLookButton, headImagesList,
          rankingNumText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
