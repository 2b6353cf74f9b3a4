// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// makes, sends, lists, marks read, imports and deletes the logged-in user's messages in the
// conversations that V2TIMManager keeps.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.LOCK) {
            if (listener != null && !V2TIMManager.MESSAGE_LISTENERS.contains(listener)) {
                V2TIMManager.MESSAGE_LISTENERS.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.MESSAGE_LISTENERS.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        message.customElem.description = description;
        message.customElem.extension = extension;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
        image.uuid = UUID.randomUUID().toString();
        image.url = imagePath;
        message.imageElem.imageList.add(image);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage(V2TIMElem.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem();
        message.soundElem.path = soundPath;
        message.soundElem.duration = duration;
        message.soundElem.uuid = UUID.randomUUID().toString();
        return message;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). The message is kept in the sender's
     * conversation, and a copy, unread, in the receiver's or in each other member's.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and onlineUserOnly are ignored here, so every message is kept and delivered
        // alike; the SDK uses priority when a group is busy, and neither stores nor pushes offline
        // a message sent with onlineUserOnly.
        boolean toGroup = groupID != null && !groupID.isEmpty();
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error == 0 && (message == null || (!toGroup && (receiver == null || receiver.isEmpty())))) {
                error = V2TIMManager.ERR_INVALID_PARAMETERS;
            }
            Set<String> members = toGroup ? V2TIMManager.GROUP_MEMBERS.get(groupID) : null;
            String sender = V2TIMManager.loginUser();
            if (error == 0 && toGroup && (members == null || !members.contains(sender))) {
                error = V2TIMManager.ERR_NOT_GROUP_MEMBER;
            }
            if (error == 0 && toGroup && V2TIMManager.GROUP_MUTED.getOrDefault(groupID, new java.util.HashMap<>())
                    .getOrDefault(sender, 0L) > System.currentTimeMillis()) {
                error = V2TIMManager.ERR_SVR_GROUP_SHUTUP_DENY;
            }
            if (error != 0) {
                if (message != null) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                }
                V2TIMManager.fail(callback, error, "send message failed");
                return message == null ? null : message.msgID;
            }
            if (message.msgID == null) {
                message.msgID = UUID.randomUUID().toString();
            }
            message.sender = sender;
            message.self = true;
            message.read = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            message.offlinePushInfo = offlinePushInfo;
            if (toGroup) {
                message.groupID = groupID;
                for (String member : members) {
                    V2TIMMessage copy = member.equals(sender) ? message : message.copy();
                    V2TIMManager.deliver(member, "group_" + groupID, copy);
                }
            } else {
                message.userID = receiver;
                V2TIMManager.conversation(sender, "c2c_" + receiver).add(message);
                if (!receiver.equals(sender)) {
                    V2TIMMessage copy = message.copy();
                    copy.userID = sender;
                    V2TIMManager.deliver(receiver, "c2c_" + sender, copy);
                }
            }
        }
        if (callback != null) {
            // Progress is reported only once, at 100, while the SDK reports the upload progress of
            // image and sound files as it goes.
            V2TIMManager.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        return message.msgID;
    }

    /** Up to count messages of the conversation with userID older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0) {
                V2TIMManager.fail(callback, error, "get history failed");
                return;
            }
            List<V2TIMMessage> messages = V2TIMManager.conversation(V2TIMManager.loginUser(), "c2c_" + userID);
            int end = messages.size();
            if (lastMsg != null) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && found.size() < count; i--) {
                found.add(messages.get(i));
            }
        }
        V2TIMManager.succeed(callback, found);
    }

    /** Marks the conversation with userID read, and the other user's copies of its messages read by the peer. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0) {
                V2TIMManager.fail(callback, error, "mark read failed");
                return;
            }
            String owner = V2TIMManager.loginUser();
            for (V2TIMMessage message : V2TIMManager.conversation(owner, "c2c_" + userID)) {
                message.read = true;
            }
            for (V2TIMMessage message : V2TIMManager.conversation(userID, "c2c_" + owner)) {
                if (message.self) {
                    message.peerRead = true;
                }
            }
        }
        V2TIMManager.succeed(callback);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0 || message == null) {
                V2TIMManager.fail(callback, error != 0 ? error : V2TIMManager.ERR_INVALID_PARAMETERS, "delete failed");
                return;
            }
            Map<String, List<V2TIMMessage>> conversations = V2TIMManager.CONVERSATIONS.get(V2TIMManager.loginUser());
            if (conversations != null) {
                for (List<V2TIMMessage> messages : conversations.values()) {
                    for (Iterator<V2TIMMessage> it = messages.iterator(); it.hasNext(); ) {
                        if (it.next().msgID.equals(message.msgID)) {
                            it.remove();
                        }
                    }
                }
            }
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        }
        V2TIMManager.succeed(callback);
    }

    /** Keeps a message in the conversation with userID as if sender had sent it, without sending it. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error == 0 && (message == null || userID == null || userID.isEmpty())) {
                error = V2TIMManager.ERR_INVALID_PARAMETERS;
            }
            if (error != 0) {
                V2TIMManager.fail(callback, error, "insert failed");
                return;
            }
            String owner = V2TIMManager.loginUser();
            if (message.msgID == null) {
                message.msgID = UUID.randomUUID().toString();
            }
            message.userID = userID;
            message.sender = sender;
            message.self = owner.equals(sender);
            message.read = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
            V2TIMManager.conversation(owner, "c2c_" + userID).add(message);
        }
        V2TIMManager.succeed(callback, message);
    }
}
