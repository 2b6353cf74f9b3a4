// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// lists, reads and deletes the logged-in user's conversations, newest message first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves the logged-in user's conversations from V2TIMManager.CONVERSATIONS. Each call checks
 * readiness under V2TIMManager.LOCK, then builds, lists or removes that user's message lists, and
 * reports through V2TIMManager's succeed or fail. Listing sorts by newest last message and pages
 * by plain list index.
 */
public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0) {
                V2TIMManager.fail(callback, error, "get conversation list failed");
                return;
            }
            Map<String, List<V2TIMMessage>> conversations = V2TIMManager.CONVERSATIONS.get(V2TIMManager.loginUser());
            if (conversations != null) {
                for (Map.Entry<String, List<V2TIMMessage>> entry : conversations.entrySet()) {
                    if (!entry.getValue().isEmpty()) {
                        all.add(new V2TIMConversation(entry.getKey(), entry.getValue()));
                    }
                }
            }
        }
        all.sort((a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMManager.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation;
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0 || conversationID == null || !(conversationID.startsWith("c2c_") || conversationID.startsWith("group_"))) {
                V2TIMManager.fail(callback, error != 0 ? error : V2TIMManager.ERR_INVALID_PARAMETERS, "get conversation failed");
                return;
            }
            conversation = new V2TIMConversation(conversationID,
                    new ArrayList<>(V2TIMManager.conversation(V2TIMManager.loginUser(), conversationID)));
        }
        V2TIMManager.succeed(callback, conversation);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            int error = V2TIMManager.notReady();
            if (error != 0) {
                V2TIMManager.fail(callback, error, "delete conversation failed");
                return;
            }
            Map<String, List<V2TIMMessage>> conversations = V2TIMManager.CONVERSATIONS.get(V2TIMManager.loginUser());
            if (conversations != null) {
                conversations.remove(conversationID);
            }
        }
        V2TIMManager.succeed(callback);
    }
}
