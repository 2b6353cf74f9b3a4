// Stand-in for the Tencent LiteAV SDK's com.tencent.rtmp.TXLivePlayConfig: settings of a live player.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }
}
