/*
 * Wraps the user-center layout and gives callers typed, final references to each view it needs, so
 * they need no repeated id lookups. Both inflate overloads create the layout from
 * R.layout.fragment_user_center and pass its root to bind. bind resolves each field's id under
 * that root in a fixed order. If an id is not found, bind stops at that id and throws a
 * NullPointerException naming its resource; otherwise it hands all views to the private
 * constructor, which only stores them. The binding keeps no other state, and getRoot returns the
 * root that bind received.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allInfoCountBg;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * anchorLevel and userLevel are declared as LevelTextView, so the views under their ids must be
   * of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LevelTextView anchorLevel;

  @NonNull
  public final View contentStatusBar;

  @NonNull
  public final TextView fansCountValue;

  @NonNull
  public final TextView feedCountValue;

  @NonNull
  public final TextView followCountValue;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView mainGiftBag;

  @NonNull
  public final RecyclerView mainMenuList;

  @NonNull
  public final TextView name;

  /**
   * otherMenuList is a NoCacheListView while mainMenuList is a RecyclerView; each field's declared
   * class must match what the layout has under its id, because bind casts on assignment.
   */
  @NonNull
  public final NoCacheListView otherMenuList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView salesman;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final View startFans;

  @NonNull
  public final View startFeed;

  @NonNull
  public final View startFollow;

  @NonNull
  public final View startUserIndex;

  @NonNull
  public final View startVisit;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tokenIncomeTitle;

  @NonNull
  public final TextView tokenIncomeValue;

  @NonNull
  public final TextView tokenRechargeTitle;

  @NonNull
  public final TextView tokenRechargeValue;

  @NonNull
  public final View tokenIncome;

  @NonNull
  public final View tokenIncomeBg;

  @NonNull
  public final View tokenRecharge;

  @NonNull
  public final View tokenRechargeBg;

  @NonNull
  public final ImageView toolbarAvatar;

  @NonNull
  public final View toolBar;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final TextView visitCountValue;

  @NonNull
  public final TextView vjCertificationInfo;

  @NonNull
  public final ImageView weekStar;

  /**
   * These four are bound from the ids without the _value suffix, distinct from fansCountValue and
   * its siblings declared earlier; mixing the two up would bind the wrong TextView.
   */
  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView feedCount;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView visitCount;

  /**
   * uid and uidCopy are separate TextViews, looked up by tv_user_center_uid and
   * tv_user_center_uid_copy.
   */
  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView uidCopy;

  /**
   * Private, so instances come only from bind after each view has been found. Arguments are
   * positional and many share a type, so reordering parameters here without matching the call in
   * bind would silently swap two views of the same type, such as two TextViews, instead of failing
   * to compile.
   */
  private FragmentUserCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View allInfoCountBg,
      @NonNull ImageView avatar, @NonNull ImageView avatarFrame, @NonNull LevelTextView anchorLevel,
      @NonNull View contentStatusBar, @NonNull TextView fansCountValue,
      @NonNull TextView feedCountValue, @NonNull TextView followCountValue,
      @NonNull ImageView gender, @NonNull ImageView mainGiftBag,
      @NonNull RecyclerView mainMenuList, @NonNull TextView name,
      @NonNull NoCacheListView otherMenuList, @NonNull NestedScrollView scrollView,
      @NonNull ImageView salesman, @NonNull ImageView setting, @NonNull View startFans,
      @NonNull View startFeed, @NonNull View startFollow, @NonNull View startUserIndex,
      @NonNull View startVisit, @NonNull View statusBar,
      @NonNull ImageView title, @NonNull TextView tokenIncomeTitle,
      @NonNull TextView tokenIncomeValue, @NonNull TextView tokenRechargeTitle,
      @NonNull TextView tokenRechargeValue, @NonNull View tokenIncome,
      @NonNull View tokenIncomeBg, @NonNull View tokenRecharge, @NonNull View tokenRechargeBg,
      @NonNull ImageView toolbarAvatar,
      @NonNull View toolBar, @NonNull LevelTextView userLevel, @NonNull ImageView verify,
      @NonNull TextView visitCountValue, @NonNull TextView vjCertificationInfo,
      @NonNull ImageView weekStar, @NonNull TextView fansCount, @NonNull TextView feedCount,
      @NonNull TextView followCount, @NonNull TextView visitCount, @NonNull TextView uid,
      @NonNull TextView uidCopy) {
    // Each field is assigned once from the argument of the same name; the binding holds references
    // to the live views, so changes made through a field show in the displayed layout.
    this.rootView = rootView;
    this.allInfoCountBg = allInfoCountBg;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.anchorLevel = anchorLevel;
    this.contentStatusBar = contentStatusBar;
    this.fansCountValue = fansCountValue;
    this.feedCountValue = feedCountValue;
    this.followCountValue = followCountValue;
    this.gender = gender;
    this.mainGiftBag = mainGiftBag;
    this.mainMenuList = mainMenuList;
    this.name = name;
    this.otherMenuList = otherMenuList;
    this.scrollView = scrollView;
    this.salesman = salesman;
    this.setting = setting;
    this.startFans = startFans;
    this.startFeed = startFeed;
    this.startFollow = startFollow;
    this.startUserIndex = startUserIndex;
    this.startVisit = startVisit;
    this.statusBar = statusBar;
    this.title = title;
    this.tokenIncomeTitle = tokenIncomeTitle;
    this.tokenIncomeValue = tokenIncomeValue;
    this.tokenRechargeTitle = tokenRechargeTitle;
    this.tokenRechargeValue = tokenRechargeValue;
    this.tokenIncome = tokenIncome;
    this.tokenIncomeBg = tokenIncomeBg;
    this.tokenRecharge = tokenRecharge;
    this.tokenRechargeBg = tokenRechargeBg;
    this.toolbarAvatar = toolbarAvatar;
    this.toolBar = toolBar;
    this.userLevel = userLevel;
    this.verify = verify;
    this.visitCountValue = visitCountValue;
    this.vjCertificationInfo = vjCertificationInfo;
    this.weekStar = weekStar;
    this.fansCount = fansCount;
    this.feedCount = feedCount;
    this.followCount = followCount;
    this.visitCount = visitCount;
    this.uid = uid;
    this.uidCopy = uidCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so LayoutInflater can build layout params
    // for the root from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // The root is added to parent before bind runs, but bind searches only under root, so other
    // children of parent can never be matched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a missing id surfaces as the exception from bind even when
    // inflate was the entry point.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed check jump straight past the return to the throw at the
    // end; the block cannot finish normally because it ends in a return.
    missingId: {
      // Lookups run in this fixed order, not in constructor order; the first id that finds no view
      // ends the search, so only that one is reported even if later ones are also absent.
      id = R.id.cl_user_center_tool_bar;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of a different class fails with ClassCastException here instead of
      // being treated as missing.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.iv_user_center_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_user_center_avatar_frame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // Example: if the gender view is absent, toolBar, avatar and avatarFrame are found, id is
      // left as R.id.iv_user_center_gender, the break runs, and the exception message names that
      // resource.
      id = R.id.iv_user_center_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_user_center_main_gift_bag;
      ImageView mainGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (mainGiftBag == null) {
        break missingId;
      }

      id = R.id.iv_user_center_salesman;
      ImageView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.iv_user_center_setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.iv_user_center_title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_user_center_toolbar_avatar;
      ImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_center_verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.iv_user_center_week_star;
      ImageView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      id = R.id.nsv_user_center;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rcv_user_center_main_menu_List;
      RecyclerView mainMenuList = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuList == null) {
        break missingId;
      }

      id = R.id.rcv_user_center_other_menu_List;
      NoCacheListView otherMenuList = ViewBindings.findChildViewById(rootView, id);
      if (otherMenuList == null) {
        break missingId;
      }

      id = R.id.tv_user_center_anchor_level;
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      // Each count has two lookups, a label id and a _value id, and both must be present; for each
      // pair the label lookup comes first.
      id = R.id.tv_user_center_fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.tv_user_center_fans_count_value;
      TextView fansCountValue = ViewBindings.findChildViewById(rootView, id);
      if (fansCountValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_feed_count;
      TextView feedCount = ViewBindings.findChildViewById(rootView, id);
      if (feedCount == null) {
        break missingId;
      }

      id = R.id.tv_user_center_feed_count_value;
      TextView feedCountValue = ViewBindings.findChildViewById(rootView, id);
      if (feedCountValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.tv_user_center_follow_count_value;
      TextView followCountValue = ViewBindings.findChildViewById(rootView, id);
      if (followCountValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Income and recharge each need a title and a value TextView here and, further down, a plain
      // View and a background View; a missing view under any of these ids stops binding.
      id = R.id.tv_user_center_token_income_title;
      TextView tokenIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_center_token_income_value;
      TextView tokenIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tokenIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_token_recharge_title;
      TextView tokenRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_center_token_recharge_value;
      TextView tokenRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tokenRechargeValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.tv_user_center_uid_copy;
      TextView uidCopy = ViewBindings.findChildViewById(rootView, id);
      if (uidCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_center_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_center_visit_count;
      TextView visitCount = ViewBindings.findChildViewById(rootView, id);
      if (visitCount == null) {
        break missingId;
      }

      id = R.id.tv_user_center_visit_count_value;
      TextView visitCountValue = ViewBindings.findChildViewById(rootView, id);
      if (visitCountValue == null) {
        break missingId;
      }

      id = R.id.tv_user_center_vj_certification_info;
      TextView vjCertificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (vjCertificationInfo == null) {
        break missingId;
      }

      // From here on the lookups are typed plain View, so any view class satisfies them and only
      // presence is checked.
      id = R.id.v_user_center_all_info_count_bg;
      View allInfoCountBg = ViewBindings.findChildViewById(rootView, id);
      if (allInfoCountBg == null) {
        break missingId;
      }

      id = R.id.v_user_center_content_status_bar;
      View contentStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (contentStatusBar == null) {
        break missingId;
      }

      id = R.id.v_user_center_start_fans;
      View startFans = ViewBindings.findChildViewById(rootView, id);
      if (startFans == null) {
        break missingId;
      }

      id = R.id.v_user_center_start_feed;
      View startFeed = ViewBindings.findChildViewById(rootView, id);
      if (startFeed == null) {
        break missingId;
      }

      id = R.id.v_user_center_start_follow;
      View startFollow = ViewBindings.findChildViewById(rootView, id);
      if (startFollow == null) {
        break missingId;
      }

      id = R.id.v_user_center_start_user_index;
      View startUserIndex = ViewBindings.findChildViewById(rootView, id);
      if (startUserIndex == null) {
        break missingId;
      }

      id = R.id.v_user_center_start_visit;
      View startVisit = ViewBindings.findChildViewById(rootView, id);
      if (startVisit == null) {
        break missingId;
      }

      id = R.id.v_user_center_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.v_user_center_token_income;
      View tokenIncome = ViewBindings.findChildViewById(rootView, id);
      if (tokenIncome == null) {
        break missingId;
      }

      id = R.id.v_user_center_token_income_bg;
      View tokenIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (tokenIncomeBg == null) {
        break missingId;
      }

      id = R.id.v_user_center_token_recharge;
      View tokenRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecharge == null) {
        break missingId;
      }

      id = R.id.v_user_center_token_recharge_bg;
      View tokenRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (tokenRechargeBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of the root to ConstraintLayout can
      // still throw ClassCastException if the layout's top element is another class. Arguments
      // follow the constructor's parameter order.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, allInfoCountBg, avatar,
          avatarFrame, anchorLevel, contentStatusBar, fansCountValue, feedCountValue,
          followCountValue, gender, mainGiftBag, mainMenuList, name, otherMenuList, scrollView,
          salesman, setting, startFans, startFeed, startFollow, startUserIndex, startVisit,
          statusBar, title, tokenIncomeTitle, tokenIncomeValue, tokenRechargeTitle,
          tokenRechargeValue, tokenIncome, tokenIncomeBg, tokenRecharge, tokenRechargeBg,
          toolbarAvatar, toolBar, userLevel, verify, visitCountValue,
          vjCertificationInfo, weekStar, fansCount, feedCount, followCount, visitCount, uid,
          uidCopy);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so this exception type
    // also signals a view missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
