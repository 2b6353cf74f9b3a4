/*
 * Binds the sign_task_dialog layout by finding sixteen required child views under a LinearLayout
 * root; nine of them are SignDialogItemView instances. The inflate overloads build the tree and
 * delegate to bind. bind looks up every view by ID in a fixed order and calls the private
 * constructor only when each one is present. Callers then reach each view through its public final
 * field; the binding holds references only and keeps no other state.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.profile.widget.SignDialogItemView;

public final class SignTaskDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return it without a further
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView signDialogClose;

  @NonNull
  public final TextView signDialogGetBtn;

  @NonNull
  public final SignDialogItemView signTaskDialogDay1;

  @NonNull
  public final SignDialogItemView signTaskDialogDay2;

  @NonNull
  public final SignDialogItemView signTaskDialogDay3;

  @NonNull
  public final SignDialogItemView signTaskDialogDay4;

  @NonNull
  public final SignDialogItemView signTaskDialogDay5;

  @NonNull
  public final SignDialogItemView signTaskDialogDay6;

  /**
   * The day-seven XML IDs are sign_task_dialog_day7_1 to day7_3, while the field names drop the
   * underscore: day71, day72, day73.
   */
  @NonNull
  public final SignDialogItemView signTaskDialogDay71;

  @NonNull
  public final SignDialogItemView signTaskDialogDay72;

  @NonNull
  public final SignDialogItemView signTaskDialogDay73;

  @NonNull
  public final ImageView signTaskDialogDay7Add1;

  @NonNull
  public final ImageView signTaskDialogDay7Add2;

  @NonNull
  public final TextView signTaskDialogDay7Title1;

  @NonNull
  public final TextView signTaskDialogDay7Title2;

  @NonNull
  public final TextView signTaskDialogSignDay;

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views.
   */
  private SignTaskDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView signDialogClose,
      @NonNull TextView signDialogGetBtn, @NonNull SignDialogItemView signTaskDialogDay1,
      @NonNull SignDialogItemView signTaskDialogDay2,
      @NonNull SignDialogItemView signTaskDialogDay3,
      @NonNull SignDialogItemView signTaskDialogDay4,
      @NonNull SignDialogItemView signTaskDialogDay5,
      @NonNull SignDialogItemView signTaskDialogDay6,
      @NonNull SignDialogItemView signTaskDialogDay71,
      @NonNull SignDialogItemView signTaskDialogDay72,
      @NonNull SignDialogItemView signTaskDialogDay73, @NonNull ImageView signTaskDialogDay7Add1,
      @NonNull ImageView signTaskDialogDay7Add2, @NonNull TextView signTaskDialogDay7Title1,
      @NonNull TextView signTaskDialogDay7Title2, @NonNull TextView signTaskDialogSignDay) {
    this.rootView = rootView;
    this.signDialogClose = signDialogClose;
    this.signDialogGetBtn = signDialogGetBtn;
    this.signTaskDialogDay1 = signTaskDialogDay1;
    this.signTaskDialogDay2 = signTaskDialogDay2;
    this.signTaskDialogDay3 = signTaskDialogDay3;
    this.signTaskDialogDay4 = signTaskDialogDay4;
    this.signTaskDialogDay5 = signTaskDialogDay5;
    this.signTaskDialogDay6 = signTaskDialogDay6;
    this.signTaskDialogDay71 = signTaskDialogDay71;
    this.signTaskDialogDay72 = signTaskDialogDay72;
    this.signTaskDialogDay73 = signTaskDialogDay73;
    this.signTaskDialogDay7Add1 = signTaskDialogDay7Add1;
    this.signTaskDialogDay7Add2 = signTaskDialogDay7Add2;
    this.signTaskDialogDay7Title1 = signTaskDialogDay7Title1;
    this.signTaskDialogDay7Title2 = signTaskDialogDay7Title2;
    this.signTaskDialogSignDay = signTaskDialogSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's own layout_ attributes, so callers must size
    // the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; if it were true,
    // inflate would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.sign_task_dialog, parent, false);
    // Adding after inflation gives the same tree as inflating attached, while bind still receives
    // the layout root; parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTaskDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path reports the ID that failed; when several are
    // missing, the earliest in this sequence is named, starting with sign_dialog_close.
    int id;
    missingId: {
      id = R.id.sign_dialog_close;
      ImageView signDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (signDialogClose == null) {
        break missingId;
      }

      id = R.id.sign_dialog_get_btn;
      TextView signDialogGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (signDialogGetBtn == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day1;
      // The generic result is cast to SignDialogItemView on assignment. The layout must therefore
      // declare that class or a subclass for the day IDs, otherwise ClassCastException is thrown
      // instead of the missing-ID exception.
      SignDialogItemView signTaskDialogDay1 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay1 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day2;
      SignDialogItemView signTaskDialogDay2 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay2 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day3;
      SignDialogItemView signTaskDialogDay3 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay3 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day4;
      SignDialogItemView signTaskDialogDay4 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay4 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day5;
      SignDialogItemView signTaskDialogDay5 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay5 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day6;
      SignDialogItemView signTaskDialogDay6 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay6 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_1;
      SignDialogItemView signTaskDialogDay71 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay71 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_2;
      SignDialogItemView signTaskDialogDay72 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay72 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_3;
      SignDialogItemView signTaskDialogDay73 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay73 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_add1;
      ImageView signTaskDialogDay7Add1 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay7Add1 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_add2;
      ImageView signTaskDialogDay7Add2 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay7Add2 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_title1;
      TextView signTaskDialogDay7Title1 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay7Title1 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_day7_title2;
      TextView signTaskDialogDay7Title2 = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogDay7Title2 == null) {
        break missingId;
      }

      id = R.id.sign_task_dialog_sign_day;
      TextView signTaskDialogSignDay = ViewBindings.findChildViewById(rootView, id);
      if (signTaskDialogSignDay == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout fails this cast with ClassCastException.
      return new SignTaskDialogBinding((LinearLayout) rootView, signDialogClose, signDialogGetBtn,
          signTaskDialogDay1, signTaskDialogDay2, signTaskDialogDay3, signTaskDialogDay4,
          signTaskDialogDay5, signTaskDialogDay6, signTaskDialogDay71, signTaskDialogDay72,
          signTaskDialogDay73, signTaskDialogDay7Add1, signTaskDialogDay7Add2,
          signTaskDialogDay7Title1, signTaskDialogDay7Title2, signTaskDialogSignDay);
    }
    // Reached only through a break, when id still holds the failed lookup's value, so
    // getResourceName yields a name such as one ending in :id/sign_task_dialog_sign_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
