/*
 * Gives typed access to the icon and the progress bar of a load-more row in friends search
 * results, vc_0_0_1_friends_search_result_load_more_item. inflate inflates the row and passes its
 * root to bind. bind finds both children by id, icon first, and builds the binding only when both
 * are present; otherwise it throws, naming the first absent id. The row root must be a
 * LinearLayout.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class Vc001FriendsSearchResultLoadMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView searchResultLoadMoreIcon;

    @NonNull
    public final ProgressBar searchResultLoadMoreProgress;

    private Vc001FriendsSearchResultLoadMoreItemBinding(
         @NonNull LinearLayout rootView,
         @NonNull ImageView searchResultLoadMoreIcon,
         @NonNull ProgressBar searchResultLoadMoreProgress
    ) {
        this.rootView = rootView;
        this.searchResultLoadMoreIcon = searchResultLoadMoreIcon;
        this.searchResultLoadMoreProgress = searchResultLoadMoreProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vc001FriendsSearchResultLoadMoreItemBinding inflate(
         @NonNull LayoutInflater inflater
    ) {
        // Inflated without a parent: the row stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vc001FriendsSearchResultLoadMoreItemBinding inflate(
         @NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent
    ) {
        // false makes inflate return the row root itself; with true it would return parent, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.vc_0_0_1_friends_search_result_load_more_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vc001FriendsSearchResultLoadMoreItemBinding bind(
         @NonNull View rootView
    ) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.search_result_load_more_icon;
            ImageView searchResultLoadMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLoadMoreIcon == null) {
                break missingId;
            }

            // Reached only if the icon was found, so a missing progress bar is reported by its own
            // id, search_result_load_more_progress; when both are missing, only the icon's id is
            // named.
            id = R.id.search_result_load_more_progress;
            ProgressBar searchResultLoadMoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLoadMoreProgress == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, so a root of the
            // wrong type throws ClassCastException here.
            return new Vc001FriendsSearchResultLoadMoreItemBinding((LinearLayout) rootView,
                searchResultLoadMoreIcon, searchResultLoadMoreProgress);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
