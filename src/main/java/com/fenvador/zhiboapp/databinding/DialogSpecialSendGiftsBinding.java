/*
 * Binds a LinearLayout-rooted layout made of two text views and a button and gives them to callers
 * as final public fields. The constructor is private, so a binding is made only through inflate or
 * bind. bind refuses to build one unless all three children are found under the given root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of dialog_special_send_gifts; every field is non-null once bind returns.
 */
public final class DialogSpecialSendGiftsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogSpecialSendGiftsContent;

    @NonNull
    public final TextView tvDialogSpecialSendGiftsDetails;

    /**
     * The only Button in this binding; like the text views, it is searched among the root's
     * descendants by id.
     */
    @NonNull
    public final Button btnDialogSpecialSendGifts;

    private DialogSpecialSendGiftsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSpecialSendGiftsContent, @NonNull TextView tvDialogSpecialSendGiftsDetails, @NonNull Button btnDialogSpecialSendGifts) {
        this.rootView = rootView;
        this.tvDialogSpecialSendGiftsContent = tvDialogSpecialSendGiftsContent;
        this.tvDialogSpecialSendGiftsDetails = tvDialogSpecialSendGiftsDetails;
        this.btnDialogSpecialSendGifts = btnDialogSpecialSendGifts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpecialSendGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container; the result's root has no parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecialSendGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_special_send_gifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root whether or not it was attached, so the binding's getRoot
        // is that root and never the parent.
        return bind(root);
    }

    @NonNull
    public static DialogSpecialSendGiftsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are tried content, details, then button; the first absent one ends the search
            // and is the one the message reports.
            id = R.id.tv_dialog_special_send_gifts_content;
            TextView tvDialogSpecialSendGiftsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSpecialSendGiftsContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_special_send_gifts_details;
            TextView tvDialogSpecialSendGiftsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSpecialSendGiftsDetails == null) {
                break missingId;
            }

            id = R.id.btn_dialog_special_send_gifts;
            Button btnDialogSpecialSendGifts = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSpecialSendGifts == null) {
                break missingId;
            }

            return new DialogSpecialSendGiftsBinding((LinearLayout) rootView, tvDialogSpecialSendGiftsContent, tvDialogSpecialSendGiftsDetails, btnDialogSpecialSendGifts);
        }
        // The resource name is looked up only on failure, so a successful bind costs just the
        // three searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
