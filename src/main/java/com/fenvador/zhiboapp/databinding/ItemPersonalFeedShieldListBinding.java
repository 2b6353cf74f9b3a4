/*
 * Wraps an inflated item_personal_feed_shield_list row and exposes its avatar, verification icon,
 * name, level and shield views as fields. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * five are found; a missing one ends in an exception that names that id. The private constructor
 * just stores what bind resolved, so callers never build instances directly.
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
import com.obvadex.renren.android.lib.base.views.LevelTextView;

/**
 * Holds the views of item_personal_feed_shield_list; every field is non-null once bind returns.
 */
public final class ItemPersonalFeedShieldListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final TextView nameText;

    /**
     * The element under level_view must be a LevelTextView, because the generic lookup result is
     * cast to this type when it is assigned.
     */
    @NonNull
    public final LevelTextView levelView;

    /**
     * Held as a plain View, so any widget type under shield_button satisfies the lookup.
     */
    @NonNull
    public final View shieldButton;

    private ItemPersonalFeedShieldListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull ImageView verifiedIcon, @NonNull TextView nameText, @NonNull LevelTextView levelView, @NonNull View shieldButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.verifiedIcon = verifiedIcon;
        this.nameText = nameText;
        this.levelView = levelView;
        this.shieldButton = shieldButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalFeedShieldListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalFeedShieldListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so parent only supplies layout
        // params and the call returns the inflated row rather than parent; the addView below does
        // the attaching. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_personal_feed_shield_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalFeedShieldListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.verified_icon;
            ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifiedIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.level_view;
            LevelTextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.shield_button;
            View shieldButton = ViewBindings.findChildViewById(rootView, id);
            if (shieldButton == null) {
                break missingId;
            }

            return new ItemPersonalFeedShieldListBinding((LinearLayout) rootView, avatar, verifiedIcon, nameText, levelView, shieldButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
