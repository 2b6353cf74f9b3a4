/*
 * Gives typed access to the single text view of a friends-list tag separator row,
 * vc_0_0_1_friends_list_tag_separator. inflate inflates the row and passes its root to bind, which
 * checks that the text view exists and otherwise throws, naming its id. The row root must be a
 * LinearLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class Vc001FriendsListTagSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView friendListTagSeparatorTextView;

    private Vc001FriendsListTagSeparatorBinding(
         @NonNull LinearLayout rootView,
         @NonNull TextView friendListTagSeparatorTextView
    ) {
        this.rootView = rootView;
        this.friendListTagSeparatorTextView = friendListTagSeparatorTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001FriendsListTagSeparatorBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // No parent is given, so the separator is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001FriendsListTagSeparatorBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // false keeps the returned view as the separator root; inflating with true would return
        // parent, and bind would then search the parent instead.
        View root = inflater.inflate(R.layout.vc_0_0_1_friends_list_tag_separator, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001FriendsListTagSeparatorBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the missing view.
        int id;
        missingId: {
            id = R.id.friend_list_tag_separator_text_view;
            TextView friendListTagSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
            if (friendListTagSeparatorTextView == null) {
                break missingId;
            }

            // The root is cast here, after the lookup succeeds; a root that is not a LinearLayout
            // throws ClassCastException.
            return new Vc001FriendsListTagSeparatorBinding((LinearLayout) rootView,
                friendListTagSeparatorTextView);
        }
        // Only one lookup exists, so id here is always R.id.friend_list_tag_separator_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
