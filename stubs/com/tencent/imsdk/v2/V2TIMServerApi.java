// Stand-in for the IM service's server-side API (a remote messaging service that is not served):
// what the app's backend calls to set a user's nickname, to post a custom message into a group or to dismiss one, as the voice rooms' server
// announces gifts, chat lines and emoji to everyone in the room, or to send one to a user, as the notice accounts tell
// of follows, likes and comments, and the callback that the service makes
// to the backend after a member quits a group. It works on the state that the SDK stand-in keeps in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class V2TIMServerApi {

    /** The backends' callbacks after a member quits a group: (groupID, userID). */
    private static final List<BiConsumer<String, String>> AFTER_MEMBER_QUIT = new CopyOnWriteArrayList<>();

    private V2TIMServerApi() {
    }

    /** Posts a custom message from the sender into the group: each member gets a copy, unread. */
    public static void sendGroupCustomMessage(String groupID, String sender, byte[] data) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMMessage message = sent(sender, data);
            message.groupID = groupID;
            for (String member : new ArrayList<>(V2TIMManager.GROUP_MEMBERS.getOrDefault(groupID, new java.util.HashSet<>()))) {
                V2TIMManager.deliver(member, "group_" + groupID, message.copy());
            }
        }
    }

    /** Sends a custom message from the sender to one user: it lands, unread, in the receiver's conversation with the sender. */
    public static void sendC2CCustomMessage(String sender, String receiver, byte[] data) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMMessage message = sent(sender, data);
            message.userID = sender;
            V2TIMManager.deliver(receiver, "c2c_" + sender, message);
        }
    }

    /** A custom message that the backend has sent for the sender, stamped now. */
    private static V2TIMMessage sent(String sender, byte[] data) {
        // nickName and faceUrl stay null here, unlike the service, which fills them from the
        // sender's profile.
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
        message.msgID = UUID.randomUUID().toString();
        message.sender = sender;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        return message;
    }

    /** The backend imports the user, or sets its nickname: the service keeps it for the user's conversations. */
    public static void setUserNick(String userID, String nick) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.NICKS.put(userID, nick);
        }
    }

    /** The backend mutes the group's member for that many seconds (0 lifts it): what it sends meanwhile is refused. */
    public static void muteGroupMember(String groupID, String userID, long seconds) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.GROUP_MUTED.computeIfAbsent(groupID, id -> new java.util.HashMap<>())
                    .put(userID, System.currentTimeMillis() + seconds * 1000);
        }
    }

    /** Dismisses the group: its members are told (onGroupDismissed) and it has none left. */
    public static void dismissGroup(String groupID) {
        // The member passed to onGroupDismissed has a null userID here, while the SDK passes the
        // user who dismissed the group.
        V2TIMGroupMemberInfo owner = new V2TIMGroupMemberInfo();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.GROUP_MEMBERS.remove(groupID);
            V2TIMManager.GROUP_ATTRIBUTES.remove(groupID);
        }
        for (V2TIMGroupListener listener : V2TIMManager.groupListeners()) {
            V2TIMManager.post(() -> listener.onGroupDismissed(groupID, owner));
        }
    }

    /** Has the service call the backend back after a member quits a group. */
    public static void afterMemberQuit(BiConsumer<String, String> callback) {
        AFTER_MEMBER_QUIT.add(callback);
    }

    static void memberQuit(String groupID, String userID) {
        // The callbacks run at once on the quitting caller's thread, while the service calls the
        // backend back over HTTP after the quit.
        for (BiConsumer<String, String> callback : AFTER_MEMBER_QUIT) {
            callback.accept(groupID, userID);
        }
    }
}
