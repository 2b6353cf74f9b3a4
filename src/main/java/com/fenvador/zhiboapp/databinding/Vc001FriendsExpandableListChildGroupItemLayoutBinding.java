/*
 * Gives typed access to the seven views of a group row in an expandable friends list,
 * vc_0_0_1_friends_expandable_list_child_group_item_layout. The row has a chat-group head view,
 * name and count texts, a count icon, a first-line container and two plain line views. inflate
 * inflates the row and passes its root to bind. bind checks each child in a fixed order and throws
 * on the first one missing, so a returned binding always holds all seven. The row root must be a
 * LinearLayout.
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
import com.fenvador.zhiboapp.view.ChatGroupHeadView;

public final class Vc001FriendsExpandableListChildGroupItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this id is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout firstLineLayout;

    /**
     * Filled from the id group_buttom_line_right, whose spelling differs from this field name; a
     * search for the field's spelling will not find the layout id.
     */
    @NonNull
    public final View groupBottomLineRight;

    @NonNull
    public final TextView groupCount;

    @NonNull
    public final ImageView groupCountIcon;

    @NonNull
    public final ChatGroupHeadView headphoto;

    @NonNull
    public final TextView name;

    private Vc001FriendsExpandableListChildGroupItemLayoutBinding(
         @NonNull LinearLayout rootView,
         @NonNull View dividerLine,
         @NonNull LinearLayout firstLineLayout,
         @NonNull View groupBottomLineRight,
         @NonNull TextView groupCount,
         @NonNull ImageView groupCountIcon,
         @NonNull ChatGroupHeadView headphoto,
         @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.firstLineLayout = firstLineLayout;
        this.groupBottomLineRight = groupBottomLineRight;
        this.groupCount = groupCount;
        this.groupCountIcon = groupCountIcon;
        this.headphoto = headphoto;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001FriendsExpandableListChildGroupItemLayoutBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent: the row is not attached and receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001FriendsExpandableListChildGroupItemLayoutBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // false keeps the returned view as the row root; with true, inflate would return the
        // parent, and bind would look for the children in the wrong place.
        View root = inflater.inflate(R.layout.vc_0_0_1_friends_expandable_list_child_group_item_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001FriendsExpandableListChildGroupItemLayoutBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow declaration order. If divider_line and first_line_layout exist but
            // group_buttom_line_right does not, id ends as R.id.group_buttom_line_right and the
            // remaining four lookups are skipped.
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.first_line_layout;
            LinearLayout firstLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLineLayout == null) {
                break missingId;
            }

            id = R.id.group_buttom_line_right;
            View groupBottomLineRight = ViewBindings.findChildViewById(rootView, id);
            if (groupBottomLineRight == null) {
                break missingId;
            }

            id = R.id.group_count;
            TextView groupCount = ViewBindings.findChildViewById(rootView, id);
            if (groupCount == null) {
                break missingId;
            }

            id = R.id.group_count_icon;
            ImageView groupCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupCountIcon == null) {
                break missingId;
            }

            id = R.id.headphoto;
            // The result is cast to ChatGroupHeadView on assignment, so a view of another class
            // with this id throws ClassCastException, not the missing-view message.
            ChatGroupHeadView headphoto = ViewBindings.findChildViewById(rootView, id);
            if (headphoto == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Casting the root only here means a root that is not a LinearLayout is reported after
            // all seven children were found.
            return new Vc001FriendsExpandableListChildGroupItemLayoutBinding((LinearLayout) rootView,
                dividerLine, firstLineLayout, groupBottomLineRight, groupCount, groupCountIcon,
                headphoto, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
