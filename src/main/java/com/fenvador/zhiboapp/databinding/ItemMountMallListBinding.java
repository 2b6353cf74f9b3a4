/*
 * Binds one row of the mount mall list: a LinearLayout root and fourteen children. The children
 * are the in-use marker, the mount image and name, a speed line with its label and percent, a
 * token icon and count, the price hint and original price, an access label and icon, a preview
 * image and an inner layoutMountItem. Both inflate overloads end in bind. bind searches the
 * children one by one in declaration order and stops at the first id that has no view. Each call
 * to bind repeats all fourteen searches, and the returned holder keeps the results in final
 * fields.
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

/**
 * Holds the views of item_mount_mall_list; every field is non-null once bind returns.
 */
public final class ItemMountMallListBinding implements ViewBinding {
    /**
     * getRoot returns this; it is separate from layoutMountItem, which is a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInUse;

    @NonNull
    public final ImageView ivMountImage;

    @NonNull
    public final TextView tvMountName;

    @NonNull
    public final View viewSpeedLine;

    @NonNull
    public final TextView tvSpeedLabel;

    @NonNull
    public final TextView tvSpeedPercent;

    @NonNull
    public final ImageView ivTokenIcon;

    @NonNull
    public final TextView tvTokenCount;

    @NonNull
    public final TextView tvPriceHint;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvAccessLabel;

    @NonNull
    public final ImageView ivAccessIcon;

    @NonNull
    public final ImageView ivPreview;

    /**
     * Typed only as View, so callers must cast it themselves to use any layout-specific API.
     */
    @NonNull
    public final View layoutMountItem;

    /**
     * Fourteen positional parameters, several of the same type; bind must pass them in this exact
     * order, since swapping two TextViews would compile and bind the wrong views.
     */
    private ItemMountMallListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInUse, @NonNull ImageView ivMountImage, @NonNull TextView tvMountName, @NonNull View viewSpeedLine, @NonNull TextView tvSpeedLabel, @NonNull TextView tvSpeedPercent, @NonNull ImageView ivTokenIcon, @NonNull TextView tvTokenCount, @NonNull TextView tvPriceHint, @NonNull TextView tvOriginalPrice, @NonNull TextView tvAccessLabel, @NonNull ImageView ivAccessIcon, @NonNull ImageView ivPreview, @NonNull View layoutMountItem) {
        this.rootView = rootView;
        this.ivInUse = ivInUse;
        this.ivMountImage = ivMountImage;
        this.tvMountName = tvMountName;
        this.viewSpeedLine = viewSpeedLine;
        this.tvSpeedLabel = tvSpeedLabel;
        this.tvSpeedPercent = tvSpeedPercent;
        this.ivTokenIcon = ivTokenIcon;
        this.tvTokenCount = tvTokenCount;
        this.tvPriceHint = tvPriceHint;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvAccessLabel = tvAccessLabel;
        this.ivAccessIcon = ivAccessIcon;
        this.ivPreview = ivPreview;
        this.layoutMountItem = layoutMountItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMountMallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMountMallListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching, when asked, happens through
        // addView below, so a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.item_mount_mall_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMountMallListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; the first null breaks out with id still set to the id
            // just tried.
            id = R.id.iv_in_use;
            // No lookup depends on an earlier result; the order matters only for which id the
            // error names.
            ImageView ivInUse = ViewBindings.findChildViewById(rootView, id);
            if (ivInUse == null) {
                break missingId;
            }

            id = R.id.iv_mount_image;
            ImageView ivMountImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMountImage == null) {
                break missingId;
            }

            id = R.id.tv_mount_name;
            TextView tvMountName = ViewBindings.findChildViewById(rootView, id);
            if (tvMountName == null) {
                break missingId;
            }

            id = R.id.view_speed_line;
            View viewSpeedLine = ViewBindings.findChildViewById(rootView, id);
            // A plain View is accepted for the speed line, so any widget class under
            // view_speed_line passes this check.
            if (viewSpeedLine == null) {
                break missingId;
            }

            id = R.id.tv_speed_label;
            TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tv_speed_percent;
            TextView tvSpeedPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedPercent == null) {
                break missingId;
            }

            id = R.id.iv_token_icon;
            ImageView ivTokenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTokenIcon == null) {
                break missingId;
            }

            id = R.id.tv_token_count;
            TextView tvTokenCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenCount == null) {
                break missingId;
            }

            id = R.id.tv_price_hint;
            TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            // tv_original_price is checked after tv_price_hint, so when both are missing only
            // tv_price_hint is reported.
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_access_label;
            TextView tvAccessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessLabel == null) {
                break missingId;
            }

            id = R.id.iv_access_icon;
            ImageView ivAccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAccessIcon == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.layout_mount_item;
            View layoutMountItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutMountItem == null) {
                break missingId;
            }

            // The argument order mirrors the constructor; the root cast throws ClassCastException
            // if the row root is not a LinearLayout, and only after all lookups succeed.
            return new ItemMountMallListBinding((LinearLayout) rootView, ivInUse, ivMountImage, tvMountName, viewSpeedLine, tvSpeedLabel, tvSpeedPercent, ivTokenIcon, tvTokenCount, tvPriceHint, tvOriginalPrice, tvAccessLabel, ivAccessIcon, ivPreview, layoutMountItem);
        }
        // Example: if the first five views exist but tv_speed_percent does not, id holds
        // R.id.tv_speed_percent and the message ends in id/tv_speed_percent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
