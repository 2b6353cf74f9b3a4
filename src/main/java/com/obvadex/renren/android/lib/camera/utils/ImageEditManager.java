/*
 * Holds state shared by the image editing code as one lazily created instance. The state is a
 * public filter list that callers set and read, plus two helpers that return, creating it when
 * missing, the image or video folder under a "sampleapp" directory on the storage root FileUtils
 * reports.
 */
package com.obvadex.renren.android.lib.camera.utils;

import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;

import java.io.File;
import java.util.List;

public class ImageEditManager {

    private static ImageEditManager mImageEditManager;
    /**
     * This class never assigns it, so it stays null until a caller stores the filter list; readers
     * must allow for null.
     */
    public List<FilterInfoBean> filterInfoList;

    private ImageEditManager() {
    }

    public static ImageEditManager getInstance() {
        if (mImageEditManager == null) {
            synchronized (ImageEditManager.class) {
                if (mImageEditManager == null) {
                    mImageEditManager = new ImageEditManager();
                }
            }
        }
        return mImageEditManager;
    }

    /**
     * The path ends with a separator, so callers append only a file name, as in
     * root/sampleapp/image/ + name. The folder is created only if the existence check fails, and
     * the path is returned whether or not creation worked.
     */
    public String getImageFileDirPath() {
        String imageDir = FileUtils.instance().getSDFilePaht() + File.separator + "sampleapp" + File.separator + "image" + File.separator;
        if (!FileUtils.instance().isFileExist(imageDir)) {
            FileUtils.instance().creatDir(imageDir);
        }
        return imageDir;
    }

    public String getVideoFileDirPath() {
        String videoDir = FileUtils.instance().getSDFilePaht() + File.separator + "sampleapp" + File.separator + "video" + File.separator;
        if (!FileUtils.instance().isFileExist(videoDir)) {
            FileUtils.instance().creatDir(videoDir);
        }
        return videoDir;
    }

}
