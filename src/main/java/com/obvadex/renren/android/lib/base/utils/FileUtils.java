/*
 * Provides file helpers: recursive and single-file deletion, saving a Bitmap as PNG, and
 * extracting a zip stream into a folder while skipping entries that resolve outside it. A lazily
 * created shared instance holds an app name that every path getter builds on: the external storage
 * root, then the app name, then folders such as download, image, voice and Audio. initFileDir sets
 * that name and creates those folders, so it should run before the path getters are relied on.
 * Until it runs, the default name in appName is used. Most methods print or log exceptions and
 * return false or an empty string instead of throwing, except unZipFile and checkLocalFilePath.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/***************************
 * 文件工具类
 ***************************/
public class FileUtils {

    /**
     * Size in bytes of the chunk copied from each zip entry per read in unZipFile.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * A folder with this name under the output path means an earlier extraction finished, so
     * unZipFile returns without reading the stream.
     */
    public static final String FACE_CASD_PATH = File.separator + "cascade3" + File.separator;

    private static FileUtils sInstance;

    private static final String TAG = "FileUtil";

    /**
     * Default folder name used by getAppRootPath until setAppName or initFileDir replaces it.
     */
    private String appName = "renrenplay";

    private FileUtils() {
    }


    /**
     * Deletes children depth-first, then the folder itself, because File.delete only removes an
     * empty directory. It returns false if the path is missing or not a directory, or at the first
     * child that fails, which leaves the remaining children in place.
     */
    public static boolean deleteDirectory(String sPath) {
        // 如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            // A path such as "/a/b" is treated as "/a/b/".
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFiles(files[i].getAbsolutePath());
                if (!flag) break;
            } // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        return dirFile.delete();
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFiles(String filePath) {
        File file = new File(filePath);
        // Returns false for directories and missing paths, so deleteDirectory recurses into
        // directories rather than calling this.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static FileUtils instance() {
        // The first check skips the lock once the instance exists, and the second one, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (FileUtils.class) {
                if (sInstance == null) {
                    sInstance = new FileUtils();
                }
            }
        }
        return sInstance;
    }

    public static void rename(String originalFilePath, String newFileName) {
        File file = new File(originalFilePath);
        // newFileName is resolved as a path of its own, not inside the original file's folder, so
        // it must carry the full target directory.
        File nameFile = new File(newFileName);
        file.renameTo(nameFile);
    }

    public static String saveBitmap(String path, Bitmap bitmap) {
        // JPEG names are rewritten because the data is always written as PNG, for example
        // "pics/a.jpg" becomes "pics/a.png".
        if (path.endsWith(".jpeg") || path.endsWith(".jpg")) {
            path = path.replace(".jpeg", ".png").replace(".jpg", ".png");
        }

        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(path);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            // Returns the path actually written, possibly renamed, or "" on any exception.
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Extracts the zip stream into outputPath. Entries that would resolve outside outputPath are
     * skipped. IOExceptions inside the loop are printed and passed on to the caller.
     */
    public static void unZipFile(InputStream inputStream, String outputPath) throws IOException {
        // 已解压过则不再解压
        if (new File(outputPath + File.separator + FACE_CASD_PATH).exists()) {
            // The stream is closed on this early return too, so the caller's stream is consumed
            // whether or not extraction happens.
            if (inputStream != null) {
                inputStream.close();
            }
            Log.d("libstickerme", outputPath);
            return;
        }
        ZipInputStream zin = null;
        FileOutputStream out = null;
        try {
            zin = new ZipInputStream(inputStream);
            ZipEntry entry = zin.getNextEntry();
            while (entry != null) {
                File file = new File(outputPath);
                file.mkdirs();
                // Example: an entry named "../x.txt" resolves to the parent of outputPath and is
                // skipped, while "models/a.bin" resolves inside it and is written.
                if (!isInsideDir(file, new File(outputPath + File.separator + entry.getName()))) {
                    Log.w("libstickerme", "skip entry " + entry.getName());
                    entry = zin.getNextEntry();
                    continue;
                }
                if (!entry.isDirectory()) {
                    // The folder for a file entry is created here, so the archive does not need a
                    // separate directory entry for it.
                    File fileNew = new File(outputPath + File.separator + entry.getName());
                    // Parent folders of a file entry are created here, since the archive may not
                    // hold separate directory entries.
                    File parent = fileNew.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    fileNew.createNewFile();
                    out = new FileOutputStream(fileNew);
                    int read;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // ZipInputStream returns -1 at the end of the current entry, not of the whole
                    // archive, so this loop copies exactly one entry.
                    while ((read = zin.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        out.flush();
                    }
                    out.close();
                    Log.d("libstickerme", fileNew.getAbsolutePath());

                } else {
                    String fileName = entry.getName();
                    // Directory entry names end with "/", for example "models/" becomes "models"
                    // before the folder is created.
                    fileName = fileName.substring(0, fileName.length() - 1);
                    File folder = new File(outputPath + File.separator + fileName);
                    folder.mkdirs();
                }
                entry = zin.getNextEntry();

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Closes the zip stream, and with it the caller's stream, on success and on error
            // alike.
            if (zin != null)
                zin.close();
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Canonical paths resolve "." and ".." and symbolic links before comparing. The separator is
     * added to the prefix so that a sibling sharing the same leading text, such as "/data/out2"
     * against base "/data/out", is not counted as inside. The base folder itself counts as inside.
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * 本地文件夹/文件目录检查, 如果文件夹不存在,则会创建
     *
     * @param localFilePath 文件路径
     */
    public void checkLocalFilePath(String localFilePath) throws Exception {
        if (TextUtils.isEmpty(localFilePath)) {
            throw new Exception("文件路径不能传递空的老哥");
        }
        // The parent is the text up to and including the last "/", for example "/sdcard/a/b.txt"
        // gives "/sdcard/a/".
        File mediaPath = new File(localFilePath.substring(0, (localFilePath.lastIndexOf("/") + 1)));
        File mediaFile = new File(localFilePath);
        if (!mediaPath.exists()) {
            mediaPath.mkdirs();
        }
        if (!mediaFile.exists()) {
            try {
                // A failed create is only printed, so the method can return without the file
                // existing.
                mediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates every missing parent; any exception is printed and not passed on.
     */
    public void creatDir(String dirPath) {
        try {
            File mediaPath = new File(dirPath);
            if (!mediaPath.exists()) {
                mediaPath.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除本地文件
     *
     * @param filePath 要删除的文件路径
     */
    public boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            L.w(TAG, "Argument 'filePath' is null or empty at deleteFile(String)");
            return false;
        }

        boolean deleted = false;
        try {
            File file = new File(filePath);
            // File.delete removes a file or an empty directory and returns false otherwise,
            // including when the path does not exist.
            deleted = file.delete();
        } catch (Exception e) {
            L.w(TAG, "Exception at deleteFile(String). path=" + filePath + e);
        }
        return deleted;
    }

    /**
     * 判断本地文件是否存在
     */
    public boolean fileIsExist(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            return new File(filePath).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取APP应用名
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 获取APP应用根目录
     */
    public String getAppRootPath() {
        // Every other path getter builds on this, so changing appName moves all of them.
        return getSDFilePaht() + File.separator + appName;
    }

    /**
     * 获取音频文件路径
     */
    public String getAudioPath() {
        return getAppRootPath() + File.separator + "Audio" + File.separator;
    }

    /**
     * 获取游戏的下载路径
     */
    public String getDownloadGamePath() {
        // The "." is joined to the game name, for example getDownloadPath("chess") gives
        // ".../download/game/.chess".
        return getDownloadPath() + "game/" + ".";
    }

    /**
     * 获取文件下载路径
     */
    public String getDownloadPath() {
        return getAppRootPath() + File.separator + "download" + File.separator;
    }

    /**
     * 获取外部缓存目录, 不可用时返回内部缓存目录
     */
    public File getExternalCacheDir(Context context) {
        // External cache can be null, for example when shared storage is not mounted, so the
        // internal cache is used instead.
        File rootCache = context.getExternalCacheDir();
        if (rootCache == null) {
            rootCache = context.getCacheDir();
        }
        return rootCache;
    }

    /**
     * 获取本地图片路径
     */
    public String getImagePath() {
        return getAppRootPath() + File.separator + "image" + File.separator;
    }

    /**
     * 获取磁盘根目录
     */
    public String getSDFilePaht() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 获取本地语音路径
     */
    public String getVoicePath() {
        return getAppRootPath() + File.separator + "voice" + File.separator;
    }

    /**
     * 初始化文件目录
     */
    public void initFileDir(String appName) {
        // Set first because each getter below reads appName.
        setAppName(appName);

        File appRootFile = new File(getAppRootPath());
        L.d(getAppRootPath());
        if (!appRootFile.exists()) {
            appRootFile.mkdirs();
            L.d("文件根目录创建成功", getAppRootPath());
        }

        File downloadPath = new File(getDownloadPath());
        L.d(getDownloadPath());
        if (!downloadPath.exists()) {
            downloadPath.mkdirs();
            L.d("下载文件目录创建成功", getDownloadPath());
        }

        File imagePath = new File(getImagePath());
        L.d(getImagePath());
        // A plain file sitting at the image path would stop mkdirs from creating the folder, so it
        // is removed first.
        if (imagePath.exists() && !imagePath.isDirectory()) {
            imagePath.delete();
        }
        if (!imagePath.exists()) {
            imagePath.mkdirs();
            L.d("图片文件目录创建成功", getImagePath());
        }

        File voicePath = new File(getVoicePath());
        // Unlike the image folder, the voice and audio folders are not checked for a plain file in
        // their place.
        if (!voicePath.exists()) {
            voicePath.mkdirs();
            L.d("语音文件目录创建成功", getVoicePath());
        }

        File audPath = new File(getAudioPath());
        if (!audPath.exists()) {
            audPath.mkdirs();
            L.d("语音文件目录创建成功", getAudioPath());
        }

    }

    /**
     * 本地文件路径检查
     */
    public boolean isFileExist(String localPath) {
        File file;
        if (TextUtils.isEmpty(localPath)) {
            L.w(TAG, "Argument 'path' is null or empty at checkExist(String)");
            return false;
        }
        try {
            file = new File(localPath);
            return file.exists();
        } catch (Exception e) {
            L.w(TAG, "Unexpected exception at checkExist(String), path=" + localPath + e);
        }
        return false;
    }


    /**
     * 设置APP应用名
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Creates the game folder if it is missing and returns its path without a trailing separator.
     */
    public String getDownloadPath(String gameName) {
        String downloadPath = getDownloadGamePath() + gameName;
        File downloadFile = new File(downloadPath);
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }
        return downloadPath;
    }
}
