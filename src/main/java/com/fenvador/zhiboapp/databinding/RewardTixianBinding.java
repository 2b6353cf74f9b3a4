/*
 * Binds the reward_tixian layout, whose root is a LinearLayout, to typed fields. The inflate
 * methods build the tree and pass its root to bind, which looks up five required descendants by
 * id. The root itself is exposed twice, through getRoot() and as rootContainer. Instances come
 * only from bind, and a missing view ends it with a NullPointerException naming the id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class RewardTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addZfbLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final EditText countEdit;

  /**
   * This is the same object as the root view, and no lookup is made for it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tixianRuleText;

  @NonNull
  public final TextView zhifubaoAccountText;

  private RewardTixianBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addZfbLayout, @NonNull TextView nextButton,
      @NonNull EditText countEdit, @NonNull LinearLayout rootContainer,
      @NonNull TextView tixianRuleText, @NonNull TextView zhifubaoAccountText) {
    this.rootView = rootView;
    this.addZfbLayout = addZfbLayout;
    this.nextButton = nextButton;
    this.countEdit = countEdit;
    this.rootContainer = rootContainer;
    this.tixianRuleText = tixianRuleText;
    this.zhifubaoAccountText = zhifubaoAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.reward_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTixianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and id is set before each, so the first absent view is the
    // one named in the exception.
    missingId: {
      id = R.id.add_zfb_layout;
      RelativeLayout addZfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (addZfbLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a LinearLayout throws
      // ClassCastException before tv_tixian_rule and tv_zhifubao_account are searched.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_tixian_rule;
      TextView tixianRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tixianRuleText == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao_account;
      TextView zhifubaoAccountText = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoAccountText == null) {
        break missingId;
      }

      // The first argument and rootContainer are the same LinearLayout instance.
      return new RewardTixianBinding((LinearLayout) rootView, addZfbLayout, nextButton, countEdit,
          rootContainer, tixianRuleText, zhifubaoAccountText);
    }
    // For example, with add_zfb_layout, btn_next and et_count present but tv_tixian_rule gone, id
    // holds R.id.tv_tixian_rule and the message ends in its package:id/tv_tixian_rule name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
