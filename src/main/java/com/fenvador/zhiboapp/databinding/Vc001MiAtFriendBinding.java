/*
 * Gives typed access to the views of the at-friend layout vc_0_0_1_mi_at_friend: an empty-state
 * text view and a horizontal list view, plus the root LinearLayout. inflate inflates the layout
 * and passes its root to bind. bind checks the empty text first, then the list, and throws on the
 * first one missing. The root is exposed both by getRoot and as listLayout, which are the same
 * object.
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
import com.fenvador.zhiboapp.friends.at.view.HListView;

public final class Vc001MiAtFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView atFriendEmpty;

    /**
     * Holds the same LinearLayout as the private rootView: bind fills both from the one cast root.
     */
    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final HListView atList;

    private Vc001MiAtFriendBinding(
         @NonNull LinearLayout rootView,
         @NonNull TextView atFriendEmpty,
         @NonNull LinearLayout listLayout,
         @NonNull HListView atList
    ) {
        this.rootView = rootView;
        this.atFriendEmpty = atFriendEmpty;
        this.listLayout = listLayout;
        this.atList = atList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001MiAtFriendBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // No parent is given, so the layout is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001MiAtFriendBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // false keeps inflate returning this layout's root; with true it would return parent, and
        // bind would cast and search the parent instead.
        View root = inflater.inflate(R.layout.vc_0_0_1_mi_at_friend, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001MiAtFriendBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.at_friend_empty;
            TextView atFriendEmpty = ViewBindings.findChildViewById(rootView, id);
            if (atFriendEmpty == null) {
                break missingId;
            }

            // listLayout is taken by casting the root, not by an id lookup, so it cannot be
            // missing. A root that is not a LinearLayout throws ClassCastException here, before
            // at_list is checked.
            LinearLayout listLayout = (LinearLayout) rootView;

            id = R.id.at_list;
            // The result is cast to HListView on assignment, so a view with this id of another
            // class throws ClassCastException instead of the missing-view message.
            HListView atList = ViewBindings.findChildViewById(rootView, id);
            if (atList == null) {
                break missingId;
            }

            return new Vc001MiAtFriendBinding((LinearLayout) rootView, atFriendEmpty, listLayout,
                atList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
