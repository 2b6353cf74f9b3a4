// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the picture of an image message. With no upload service, its one image points at the sent file.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    final List<V2TIMImage> imageList = new ArrayList<>();
    String path;

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        String uuid;
        String url;

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }
    }
}
