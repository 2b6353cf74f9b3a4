/*
 * Describes one local image or video and passes it between components as a Parcelable. Besides
 * plain fields, it converts its image tags into UpServerTagInfoBean entries for upload, either as
 * a list or as Gson JSON. It grabs a frame from a video as a cover file, caching the saved path in
 * videoCoverPath, and reads duration and display size from media metadata. The cover and size
 * helpers print and swallow failures, leaving fields unchanged.
 */
package com.obvadex.renren.android.lib.camera.beans;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 功能描述： 本地媒体实体类
 */
public class LocalMediaInfoBean implements Parcelable {
    /**
     * Source file read by isGif, getPicName, initMediaSize() and getVideoCover, and by
     * getPublishVideoCover when compressPath is empty.
     */
    public String path;

    /*编辑完保存在本地的地址*/
    public String editPath;

    /*只视频需要*/
    public long duration;
    /**
     * After initMediaSize, width and height describe the frame as displayed, with rotation already
     * applied.
     */
    public int width;
    public int height;

    /**
     * Parcelled as its ordinal, with -1 standing for null.
     */
    public MediaType mMediaType;
    public String pictureType;
    public long fileSize;
    /*是否选中*/
    public boolean isCheck;

    /**
     * Image tags that getPublishTags and getTagStrs convert for upload.
     */
    public ArrayList<ImageTagInfoBean> mTagInfoBeanArrayList;

    public int drawable;

    /**
     * When set, getPublishVideoCover reads frames from this file instead of path.
     */
    public String compressPath;

    public boolean isNewTake;

    /*表示本地数据是否上传成功*/
    public boolean isUploadOver;

    /*表示视频的结果集*/
    public UpLoadFileResultBean result;
    /*视频封面*/
    public String videoCoverPath;

    /*视频地址*/
    public String uploadVideoUrl;

    /*视频封面*/
    public String uploadVideoCover;

    public LocalMediaInfoBean() {

    }

    /**
     * 获取图片名字
     */
    public String getPicName() {
        if (!TextUtils.isEmpty(path)) {
            // Keeps the leading slash, e.g. /sdcard/DCIM/a.jpg gives /a.jpg; a null or empty path
            // gives an empty string.
            return path.substring(path.lastIndexOf("/"));
        }
        return "";
    }

    /**
     * 获取提交给服务器的标签
     */
    public ArrayList<UpServerTagInfoBean> getPublishTags() {
        // Always returns a list, empty when there are no tags.
        ArrayList<UpServerTagInfoBean> upServerTagInfoBeanArrayList = new ArrayList<>();
        if (!ListUtils.isEmpty(mTagInfoBeanArrayList)) {
            for (ImageTagInfoBean imageTagInfoBean : mTagInfoBeanArrayList) {
                UpServerTagInfoBean upServerTagInfoBean = new UpServerTagInfoBean();
                // Margins are truncated toward zero, e.g. 12.9 becomes 12.
                upServerTagInfoBean.tag_left = (int) imageTagInfoBean.leftMargin;
                upServerTagInfoBean.tag_top = (int) imageTagInfoBean.topMargin;
                upServerTagInfoBean.tag_content = imageTagInfoBean.text;
                // LEFT maps to 1; RIGHT and a null direction both map to 0.
                upServerTagInfoBean.tag_type = imageTagInfoBean.mImageTagOrigin == ImageTagOrigin.LEFT ? 1 : 0;
                upServerTagInfoBeanArrayList.add(upServerTagInfoBean);
            }
        }
        return upServerTagInfoBeanArrayList;
    }

    /**
     * Returns the cached cover if present. Otherwise it grabs a frame from the compressed file, or
     * from path when no compressed path is set, saves it as JPEG at quality 100 to tsFilePath and
     * caches the returned path. On failure, the cached field keeps its previous value.
     */
    public String getPublishVideoCover(String tsFilePath) {
        if (!TextUtils.isEmpty(videoCoverPath)) {
            return videoCoverPath;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String filePath = tsFilePath;
        try {
            retriever.setDataSource(new File(TextUtils.isEmpty(compressPath) ? path : compressPath).getAbsolutePath());
            if (TextUtils.isEmpty(videoCoverPath)) {
                Bitmap bitmap = retriever.getFrameAtTime();
                videoCoverPath = BitmapUtils.getInstance().saveBitmapFile(bitmap, filePath, Bitmap.CompressFormat.JPEG, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs in the finally block, so the retriever is released after both success and
                // failure.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return videoCoverPath;
    }

    /**
     * 获取tag字符串
     */
    public String getTagStrs() {
        // Builds the same entries as getPublishTags, e.g. a LEFT tag at 12.9, 30.2 becomes
        // tag_left 12, tag_top 30, tag_type 1, then serializes the list with Gson. No tags or a
        // serialization failure yields an empty string rather than an empty JSON array.
        ArrayList<UpServerTagInfoBean> upServerTagInfoBeanArrayList = new ArrayList<>();
        if (!ListUtils.isEmpty(mTagInfoBeanArrayList)) {
            for (ImageTagInfoBean imageTagInfoBean : mTagInfoBeanArrayList) {
                UpServerTagInfoBean upServerTagInfoBean = new UpServerTagInfoBean();
                upServerTagInfoBean.tag_left = (int) imageTagInfoBean.leftMargin;
                upServerTagInfoBean.tag_top = (int) imageTagInfoBean.topMargin;
                upServerTagInfoBean.tag_content = imageTagInfoBean.text;
                upServerTagInfoBean.tag_type = imageTagInfoBean.mImageTagOrigin == ImageTagOrigin.LEFT ? 1 : 0;
                upServerTagInfoBeanArrayList.add(upServerTagInfoBean);

            }
            try {
                Gson gson = new Gson();
                return gson.toJson(upServerTagInfoBeanArrayList);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * Like getPublishVideoCover, but always reads from path and builds the file name from the
     * image directory path followed directly by typeTime and .png.
     */
    public String getVideoCover(long typeTime) {
        if (!TextUtils.isEmpty(videoCoverPath)) {
            return videoCoverPath;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(new File(path).getAbsolutePath());
            if (TextUtils.isEmpty(videoCoverPath)) {
                Bitmap bitmap = retriever.getFrameAtTime();
                String filePath = ImageEditManager.getInstance().getImageFileDirPath() + typeTime + ".png";
                videoCoverPath = BitmapUtils.getInstance().saveBitmapFile(bitmap, filePath, Bitmap.CompressFormat.JPEG, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return videoCoverPath;
    }

    /**
     * 获取媒体大小
     */
    public void initMediaSize() {
        // Reads metadata from path itself.
        initMediaSize(path);
    }


    public boolean isGif() {
        // Case-insensitive suffix test, so /a/b.GIF counts; a null or empty path gives false.
        return !TextUtils.isEmpty(path) && path.toLowerCase().endsWith("gif");
    }


    /**
     * Fills duration in milliseconds, width and height from the file's metadata. A field whose key
     * is missing keeps its value. Parse or read failures are printed and swallowed, so fields set
     * before the failure keep their new values.
     */
    public void initMediaSize(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(new File(videoPath).getAbsolutePath());
            //时长
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //宽
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            //高
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            //角度
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (!TextUtils.isEmpty(durationStr)) {
                duration = Long.parseLong(durationStr);
            }
            if (!TextUtils.isEmpty(widthStr)) {
                width = Integer.parseInt(widthStr);
            }
            if (!TextUtils.isEmpty(heightStr)) {
                height = Integer.parseInt(heightStr);
            }
            if (!TextUtils.isEmpty(rotationStr)) {
                int rotation = Integer.parseInt(rotationStr);
                // Swaps for quarter turns: 90 and 270 give odd quotients 1 and 3, while 0 and 180
                // give 0 and 2 and keep the order. E.g. 1920x1080 with rotation 90 becomes width
                // 1080, height 1920.
                if (rotation / 90 % 2 != 0) {
                    int tmp = height;
                    height = width;
                    width = tmp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field except result, uploadVideoUrl and uploadVideoCover, which come back
        // null after unparceling; the constructor below must read in this exact order.
        dest.writeString(this.path);
        dest.writeString(this.editPath);
        dest.writeLong(this.duration);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // A null media type is written as -1 and restored as null by the parcel constructor.
        dest.writeInt(this.mMediaType == null ? -1 : this.mMediaType.ordinal());
        dest.writeString(this.pictureType);
        dest.writeLong(this.fileSize);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        // Paired with createTypedArrayList in the parcel constructor, which rebuilds each tag
        // through ImageTagInfoBean.CREATOR.
        dest.writeTypedList(this.mTagInfoBeanArrayList);
        dest.writeInt(this.drawable);
        dest.writeString(this.compressPath);
        dest.writeByte(this.isUploadOver ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoCoverPath);
        dest.writeByte(this.isNewTake ? (byte) 1 : (byte) 0);
    }

    protected LocalMediaInfoBean(Parcel in) {
        this.path = in.readString();
        this.editPath = in.readString();
        this.duration = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        int tmpMMediaType = in.readInt();
        // The ordinal maps back through values(), e.g. 1 gives VIDEO, so reordering MediaType
        // changes how stored parcels decode.
        this.mMediaType = tmpMMediaType == -1 ? null : MediaType.values()[tmpMMediaType];
        this.pictureType = in.readString();
        this.fileSize = in.readLong();
        this.isCheck = in.readByte() != 0;
        this.mTagInfoBeanArrayList = in.createTypedArrayList(ImageTagInfoBean.CREATOR);
        this.drawable = in.readInt();
        this.compressPath = in.readString();
        this.isUploadOver = in.readByte() != 0;
        this.videoCoverPath = in.readString();
        this.isNewTake = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LocalMediaInfoBean> CREATOR = new Parcelable.Creator<LocalMediaInfoBean>() {
        @Override
        public LocalMediaInfoBean createFromParcel(Parcel source) {
            return new LocalMediaInfoBean(source);
        }

        @Override
        public LocalMediaInfoBean[] newArray(int size) {
            return new LocalMediaInfoBean[size];
        }
    };
}
