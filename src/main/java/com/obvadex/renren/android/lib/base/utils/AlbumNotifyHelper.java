/*
 * Builds a media store row for a file that is already on disk and inserts it, so the file itself
 * is not copied. Images are typed as JPEG, and videos as MP4 plus their duration. Both public
 * methods use values for the shared columns and insert for the write. Each stops quietly on a null
 * path or a null context.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Registers a saved picture or video with the media store, so that the gallery shows it.
 */
public class AlbumNotifyHelper {

    public static void insertImageToMediaStore(Context context, String filePath, long createTime) {
        ContentValues values = values(filePath, createTime);
        if (values == null) {
            return;
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void insertVideoToMediaStore(Context context, String filePath, long createTime, long duration) {
        ContentValues values = values(filePath, createTime);
        if (values == null) {
            return;
        }
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, duration);
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns null for a null path, which makes both callers return. DATE_ADDED is in seconds, so
     * a createTime of 5500 ms stores 5. SIZE is 0 when the file does not exist.
     */
    private static ContentValues values(String filePath, long createTime) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DATE_ADDED, createTime / 1000);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    private static void insert(Context context, android.net.Uri uri, ContentValues values) {
        if (context == null) {
            return;
        }
        // Any failure of the insert is printed and swallowed, so callers cannot tell whether the
        // gallery now lists the file.
        try {
            context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
