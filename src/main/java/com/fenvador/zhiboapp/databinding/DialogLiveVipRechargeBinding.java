/*
 * Binds the VIP recharge dialog layout: a ConstraintLayout root with a RecyclerView list, two
 * privacy texts, a close icon, two payment method views, a method title, a pay text, a title, and
 * three top-user texts over a background view. Both inflate overloads produce
 * R.layout.dialog_live_vip_recharge and hand its root to bind. bind resolves all thirteen children
 * in a fixed order, each lookup nested inside the previous success, and returns a binding only
 * when every one exists; otherwise it throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLiveVipRechargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class under this ID, and bind does no
     * cast for it. The same holds for weChatMethod and topUserBg.
     */
    @NonNull
    public final View alipayMethod;

    /**
     * Looked up by ID tv_dialog_live_vip_recharge_close and cast to ImageView, so the view under
     * that ID must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView methodTitleText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView privacyJumpText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final RecyclerView vipList;

    @NonNull
    public final View weChatMethod;

    @NonNull
    public final TextView titleText;

    /**
     * The three top-user texts map in order to the IDs ending _01, _02 and _03.
     */
    @NonNull
    public final TextView topUser01Text;

    @NonNull
    public final TextView topUser02Text;

    @NonNull
    public final TextView topUser03Text;

    @NonNull
    public final View topUserBg;

    /**
     * Parameter order follows bind's lookup order, not field order: vipList, privacyText,
     * privacyJumpText, closeIcon, alipayMethod, methodTitleText, weChatMethod, payText, titleText,
     * topUser01Text to topUser03Text, topUserBg. Eight parameters are TextViews and three are
     * plain Views, so a misordered call often compiles but binds fields to the wrong views.
     */
    private DialogLiveVipRechargeBinding(@NonNull ConstraintLayout rootView2,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull View view,
            @NonNull TextView textView3, @NonNull View view2, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull View view3) {
        this.rootView = rootView2;
        this.vipList = recyclerView;
        this.privacyText = textView;
        this.privacyJumpText = textView2;
        this.closeIcon = imageView;
        this.alipayMethod = view;
        this.methodTitleText = textView3;
        this.weChatMethod = view2;
        this.payText = textView4;
        this.titleText = textView5;
        this.topUser01Text = textView6;
        this.topUser02Text = textView7;
        this.topUser03Text = textView8;
        this.topUserBg = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which bind
        // needs, while the parent still supplies layout params. If attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_live_vip_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveVipRechargeBinding bind(@NonNull View rootView2) {
        // id tracks the lookup in progress, so the throw reports whichever lookup failed first.
        // For example, if the pay text is missing, id is tv_dialog_live_vip_recharge_pay even when
        // later views are also missing.
        int id = R.id.rcv_dialog_live_vip_recharge_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_dialog_live_vip_recharge_list);
        if (recyclerView != null) {
            id = R.id.tv_dialog_live_vip_recharge_bottom_privacy;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_bottom_privacy);
            if (textView != null) {
                id = R.id.tv_dialog_live_vip_recharge_bottom_privacy_jump;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_bottom_privacy_jump);
                if (textView2 != null) {
                    id = R.id.tv_dialog_live_vip_recharge_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_close);
                    if (imageView != null) {
                        id = R.id.tv_dialog_live_vip_recharge_method_alipay;
                        // No cast: any View under this ID is accepted, unlike the typed lookups
                        // around it.
                        View alipayMethod2 = ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_method_alipay);
                        if (alipayMethod2 != null) {
                            id = R.id.tv_dialog_live_vip_recharge_method_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_method_title);
                            if (textView3 != null) {
                                id = R.id.tv_dialog_live_vip_recharge_method_we_chat;
                                View wechatMethod = ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_method_we_chat);
                                if (wechatMethod != null) {
                                    id = R.id.tv_dialog_live_vip_recharge_pay;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_pay);
                                    if (textView4 != null) {
                                        id = R.id.tv_dialog_live_vip_recharge_title;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_title);
                                        if (textView5 != null) {
                                            id = R.id.tv_dialog_live_vip_recharge_top_user_01;
                                            // The three top-user lookups run 01, 02, 03, and each
                                            // result goes to the matching topUser field through
                                            // the constructor.
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_top_user_01);
                                            if (textView6 != null) {
                                                id = R.id.tv_dialog_live_vip_recharge_top_user_02;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_top_user_02);
                                                if (textView7 != null) {
                                                    id = R.id.tv_dialog_live_vip_recharge_top_user_03;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_vip_recharge_top_user_03);
                                                    if (textView8 != null) {
                                                        id = R.id.v_dialog_live_vip_recharge_top_user_bg;
                                                        View vTopBg = ViewBindings.findChildViewById(rootView2, R.id.v_dialog_live_vip_recharge_top_user_bg);
                                                        if (vTopBg != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // arguments are in constructor order, and the root
                                                            // is cast to ConstraintLayout here.
                                                            return new DialogLiveVipRechargeBinding((ConstraintLayout) rootView2, recyclerView, textView, textView2, imageView, alipayMethod2, textView3, wechatMethod, textView4, textView5, textView6, textView7, textView8, vTopBg);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts id to its resource name for the message. The failure is a
        // NullPointerException, so code guarding against layout mismatches must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
