/*
 * Binds a LinearLayout-rooted layout of three text views and one button. The static methods form a
 * chain: the one-argument inflate calls the three-argument one, which calls bind. Every path
 * therefore ends in the same id checks and the same private constructor.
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
 * Holds the views of dialog_special_gifts_more_fold; every field is non-null once bind returns.
 */
public final class DialogSpecialGiftsMoreFoldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogSpecialSendGiftsMoreContent;

    @NonNull
    public final TextView tvDialogSpecialSendGiftsMoreTimes;

    @NonNull
    public final TextView tvDialogSpecialSendGiftsMoreDetails;

    /**
     * Typed Button, so a layout that gives this id a plain TextView makes bind fail with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final Button btnDialogSpecialSendGiftsMore;

    private DialogSpecialGiftsMoreFoldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSpecialSendGiftsMoreContent, @NonNull TextView tvDialogSpecialSendGiftsMoreTimes, @NonNull TextView tvDialogSpecialSendGiftsMoreDetails, @NonNull Button btnDialogSpecialSendGiftsMore) {
        this.rootView = rootView;
        this.tvDialogSpecialSendGiftsMoreContent = tvDialogSpecialSendGiftsMoreContent;
        this.tvDialogSpecialSendGiftsMoreTimes = tvDialogSpecialSendGiftsMoreTimes;
        this.tvDialogSpecialSendGiftsMoreDetails = tvDialogSpecialSendGiftsMoreDetails;
        this.btnDialogSpecialSendGiftsMore = btnDialogSpecialSendGiftsMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpecialGiftsMoreFoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_width and layout_height from the XML are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecialGiftsMoreFoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_special_gifts_more_fold, parent, false);
        // Attaching happens after inflation and before bind, so bind still sees the root inflated
        // from the layout. The root has no parent yet, because inflate was told not to attach, so
        // addView is not refused for an already-parented view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecialGiftsMoreFoldBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in field order; a null at any step jumps past the return, so no partly
        // filled binding is ever built.
        missingId: {
            id = R.id.tv_dialog_special_send_gifts_more_content;
            TextView tvDialogSpecialSendGiftsMoreContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSpecialSendGiftsMoreContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_special_send_gifts_more_times;
            TextView tvDialogSpecialSendGiftsMoreTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSpecialSendGiftsMoreTimes == null) {
                break missingId;
            }

            id = R.id.tv_dialog_special_send_gifts_more_details;
            TextView tvDialogSpecialSendGiftsMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSpecialSendGiftsMoreDetails == null) {
                break missingId;
            }

            id = R.id.btn_dialog_special_send_gifts_more;
            Button btnDialogSpecialSendGiftsMore = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSpecialSendGiftsMore == null) {
                break missingId;
            }

            return new DialogSpecialGiftsMoreFoldBinding((LinearLayout) rootView, tvDialogSpecialSendGiftsMoreContent, tvDialogSpecialSendGiftsMoreTimes, tvDialogSpecialSendGiftsMoreDetails, btnDialogSpecialSendGiftsMore);
        }
        // id holds the last id tried; e.g. if content, times and details were found but the button
        // was not, it is R.id.btn_dialog_special_send_gifts_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
