/*
 * Gives typed access to the four text views of a LinearLayout-rooted bottom dialog. Both inflate
 * overloads end in bind, which is also the entry point for a view tree inflated elsewhere. bind
 * checks every required child before building the binding, so a caller either gets all four views
 * or an exception.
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
 * Holds the views of dialog_personal_index_more_bottom; every field is non-null once bind returns.
 */
public final class DialogPersonalIndexMoreBottomBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogPersonalIndexMoreShield;

    @NonNull
    public final TextView tvDialogPersonalIndexMoreBlack;

    @NonNull
    public final TextView tvDialogPersonalIndexMoreGuard;

    @NonNull
    public final TextView tvDialogPersonalIndexMoreFeedBack;

    private DialogPersonalIndexMoreBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogPersonalIndexMoreShield, @NonNull TextView tvDialogPersonalIndexMoreBlack, @NonNull TextView tvDialogPersonalIndexMoreGuard, @NonNull TextView tvDialogPersonalIndexMoreFeedBack) {
        this.rootView = rootView;
        this.tvDialogPersonalIndexMoreShield = tvDialogPersonalIndexMoreShield;
        this.tvDialogPersonalIndexMoreBlack = tvDialogPersonalIndexMoreBlack;
        this.tvDialogPersonalIndexMoreGuard = tvDialogPersonalIndexMoreGuard;
        this.tvDialogPersonalIndexMoreFeedBack = tvDialogPersonalIndexMoreFeedBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPersonalIndexMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated on its own, without layout params taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonalIndexMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches afterwards, so the view passed to bind is the
        // layout's own root rather than the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_personal_index_more_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonalIndexMoreBottomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; for example, if shield and black
        // are found but guard is not, the break leaves id equal to
        // R.id.tv_dialog_personal_index_more_guard and feed_back is never searched.
        missingId: {
            id = R.id.tv_dialog_personal_index_more_shield;
            TextView tvDialogPersonalIndexMoreShield = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPersonalIndexMoreShield == null) {
                break missingId;
            }

            id = R.id.tv_dialog_personal_index_more_black;
            TextView tvDialogPersonalIndexMoreBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPersonalIndexMoreBlack == null) {
                break missingId;
            }

            id = R.id.tv_dialog_personal_index_more_guard;
            TextView tvDialogPersonalIndexMoreGuard = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPersonalIndexMoreGuard == null) {
                break missingId;
            }

            id = R.id.tv_dialog_personal_index_more_feed_back;
            TextView tvDialogPersonalIndexMoreFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPersonalIndexMoreFeedBack == null) {
                break missingId;
            }

            return new DialogPersonalIndexMoreBottomBinding((LinearLayout) rootView, tvDialogPersonalIndexMoreShield, tvDialogPersonalIndexMoreBlack, tvDialogPersonalIndexMoreGuard, tvDialogPersonalIndexMoreFeedBack);
        }
        // getResourceName turns the int id into its package:type/name form for the message, so the
        // error names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
