package com.meltavex.mobile.android.lib.chat.utils;

import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.net.listeners.CommonResponseListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 把要发的内容做成 IM 消息，把收到的 IM 消息包成列表用的 MessageInfo
 */
public class MessageInfoUtil {

    private MessageInfoUtil() {
    }

    public static MessageInfo buildTextMessage(String text) {
        return buildOwnMessage(V2TIMManager.getMessageManager().createTextMessage(text), null);
    }

    /**
     * @param json 自定义消息的内容，JSON 文本
     */
    public static MessageInfo buildCustomMessage(String json) {
        return buildOwnMessage(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), null);
    }

    /**
     * @param duration 录音时长，毫秒
     */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        return buildOwnMessage(V2TIMManager.getMessageManager().createSoundMessage(path, duration / 1000), path);
    }

    public static MessageInfo buildImageMessage(String path, int width, int height, boolean compressed) {
        MessageInfo messageInfo = buildOwnMessage(V2TIMManager.getMessageManager().createImageMessage(path), path);
        messageInfo.setImageSize(width, height);
        return messageInfo;
    }

    private static MessageInfo buildOwnMessage(V2TIMMessage message, String dataPath) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setTimMessage(message);
        messageInfo.setSelf(true);
        messageInfo.setRead(true);
        messageInfo.setTimestamp(System.currentTimeMillis() / 1000);
        messageInfo.setState(V2TIMMessage.V2TIM_MSG_STATUS_SENDING);
        messageInfo.setDataPath(dataPath);
        return messageInfo;
    }

    /**
     * 收到的或历史里的消息
     */
    public static MessageInfo buildMessageInfo(V2TIMMessage message) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setTimMessage(message);
        messageInfo.setId(message.getMsgID());
        messageInfo.setSelf(message.isSelf());
        messageInfo.setRead(message.isRead());
        messageInfo.setTimestamp(message.getTimestamp());
        messageInfo.setState(message.getStatus());
        return messageInfo;
    }

    public static List<MessageInfo> buildMessageInfoList(List<V2TIMMessage> messages) {
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            list.add(buildMessageInfo(message));
        }
        return list;
    }

    /**
     * 发到群（房间）里；成功时回调消息 id，失败时回调 IM 的错误码
     */
    public static void sendGroupMessage(MessageInfo messageInfo, String groupId, String receiver,
                                        CommonResponseListener<String> listener) {
        V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(), receiver, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        messageInfo.setState(message.getStatus());
                        listener.onSuccess(message.getMsgID(), message.getMsgID());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        messageInfo.setState(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                        listener.onFailure(code);
                    }
                });
    }
}
