/*
 * Binding for chat_activity_star_comment_list that keeps only its LinearLayout root: inflate reads
 * the layout and hands the root to bind, and getRoot returns it afterwards.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltavex.mobile.R;

/**
 * Holds the views of chat_activity_star_comment_list; every field is non-null once bind returns.
 */
public final class ChatActivityStarCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ChatActivityStarCommentListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityStarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so root layout params written in the XML do not survive inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityStarCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the layout params even though attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.chat_activity_star_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityStarCommentListBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Requires the layout root to be a LinearLayout, otherwise the cast throws.
        return new ChatActivityStarCommentListBinding((LinearLayout) rootView);
    }
}
