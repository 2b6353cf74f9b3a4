// Stand-in for the Tencent IM service's server-side interface (its REST API, which the app's own
// backend calls and which is not served): a backend posts a custom message to a group in the name
// of a user, and every member of the group that V2TIMManager keeps gets it as a pushed message; or it
// dismisses a group, and its members' group listeners hear of it.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public final class V2TIMServiceApi {
    private V2TIMServiceApi() {
    }

    /**
     * Sends a custom message (its data as UTF-8 text) to the group as fromUser sent it; answers
     * false when the group has no members.
     */
    public static boolean sendGroupCustomMessage(String groupID, String fromUser, String data) {
        synchronized (V2TIMManager.LOCK) {
            Set<String> members = V2TIMManager.GROUP_MEMBERS.get(groupID);
            if (members == null || members.isEmpty()) {
                return false;
            }
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
            message.msgID = UUID.randomUUID().toString();
            message.sender = fromUser;
            message.groupID = groupID;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            for (String member : new ArrayList<>(members)) {
                V2TIMManager.deliver(member, "group_" + groupID, message.copy());
            }
            return true;
        }
    }

    /** Dismisses the group: its members leave it, and the logged-in member's listeners are told. */
    public static void dismissGroup(String groupID, String opUser) {
        boolean member;
        synchronized (V2TIMManager.LOCK) {
            Set<String> members = V2TIMManager.GROUP_MEMBERS.remove(groupID);
            V2TIMManager.GROUP_ATTRIBUTES.remove(groupID);
            member = members != null && members.contains(V2TIMManager.loginUser());
        }
        if (member) {
            V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo();
            op.userID = opUser;
            for (V2TIMGroupListener listener : V2TIMManager.groupListeners()) {
                V2TIMManager.post(() -> listener.onGroupDismissed(groupID, op));
            }
        }
    }
}
