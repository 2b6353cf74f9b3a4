/*
 * Builds the item_live_home_banner layout through inflate, or wraps an existing root through bind.
 * bind requires the banner child to be present and the root to be a ConstraintLayout; otherwise it
 * throws rather than returning a partly filled binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.banner.ObvaDexBanner;

/**
 * Binds the home banner item, which holds a single ObvaDexBanner under a ConstraintLayout root.
 */
public final class ItemLiveHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ObvaDexBanner banner;

    private ItemLiveHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ObvaDexBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the root carries no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from it, while inflate
        // still returns the item root that bind needs; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_live_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveHomeBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With only one lookup, reaching the throw below means the banner id was not found under
        // rootView.
        missingId: {
            id = R.id.dnb_item_live_home_banner;
            ObvaDexBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLiveHomeBannerBinding((ConstraintLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
