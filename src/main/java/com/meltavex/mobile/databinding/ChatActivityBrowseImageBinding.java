package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltavex.mobile.R;

/**
 * Holds the views of chat_activity_browse_image; every field is non-null once bind returns.
 */
public final class ChatActivityBrowseImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView browseImageContent;

    @NonNull
    public final View actionbarBack;

    @NonNull
    public final ImageView browseImageSave;

    private ChatActivityBrowseImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView browseImageContent, @NonNull View actionbarBack, @NonNull ImageView browseImageSave) {
        this.rootView = rootView;
        this.browseImageContent = browseImageContent;
        this.actionbarBack = actionbarBack;
        this.browseImageSave = browseImageSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityBrowseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityBrowseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_activity_browse_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityBrowseImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_browse_image_content;
            ImageView browseImageContent = ViewBindings.findChildViewById(rootView, id);
            if (browseImageContent == null) {
                break missingId;
            }

            id = R.id.iv_browse_image_actionbar_left_back;
            View actionbarBack = ViewBindings.findChildViewById(rootView, id);
            if (actionbarBack == null) {
                break missingId;
            }

            id = R.id.iv_browse_image_save;
            ImageView browseImageSave = ViewBindings.findChildViewById(rootView, id);
            if (browseImageSave == null) {
                break missingId;
            }

            return new ChatActivityBrowseImageBinding((LinearLayout) rootView, browseImageContent, actionbarBack, browseImageSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
