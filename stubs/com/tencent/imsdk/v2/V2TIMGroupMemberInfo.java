// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// one member of a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    /**
     * Only the user ID is kept here; the SDK's member info also carries profile fields such as the
     * nickname and face URL.
     */
    String userID;

    public String getUserID() {
        return userID;
    }
}
