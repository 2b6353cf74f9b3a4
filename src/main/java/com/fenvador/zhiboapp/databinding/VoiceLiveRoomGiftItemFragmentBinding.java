/*
 * Binds one gift page layout: a LinearLayout row named llVoiceLiveRoomGiftSendMsg and a GridView
 * under a LinearLayout root. inflate builds the tree and defers to bind. bind looks both children
 * up by id and throws on the first absent one, so a returned binding always has both views.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of voice_live_room_gift_item_fragment; every field is non-null once bind returns.
 */
public final class VoiceLiveRoomGiftItemFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVoiceLiveRoomGiftSendMsg;

    @NonNull
    public final GridView gridView;

    private VoiceLiveRoomGiftItemFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVoiceLiveRoomGiftSendMsg, @NonNull GridView gridView) {
        this.rootView = rootView;
        this.llVoiceLiveRoomGiftSendMsg = llVoiceLiveRoomGiftSendMsg;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceLiveRoomGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceLiveRoomGiftItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned whether or not it is attached. Attaching is done by
        // addView afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.voice_live_room_gift_item_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceLiveRoomGiftItemFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the view being looked for. A null result breaks to the
        // error path with that id. When only grid_view is missing, the message names grid_view.
        missingId: {
            id = R.id.ll_voice_live_room_gift_send_msg;
            LinearLayout llVoiceLiveRoomGiftSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceLiveRoomGiftSendMsg == null) {
                break missingId;
            }

            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // The unchecked LinearLayout cast means a layout with another root type fails here
            // with ClassCastException.
            return new VoiceLiveRoomGiftItemFragmentBinding((LinearLayout) rootView, llVoiceLiveRoomGiftSendMsg, gridView);
        }
        // The numeric id is resolved to its resource name so the exception identifies the view by
        // its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
