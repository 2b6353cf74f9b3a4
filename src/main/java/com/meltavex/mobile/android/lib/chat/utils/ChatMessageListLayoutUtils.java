/*
 * Maps a view-type code from ChatMessageListViewTypeUtils to two layout resources: an inner
 * content layout and an outer wrapper layout around it. Both lookups are if-else chains over
 * distinct constants, so branch order has no effect on the result. The two lookups do not agree on
 * every code: PK codes reuse the text content layouts but keep their own side's wrapper. For a
 * code with no branch, the content lookup falls back to right-side text and the wrapper lookup
 * falls back to the wrapper without a side suffix. The class holds no data, and callers reach it
 * through a lazily created singleton.
 */
package com.meltavex.mobile.android.lib.chat.utils;

import com.meltavex.mobile.R;

/**
 * Callers cannot construct this class with new, because the constructor is private; they must go
 * through getInstance.
 */
public class ChatMessageListLayoutUtils {


    /**
     * This is the only field. It is created on first use and then shared by all callers.
     */
    private static ChatMessageListLayoutUtils instance;

    private ChatMessageListLayoutUtils() {
    }

    /**
     * Double-checked creation. The outer null test skips locking once the instance exists. The
     * inner test, run under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static ChatMessageListLayoutUtils getInstance() {
        if (instance == null) {
            synchronized (ChatMessageListLayoutUtils.class) {
                if (instance == null) {
                    instance = new ChatMessageListLayoutUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取不同类型消息内容的布局ID
     */
    public int getLayoutIdForViewType(int viewType) {
        // Returns the inner content layout for a row. For example, RIGHT_IMAGE (201) gives the
        // right-side image layout, and getListLayoutIdForViewType then supplies the wrapper for
        // the same code.
        if (viewType == ChatMessageListViewTypeUtils.RIGHT_TEXT) {
            return R.layout.chat_item_chat_message_list_right_text;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_TEXT) {
            return R.layout.chat_item_chat_message_list_left_text;
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_IMAGE) {
            return R.layout.chat_item_chat_message_list_right_image;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_IMAGE) {
            return R.layout.chat_item_chat_message_list_left_image;
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_VOICE) {
            return R.layout.chat_item_chat_message_list_right_voice;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_VOICE) {
            return R.layout.chat_item_chat_message_list_left_voice;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_TEXT) {
            return R.layout.chat_item_chat_message_list_custom_text;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_IMAGE) {
            return R.layout.chat_item_chat_message_list_custom_image;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_SYSTEM_TEXT) {
            return R.layout.chat_item_chat_message_list_custom_system_text;
        } else if (viewType == ChatMessageListViewTypeUtils.SYSTEM) {
            return R.layout.chat_item_chat_message_list_system;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_RIGHT) {
            // Both PK codes reuse the plain text content layout of their side. They differ from
            // text rows only in the holder that ChatMessageListViewHolderUtils creates for them.
            return R.layout.chat_item_chat_message_list_right_text;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_LEFT) {
            return R.layout.chat_item_chat_message_list_left_text;
        } else {
            // Any code without a branch, such as LEFT_TYPE_102, gets the right-side text content
            // layout.
            return R.layout.chat_item_chat_message_list_right_text;
        }
    }

    /**
     * 获取不同类型消息外层的布局ID
     */
    public int getListLayoutIdForViewType(int viewType) {
        // Returns the outer wrapper. Sent kinds with 2xx codes get the right wrapper, and received
        // kinds with 1xx codes get the left one.
        if (viewType == ChatMessageListViewTypeUtils.RIGHT_TEXT) {
            return R.layout.chat_item_chat_message_list_right;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_TEXT) {
            return R.layout.chat_item_chat_message_list_left;
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_IMAGE) {
            return R.layout.chat_item_chat_message_list_right;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_IMAGE) {
            return R.layout.chat_item_chat_message_list_left;
        } else if (viewType == ChatMessageListViewTypeUtils.RIGHT_VOICE) {
            return R.layout.chat_item_chat_message_list_right;
        } else if (viewType == ChatMessageListViewTypeUtils.LEFT_VOICE) {
            return R.layout.chat_item_chat_message_list_left;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_TEXT) {
            // CUSTOM_TEXT always takes the left wrapper, even though getViewType also returns this
            // code for messages the user sent.
            return R.layout.chat_item_chat_message_list_left;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_SYSTEM_TEXT) {
            // Custom system text, custom image and SYSTEM all use the wrapper layout that has no
            // side suffix.
            return R.layout.chat_item_chat_message_list;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_IMAGE) {
            return R.layout.chat_item_chat_message_list;
        } else if (viewType == ChatMessageListViewTypeUtils.SYSTEM) {
            return R.layout.chat_item_chat_message_list;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_LEFT) {
            // Each PK code gets the wrapper of its own side, which matches the side-specific text
            // content layout chosen for it above.
            return R.layout.chat_item_chat_message_list_left;
        } else if (viewType == ChatMessageListViewTypeUtils.CUSTOM_PK_RIGHT) {
            return R.layout.chat_item_chat_message_list_right;
        } else {
            // An unknown code gets the wrapper without a side suffix here, while its content
            // layout falls back to right-side text.
            return R.layout.chat_item_chat_message_list;
        }
    }

    private void doNothing() {
    }
}
