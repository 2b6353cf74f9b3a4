/*
 * Binds one record row for mount patches: a LinearLayout root with an icon and nine TextViews for
 * the name, time, expiry label and value, count label and value, time label, duration and source.
 * Both inflate overloads end in bind. bind looks up all ten children in a fixed order and throws
 * at the first one missing, so a row holder either has every view or is never created.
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
 * Holds the views of item_mount_patch_record_list; every field is non-null once bind returns.
 */
public final class ItemMountPatchRecordListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind narrows the given root to LinearLayout when constructing the
     * holder.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvExpireTimeLabel;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvCountLabel;

    @NonNull
    public final TextView tvCount;

    /**
     * Found under tv_time_label, a different id from tvTime's tv_time; the two are separate views
     * despite the similar names.
     */
    @NonNull
    public final TextView tvTimeLabel;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFrom;

    /**
     * Nine of the eleven parameters are TextViews, so order is the only guard; bind passes them in
     * field order, and swapping two would compile but bind the wrong views.
     */
    private ItemMountPatchRecordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvExpireTimeLabel, @NonNull TextView tvExpireTime, @NonNull TextView tvCountLabel, @NonNull TextView tvCount, @NonNull TextView tvTimeLabel, @NonNull TextView tvDuration, @NonNull TextView tvFrom) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvExpireTimeLabel = tvExpireTimeLabel;
        this.tvExpireTime = tvExpireTime;
        this.tvCountLabel = tvCountLabel;
        this.tvCount = tvCount;
        this.tvTimeLabel = tvTimeLabel;
        this.tvDuration = tvDuration;
        this.tvFrom = tvFrom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMountPatchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMountPatchRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; addView below performs the attach and throws
        // NullPointerException if asked to attach to a null parent.
        View root = inflater.inflate(R.layout.item_mount_patch_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMountPatchRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_icon and tv_count are the same app-wide ids used by the patch chip row; searching
            // only this rootView's children keeps them from matching views in other rows.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_expire_time_label;
            TextView tvExpireTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_count_label;
            TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_time_label;
            TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; a root other than LinearLayout throws
            // ClassCastException at this cast.
            return new ItemMountPatchRecordListBinding((LinearLayout) rootView, ivIcon, tvName, tvTime, tvExpireTimeLabel, tvExpireTime, tvCountLabel, tvCount, tvTimeLabel, tvDuration, tvFrom);
        }
        // Example: if every view through tv_count exists but tv_time_label does not, id holds
        // R.id.tv_time_label and the message ends in id/tv_time_label; tv_duration and tv_from are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
