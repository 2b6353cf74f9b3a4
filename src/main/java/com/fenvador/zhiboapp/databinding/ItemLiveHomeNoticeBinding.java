/*
 * Binds the item_live_home_notice layout: a RecyclerView and a view-all text under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind checks the
 * recycler first, then the text, and throws naming the first id not found, so both fields are
 * non-null on any binding it returns.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLiveHomeNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held; bind sets no adapter or layout manager, so the caller must
     * supply them.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView viewAll;

    private ItemLiveHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
            @NonNull TextView viewAll) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_home_notice, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveHomeNoticeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The recycler is checked before the text, so when both are absent the exception names
            // rcv_item_live_home_notice.
            id = R.id.rcv_item_live_home_notice;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_notice_all;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLiveHomeNoticeBinding((ConstraintLayout) rootView, recycler, viewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
