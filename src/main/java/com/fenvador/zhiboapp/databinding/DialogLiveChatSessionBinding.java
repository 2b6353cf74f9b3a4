/*
 * Binds the chat-session dialog layout, whose LinearLayout root holds one FrameLayout found by ID.
 * inflate builds the tree from R.layout.dialog_live_chat_session, and bind looks up that single
 * container, returning a binding or throwing if it is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLiveChatSessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view this binding resolves; any other children of the root are reachable only
     * through getRoot.
     */
    @NonNull
    public final FrameLayout sessionLayout;

    private DialogLiveChatSessionBinding(@NonNull LinearLayout rootView2,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView2;
        this.sessionLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveChatSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the layout root for bind; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_live_chat_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveChatSessionBinding bind(@NonNull View rootView2) {
        // With a single lookup there is no id variable: the exception message always names
        // fl_dialog_live_chat_session.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.fl_dialog_live_chat_session);
        if (frameLayout != null) {
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new DialogLiveChatSessionBinding((LinearLayout) rootView2, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.fl_dialog_live_chat_session)));
    }
}
