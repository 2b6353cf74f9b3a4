/*
 * Binds the item_recent_visitors_list_bottom row, a LinearLayout with one text view under
 * tv_loaded_count. inflate builds the row and hands it to bind, whose single lookup either yields
 * the binding or throws.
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
 * Holds the views of item_recent_visitors_list_bottom; every field is non-null once bind returns.
 */
public final class ItemRecentVisitorsListBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from tv_loaded_count by bind. It is the only child this binding checks, so other
     * views in the layout are not validated.
     */
    @NonNull
    public final TextView tvLoadedCount;

    private ItemRecentVisitorsListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadedCount) {
        this.rootView = rootView;
        this.tvLoadedCount = tvLoadedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentVisitorsListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the row has no parent LayoutParams until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentVisitorsListBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_visitors_list_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentVisitorsListBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_loaded_count;
            TextView tvLoadedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadedCount == null) {
                break missingId;
            }

            return new ItemRecentVisitorsListBottomBinding((LinearLayout) rootView, tvLoadedCount);
        }
        // Reached only when tv_loaded_count is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
