/*
 * Gives typed access to the single multiple text view in a gift list item, found by bind after
 * either inflate overload has inflated the layout.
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
 * Holds the views of item_voice_live_room_gift_duo_bei; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomGiftDuoBeiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMultiple;

    private ItemVoiceLiveRoomGiftDuoBeiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMultiple) {
        this.rootView = rootView;
        this.tvMultiple = tvMultiple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomGiftDuoBeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomGiftDuoBeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes this return the item root, which bind must receive.
        View root = inflater.inflate(R.layout.item_voice_live_room_gift_duo_bei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomGiftDuoBeiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_multiple;
            TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiple == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomGiftDuoBeiBinding((LinearLayout) rootView, tvMultiple);
        }
        // On failure id still holds R.id.tv_multiple, so the thrown message always names that one
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
