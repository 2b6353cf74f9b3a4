/*
 * Binds the inform_remark_item layout: a RelativeLayout root holding a SelectionEditText and a
 * TextView, stored as et and informCounterTv. Inflate builds the tree and passes it to bind. Bind
 * looks up both children by id and throws, naming the first absent one; otherwise it builds the
 * immutable binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.miniPublisher.SelectionEditText;

public final class InformRemarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SelectionEditText, so the view under id et must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectionEditText et;

  @NonNull
  public final TextView informCounterTv;

  private InformRemarkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectionEditText et, @NonNull TextView informCounterTv) {
    this.rootView = rootView;
    this.et = et;
    this.informCounterTv = informCounterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inform_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformRemarkItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et;
      SelectionEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Checked after et, so when both are absent, the error reports et.
      id = R.id.inform_counter_tv;
      TextView informCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (informCounterTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another class fails
      // here even after both children were found.
      return new InformRemarkItemBinding((RelativeLayout) rootView, et, informCounterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
