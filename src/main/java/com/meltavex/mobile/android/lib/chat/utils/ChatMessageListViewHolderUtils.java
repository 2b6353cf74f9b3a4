/*
 * Creates the message holder for an already inflated item view, chosen by the same view-type code
 * that ChatMessageListViewTypeUtils.getViewType produces and ChatMessageListLayoutUtils uses for
 * layouts. Left and right variants of each kind share one holder class, so the side changes only
 * the layouts, not the holder type. PK rows get a dedicated holder even though their content
 * layouts are the text ones. Codes without a branch fall back to the text holder. Like the layout
 * helper, the class holds no data and is reached through a lazily created singleton.
 */
package com.meltavex.mobile.android.lib.chat.utils;

import android.view.View;

import com.meltavex.mobile.android.lib.chat.adapter.BaseMessageViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageCustomImageViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageCustomPkViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageCustomSystemTextViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageCustomTextViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageImageViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageSystemViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageTextViewHolder;
import com.meltavex.mobile.android.lib.chat.adapter.ChatMessageVoiceViewHolder;

public class ChatMessageListViewHolderUtils {

    /**
     * A lazily created shared instance; the class keeps no other state.
     */
    private static ChatMessageListViewHolderUtils instance;

    private ChatMessageListViewHolderUtils() {
    }

    /**
     * Double-checked creation under the class lock, so that two threads seeing null at the same
     * time still end up with one instance.
     */
    public static ChatMessageListViewHolderUtils getInstance() {
        if (instance == null) {
            synchronized (ChatMessageListViewHolderUtils.class) {
                if (instance == null) {
                    instance = new ChatMessageListViewHolderUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 通过ViewType创建不同的holder
     */
    public BaseMessageViewHolder createViewHolder(View view, int viewType) {
        // Pass the view inflated from the layouts chosen for this same viewType, so that the
        // holder class and the layout belong to the same kind.
        if (viewType == ChatMessageListViewTypeUtils.RIGHT_TEXT) {
            return new ChatMessageTextViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_TEXT) {
            return new ChatMessageTextViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_IMAGE) {
            return new ChatMessageImageViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_IMAGE) {
            return new ChatMessageImageViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_VOICE) {
            return new ChatMessageVoiceViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_VOICE) {
            return new ChatMessageVoiceViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_TEXT) {
            return new ChatMessageCustomTextViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_IMAGE) {
            return new ChatMessageCustomImageViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_SYSTEM_TEXT) {
            return new ChatMessageCustomSystemTextViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.SYSTEM) {
            return new ChatMessageSystemViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_RIGHT) {
            // Both PK sides share one holder class, although their wrappers and text content
            // layouts differ by side.
            return new ChatMessageCustomPkViewHolder(view);
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_LEFT) {
            return new ChatMessageCustomPkViewHolder(view);
        } else {
            // An unlisted code, such as RIGHT_TYPE_202, gets the text holder. This is consistent
            // with the right-side text content layout the layout helper returns for it.
            return new ChatMessageTextViewHolder(view);
        }
    }
}
