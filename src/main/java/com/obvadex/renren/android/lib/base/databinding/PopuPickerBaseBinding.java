/*
 * Wraps the popu_picker_base layout in typed fields. inflate builds the view tree and hands its
 * top view to bind, which looks up both required children and stores them with the root. A binding
 * is created only when every lookup succeeds; otherwise bind throws with the missing id's name.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopuPickerBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBaseContentPicker;

    @NonNull
    public final View vBgBasePicker;

    private PopuPickerBaseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBaseContentPicker, @NonNull View vBgBasePicker) {
        this.rootView = rootView;
        this.llBaseContentPicker = llBaseContentPicker;
        this.vBgBasePicker = vBgBasePicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuPickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuPickerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own top view, which bind casts
        // to LinearLayout, while parent still supplies layout params. Attaching is then done by
        // hand, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.popu_picker_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuPickerBaseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the null check, so a break leaves id at the first missing
        // view. For example, if the content container is found but the background is not, the
        // message names v_bg_base_picker.
        missingId: {
            id = R.id.ll_base_content_picker;
            LinearLayout llBaseContentPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBaseContentPicker == null) {
                break missingId;
            }

            id = R.id.v_bg_base_picker;
            View vBgBasePicker = ViewBindings.findChildViewById(rootView, id);
            if (vBgBasePicker == null) {
                break missingId;
            }

            return new PopuPickerBaseBinding((LinearLayout) rootView, llBaseContentPicker,
                    vBgBasePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
