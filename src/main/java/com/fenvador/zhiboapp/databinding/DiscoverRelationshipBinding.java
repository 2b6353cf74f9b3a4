/*
 * Exposes the views of the discover_relationship layout as typed fields. inflate creates the tree
 * and passes it to bind, which treats the root itself as the content layout and then finds three
 * children by id. bind throws at the first missing child, so a returned binding has every field
 * set. The constructor is private, so bind is the only factory.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.ScrollOverListView;

public final class DiscoverRelationshipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final ScrollOverListView recommendFriendsListView;

    @NonNull
    public final TextView searchText;

    /**
     * Parameter order here differs from the field declaration order. bind must pass arguments in
     * this order, or fields of different types will not compile and same-typed ones would be mixed
     * up.
     */
    private DiscoverRelationshipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView searchText,
            @NonNull FrameLayout progressBarContainer,
            @NonNull ScrollOverListView recommendFriendsListView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.searchText = searchText;
        this.progressBarContainer = progressBarContainer;
        this.recommendFriendsListView = recommendFriendsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverRelationshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root to parent only when attachToParent is true.
        // That case needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.discover_relationship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the child lookups, the root cast runs first, so a root that is not a LinearLayout
     * throws ClassCastException before any missing-view check.
     */
    @NonNull
    public static DiscoverRelationshipBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // contentLayout is the root object itself, not a separate child, so contentLayout and
            // getRoot return the same view.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Child lookups search below rootView, and each stores its id first so a failure can
            // report it. If progressBarContainer is absent, the message names that id.
            id = R.id.discover_relationship_search;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.recommendFriendsListView;
            ScrollOverListView recommendFriendsListView = ViewBindings.findChildViewById(rootView, id);
            if (recommendFriendsListView == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as contentLayout.
            return new DiscoverRelationshipBinding((LinearLayout) rootView, contentLayout, searchText, progressBarContainer, recommendFriendsListView);
        }
        // Reached only after a break. getResourceName gives the package:type/entry name of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
