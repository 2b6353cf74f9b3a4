package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.os.Environment;

import com.obvadex.renren.android.lib.base.utils.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * <p>
 * 这个类提供设置文件存储位置的简便方法。它做了大部分路径配置和管理文件的工作。
 * </p>
 * <p/>
 * <p>
 * 你可以使用这个类来：
 * <li>检测SD卡是否可写.</li>
 * <li>检测SD卡是否可用.</li>
 * <li>获取SD卡上你可以写入文件的目录路径.</li>
 * <li>获取相对于上面说的目录的相对路径，以及约定一个VRec子目录.</li>
 * <li>处理其它VRec中的内容.</li>
 * </p>
 * <p/>
 * <p>
 * 本类使用 <code>getExternalStorageDirectory()</code>函数访问SD卡，
 * 在没有SD卡存在情况下，将使用系统的文件目录作为内容存放目录。
 * </p>
 */
public class StorageUtils {

    private static final String LOG_TAG = "StorageUtils";

    /**
     * <p>
     * 存放视频缓存内容的目录名，位于存储根目录下。
     * </p>
     *
     * @see #getCachePath
     */
    public static String VIDEO_DIR_NAME = "renren_video";
    /**
     * 用于关闭getExternalStorageDirectory()的使用。打开这个标示在测试类文件系统时有用.
     */
    public static boolean EXTERNAL_STORAGE_DISABLED = false;
    /**
     * Used to turn off the usage of getDataDirectory() function. Enabling this flag is useful when testing low
     * space behavior with ADB shell.
     */
    public static boolean DATA_DIRECTORY_DISABLED = false;
    /**
     * Used to turn on exception throwing when unable to setup directory. If flag is off, the class attempts to return a valid cache directory based on the SD card, if not, it will use
     * the regular file system.
     */
    public static boolean THROW_ON_ERROR = false;

    /**
     * Overwrites target if it exists; returns false on any I/O failure.
     */
    public static boolean copyFile(String source, String target) {
        try {
            File s = new File(source);
            File t = new File(target);
            FileInputStream in = new FileInputStream(s);
            FileOutputStream out = new FileOutputStream(t, false);//目标文件存在则覆盖
            FileChannel inC = in.getChannel();
            FileChannel outC = out.getChannel();
            // A single transferTo may move fewer bytes than size() on some platforms; the count
            // returned is not checked.
            inC.transferTo(0L, inC.size(), outC);
            // On failure these closes are skipped, so the streams stay open.
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            L.e("StorageUtils", "copy file failed ");
            return false;
        }

    }


    /**
     * Deletes only plain files with the listed extensions directly in path; subdirectories are not
     * visited.
     */
    public static boolean deleteTempFiles(String path) {
        File file = new File(path);
        if (!file.exists()) {//判断是否存在
            return false;
        }
        if (!file.isDirectory()) {//判断是否是目录
            return false;
        }
        String[] tempList = file.list();
        File temp;
        // file.list() returns null if the directory cannot be read, which throws here.
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                if (temp.getName().endsWith(".jpg") || temp.getName().endsWith(".yuv")
                        || temp.getName().endsWith(".jps") || temp.getName().endsWith(".tmp")
                        || temp.getName().endsWith(".f.jps") || temp.getName().endsWith(".wav")
                        || temp.getName().endsWith(".rev.wav")) {
                    temp.delete();//删除文件
                }
            }
        }
        return true;
    }

    public static boolean deleteCacheFile(Context context, String cacheDirectory, String filename) {
        boolean result = false;
        try {
            String path = StorageUtils.getCachePath(context, cacheDirectory);
            String dest = path + filename;
            File file = new File(dest);
            file.delete();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * <p>
     * This function attempts to determine the location of local storage that your application can write files into. In Android there are two possible options returned from
     * <code>File</code> in the following precedence.
     * </p>
     * <p/>
     * <p>
     * 1.<br>
     * <code>Environment.getExternalStorageDirectory()</code> - This will locate the SD card on the device and return the file path to the SD card. This is the preferred option if
     * the SD card is mounted and writable.
     * </p>
     * <p/>
     * <p>
     * 2.<br>
     * <code>Environment.getDataDirectory()</code> - This is the system directory on an Android device where application files (packages) are stored and the directory in internal device
     * memory. It is used when the SD card is not available.
     * </p>
     *
     * @return File of the SD card on the device.
     * @throws Exception if the code is unable to determine the directory returning the PATH for the local cache files.
     */
    public static File getStorageDirectory() throws Exception {
        // Prefers external storage, then internal data storage; either must be writable with at
        // least 50 MB free.
        String state = null;
        File result = null;
        // 外置存储被禁用
        if (EXTERNAL_STORAGE_DISABLED) {
            result = null;
        } else {
            // 尝试获取外置SD卡
            state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                result = Environment.getExternalStorageDirectory();
            } else {
                result = null;
            }
        }
        // 外置SD卡不可写
        if (result != null && !result.canWrite()) {
            result = null;
        }
        // 再次检查外置SD卡是否可写
        if (result != null && !result.canWrite()) {
            result = null;
        }
        // 50 * 1024 * 1024 = 52428800 bytes.
        final int minSize = 50 * 1024 * 1024;
        // 外置SD卡可用容量小于50M
        if (result != null && result.getFreeSpace() < minSize) {
            result = null;
        }
        // 如果外置SD卡不可用。使用内置flash
        if (result == null && (DATA_DIRECTORY_DISABLED == false)) {
            result = Environment.getDataDirectory();
        }
        // 存储不可写
        if (result != null && !result.canWrite()) {
            throw new Exception("存储空间只读");
        }
        // 可用容量小于50M
        if (result != null && result.getFreeSpace() < minSize) {
            throw new Exception("剩余空间不足50M");
        }
        // 无可用存储
        if (result == null) {
            throw new Exception("无可用存储");
        }
        // The VRec directory must exist, but the storage root is returned, not VRec.
        File vRecDir = new File(result, "VRec");
        if (!vRecDir.exists() && !vRecDir.mkdirs()) {
            // 创建文件夹失败
            throw new Exception("无法创建文件夹");
        }
        return result;
    }

    /**
     * <p>
     * 这个函数当所有存储的都使用了，返回正确的用于应用缓存的目录
     *
     * </p>
     *
     * @return 缓存目录路径，以"/"结尾
     * @see #getStorageDirectory() for getting android's cache directory.
     */
    public static String getCachePath(Context context, String subPath) throws Exception {
        // Adds a trailing "/", for example "cache" becomes "cache/". An empty subPath throws here.
        if(subPath.lastIndexOf("/") != subPath.length() - 1 ) {
            subPath = subPath+"/";
        }
        try {
            File sdCardDir = null;
            sdCardDir = StorageUtils.getStorageDirectory();
            // For subPath "cache/" the result is <storage>/renren_video/cache/.
            File file = new File(sdCardDir, VIDEO_DIR_NAME + "/" + subPath);
            if (!file.exists() && !file.mkdirs()) {
                throw new Exception("缓存无法验证子文件夹");
            }
            return file.getAbsolutePath() + "/";
        } catch (Exception e) {
            e.printStackTrace();
            // Unless THROW_ON_ERROR is set, falls back to app-private directories.
            if (THROW_ON_ERROR) {
                throw e;
            } else {
                // USE File System Directory
                String path = e.getMessage();
                L.d(LOG_TAG, "touchPath error: " + path);
                if (subPath.contains("cache/")) {
                    // Fallback for "img/cache/" is <cacheDir>/img/.
                    path = subPath.replace("cache/", "");
                    File file = new File(context.getCacheDir().getAbsolutePath() + "/" + path);
                    if (!file.exists() && !file.mkdirs()) {
                        throw new Exception("App无法创建文件夹");
                    }
                    return file.getAbsolutePath() + "/";
                } else {
                    File file = new File(context.getFilesDir().getAbsolutePath() + "/" + subPath);
                    if (!file.exists() && !file.mkdirs()) {
                        throw new Exception("App无法创建文件夹");
                    }
                    return file.getAbsolutePath() + "/";
                }
            }
        }
    }
}
