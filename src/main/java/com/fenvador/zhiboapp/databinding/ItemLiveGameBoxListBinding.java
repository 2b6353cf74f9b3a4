/*
 * Holds typed references to the icon, name text and spacer view of the item_live_game_box_list
 * layout. inflate builds the layout and hands its root to bind; bind checks the three ids in order
 * and either returns a binding whose fields are all non-null or throws naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLiveGameBoxListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final View space;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private ItemLiveGameBoxListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull View space) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGameBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGameBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so inflate returns the item root; attaching happens below
        // only when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_live_game_box_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGameBoxListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If icon is found but name is not, the break leaves id at
        // R.id.tv_item_live_game_box_list_name, so the exception names that view and space is
        // never looked up.
        missingId: {
            id = R.id.iv_item_live_game_box_list_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_item_live_game_box_list_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.v_item_live_game_box_list_space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLiveGameBoxListBinding((ConstraintLayout) rootView, icon, name, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
