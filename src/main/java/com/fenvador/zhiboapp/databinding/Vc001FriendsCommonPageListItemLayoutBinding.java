/*
 * Gives typed access to the ten views of one common-page list row,
 * vc_0_0_1_friends_common_page_list_item_layout. The row has a custom head image, name,
 * description, classification and fans texts, a button, an arrow and an icon image, and two
 * divider images. inflate inflates the row and passes its root to bind. bind finds each child by
 * id in a fixed order and builds the binding only when all ten are present; otherwise it throws,
 * naming the first absent id. The row root must be a LinearLayout; getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;

public final class Vc001FriendsCommonPageListItemLayoutBinding implements ViewBinding {
    /**
     * The same view bind searched, cast to LinearLayout and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commonPageItemArrow;

    @NonNull
    public final Button commonPageItemBtn;

    @NonNull
    public final TextView commonPageItemClassification;

    @NonNull
    public final TextView commonPageItemDesc;

    @NonNull
    public final ImageView commonPageItemDivider;

    @NonNull
    public final ImageView commonPageItemDividerRight;

    @NonNull
    public final TextView commonPageItemFans;

    @NonNull
    public final CommonHeadImageView commonPageItemHead;

    @NonNull
    public final ImageView commonPageItemIcon;

    @NonNull
    public final TextView commonPageItemName;

    private Vc001FriendsCommonPageListItemLayoutBinding(
         @NonNull LinearLayout rootView,
         @NonNull ImageView commonPageItemArrow,
         @NonNull Button commonPageItemBtn,
         @NonNull TextView commonPageItemClassification,
         @NonNull TextView commonPageItemDesc,
         @NonNull ImageView commonPageItemDivider,
         @NonNull ImageView commonPageItemDividerRight,
         @NonNull TextView commonPageItemFans,
         @NonNull CommonHeadImageView commonPageItemHead,
         @NonNull ImageView commonPageItemIcon,
         @NonNull TextView commonPageItemName
    ) {
        this.rootView = rootView;
        this.commonPageItemArrow = commonPageItemArrow;
        this.commonPageItemBtn = commonPageItemBtn;
        this.commonPageItemClassification = commonPageItemClassification;
        this.commonPageItemDesc = commonPageItemDesc;
        this.commonPageItemDivider = commonPageItemDivider;
        this.commonPageItemDividerRight = commonPageItemDividerRight;
        this.commonPageItemFans = commonPageItemFans;
        this.commonPageItemHead = commonPageItemHead;
        this.commonPageItemIcon = commonPageItemIcon;
        this.commonPageItemName = commonPageItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001FriendsCommonPageListItemLayoutBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // No parent is given, so the row root is inflated without container layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001FriendsCommonPageListItemLayoutBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // false is passed on purpose: with true, inflate would return parent rather than the row
        // root, and bind would search the parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.vc_0_0_1_friends_common_page_list_item_layout, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise addView is called on
            // null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001FriendsCommonPageListItemLayoutBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the failing id behind. For
            // instance, if common_page_item_arrow is found but common_page_item_btn is not, the
            // message names common_page_item_btn and the remaining eight lookups are skipped.
            id = R.id.common_page_item_arrow;
            ImageView commonPageItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemArrow == null) {
                break missingId;
            }

            id = R.id.common_page_item_btn;
            Button commonPageItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemBtn == null) {
                break missingId;
            }

            id = R.id.common_page_item_classification;
            TextView commonPageItemClassification = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemClassification == null) {
                break missingId;
            }

            id = R.id.common_page_item_desc;
            TextView commonPageItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemDesc == null) {
                break missingId;
            }

            id = R.id.common_page_item_divider;
            ImageView commonPageItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemDivider == null) {
                break missingId;
            }

            id = R.id.common_page_item_divider_right;
            ImageView commonPageItemDividerRight = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemDividerRight == null) {
                break missingId;
            }

            id = R.id.common_page_item_fans;
            TextView commonPageItemFans = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemFans == null) {
                break missingId;
            }

            id = R.id.common_page_item_head;
            // The lookup result is cast to the local's type, so a view with this id that is not a
            // CommonHeadImageView throws ClassCastException here instead of producing the
            // missing-view message.
            CommonHeadImageView commonPageItemHead = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemHead == null) {
                break missingId;
            }

            id = R.id.common_page_item_icon;
            ImageView commonPageItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemIcon == null) {
                break missingId;
            }

            id = R.id.common_page_item_name;
            TextView commonPageItemName = ViewBindings.findChildViewById(rootView, id);
            if (commonPageItemName == null) {
                break missingId;
            }

            // The root is cast here, after every child lookup, so a root of the wrong type is
            // reported only after all ten children were found.
            return new Vc001FriendsCommonPageListItemLayoutBinding((LinearLayout) rootView,
                commonPageItemArrow, commonPageItemBtn, commonPageItemClassification,
                commonPageItemDesc, commonPageItemDivider, commonPageItemDividerRight,
                commonPageItemFans, commonPageItemHead, commonPageItemIcon, commonPageItemName);
        }
        // getResourceName gives the id's full resource name, so the message shows the layout's own
        // id text rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
