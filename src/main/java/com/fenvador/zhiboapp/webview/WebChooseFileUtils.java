/*
 * Turns a chosen file's uri into a filesystem path: a file uri gives its own path, and any other
 * uri is looked up through the content resolver's DATA column.
 */
package com.fenvador.zhiboapp.webview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a file the user chose for a web page's upload.
 */
public class WebChooseFileUtils {

    /** The path of a file: or content: uri, or null when none is known. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed by try-with-resources; a refused query or a missing DATA column
        // throws, which is caught and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
