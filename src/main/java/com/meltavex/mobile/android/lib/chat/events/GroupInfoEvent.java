/*
 * Holds a group identifier, an integer info type and an IM SDK group member record as public
 * fields.
 */
package com.meltavex.mobile.android.lib.chat.events;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

public class GroupInfoEvent {

    public String groupId;
    public int infoType;
    public V2TIMGroupMemberInfo memberInfo;
}
