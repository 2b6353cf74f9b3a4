/*
 * Binds one chip row of the mount patch list: a LinearLayout root with an icon, a name and a
 * count. inflate always ends in bind. bind checks iv_icon, tv_chip_name and tv_count in that order
 * and throws, naming the first one missing.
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
 * Holds the views of item_mount_patch_list; every field is non-null once bind returns.
 */
public final class ItemMountPatchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvChipName;

    @NonNull
    public final TextView tvCount;

    private ItemMountPatchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvChipName, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvChipName = tvChipName;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMountPatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMountPatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; addView below does it, so bind always receives
        // the bare root.
        View root = inflater.inflate(R.layout.item_mount_patch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMountPatchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.iv_icon and R.id.tv_count are app-wide ids also used by the patch record row;
            // the search is limited to this rootView's children, so views in other rows cannot
            // satisfy it.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_chip_name;
            TextView tvChipName = ViewBindings.findChildViewById(rootView, id);
            if (tvChipName == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemMountPatchListBinding((LinearLayout) rootView, ivIcon, tvChipName, tvCount);
        }
        // Example: with iv_icon found and tv_chip_name missing, the message ends in
        // id/tv_chip_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
