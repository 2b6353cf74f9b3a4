/*
 * Binds the item_personal_watch_history_n row, which carries a content image, a name text, an
 * is-living text and an is-check image under a LinearLayout root. inflate creates the row,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by id and
 * constructs the binding only when every lookup succeeded. Any failure leaves through one shared
 * error path, which converts the id being searched into its resource name and throws.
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
 * Holds the views of item_personal_watch_history_n; every field is non-null once bind returns.
 */
public final class ItemPersonalWatchHistoryNBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemPersonalWatchHistoryListContent;

    @NonNull
    public final TextView tvItemPersonalWatchHistoryListName;

    @NonNull
    public final TextView tvItemPersonalWatchHistoryListIsLiving;

    /**
     * Like the other view fields, it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivItemPersonalWatchHistoryListIsCheck;

    private ItemPersonalWatchHistoryNBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPersonalWatchHistoryListContent, @NonNull TextView tvItemPersonalWatchHistoryListName, @NonNull TextView tvItemPersonalWatchHistoryListIsLiving, @NonNull ImageView ivItemPersonalWatchHistoryListIsCheck) {
        this.rootView = rootView;
        this.ivItemPersonalWatchHistoryListContent = ivItemPersonalWatchHistoryListContent;
        this.tvItemPersonalWatchHistoryListName = tvItemPersonalWatchHistoryListName;
        this.tvItemPersonalWatchHistoryListIsLiving = tvItemPersonalWatchHistoryListIsLiving;
        this.ivItemPersonalWatchHistoryListIsCheck = ivItemPersonalWatchHistoryListIsCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalWatchHistoryNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalWatchHistoryNBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed to the inflater when not attaching, so the root's layout_
        // sizes get a matching LayoutParams; only attachToParent decides whether addView runs.
        View root = inflater.inflate(R.layout.item_personal_watch_history_n, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; the one-argument inflate never reaches this line because
            // it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalWatchHistoryNBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: each failed check jumps past the return to the
        // code after the block, leaving id on the failing lookup.
        missingId: {
            id = R.id.iv_item_personal_watch_history_list_content;
            ImageView ivItemPersonalWatchHistoryListContent = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPersonalWatchHistoryListContent == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_watch_history_list_name;
            TextView tvItemPersonalWatchHistoryListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalWatchHistoryListName == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_watch_history_list_is_living;
            TextView tvItemPersonalWatchHistoryListIsLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalWatchHistoryListIsLiving == null) {
                break missingId;
            }

            id = R.id.iv_item_personal_watch_history_list_is_check;
            ImageView ivItemPersonalWatchHistoryListIsCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPersonalWatchHistoryListIsCheck == null) {
                break missingId;
            }

            return new ItemPersonalWatchHistoryNBinding((LinearLayout) rootView, ivItemPersonalWatchHistoryListContent, tvItemPersonalWatchHistoryListName, tvItemPersonalWatchHistoryListIsLiving, ivItemPersonalWatchHistoryListIsCheck);
        }
        // For example, a layout lacking tv_item_personal_watch_history_list_is_living fails on the
        // third lookup, so the message names that id even if
        // iv_item_personal_watch_history_list_is_check is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
