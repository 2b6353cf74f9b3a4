/*
 * Binds the item_personal_watch_history_n_title row, a LinearLayout that holds a single title text
 * view. Both inflate overloads end in bind, which looks that text view up by id and either returns
 * a binding or throws.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_watch_history_n_title; every field is non-null once bind returns.
 */
public final class ItemPersonalWatchHistoryNTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemPersonalWatchHistoryTitle;

    private ItemPersonalWatchHistoryNTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemPersonalWatchHistoryTitle) {
        this.rootView = rootView;
        this.tvItemPersonalWatchHistoryTitle = tvItemPersonalWatchHistoryTitle;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the concrete
     * type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalWatchHistoryNTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalWatchHistoryNTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to generate layout params; attaching, if requested, is left to addView
        // so that the returned view stays the row.
        View root = inflater.inflate(R.layout.item_personal_watch_history_n_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalWatchHistoryNTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_item_personal_watch_history_title;
            TextView tvItemPersonalWatchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalWatchHistoryTitle == null) {
                break missingId;
            }

            // Reached only after the single lookup succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new ItemPersonalWatchHistoryNTitleBinding((LinearLayout) rootView, tvItemPersonalWatchHistoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
