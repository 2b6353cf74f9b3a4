/*
 * Binds the item_voice_live_scheduling_detailed_data layout. The inflate overloads build a fresh
 * view tree and pass its root to bind. bind finds the time text and status icon by id and wraps
 * them with the root LinearLayout. A caller that already holds an inflated row can call bind
 * directly, then read the public fields.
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
 * Holds the views of item_voice_live_scheduling_detailed_data; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveSchedulingDetailedDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView statusIcon;

    private ItemVoiceLiveSchedulingDetailedDataBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText, @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveSchedulingDetailedDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveSchedulingDetailedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so it gets layout params from parent but the
        // root view itself comes back, not the parent. It is added by hand only when asked. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_voice_live_scheduling_detailed_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveSchedulingDetailedDataBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a failed lookup breaks out with id naming the
        // first missing view. If time_text is found but status_icon is not, the exception reports
        // status_icon.
        missingId: {
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException here rather than the missing-view error.
            return new ItemVoiceLiveSchedulingDetailedDataBinding((LinearLayout) rootView, timeText, statusIcon);
        }
        // getResourceName gives the full "package:id/name" form, which makes the message point at
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
