package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltavex.mobile.R;

/**
 * Holds the views of chat_activity_chat; every field is non-null once bind returns.
 */
public final class ChatActivityChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flChatContent;

    private ChatActivityChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChatContent) {
        this.rootView = rootView;
        this.flChatContent = flChatContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_chat_content;
            FrameLayout flChatContent = ViewBindings.findChildViewById(rootView, id);
            if (flChatContent == null) {
                break missingId;
            }

            return new ChatActivityChatBinding((LinearLayout) rootView, flChatContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
