/*
 * Gives typed access to every view in one common-friends list row,
 * vc_0_0_1_common_friends_list_item. The row has rounded avatar and VIP images, name, id,
 * description and content texts, a checkbox, a chat image button, a selector text button, divider
 * and line images, and two icons. inflate builds the row and hands its root to bind. bind looks up
 * all thirteen children in a fixed order and constructs the binding only after each one has been
 * found. Holding the binding lets code reach any of these views repeatedly without further id
 * lookups. The row root must be a LinearLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.view.SelectorTextView;

public final class Vc001CommonFriendsListItemBinding implements ViewBinding {
    /**
     * Root of the row, kept private and reached only through getRoot; bind fills it with the very
     * view it searched, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authIcon;

    @NonNull
    public final SelectorTextView commonFriendsItemBtn;

    @NonNull
    public final ImageButton commonFriendsItemChatBtn;

    @NonNull
    public final CheckBox commonFriendsItemCheckbox;

    @NonNull
    public final TextView commonFriendsItemContent;

    @NonNull
    public final TextView commonFriendsItemDesc;

    @NonNull
    public final ImageView commonFriendsItemDivider;

    @NonNull
    public final RoundedImageView commonFriendsItemHead;

    @NonNull
    public final TextView commonFriendsItemId;

    @NonNull
    public final TextView commonFriendsItemName;

    @NonNull
    public final RoundedImageView commonFriendsItemVip;

    @NonNull
    public final AutoAttachRecyclingImageView liveVipIcon;

    @NonNull
    public final ImageView rightLine;

    private Vc001CommonFriendsListItemBinding(
         @NonNull LinearLayout rootView,
         @NonNull ImageView authIcon,
         @NonNull SelectorTextView commonFriendsItemBtn,
         @NonNull ImageButton commonFriendsItemChatBtn,
         @NonNull CheckBox commonFriendsItemCheckbox,
         @NonNull TextView commonFriendsItemContent,
         @NonNull TextView commonFriendsItemDesc,
         @NonNull ImageView commonFriendsItemDivider,
         @NonNull RoundedImageView commonFriendsItemHead,
         @NonNull TextView commonFriendsItemId,
         @NonNull TextView commonFriendsItemName,
         @NonNull RoundedImageView commonFriendsItemVip,
         @NonNull AutoAttachRecyclingImageView liveVipIcon,
         @NonNull ImageView rightLine
    ) {
        this.rootView = rootView;
        this.authIcon = authIcon;
        this.commonFriendsItemBtn = commonFriendsItemBtn;
        this.commonFriendsItemChatBtn = commonFriendsItemChatBtn;
        this.commonFriendsItemCheckbox = commonFriendsItemCheckbox;
        this.commonFriendsItemContent = commonFriendsItemContent;
        this.commonFriendsItemDesc = commonFriendsItemDesc;
        this.commonFriendsItemDivider = commonFriendsItemDivider;
        this.commonFriendsItemHead = commonFriendsItemHead;
        this.commonFriendsItemId = commonFriendsItemId;
        this.commonFriendsItemName = commonFriendsItemName;
        this.commonFriendsItemVip = commonFriendsItemVip;
        this.liveVipIcon = liveVipIcon;
        this.rightLine = rightLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001CommonFriendsListItemBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // Convenience form with no parent: the row is neither attached to a container nor given
        // layout params by one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001CommonFriendsListItemBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // attachToParent is not forwarded here, because inflating with true would return the
        // parent instead of the row root and bind would search the wrong view. Passing the parent
        // still lets the inflater build suitable layout params for the row.
        View root = inflater.inflate(R.layout.vc_0_0_1_common_friends_list_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent makes this call
            // throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001CommonFriendsListItemBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order, and id is updated before each one. For example, if
            // auth_icon and common_friends_item_btn are found but common_friends_item_chat_btn is
            // not, id still holds R.id.common_friends_item_chat_btn when the block is left, and
            // the ten ids after it are never checked.
            id = R.id.auth_icon;
            ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
            if (authIcon == null) {
                break missingId;
            }

            id = R.id.common_friends_item_btn;
            // findChildViewById returns its result typed to the receiving local. A view with this
            // id but of a class other than SelectorTextView therefore fails with
            // ClassCastException rather than with the missing-view message.
            SelectorTextView commonFriendsItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemBtn == null) {
                break missingId;
            }

            id = R.id.common_friends_item_chat_btn;
            ImageButton commonFriendsItemChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemChatBtn == null) {
                break missingId;
            }

            id = R.id.common_friends_item_checkbox;
            CheckBox commonFriendsItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemCheckbox == null) {
                break missingId;
            }

            id = R.id.common_friends_item_content;
            TextView commonFriendsItemContent = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemContent == null) {
                break missingId;
            }

            id = R.id.common_friends_item_desc;
            TextView commonFriendsItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemDesc == null) {
                break missingId;
            }

            id = R.id.common_friends_item_divider;
            ImageView commonFriendsItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemDivider == null) {
                break missingId;
            }

            id = R.id.common_friends_item_head;
            RoundedImageView commonFriendsItemHead = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemHead == null) {
                break missingId;
            }

            id = R.id.common_friends_item_id;
            TextView commonFriendsItemId = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemId == null) {
                break missingId;
            }

            id = R.id.common_friends_item_name;
            TextView commonFriendsItemName = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemName == null) {
                break missingId;
            }

            id = R.id.common_friends_item_vip;
            RoundedImageView commonFriendsItemVip = ViewBindings.findChildViewById(rootView, id);
            if (commonFriendsItemVip == null) {
                break missingId;
            }

            id = R.id.live_vip_icon;
            AutoAttachRecyclingImageView liveVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveVipIcon == null) {
                break missingId;
            }

            id = R.id.right_line;
            ImageView rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            // The root is not checked until this cast: a root that is not a LinearLayout passes
            // every lookup and then throws ClassCastException here.
            return new Vc001CommonFriendsListItemBinding((LinearLayout) rootView, authIcon,
                commonFriendsItemBtn, commonFriendsItemChatBtn, commonFriendsItemCheckbox,
                commonFriendsItemContent, commonFriendsItemDesc, commonFriendsItemDivider,
                commonFriendsItemHead, commonFriendsItemId, commonFriendsItemName,
                commonFriendsItemVip, liveVipIcon, rightLine);
        }
        // Reached only by breaking out of the block, so id is always the first lookup that came
        // back null; getResourceName turns it into the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception means the layout and this class disagree about which views exist; no
        // partly built binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
