/*
 * Holds typed references to the views of the item_live_home_six_list layout: a rounded image, two
 * side icons, city, count, level, name and title texts, and three plain views. inflate builds the
 * layout and passes its root to bind, or a caller can pass an existing root to bind directly. bind
 * looks up each child by id in a fixed order and returns a binding only when all are found;
 * otherwise it throws naming the first id not found. It uses the same ids as
 * ItemLiveFinishHotListBinding, so a change to one id set must be matched in both layouts.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveHomeSixListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ShapeableImageView, so the view with this id must be that type or a subclass; a
     * view of another type makes bind throw ClassCastException.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ImageView typeLeft;

    @NonNull
    public final ImageView typeRight;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView count;

    /**
     * Same type rule applies: the view with this id must be a LevelTextView.
     */
    @NonNull
    public final LevelTextView level;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView title;

    @NonNull
    public final View cityView;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    /**
     * Private, so bind is the only path that creates an instance, and every argument it passes has
     * been checked for null.
     */
    private ItemLiveHomeSixListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
            @NonNull ImageView typeLeft, @NonNull ImageView typeRight, @NonNull TextView city,
            @NonNull TextView count, @NonNull LevelTextView level, @NonNull TextView name,
            @NonNull TextView title, @NonNull View cityView, @NonNull View leftView, @NonNull View rightView) {
        this.rootView = rootView;
        this.image = image;
        this.typeLeft = typeLeft;
        this.typeRight = typeRight;
        this.city = city;
        this.count = count;
        this.level = level;
        this.name = name;
        this.title = title;
        this.cityView = cityView;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveHomeSixListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveHomeSixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns the item root rather than the parent; parent is still
        // passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.item_live_home_six_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveHomeSixListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If every view down to title is found but cityView is not, id equals
        // R.id.view_item_live_home_six_city at the break, leftView and rightView are never looked
        // up, and the message names the city view.
        missingId: {
            id = R.id.iv_item_live_home_six_img;
            // findChildViewById searches the children below rootView and returns null when no view
            // has the id.
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_item_live_home_six_type_left;
            ImageView typeLeft = ViewBindings.findChildViewById(rootView, id);
            if (typeLeft == null) {
                break missingId;
            }

            id = R.id.iv_item_live_home_six_type_right;
            ImageView typeRight = ViewBindings.findChildViewById(rootView, id);
            if (typeRight == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_six_city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_six_count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_six_level;
            LevelTextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_six_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_six_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_item_live_home_six_city;
            View cityView = ViewBindings.findChildViewById(rootView, id);
            if (cityView == null) {
                break missingId;
            }

            id = R.id.view_item_live_home_six_left;
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.view_item_live_home_six_right;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLiveHomeSixListBinding((ConstraintLayout) rootView, image, typeLeft, typeRight, city,
                    count, level, name, title, cityView, leftView, rightView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the failure
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
