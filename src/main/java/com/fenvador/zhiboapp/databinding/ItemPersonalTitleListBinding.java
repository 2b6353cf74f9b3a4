/*
 * Binds item_personal_title_list rows: two image views (gif and using) and two text views (name
 * and time), all beneath a LinearLayout root. Creation runs inflate, then bind, then the private
 * constructor. bind searches the ids in declaration order and aborts with a NullPointerException
 * that carries the resource name of the first id it cannot find. The fields are final and public,
 * so a holder can read them directly without repeated lookups.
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
 * Holds the views of item_personal_title_list; every field is non-null once bind returns.
 */
public final class ItemPersonalTitleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemPersonalTitleListGif;

    @NonNull
    public final ImageView ivItemPersonalTitleListUsing;

    @NonNull
    public final TextView tvItemPersonalTitleListName;

    @NonNull
    public final TextView tvItemPersonalTitleListTime;

    private ItemPersonalTitleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPersonalTitleListGif, @NonNull ImageView ivItemPersonalTitleListUsing, @NonNull TextView tvItemPersonalTitleListName, @NonNull TextView tvItemPersonalTitleListTime) {
        this.rootView = rootView;
        this.ivItemPersonalTitleListGif = ivItemPersonalTitleListGif;
        this.ivItemPersonalTitleListUsing = ivItemPersonalTitleListUsing;
        this.tvItemPersonalTitleListName = tvItemPersonalTitleListName;
        this.tvItemPersonalTitleListTime = tvItemPersonalTitleListTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalTitleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the return value as the row,
        // which bind needs as its root.
        View root = inflater.inflate(R.layout.item_personal_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the four ids, not only one produced by inflate, but
     * the root itself must still be a LinearLayout for the final cast.
     */
    @NonNull
    public static ItemPersonalTitleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example trace: if the gif and using images exist but the name text is absent, id is
            // left at R.id.tv_item_personal_title_list_name when the break fires. The thrown
            // message names that entry rather than the time view checked after it.
            id = R.id.iv_item_personal_title_list_gif;
            ImageView ivItemPersonalTitleListGif = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPersonalTitleListGif == null) {
                break missingId;
            }

            id = R.id.iv_item_personal_title_list_using;
            ImageView ivItemPersonalTitleListUsing = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPersonalTitleListUsing == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_title_list_name;
            TextView tvItemPersonalTitleListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalTitleListName == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_title_list_time;
            TextView tvItemPersonalTitleListTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalTitleListTime == null) {
                break missingId;
            }

            return new ItemPersonalTitleListBinding((LinearLayout) rootView, ivItemPersonalTitleListGif, ivItemPersonalTitleListUsing, tvItemPersonalTitleListName, tvItemPersonalTitleListTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
