/*
 * Binds a LinearLayout-rooted layout holding three text views and one image view. A caller
 * inflates through either inflate overload or passes an existing root to bind. In both cases bind
 * resolves the four children by id and the constructor stores them as final fields, so the binding
 * never changes after creation.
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
 * Holds the views of dialog_personal_title_list; every field is non-null once bind returns.
 */
public final class DialogPersonalTitleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogItemPersonalTitleListName;

    @NonNull
    public final TextView tvDialogItemPersonalTitleListTime;

    @NonNull
    public final TextView tvDialogItemPersonalTitleListUsed;

    /**
     * Declared as ImageView, so the layout must give this id an ImageView or subclass;
     * findChildViewById's generic result is cast at the assignment in bind.
     */
    @NonNull
    public final ImageView ivDialogItemPersonalTitleListIcon;

    private DialogPersonalTitleListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogItemPersonalTitleListName, @NonNull TextView tvDialogItemPersonalTitleListTime, @NonNull TextView tvDialogItemPersonalTitleListUsed, @NonNull ImageView ivDialogItemPersonalTitleListIcon) {
        this.rootView = rootView;
        this.tvDialogItemPersonalTitleListName = tvDialogItemPersonalTitleListName;
        this.tvDialogItemPersonalTitleListTime = tvDialogItemPersonalTitleListTime;
        this.tvDialogItemPersonalTitleListUsed = tvDialogItemPersonalTitleListUsed;
        this.ivDialogItemPersonalTitleListIcon = ivDialogItemPersonalTitleListIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call; the binding holds the views in final fields, so
        // keeping it alive keeps the whole tree alive.
        return rootView;
    }

    @NonNull
    public static DialogPersonalTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonalTitleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it only supplies layout params here; attachToParent true with a
        // null parent throws NullPointerException at addView below.
        View root = inflater.inflate(R.layout.dialog_personal_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonalTitleListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned to the shared local before its lookup, which is what lets the single
        // throw after the block report whichever view was absent.
        missingId: {
            id = R.id.tv_dialog_item_personal_title_list_name;
            TextView tvDialogItemPersonalTitleListName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogItemPersonalTitleListName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_item_personal_title_list_time;
            TextView tvDialogItemPersonalTitleListTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogItemPersonalTitleListTime == null) {
                break missingId;
            }

            id = R.id.tv_dialog_item_personal_title_list_used;
            TextView tvDialogItemPersonalTitleListUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogItemPersonalTitleListUsed == null) {
                break missingId;
            }

            // Checked last, so an absent icon is reported only after the three text views were all
            // found.
            id = R.id.iv_dialog_item_personal_title_list_icon;
            ImageView ivDialogItemPersonalTitleListIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogItemPersonalTitleListIcon == null) {
                break missingId;
            }

            return new DialogPersonalTitleListBinding((LinearLayout) rootView, tvDialogItemPersonalTitleListName, tvDialogItemPersonalTitleListTime, tvDialogItemPersonalTitleListUsed, ivDialogItemPersonalTitleListIcon);
        }
        // Reached only through a break; the exception is a NullPointerException even though
        // nothing was dereferenced, so callers catching by type must expect that class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
