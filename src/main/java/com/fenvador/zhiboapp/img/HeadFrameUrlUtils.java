/*
 * Turns a frame image URL and a head URL into a derived URL made of the frame's directory, a size
 * segment and a Base64 payload that names both images.
 */
package com.fenvador.zhiboapp.img;

import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.meltavex.networkdetection.Utils.Base64;

public class HeadFrameUrlUtils {
    public static final int largeSize = 130;
    public static final int defaultSize = 100;
    public static final int smallSize = 70;

    public static String buildSizeSegment(int size) {
        return "/p/m9w" + size + "h" + size + "qlt_";
    }

    public static String buildFrameUrl(String url, String headUrl, LoadOptions options) {
        if (options != null) {
            try {
                // Reads sizeString up to its first '*', so "130*130" gives 130. A missing '*', or
                // text that is not a number, throws and the method returns "".
                int size = Integer.parseInt(options.sizeString.substring(0, options.sizeString.indexOf("*")));
                if (size == 0) {
                    size = defaultSize;
                }
                String basePath = url.substring(0, url.lastIndexOf("/"));
                String frameName = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                String sizeSegment = buildSizeSegment(size);
                // For example, frame URL a/b/gold.png at size 130 yields a/b/p/m9w130h130qlt_,
                // then the Base64 of 100|headUrl|gold, then .jpg.png.
                String encoded = Base64.encodeToString(("100|" + headUrl + "|" + frameName).getBytes());
                if (url.contains(".jpeg")) {
                    return basePath + sizeSegment + encoded + ".jpeg.png";
                }
                return basePath + sizeSegment + encoded + ".jpg.png";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
