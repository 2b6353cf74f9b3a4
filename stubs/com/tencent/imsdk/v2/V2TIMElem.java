// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the base of a message's content, with the element type constants.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    /**
     * The SDK goes on past 4 with video, file, location, face, group-tips and merger types.
     */
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    /** Progress of a download: bytes so far and in all. */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
