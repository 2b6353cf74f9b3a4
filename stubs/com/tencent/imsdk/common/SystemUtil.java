// Stand-in for the Tencent IM SDK's com.tencent.imsdk.common.SystemUtil: tells the kind of device
// the SDK runs on (its push vendor). Here it is none of the vendors: 0.
package com.tencent.imsdk.common;

public class SystemUtil {
    public static int getInstanceType() {
        return 0;
    }
}
