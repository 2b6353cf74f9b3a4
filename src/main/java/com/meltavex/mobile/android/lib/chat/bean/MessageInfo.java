/*
 * Wraps one V2TIMMessage together with state for the list: type and state codes, sending progress,
 * local file path, image size, and the read, revoked and selected flags. Most fields are plain
 * values set by callers. The custom int, the message-id check and local deletion go to the wrapped
 * SDK message instead. Every instance gets a random id until setId replaces it.
 */
package com.meltavex.mobile.android.lib.chat.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.UUID;

public class MessageInfo {

    /**
     * These are plain int codes for the type field. setType stores any value and does not check it
     * against this list.
     */
    public static final int TYPE_128 = 128;
    public static final int TYPE_256 = 256;
    public static final int TYPE_257 = 257;
    public static final int TYPE_258 = 258;
    public static final int TYPE_259 = 259;
    public static final int TYPE_260 = 260;
    public static final int TYPE_261 = 261;
    public static final int TYPE_262 = 262;
    public static final int TYPE_263 = 263;
    public static final int TYPE_264 = 264;
    public static final int TYPE_273 = 273;
    public static final int TYPE_274 = 274;
    public static final int TYPE_275 = 275;

    /**
     * These are codes for the state field. setState does not limit the value to this range.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;

    /**
     * The binary literals equal the numbers in their names. For example, 0b110000 is 32 + 16 = 48.
     * FLAG_80, FLAG_96 and FLAG_112 each add a lower bit to 64.
     */
    public static final int FLAG_1 = 0b1;
    public static final int FLAG_0 = 0;
    public static final int FLAG_32 = 0b100000;
    public static final int FLAG_48 = 0b110000;
    public static final int FLAG_64 = 0b1000000;
    public static final int FLAG_80 = 0b1010000;
    public static final int FLAG_96 = 0b1100000;
    public static final int FLAG_112 = 0b1110000;

    private final String tag = "MessageInfo";

    /**
     * A random UUID is assigned per instance, so two wrappers of the same SDK message have
     * different ids unless setId is called.
     */
    private String id = UUID.randomUUID().toString();

    private int type;
    private int state;
    private boolean isSelf;
    private String description;
    private int progress;
    private int total;
    private long timestamp;
    private String payload;
    private Object liveGiftData;
    private V2TIMMessage timMessage;
    private Uri uri;
    private String dataPath;                // 语音、图片的本地文件
    private int imageWidth;                 // 图片宽高，未知时为 0
    private int imageHeight;
    private String extra;
    private boolean isRead;                 // 是否已读
    private boolean isRevoked;              // 是否已撤回
    /**
     * createTime starts at 0 and is separate from timestamp; each has its own setter.
     */
    private long createTime = 0;
    private boolean isSelected;             // 是否选择

    /**
     * 判断是否是同一条消息
     */
    public boolean isSameMessage(String msgId) {
        // A null or empty id returns false before the wrapped message is read.
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        return timMessage.getMsgID().equals(msgId);
    }

    /**
     * The value is stored on the SDK message's local custom int rather than in this wrapper, so it
     * goes with the message. Without a message the result is 0.
     */
    public int getCustomInt() {
        if (timMessage == null) {
            return 0;
        }
        return timMessage.getLocalCustomInt();
    }

    public String getExtra() {
        return extra;
    }

    public Uri getUri() {
        return uri;
    }

    public Object getLiveGiftData() {
        return liveGiftData;
    }

    public String getPayload() {
        return payload;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isRead() {
        return isRead;
    }

    public int getState() {
        return state;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isRevoked() {
        return isRevoked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns true as soon as the delete request is passed to the SDK. Both callbacks are empty,
     * so a failure is not reported to the caller. It returns false only when there is no wrapped
     * message.
     */
    public boolean deleteFromStorage() {
        if (timMessage == null) {
            return false;
        }
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(timMessage, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return true;
    }

    /**
     * Without a wrapped message the flag is dropped without any signal, and getCustomInt will then
     * return 0.
     */
    public void setCustomInt(int flag) {
        if (timMessage == null) {
            return;
        }
        timMessage.setLocalCustomInt(flag);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setLiveGiftData(Object liveGiftData) {
        this.liveGiftData = liveGiftData;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setRevoked(boolean revoked) {
        isRevoked = revoked;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Width and height are set together, so the pair always comes from the same call.
     */
    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }
}
