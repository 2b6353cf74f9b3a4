/*
 * Binds the item_personal_index_honor_list row, which holds one avatar image under a LinearLayout
 * root. inflate builds the row and defers to bind, which resolves the avatar by id and either
 * returns the binding or throws, so no half-filled instance exists.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_index_honor_list; every field is non-null once bind returns.
 */
public final class ItemPersonalIndexHonorListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    private ItemPersonalIndexHonorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalIndexHonorListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate layout params from, so the
        // root's layout_ attributes are dropped, and the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalIndexHonorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_index_honor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalIndexHonorListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            return new ItemPersonalIndexHonorListBinding((LinearLayout) rootView, avatar);
        }
        // Reached only through break; getResourceName turns the numeric id into its
        // package:type/entry name for the message, for example one ending in id/avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
