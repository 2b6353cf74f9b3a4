/*
 * Queries the device media store through a CursorLoader and groups the returned images and videos
 * by the name of their parent folder. loadAllLocalMediaData picks a selection from the loader id.
 * It combines the fixed selection strings with getDurationCondition and the instance's isGif,
 * videoMaxS and videoMinS settings, which all callers share through the single instance from
 * getInstance. When the cursor arrives, each row whose file exists and whose name passes
 * fileNameIsLegal becomes a LocalMediaInfoBean, placed both in a combined list and in its folder.
 * Folders are then sorted by media count, and the combined folder is put in front before the
 * listener is called.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.listeners.OnLoadLocalMediaListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * @description 本地媒体文件管理工具类
 */
public class LocalMediaUtils {

    /**
     * The files table of the external volume holds images, videos and other files together, so one
     * query can return both media kinds, with MEDIA_TYPE in the selection narrowing it.
     */
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * onLoadFinished reads columns by position in this array (index 1 is the path, 2 the MIME
     * type, up to 6 for size), so reordering entries changes what each read returns.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.Files.FileColumns.SIZE
    };
    //排序
    private static final String ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";
    private static final String DURATION = MediaStore.MediaColumns.DURATION;

    /**
     * 按单一媒体类型检索，且文件大小大于0
     */
    private static final String SELECTION =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0";

    /**
     * Fragment appended after MIME_TYPE to form an inequality test; it is added to a selection
     * only when isGif is false.
     */
    private static final String NOT_GIF = "!='images/gif'";

    /**
     * Used for the image-only query in place of SELECTION when isGif is false; it still takes a
     * single media-type argument.
     */
    private static final String SELECTION_NOT_GIF = SELECTION + " AND " + MediaStore.MediaColumns.MIME_TYPE + NOT_GIF;

    /**
     * 检索 图片/视频 两种类型的数据
     */
    private static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * Created lazily by getInstance; because the gif and duration settings live on this one
     * object, every caller of loadAllLocalMediaData shares them.
     */
    private static LocalMediaUtils mLocalMediaUtils = null;
    private boolean isGif = true;//是否展示gif格式的图片
    /**
     * getDurationCondition reads 0 here as no upper limit, and videoMinS of 0 as no lower limit.
     */
    private long videoMaxS = 0;//视频最大时长
    private long videoMinS = 0;//视频最小时长

    private LocalMediaUtils() {
    }

    /**
     * 判断文件名是否合法
     *
     * @param fileName 文件名
     * @return true：合法 false：非法
     */
    private boolean fileNameIsLegal(String fileName) {
        // Null or empty names fail, which also rejects paths without any slash, because
        // getFileNameByPath returns an empty name for them.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        // A name holding any of @ # % { [ $ makes onLoadFinished skip the row, so such files never
        // reach the listener.
        boolean isLegal = !fileName.contains("@") && !fileName.contains("#")
                && !fileName.contains("%") && !fileName.contains("{") && !fileName.contains("[") && !fileName.contains("$");
        return isLegal;
    }

    /**
     * 构建时长条件
     *
     * @param videoMaxSecond
     * @param videoMinSeconds
     * @return
     */
    private String getDurationCondition(long videoMaxSecond, long videoMinSeconds) {

        // The upper bound is the smaller of the instance limit and the argument, with 0 on either
        // side adding no limit; with both 0 the bound becomes Long.MAX_VALUE.
        long maxS = videoMaxS == 0 ? Long.MAX_VALUE : videoMaxS;

        if (videoMaxSecond != 0) {
            maxS = Math.min(maxS, videoMaxSecond);
        }

        // The lower bound is the larger of the two minimums, and the comparison is strict only
        // when it is 0. With all inputs 0 this yields "0 < duration and duration <=
        // 9223372036854775807"; with videoMinS 3 and videoMaxS 60 it yields "3 <= duration and
        // duration <= 60".
        return String.format(Locale.CHINA, "%d <%s %s and %s <= %d",
                Math.max(videoMinSeconds, videoMinS),
                Math.max(videoMinSeconds, videoMinS) == 0 ? "" : "=",
                DURATION,
                DURATION,
                maxS);
    }

    /**
     * 根据文件路径获取文件名
     *
     * @param paths
     * @return
     */
    private String getFileNameByPath(String paths) {
        String fileName = "";
        if (TextUtils.isEmpty(paths)) {
            return fileName;
        }
        // Takes everything after the last slash: "/sdcard/DCIM/a.jpg" gives "a.jpg", while a path
        // with no slash leaves the empty name.
        int lastLineIndex = paths.lastIndexOf("/");
        if (lastLineIndex != -1) {
            fileName = paths.substring(lastLineIndex + 1);
        }
        return fileName;
    }

    /**
     * 构建一个单例模式对象
     *
     * @return
     */
    public static LocalMediaUtils getInstance() {
        // Double-checked: the unsynchronized null test avoids locking on later calls, and the
        // second test inside the lock stops two threads that both saw null from creating two
        // instances.
        if (mLocalMediaUtils == null) {
            synchronized (LocalMediaUtils.class) {
                if (mLocalMediaUtils == null) {
                    mLocalMediaUtils = new LocalMediaUtils();
                }
            }
        }
        return mLocalMediaUtils;
    }

    /**
     * 找到符合条件的文件夹，或者创建新文件夹
     *
     * @param path 文件路径
     * @param list 文件夹集合
     * @return
     */
    private LocalMediaFolderInfoBean getLocalMediaFolderInfoBean(String path, ArrayList<LocalMediaFolderInfoBean> list) {
        LocalMediaFolderInfoBean localMediaFolder = null;
        File file = new File(path);
        File parentFile = file.getParentFile();
        // Folders are matched by the parent directory's name alone, so directories with the same
        // name under different parents share one bean and keep the path of whichever was seen
        // first.
        if (!ListUtils.isEmpty(list)) {
            for (LocalMediaFolderInfoBean folder : list) {
                if (folder.fileFolderName.equals(parentFile.getName())) {
                    localMediaFolder = folder;
                    break;
                }
            }
        }
        // A new folder records the current path as its first media; since rows arrive in
        // descending ID order, that is the folder's highest-ID kept file. The folder is added to
        // the caller's list, so that list must not be null.
        if (localMediaFolder == null) {
            LocalMediaFolderInfoBean folder = new LocalMediaFolderInfoBean();
            folder.fileFolderName = parentFile.getName();
            folder.fileFolderPath = parentFile.getAbsolutePath();
            folder.firstMediaPath = path;
            list.add(folder);
            localMediaFolder = folder;
        }
        return localMediaFolder;
    }

    /**
     * 判断文件类型
     *
     * @param pictureType
     * @return
     */
    private MediaType getMediaTypeByPictureType(String pictureType) {
        // Null or empty MIME types are treated as images.
        if (TextUtils.isEmpty(pictureType)) {
            return MediaType.IMAGE;
        }
        switch (pictureType) {
            case "audio/mpeg":
            case "audio/x-ms-wma":
            case "audio/x-wav":
            case "audio/amr":
            case "audio/wav":
            case "audio/aac":
            case "audio/mp4":
            case "audio/quicktime":
            case "audio/lamr":
            case "audio/3gpp":
                return MediaType.AUDIO;

            case "video/3gp":
            case "video/mpeg":
            case "video/mp4":
            case "video/quicktime":
            case "video/3gpp":
            case "video/3gpp2":
            case "video/x-matroska":
            case "video/webm":
            case "video/mp2ts":
            case "video/avi":
            case "video/x-msvideo":
            case "video/*":
                return MediaType.VIDEO;

            case "images/jpeg":
            case "images/JPEG":
            case "images/png":
            case "images/PNG":
            case "images/gif":
            case "images/GIF":
            case "imagex-ms-bmp":
            case "images/bmp":
            case "images/webp":
            case "images/WEBP":
                return MediaType.IMAGE;
            // Any MIME type not in these lists falls through to IMAGE, so only the audio and video
            // cases change the result.
            default:
                break;
        }
        return MediaType.IMAGE;
    }

    /**
     * 构建检索媒体数据条件
     *
     * @param mDuration
     * @param isGif
     * @return
     */
    private String getSelectionArgsForAllMediaCondition(String mDuration, boolean isGif) {
        // Disregard 0-sized media files
        return "("
                + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=?"
                + (isGif ? "" : " AND " + MediaStore.MediaColumns.MIME_TYPE + NOT_GIF)
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=? AND "
                + mDuration
                + ") AND "
                + MediaStore.MediaColumns.SIZE + ">0";
    }

    /**
     * 构建检索条件
     *
     * @param mDuration
     * @return
     */
    private String getSelectionArgsForSingleMediaCondition(String mDuration) {
        // SELECTION plus the duration clause; the result still has one placeholder, filled by
        // getSelectionArgsForSingleMediaType.
        return SELECTION + " AND " + mDuration;

    }

    /**
     * 构建检索媒体数据类型
     *
     * @param type
     * @return
     */
    private String[] getSelectionArgsForSingleMediaType(int type) {
        // One-element argument array matching the single placeholder in SELECTION.
        return new String[]{String.valueOf(type)};
    }

    /**
     * 按媒体数量降序排序
     *
     * @param list
     */
    private void sortFolder(ArrayList<LocalMediaFolderInfoBean> list) {
        // Sorts in place, descending by getMediaNum(); the comparator swaps its arguments to
        // reverse the order, and Integer.compare avoids overflow from subtraction.
        Collections.sort(list, (folder1, folder2) -> Integer.compare(folder2.getMediaNum(), folder1.getMediaNum()));
    }

    /**
     * 加载所有本地媒体数据，按ID降序、不显示0字节媒体文件
     *
     * @param fragmentActivity 上下文
     * @param loaderId         加载ID
     * @param listener         回调
     */
    public void loadAllLocalMediaData(FragmentActivity fragmentActivity, int loaderId,
                                      OnLoadLocalMediaListener listener) {
        // The loader id doubles as the filter choice: onCreateLoader switches on it, so callers
        // pass an AlbumCheckType constant as loaderId. initLoader reuses an existing loader with
        // the same id, and CursorLoader delivers again when the queried content changes, so the
        // listener may fire more than once.
        LoaderManager.getInstance(fragmentActivity).initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                CursorLoader cursorLoader = null;
                String selection;
                String[] selectionArgs;
                switch (id) {
                    // load All Files
                    case AlbumCheckType.ALL:
                        // In SQL, AND binds tighter than OR, so the built clause reads (image type
                        // [and the gif inequality] or video type and duration range) and size > 0.
                        // The gif test applies only with the first placeholder, and the duration
                        // range only with the second.
                        selection = getSelectionArgsForAllMediaCondition(
                                getDurationCondition(0, 0), isGif);
                        // Argument order must stay image then video to line up with those two
                        // placeholders.
                        selectionArgs = SELECTION_ALL_ARGS;
                        cursorLoader = new CursorLoader(
                                fragmentActivity, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY);
                        break;
                    case AlbumCheckType.ONLY_IMAGE: // Only Image
                        // Image-only queries get no duration clause; only the gif setting changes
                        // the selection.
                        selection = isGif ? SELECTION : SELECTION_NOT_GIF;
                        selectionArgs = getSelectionArgsForSingleMediaType(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                        cursorLoader = new CursorLoader(
                                fragmentActivity, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY);
                        break;
                    case AlbumCheckType.ONLY_VIDEO: // Only Video
                        // Video-only query: media type, positive size and the duration range from
                        // the instance limits.
                        selection = getSelectionArgsForSingleMediaCondition(getDurationCondition(0, 0));
                        selectionArgs = getSelectionArgsForSingleMediaType(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                        cursorLoader = new CursorLoader(
                                fragmentActivity, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY);
                        break;
                }
                // For an id outside the three cases no CursorLoader is built and null is returned.
                return cursorLoader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                try {
                    ArrayList<LocalMediaFolderInfoBean> list = new ArrayList<>();
                    LocalMediaFolderInfoBean allListLocalMediaFolder = new LocalMediaFolderInfoBean();
                    ArrayList<LocalMediaInfoBean> allMediaList = new ArrayList<>();//全部媒体集合
                    // A null or empty cursor reports onLoadError instead of an empty list.
                    if (null != cursor && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            String fileName;
                            String pictureMimeType;
                            // Each read looks up the column index of its PROJECTION entry;
                            // getColumnIndexOrThrow throws when the column is absent, and the
                            // catch below turns that into onLoadError.
                            String path =
                                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1]));
                            pictureMimeType =
                                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[2]));
                            int width =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[3]));
                            int height =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[4]));
                            int duration =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[5]));
                            long size = cursor.getLong(
                                    cursor.getColumnIndexOrThrow(PROJECTION[6]));
                            fileName = getFileNameByPath(path);
                            // Rows are kept only if the file exists and its name passes
                            // fileNameIsLegal; skipped rows leave no trace in either list.
                            boolean fileExist = FileUtils.instance().fileIsExist(path);
                            if (fileExist && fileNameIsLegal(fileName)) {
                                LocalMediaInfoBean localMediaInfoBean = new LocalMediaInfoBean();
                                localMediaInfoBean.path = path;
                                localMediaInfoBean.duration = duration;
                                localMediaInfoBean.height = height;
                                localMediaInfoBean.width = width;
                                localMediaInfoBean.mMediaType = getMediaTypeByPictureType(pictureMimeType);
                                localMediaInfoBean.pictureType = pictureMimeType;
                                localMediaInfoBean.fileSize = size;
                                allMediaList.add(localMediaInfoBean);
                                // Each kept item goes into the combined list and into the folder
                                // for its parent directory, which is created on first sight.
                                LocalMediaFolderInfoBean folder = getLocalMediaFolderInfoBean(path, list);
                                // A folder's list is created when it is null or empty, then the
                                // item is appended.
                                if (ListUtils.isEmpty(folder.mLocalMediaInfoBeanList)) {
                                    folder.mLocalMediaInfoBeanList = new ArrayList<>();
                                }
                                folder.mLocalMediaInfoBeanList.add(localMediaInfoBean);
                            }
                        } while (cursor.moveToNext());

                        // Runs only when at least one row survived: folders are sorted by count
                        // first, then the combined folder is inserted at index 0 so it stays first
                        // regardless of its size.
                        if (allMediaList.size() > 0) {
                            sortFolder(list);//文件夹排序
                            list.add(0, allListLocalMediaFolder);
                            allListLocalMediaFolder.fileFolderName = "所有照片";
                            allListLocalMediaFolder.mLocalMediaInfoBeanList = allMediaList;
                            // With ID DESC ordering, the combined folder's first path is the
                            // highest-ID kept item; its folder path is left unset.
                            allListLocalMediaFolder.firstMediaPath = allMediaList.get(0).path;
                        }

                        // Reached with a possibly empty list when the cursor had rows but all were
                        // skipped.
                        if (null != listener) {
                            listener.onLoadFinish(list);
                        }
                    } else {
                        if (null != listener) {
                            listener.onLoadError();
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the scan, including a missing column, ends in
                    // onLoadError, and the folders built so far are discarded.
                    e.printStackTrace();
                    if (null != listener) {
                        listener.onLoadError();
                    }
                }

            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }
}
