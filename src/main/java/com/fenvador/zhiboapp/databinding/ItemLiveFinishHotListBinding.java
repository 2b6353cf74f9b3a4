/*
 * Holds typed references to the views of the item_live_finish_hot_list layout: a rounded image,
 * two side icons, city, count, level, name and title texts, and three plain views. A caller either
 * uses inflate, which builds the layout and hands its root to bind, or passes an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws naming the first id not found, so every public field is non-null once an
 * instance exists. The ids it looks up are the same home_six ids that ItemLiveHomeSixListBinding
 * uses, so both layouts must declare them.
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

public final class ItemLiveFinishHotListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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
     * Private, so bind is the only way to create an instance, and it passes only views it has
     * already checked for null.
     */
    private ItemLiveFinishHotListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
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
    public static ItemLiveFinishHotListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and attach must be
        // false because there is nothing to add it to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveFinishHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes inflate return the item root rather than the parent,
        // which bind needs; parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.item_live_finish_hot_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveFinishHotListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the throw with
        // id still set to the view not found. For example, if image and typeLeft are found but
        // typeRight is not, id equals R.id.iv_item_live_home_six_type_right at the break, the
        // remaining views are never searched, and the message names that id.
        missingId: {
            id = R.id.iv_item_live_home_six_img;
            // findChildViewById searches the children below rootView and returns null when no view
            // with the id is found.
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

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example a root
            // inflated from some other layout.
            return new ItemLiveFinishHotListBinding((ConstraintLayout) rootView, image, typeLeft, typeRight, city,
                    count, level, name, title, cityView, leftView, rightView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
