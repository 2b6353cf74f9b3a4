// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the attributes of a group, which its members read and change; each change reaches the group
// listeners.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** The error that keeps the logged-in user from the group's attributes, or 0. */
    private static int check(String groupID) {
        int error = V2TIMManager.notReady();
        if (error != 0) {
            return error;
        }
        Set<String> members = V2TIMManager.GROUP_MEMBERS.get(groupID);
        return members != null && members.contains(V2TIMManager.loginUser()) ? 0 : V2TIMManager.ERR_NOT_GROUP_MEMBER;
    }

    /**
     * Any number and size of attribute keys and values is accepted here, while the service limits
     * both and fails a call that goes beyond them.
     */
    private static void change(String groupID, Map<String, String> attributes, boolean replace, V2TIMCallback callback) {
        Map<String, String> now;
        synchronized (V2TIMManager.LOCK) {
            int error = check(groupID);
            if (error != 0 || attributes == null) {
                V2TIMManager.fail(callback, error != 0 ? error : V2TIMManager.ERR_INVALID_PARAMETERS, "group attributes failed");
                return;
            }
            Map<String, String> stored = V2TIMManager.GROUP_ATTRIBUTES.computeIfAbsent(groupID, g -> new HashMap<>());
            if (replace) {
                stored.clear();
            }
            stored.putAll(attributes);
            now = new HashMap<>(stored);
        }
        V2TIMManager.succeed(callback);
        for (V2TIMGroupListener listener : V2TIMManager.groupListeners()) {
            V2TIMManager.post(() -> listener.onGroupAttributeChanged(groupID, now));
        }
    }

    public void initGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        change(groupID, attributes, true, callback);
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        change(groupID, attributes, false, callback);
    }

    /** The group's attributes of the given keys, or all of them when keys is null. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        Map<String, String> found = new HashMap<>();
        synchronized (V2TIMManager.LOCK) {
            int error = check(groupID);
            if (error != 0) {
                V2TIMManager.fail(callback, error, "get group attributes failed");
                return;
            }
            Map<String, String> stored = V2TIMManager.GROUP_ATTRIBUTES.get(groupID);
            if (stored != null) {
                for (Map.Entry<String, String> entry : stored.entrySet()) {
                    if (keys == null || keys.contains(entry.getKey())) {
                        found.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        V2TIMManager.succeed(callback, found);
    }
}
