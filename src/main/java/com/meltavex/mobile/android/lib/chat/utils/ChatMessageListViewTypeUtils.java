/*
 * Defines the integer view-type codes for chat message rows and derives one from a MessageInfo.
 * Matching left and right kinds are 100 apart, for example LEFT_TEXT 100 and RIGHT_TEXT 200, while
 * codes from 300 up cover custom, system and PK kinds. getViewType picks the side from isSelf and
 * the kind from the IM element type. For custom messages it parses the payload as JSON and chooses
 * PK, custom text, custom image or custom system text. The returned code drives both
 * ChatMessageListLayoutUtils and ChatMessageListViewHolderUtils, so adding a code means adding
 * branches in all three classes.
 */
package com.meltavex.mobile.android.lib.chat.utils;

import android.text.TextUtils;

import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

public class ChatMessageListViewTypeUtils {
    public static final int RIGHT_TEXT = 200;
    public static final int LEFT_TEXT = 100;
    public static final int RIGHT_IMAGE = 201;
    public static final int LEFT_IMAGE = 101;
    public static final int RIGHT_VOICE = 203;
    public static final int LEFT_VOICE = 103;
    public static final int CUSTOM_TEXT = 301;
    public static final int CUSTOM_IMAGE = 302;
    public static final int CUSTOM_SYSTEM_TEXT = 303;
    public static final int CUSTOM_PK_RIGHT=304;
    public static final int CUSTOM_PK_LEFT=305;
    public static final int SYSTEM = 300;

    /**
     * These numbered codes follow the same split, with 1xx for the left side and 2xx for the right
     * side. If they are passed to the layout and holder helpers, they hit the fallback branches:
     * right-side text content, the unsuffixed wrapper and the text holder.
     */
    public static final int LEFT_TYPE_102 = 102;
    public static final int LEFT_TYPE_104 = 104;
    public static final int LEFT_TYPE_105 = 105;
    public static final int LEFT_TYPE_106 = 106;
    public static final int LEFT_TYPE_107 = 107;
    public static final int LEFT_TYPE_108 = 108;
    public static final int LEFT_TYPE_109 = 109;
    public static final int LEFT_TYPE_110 = 110;
    public static final int LEFT_TYPE_111 = 111;
    public static final int LEFT_TYPE_112 = 112;

    public static final int RIGHT_TYPE_202 = 202;
    public static final int RIGHT_TYPE_204 = 204;
    public static final int RIGHT_TYPE_205 = 205;
    public static final int RIGHT_TYPE_206 = 206;
    public static final int RIGHT_TYPE_207 = 207;
    public static final int RIGHT_TYPE_208 = 208;
    public static final int RIGHT_TYPE_209 = 209;
    public static final int RIGHT_TYPE_210 = 210;
    public static final int RIGHT_TYPE_211 = 211;
    public static final int RIGHT_TYPE_212 = 212;

    public static final int LEFT_TYPE_113 = 113;
    public static final int LEFT_TYPE_114 = 114;
    public static final int LEFT_TYPE_115 = 115;
    public static final int LEFT_TYPE_116 = 116;
    public static final int LEFT_TYPE_117 = 117;
    public static final int LEFT_TYPE_118 = 118;
    public static final int LEFT_TYPE_119 = 119;
    public static final int LEFT_TYPE_120 = 120;
    public static final int LEFT_TYPE_121 = 121;
    public static final int LEFT_TYPE_122 = 122;

    public static final int RIGHT_TYPE_213 = 213;
    public static final int RIGHT_TYPE_214 = 214;
    public static final int RIGHT_TYPE_215 = 215;
    public static final int RIGHT_TYPE_216 = 216;
    public static final int RIGHT_TYPE_217 = 217;
    public static final int RIGHT_TYPE_218 = 218;
    public static final int RIGHT_TYPE_219 = 219;
    public static final int RIGHT_TYPE_220 = 220;
    public static final int RIGHT_TYPE_221 = 221;
    public static final int RIGHT_TYPE_222 = 222;


    /**
     * A lazily created shared instance; the view-type codes themselves are static constants and do
     * not depend on it.
     */
    private static ChatMessageListViewTypeUtils instance;

    private ChatMessageListViewTypeUtils() {
    }

    /**
     * Double-checked creation: the inner null test under the class lock stops a second instance
     * when two threads race past the outer test.
     */
    public static ChatMessageListViewTypeUtils getInstance() {
        if (instance == null) {
            synchronized (ChatMessageListViewTypeUtils.class) {
                if (instance == null) {
                    instance = new ChatMessageListViewTypeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 通过当前的消息类型来转换成ViewType
     */
    public int getViewType(MessageInfo messageInfo) {
        // Both messageInfo and its IM message must be non-null, because every branch below reads
        // the element type directly.
        V2TIMMessage message = messageInfo.getTimMessage();
        // A true isSelf selects the right-side 2xx codes; otherwise the left-side 1xx codes are
        // used.
        if (messageInfo.isSelf()) {
            //右侧消息
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                return RIGHT_TEXT;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                return RIGHT_IMAGE;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                return RIGHT_VOICE;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    // The payload bytes are decoded with the platform default charset and must
                    // form a JSON object. A parse failure jumps to the outer catch and ends in
                    // CUSTOM_TEXT.
                    byte[] data = message.getCustomElem().getData();
                    String result = new String(data);
                    JSONObject jsonObject = new JSONObject(result);
                    try {
                        //schemaType不为空时使用PK消息类型
                        String schemaType = jsonObject.getString("schemaType");
                        // A non-empty schemaType takes priority over type. For example,
                        // {"schemaType":"x","type":1} yields CUSTOM_PK_RIGHT, not CUSTOM_IMAGE.
                        if (!TextUtils.isEmpty(schemaType)) {
                            return ChatMessageListViewTypeUtils.CUSTOM_PK_RIGHT;
                        }
                    } catch (Exception e) {
                        // A missing schemaType only prints a stack trace and does not end
                        // classification.
                        e.printStackTrace();
                    }
                    // A missing or non-numeric type throws into the outer catch. A number outside
                    // 0, 1 and -1, such as 5, falls past the chain and reaches the CUSTOM_TEXT
                    // return.
                    int customType = jsonObject.getInt("type");
                    if (customType == 0) {
                        return ChatMessageListViewTypeUtils.CUSTOM_TEXT;
                    } else if (customType == 1) {
                        return ChatMessageListViewTypeUtils.CUSTOM_IMAGE;
                    } else if (customType == -1) {
                        return ChatMessageListViewTypeUtils.CUSTOM_SYSTEM_TEXT;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every custom payload not matched above, including unparsable ones, is shown as
                // CUSTOM_TEXT. Custom kinds other than PK carry no side.
                return ChatMessageListViewTypeUtils.CUSTOM_TEXT;
            } else {
                // Any other element type is treated as right-side text.
                return RIGHT_TEXT;
            }
        } else {
            //左侧消息
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                return LEFT_TEXT;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                return LEFT_IMAGE;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                return LEFT_VOICE;
            } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    byte[] data = message.getCustomElem().getData();
                    String result = new String(data);
                    JSONObject jsonObject = new JSONObject(result);
                    try {
                        // Here schemaType is read only when the raw string contains it, so
                        // payloads without the key skip the exception. A nested key with that name
                        // still passes this test, then throws at the top-level read and is caught.
                        if (!TextUtils.isEmpty(result) && result.contains("schemaType")) {
                            String schemaType = jsonObject.getString("schemaType");
                            //schemaType不为空时使用PK消息类型
                            if (!TextUtils.isEmpty(schemaType)) {
                                return ChatMessageListViewTypeUtils.CUSTOM_PK_LEFT;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // As on the right side, a missing or non-numeric type reaches the outer catch,
                    // and an unmatched number falls through to CUSTOM_TEXT.
                    int customType = jsonObject.getInt("type");
                    if (customType == 0) {
                        return ChatMessageListViewTypeUtils.CUSTOM_TEXT;
                    } else if (customType == 1) {
                        return ChatMessageListViewTypeUtils.CUSTOM_IMAGE;
                    } else if (customType == -1) {
                        return ChatMessageListViewTypeUtils.CUSTOM_SYSTEM_TEXT;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unmatched or unparsable custom payloads from other users also become
                // CUSTOM_TEXT, the same code used for the user's own.
                return ChatMessageListViewTypeUtils.CUSTOM_TEXT;
            } else {
                // Any other received element type is treated as left-side text.
                return LEFT_TEXT;
            }
        }
    }
}
