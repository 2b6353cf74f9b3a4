// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the entry point. It keeps, in this process, the login state and, for every user, the messages of
// each conversation (a message sent to a user is also kept in that user's conversation with the
// sender, unread), the members and attributes of each group, and the listeners. Callbacks and
// events arrive on the main thread, as the SDK delivers them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    /** A member that the group's server muted may not send into it. */
    static final int ERR_SVR_GROUP_SHUTUP_DENY = 10017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    static final Object LOCK = new Object();
    private static Handler mainHandler;
    private static boolean initialized;
    private static String loginUser;
    /** Per user, the messages of each conversation id, oldest first. */
    static final Map<String, Map<String, List<V2TIMMessage>>> CONVERSATIONS = new HashMap<>();
    static final Map<String, Set<String>> GROUP_MEMBERS = new HashMap<>();
    static final Map<String, Map<String, String>> GROUP_ATTRIBUTES = new HashMap<>();
    /** per group, the members muted and until when (ms) */
    static final Map<String, Map<String, Long>> GROUP_MUTED = new HashMap<>();
    /** the nickname the service keeps for each user, as the backend set it */
    static final Map<String, String> NICKS = new HashMap<>();
    static final List<V2TIMGroupListener> GROUP_LISTENERS = new ArrayList<>();
    static final List<V2TIMAdvancedMsgListener> MESSAGE_LISTENERS = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    static void post(Runnable runnable) {
        synchronized (LOCK) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    /** The code of the error that keeps a call from running now, or 0 when logged in. */
    static int notReady() {
        synchronized (LOCK) {
            if (!initialized) {
                return ERR_SDK_NOT_INITIALIZED;
            }
            return loginUser == null ? ERR_SDK_NOT_LOGGED_IN : 0;
        }
    }

    static String loginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    /** The messages of one conversation of one user, made when missing. */
    static List<V2TIMMessage> conversation(String owner, String conversationID) {
        return CONVERSATIONS.computeIfAbsent(owner, o -> new LinkedHashMap<>())
                .computeIfAbsent(conversationID, c -> new ArrayList<>());
    }

    /**
     * Keeps a message in a user's conversation, and pushes it to the listeners when that user is
     * logged in here as the push arrives (a moment after the send, on the main thread).
     */
    static void deliver(String owner, String conversationID, V2TIMMessage message) {
        conversation(owner, conversationID).add(message);
        if (!message.self) {
            for (V2TIMAdvancedMsgListener listener : new ArrayList<>(MESSAGE_LISTENERS)) {
                post(() -> {
                    if (owner.equals(loginUser())) {
                        listener.onRecvNewMessage(message);
                    }
                });
            }
        }
    }

    /**
     * Context and config are ignored here and any positive sdkAppID succeeds, while the SDK keeps
     * the context for its work and applies the config's settings.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        synchronized (LOCK) {
            initialized = sdkAppID > 0;
            return initialized;
        }
    }

    /**
     * Any non-empty userSig is accepted here, while the service verifies the signature and rejects
     * one that is invalid or expired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (LOCK) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            // Live groups keep their members online only: a login (a new session, or another
            // user on this device) ends the memberships of the user that was logged in and of the
            // one logging in.
            for (Set<String> members : GROUP_MEMBERS.values()) {
                members.remove(loginUser);
                members.remove(userID);
            }
            loginUser = userID;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LOCK) {
            loginUser = null;
        }
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser();
    }

    /**
     * Never LOGINING here, since login finishes at once; the SDK reports it while a login is under
     * way.
     */
    public int getLoginStatus() {
        return loginUser() == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /**
     * An unknown groupID makes a new group here, while the service refuses to join a group that
     * does not exist; message, which the SDK sends with a join request, is ignored.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        synchronized (LOCK) {
            int error = notReady();
            if (error != 0 || groupID == null || groupID.isEmpty()) {
                fail(callback, error != 0 ? error : ERR_INVALID_PARAMETERS, "join group failed");
                return;
            }
            member.userID = loginUser;
            if (!GROUP_MEMBERS.computeIfAbsent(groupID, g -> new LinkedHashSet<>()).add(loginUser)) {
                fail(callback, ERR_ALREADY_GROUP_MEMBER, "already group member");
                return;
            }
        }
        succeed(callback);
        for (V2TIMGroupListener listener : groupListeners()) {
            post(() -> listener.onMemberEnter(groupID, Collections.singletonList(member)));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        synchronized (LOCK) {
            int error = notReady();
            if (error != 0) {
                fail(callback, error, "quit group failed");
                return;
            }
            member.userID = loginUser;
            Set<String> members = GROUP_MEMBERS.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
                return;
            }
        }
        V2TIMServerApi.memberQuit(groupID, member.userID);
        succeed(callback);
        for (V2TIMGroupListener listener : groupListeners()) {
            post(() -> listener.onMemberLeave(groupID, member));
        }
    }

    static List<V2TIMGroupListener> groupListeners() {
        synchronized (LOCK) {
            return new ArrayList<>(GROUP_LISTENERS);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        synchronized (LOCK) {
            if (listener != null && !GROUP_LISTENERS.contains(listener)) {
                GROUP_LISTENERS.add(listener);
            }
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        synchronized (LOCK) {
            GROUP_LISTENERS.remove(listener);
        }
    }
}
