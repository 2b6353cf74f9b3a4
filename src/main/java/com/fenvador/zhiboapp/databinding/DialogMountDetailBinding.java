/*
 * Gives typed, non-null references to the thirty-two child views of the dialog_mount_detail
 * layout: a CircleImageView, a CardView, six ImageViews, eighteen TextViews and six plain Views.
 * The inflate overloads build the view tree and pass its root to bind, which looks each child up
 * in alphabetical id order and breaks out at the first null. When all are found, bind passes them
 * in one long positional call to the private constructor, which stores them in final fields. The
 * root must be a ConstraintLayout, and getRoot returns that same object.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

/**
 * Holds nothing but the looked-up views. Bindings made from different roots share no state, and
 * binding the same root twice yields two objects pointing at the same views.
 */
public final class DialogMountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under civ_dialog_mount_detail_own_user_head must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civDialogMountDetailOwnUserHead;

  @NonNull
  public final CardView cvDialogMountDetailImg;

  @NonNull
  public final ImageView ivDialogMountDetailClose;

  @NonNull
  public final ImageView ivDialogMountDetailGuo;

  @NonNull
  public final ImageView ivDialogMountDetailImg;

  @NonNull
  public final ImageView ivDialogMountDetailPatchAdd;

  @NonNull
  public final ImageView ivDialogMountDetailPatchMinus;

  @NonNull
  public final ImageView ivDialogMountDetailSelected;

  /**
   * The eighteen TextView fields from here down all share one type, so in the constructor and in
   * the call in bind only their order keeps them apart.
   */
  @NonNull
  public final TextView tvDialogMountDetailActiviDesc;

  @NonNull
  public final TextView tvDialogMountDetailBuy;

  @NonNull
  public final TextView tvDialogMountDetailCommit;

  @NonNull
  public final TextView tvDialogMountDetailDesc;

  @NonNull
  public final TextView tvDialogMountDetailDiffTime;

  @NonNull
  public final TextView tvDialogMountDetailExpStart;

  @NonNull
  public final TextView tvDialogMountDetailExpValue;

  @NonNull
  public final TextView tvDialogMountDetailName;

  @NonNull
  public final TextView tvDialogMountDetailOwnUserName;

  @NonNull
  public final TextView tvDialogMountDetailOwnUserNameEnd;

  @NonNull
  public final TextView tvDialogMountDetailPatchExchange;

  @NonNull
  public final TextView tvDialogMountDetailPatchExchangeCount;

  @NonNull
  public final TextView tvDialogMountDetailPatchHave;

  @NonNull
  public final TextView tvDialogMountDetailPatchHaveCount;

  @NonNull
  public final TextView tvDialogMountDetailPrice;

  @NonNull
  public final TextView tvDialogMountDetailPriceDesc;

  @NonNull
  public final TextView tvDialogMountDetailPriceOriginal;

  @NonNull
  public final TextView tvDialogMountDetailTake;

  /**
   * Typed only as View, so the six v_ ids accept any view class in the layout; callers needing a
   * subclass method must cast.
   */
  @NonNull
  public final View vDialogMountDetailActiviPoint;

  @NonNull
  public final View vDialogMountDetailBg;

  @NonNull
  public final View vDialogMountDetailExpBg;

  @NonNull
  public final View vDialogMountDetailLine;

  @NonNull
  public final View vDialogMountDetailOwnBg;

  /**
   * The spelling Detal in this field and in its id v_dialog_mount_detal_exchange_count_bg is used
   * as written, so a search for Detail will not find it.
   */
  @NonNull
  public final View vDialogMountDetalExchangeCountBg;

  /**
   * Parameter order must match the argument order in bind exactly. With eighteen TextViews and six
   * Views in a row, swapping two of the same type still compiles but puts the wrong view behind a
   * field.
   */
  private DialogMountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDialogMountDetailOwnUserHead,
      @NonNull CardView cvDialogMountDetailImg, @NonNull ImageView ivDialogMountDetailClose,
      @NonNull ImageView ivDialogMountDetailGuo, @NonNull ImageView ivDialogMountDetailImg,
      @NonNull ImageView ivDialogMountDetailPatchAdd,
      @NonNull ImageView ivDialogMountDetailPatchMinus,
      @NonNull ImageView ivDialogMountDetailSelected,
      @NonNull TextView tvDialogMountDetailActiviDesc, @NonNull TextView tvDialogMountDetailBuy,
      @NonNull TextView tvDialogMountDetailCommit, @NonNull TextView tvDialogMountDetailDesc,
      @NonNull TextView tvDialogMountDetailDiffTime, @NonNull TextView tvDialogMountDetailExpStart,
      @NonNull TextView tvDialogMountDetailExpValue, @NonNull TextView tvDialogMountDetailName,
      @NonNull TextView tvDialogMountDetailOwnUserName,
      @NonNull TextView tvDialogMountDetailOwnUserNameEnd,
      @NonNull TextView tvDialogMountDetailPatchExchange,
      @NonNull TextView tvDialogMountDetailPatchExchangeCount,
      @NonNull TextView tvDialogMountDetailPatchHave,
      @NonNull TextView tvDialogMountDetailPatchHaveCount,
      @NonNull TextView tvDialogMountDetailPrice, @NonNull TextView tvDialogMountDetailPriceDesc,
      @NonNull TextView tvDialogMountDetailPriceOriginal, @NonNull TextView tvDialogMountDetailTake,
      @NonNull View vDialogMountDetailActiviPoint, @NonNull View vDialogMountDetailBg,
      @NonNull View vDialogMountDetailExpBg, @NonNull View vDialogMountDetailLine,
      @NonNull View vDialogMountDetailOwnBg,
      @NonNull View vDialogMountDetalExchangeCountBg) {
    this.rootView = rootView;
    this.civDialogMountDetailOwnUserHead = civDialogMountDetailOwnUserHead;
    this.cvDialogMountDetailImg = cvDialogMountDetailImg;
    this.ivDialogMountDetailClose = ivDialogMountDetailClose;
    this.ivDialogMountDetailGuo = ivDialogMountDetailGuo;
    this.ivDialogMountDetailImg = ivDialogMountDetailImg;
    this.ivDialogMountDetailPatchAdd = ivDialogMountDetailPatchAdd;
    this.ivDialogMountDetailPatchMinus = ivDialogMountDetailPatchMinus;
    this.ivDialogMountDetailSelected = ivDialogMountDetailSelected;
    this.tvDialogMountDetailActiviDesc = tvDialogMountDetailActiviDesc;
    this.tvDialogMountDetailBuy = tvDialogMountDetailBuy;
    this.tvDialogMountDetailCommit = tvDialogMountDetailCommit;
    this.tvDialogMountDetailDesc = tvDialogMountDetailDesc;
    this.tvDialogMountDetailDiffTime = tvDialogMountDetailDiffTime;
    this.tvDialogMountDetailExpStart = tvDialogMountDetailExpStart;
    this.tvDialogMountDetailExpValue = tvDialogMountDetailExpValue;
    this.tvDialogMountDetailName = tvDialogMountDetailName;
    this.tvDialogMountDetailOwnUserName = tvDialogMountDetailOwnUserName;
    this.tvDialogMountDetailOwnUserNameEnd = tvDialogMountDetailOwnUserNameEnd;
    this.tvDialogMountDetailPatchExchange = tvDialogMountDetailPatchExchange;
    this.tvDialogMountDetailPatchExchangeCount = tvDialogMountDetailPatchExchangeCount;
    this.tvDialogMountDetailPatchHave = tvDialogMountDetailPatchHave;
    this.tvDialogMountDetailPatchHaveCount = tvDialogMountDetailPatchHaveCount;
    this.tvDialogMountDetailPrice = tvDialogMountDetailPrice;
    this.tvDialogMountDetailPriceDesc = tvDialogMountDetailPriceDesc;
    this.tvDialogMountDetailPriceOriginal = tvDialogMountDetailPriceOriginal;
    this.tvDialogMountDetailTake = tvDialogMountDetailTake;
    this.vDialogMountDetailActiviPoint = vDialogMountDetailActiviPoint;
    this.vDialogMountDetailBg = vDialogMountDetailBg;
    this.vDialogMountDetailExpBg = vDialogMountDetailExpBg;
    this.vDialogMountDetailLine = vDialogMountDetailLine;
    this.vDialogMountDetailOwnBg = vDialogMountDetailOwnBg;
    this.vDialogMountDetalExchangeCountBg = vDialogMountDetalExchangeCountBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object cast in bind, which is the same view passed to bind or produced by
    // inflate.
    return rootView;
  }

  @NonNull
  public static DialogMountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; with a null parent, the root's own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though a given parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_mount_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths give the same kind of
    // binding.
    return bind(root);
  }

  /**
   * Accepts any View. A root that is not a ViewGroup has no children, so the first lookup already
   * returns null and the message names civ_dialog_mount_detail_own_user_head.
   */
  @NonNull
  public static DialogMountDetailBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids (civ_, then cv_, iv_, tv_ and v_), so when
      // several views are absent, the first in that order is the one named.
      id = R.id.civ_dialog_mount_detail_own_user_head;
      // findChildViewById returns a generic type, so the cast to this local's declared class
      // happens here. A wrong view class under the id throws ClassCastException rather than taking
      // the missing-view path.
      CircleImageView civDialogMountDetailOwnUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civDialogMountDetailOwnUserHead == null) {
        break missingId;
      }

      id = R.id.cv_dialog_mount_detail_img;
      CardView cvDialogMountDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogMountDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mount_detail_close;
      ImageView ivDialogMountDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mount_detail_guo;
      ImageView ivDialogMountDetailGuo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailGuo == null) {
        break missingId;
      }

      // ivDialogMountDetailImg and cvDialogMountDetailImg are separate lookups with separate ids,
      // so both views must exist under rootView.
      id = R.id.iv_dialog_mount_detail_img;
      ImageView ivDialogMountDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailImg == null) {
        break missingId;
      }

      // The patch add and minus images are two independent lookups; a layout holding only one of
      // them still fails binding.
      id = R.id.iv_dialog_mount_detail_patch_add;
      ImageView ivDialogMountDetailPatchAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailPatchAdd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mount_detail_patch_minus;
      ImageView ivDialogMountDetailPatchMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailPatchMinus == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mount_detail_selected;
      ImageView ivDialogMountDetailSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMountDetailSelected == null) {
        break missingId;
      }

      // The eighteen TextView lookups start here. Each assigns id before searching, which is what
      // lets the failure path report the right name.
      id = R.id.tv_dialog_mount_detail_activi_desc;
      TextView tvDialogMountDetailActiviDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailActiviDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_buy;
      TextView tvDialogMountDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailBuy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_commit;
      TextView tvDialogMountDetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailCommit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_desc;
      TextView tvDialogMountDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_diff_time;
      TextView tvDialogMountDetailDiffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailDiffTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_exp_start;
      TextView tvDialogMountDetailExpStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailExpStart == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_exp_value;
      TextView tvDialogMountDetailExpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailExpValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_name;
      TextView tvDialogMountDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailName == null) {
        break missingId;
      }

      // For example, if tv_dialog_mount_detail_own_user_name is absent, id holds that id and
      // control skips the remaining fifteen lookups to reach the failure path.
      id = R.id.tv_dialog_mount_detail_own_user_name;
      TextView tvDialogMountDetailOwnUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailOwnUserName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_own_user_name_end;
      TextView tvDialogMountDetailOwnUserNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailOwnUserNameEnd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_patch_exchange;
      TextView tvDialogMountDetailPatchExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPatchExchange == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_patch_exchange_count;
      TextView tvDialogMountDetailPatchExchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPatchExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_patch_have;
      TextView tvDialogMountDetailPatchHave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPatchHave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_patch_have_count;
      TextView tvDialogMountDetailPatchHaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPatchHaveCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_price;
      TextView tvDialogMountDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_price_desc;
      TextView tvDialogMountDetailPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_price_original;
      TextView tvDialogMountDetailPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mount_detail_take;
      TextView tvDialogMountDetailTake = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMountDetailTake == null) {
        break missingId;
      }

      // The last six lookups are typed as plain View, so they can only fail by absence, never by
      // class mismatch.
      id = R.id.v_dialog_mount_detail_activi_point;
      View vDialogMountDetailActiviPoint = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetailActiviPoint == null) {
        break missingId;
      }

      id = R.id.v_dialog_mount_detail_bg;
      View vDialogMountDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetailBg == null) {
        break missingId;
      }

      id = R.id.v_dialog_mount_detail_exp_bg;
      View vDialogMountDetailExpBg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetailExpBg == null) {
        break missingId;
      }

      id = R.id.v_dialog_mount_detail_line;
      View vDialogMountDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetailLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_mount_detail_own_bg;
      View vDialogMountDetailOwnBg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetailOwnBg == null) {
        break missingId;
      }

      // This is the thirty-second and final lookup; passing it means every value the constructor
      // needs is non-null.
      id = R.id.v_dialog_mount_detal_exchange_count_bg;
      View vDialogMountDetalExchangeCountBg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMountDetalExchangeCountBg == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded. Arguments are listed in the
      // constructor's parameter order, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogMountDetailBinding((ConstraintLayout) rootView,
          civDialogMountDetailOwnUserHead, cvDialogMountDetailImg, ivDialogMountDetailClose,
          ivDialogMountDetailGuo, ivDialogMountDetailImg, ivDialogMountDetailPatchAdd,
          ivDialogMountDetailPatchMinus, ivDialogMountDetailSelected, tvDialogMountDetailActiviDesc,
          tvDialogMountDetailBuy, tvDialogMountDetailCommit, tvDialogMountDetailDesc,
          tvDialogMountDetailDiffTime, tvDialogMountDetailExpStart, tvDialogMountDetailExpValue,
          tvDialogMountDetailName, tvDialogMountDetailOwnUserName, tvDialogMountDetailOwnUserNameEnd,
          tvDialogMountDetailPatchExchange, tvDialogMountDetailPatchExchangeCount,
          tvDialogMountDetailPatchHave, tvDialogMountDetailPatchHaveCount, tvDialogMountDetailPrice,
          tvDialogMountDetailPriceDesc, tvDialogMountDetailPriceOriginal, tvDialogMountDetailTake,
          vDialogMountDetailActiviPoint, vDialogMountDetailBg, vDialogMountDetailExpBg,
          vDialogMountDetailLine, vDialogMountDetailOwnBg, vDialogMountDetalExchangeCountBg);
    }
    // id is the one lookup that failed; getResourceName renders it in package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
