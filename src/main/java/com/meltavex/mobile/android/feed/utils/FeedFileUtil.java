/*
 * Keeps each feed publish task in its own folder under the app's internal cache, at
 * FeedTask/<uid>/<creatTime>. initMedias copies or compresses the picked media into that folder
 * and saves the publish parameters there as JSON in record.txt. getPublishTasks later reads every
 * folder back into a BasePublishTask and deletes any folder that cannot be read. All paths are
 * rebuilt from the current user's uid and the task's creation timestamp, and looking a folder up
 * also creates it.
 */
package com.meltavex.mobile.android.feed.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.GsonUtil;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FeedFileUtil {

    private static final String TAG = "FeedFileUtil";

    private static FeedFileUtil instance;

    // 最小存储空间
    private static final float MIN_STORAGE_BYTES = 300 * 1024;

    private FeedFileUtil() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops a thread
     * that waited on the lock from building another instance.
     */
    public static FeedFileUtil getInstance() {
        if (instance == null) {
            synchronized (FeedFileUtil.class) {
                if (instance == null) {
                    instance = new FeedFileUtil();
                }
            }
        }
        return instance;
    }

    //所有文件夹 以 发布时间戳命名 方便操作
    private File getFeedTaskDir() {
        //大文件放置缓存目录
        File sdCardCacheDir = FileUtils.instance().getExternalCacheDir(ObvaDexBaseModuleHelper.instance().getContext());

        File innerCacheDir = ObvaDexBaseModuleHelper.instance().getContext().getCacheDir();

        File picturesDir = new File(FileUtils.instance().getSDFilePaht() + File.separator + Environment.DIRECTORY_PICTURES);

        // Task folders are grouped per user, so a folder is found only while the same uid is
        // logged in; deleteTaskDir(uid, creatTime) rebuilds the sibling path for another uid.
        String directory = innerCacheDir.getAbsolutePath() + File.separator + "FeedTask" + File.separator + UserManager.INSTANCE.getUserInfo().uid;

        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The folder name is the creation timestamp, which readPublishTask parses back with
     * Long.parseLong; a folder whose name is not a number is treated as unreadable.
     */
    private File getTaskDir(long creatTime) {
        String directory = getFeedTaskDir().getAbsolutePath() + File.separator + creatTime;

        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    //发布记录文件
    private File getRecordFile(long creatTime) {
        // Resolving the record path calls getTaskDir, so the task folder is created even when only
        // reading.
        String directory = getTaskDir(creatTime) + File.separator + "record.txt";
        return new File(directory);
    }

    //保存一份到 任务文件夹中
    private String copyMediaToTaskDir(LocalMediaInfoBean data, long creatTime) {
        L.i(TAG, "开始复制内容");
        // The edited file is preferred over the original whenever editPath is non-empty; the same
        // choice is repeated for compression and copying.
        File taskFile = getTaskFile(TextUtils.isEmpty(data.editPath) ? data.path : data.editPath, creatTime);
        // An existing target counts as a failure, and prepareMedia then falls back to the picked
        // file (its edited copy when there is one) rather than overwriting the file.
        if (taskFile == null || taskFile.exists()) {
            L.i(TAG, "复制内容失败");
            return null;
        }
        // Images are recompressed by BitmapUtils into the task path; every other media type is
        // copied byte for byte.
        if (MediaType.IMAGE == data.mMediaType) {
            File file = BitmapUtils.getInstance().compressImage(taskFile.getAbsolutePath(), TextUtils.isEmpty(data.editPath) ? data.path : data.editPath);
            L.i(TAG, "复制及压缩图片完成 = " + file.getAbsolutePath());
            L.i(TAG, "复制及压缩图片完成 压缩前 = " + formatFileSize(data.fileSize) + " 压缩后 = " + formatFileSize(file.length()));
            return file.getAbsolutePath();
        } else if (copyFile(TextUtils.isEmpty(data.editPath) ? data.path : data.editPath, taskFile.getAbsolutePath())) {
            L.i(TAG, "复制视频片完成 = " + taskFile.getAbsolutePath());
            return taskFile.getAbsolutePath();
        }
        L.i(TAG, "复制内容失败");
        return null;
    }

    public long initMedias(long creatTime, PublishFeedParam publishFeedParam) {
        L.i(TAG, "开始初始化 initMedias");
        long sumSize = 0;
        // Types 701 and 709 prepare every bean in the media list, and 1411 prepares the single
        // video; any other type prepares nothing, returns 0, and still gets its record written.
        if (publishFeedParam.getTaskType() == 701
                || publishFeedParam.getTaskType() == 709
        ) {
            L.i(TAG, "初始化 图片");
            List<LocalMediaInfoBean> dataList = publishFeedParam.getMediaList();
            //图片给所有的都设置上压缩后的路径
            for (int i = 0; dataList != null && i < dataList.size(); i++) {
                sumSize += prepareMedia(creatTime, dataList.get(i));
            }
        } else if (publishFeedParam.getTaskType() == 1411) {
            L.i(TAG, "初始化 视频");
            sumSize = prepareMedia(creatTime, publishFeedParam.getVideo());
        }
        // writeRecord appends, so the record is written only while it is still empty; calling
        // initMedias again for the same task keeps the first saved JSON instead of adding a second
        // one.
        String recordData = readRecord(creatTime);
        if (TextUtils.isEmpty(recordData)) {
            //保存草稿
            writeRecord(creatTime, GsonUtil.getInstance().toJson(publishFeedParam));
        }
        L.i(TAG, "初始化完成 文件大小 = " + formatFileSize(sumSize));
        return sumSize;
    }

    /**
     * Returns the bytes this media takes up: the compressPath file plus the video cover if there
     * is one. A missing file counts as 0 because File.length returns 0.
     */
    private long prepareMedia(long creatTime, LocalMediaInfoBean data) {
        // A non-empty compressPath means the bean was already prepared, for example when rebuilt
        // from a record, so copying is skipped.
        if (TextUtils.isEmpty(data.compressPath)) {
            L.i(TAG, "compressPath 为null 开始复制到指定文件夹");
            //为空说明没复制过 要复制到 文件目录下
            String taskMediaPaht = copyMediaToTaskDir(data, creatTime);
            if (!TextUtils.isEmpty(taskMediaPaht)) {
                data.compressPath = taskMediaPaht;
            } else {
                //拿原图路径
                data.compressPath = TextUtils.isEmpty(data.editPath) ? data.path : data.editPath;
            }
        } else {
            L.i(TAG, "compressPath 已被初始化" + data.compressPath);
        }
        long sumSize = 0l;
        // The size is taken before any conversion to jpg below, so it is the size of the file as
        // copied or compressed.
        sumSize += new File(data.compressPath).length();
        //视频需要取Cover
        if (data.mMediaType == MediaType.VIDEO) {
            // Video sizing and cover extraction read the prepared file, so they must run after
            // compressPath is set.
            data.initMediaSize(data.compressPath);
            if (TextUtils.isEmpty(data.videoCoverPath)) {
                //保存封面
                data.getPublishVideoCover(getTaskDir(creatTime) + File.separator + "VideoCover.jpg");
            }
            if (!TextUtils.isEmpty(data.videoCoverPath)) {
                sumSize += new File(data.videoCoverPath).length();
            }
        }

        //对无格式的图片做处理 转存为jpg
        else if (data.mMediaType == MediaType.IMAGE && !isImagePath(data.compressPath)) {
            File sourceFile = new File(data.compressPath);
            String compressPath = sourceFile.getParent();
            // Example: "IMG_1.heic" gives suffix "heic" and save name "tempIMG_1.jpg" in the same
            // folder. With no dot, lastIndexOf returns -1 and the whole name becomes the suffix,
            // so "photo" becomes "tempjpg".
            String suffix = sourceFile.getName().substring(sourceFile.getName().lastIndexOf(".") + 1);
            String savePath = compressPath + File.separator + "temp" + sourceFile.getName().replace(suffix, "jpg");
            saveRotatedBitmap(sourceFile.getAbsolutePath(), savePath);
            data.compressPath = savePath;
        }
        return sumSize;
    }

    /**
     * Matches on the end of the lowercased path only, with no dot required, so "a.JPG" and "xpng"
     * both count as images.
     */
    public boolean isImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String endPath = path.toLowerCase();
        return endPath.endsWith("jpg") || endPath.endsWith("jpeg") || endPath.endsWith("gif") || endPath
                .endsWith("png") || endPath.endsWith("bmp") ;
    }

    /**
     * Writes nothing if the file cannot be decoded. Otherwise it applies the stored rotation,
     * writes the result as JPEG at quality 100, and recycles the bitmap in the finally block.
     */
    public void saveRotatedBitmap(String path, String savepaht) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        try {
            int bitmapDegree = BitmapUtils.getInstance().getBitmapDegree(path);
            if (bitmapDegree > 0) {
                bitmap = BitmapUtils.getInstance().setRotateAngle(bitmapDegree, bitmap);
            }
            BufferedOutputStream bufferedOutputStream =
                    new BufferedOutputStream(new FileOutputStream(savepaht));
            if (bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream)) {
                bufferedOutputStream.flush();
            }
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    private String formatFileSize(long size) {
        return Formatter.formatFileSize(ObvaDexBaseModuleHelper.instance().getContext(), size);
    }

    /**
     * Returns null when the source does not exist; otherwise the target keeps the source file name
     * inside the task folder.
     */
    private File getTaskFile(String path, long creatTime) {
        File from = new File(path);
        File to = null;
        if (from.exists()) {
            String name = from.getName();
            String taskFilePath = getTaskDir(creatTime).getAbsolutePath() + File.separator + name;
            to = new File(taskFilePath);
        }
        return to;
    }

    /**
     * Copies in 1024-byte chunks; a missing, non-regular or unreadable source, or any exception,
     * yields false.
     */
    private boolean copyFile(String pathFrom, String pathTo) {
        try {
            File from = new File(pathFrom);
            if (!from.exists() || !from.isFile() || !from.canRead()) {
                return false;
            }
            FileInputStream fosfrom = new FileInputStream(pathFrom);
            FileOutputStream fosto = new FileOutputStream(pathTo);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) != -1) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.flush();
            fosto.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void writeRecord(long creatTime, String data) {
        File file = getRecordFile(creatTime);
        try {
            // Writing requires external storage to be mounted, even though the record lives in the
            // internal cache; otherwise the call silently does nothing.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            FileWriter filerWriter = new FileWriter(file, true);//后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
            filerWriter.write(data);
            filerWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing record gives an empty string. Lines are joined without separators, which leaves
     * the JSON parseable because line breaks are only whitespace.
     */
    private String readRecord(long creatTime) {
        StringBuilder content = new StringBuilder();
        try {
            InputStream instream = new FileInputStream(getRecordFile(creatTime));
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line;
            //分行读取
            while ((line = buffreader.readLine()) != null) {
                content.append(line);
            }
            instream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    /**
     * Returns null when the folder name is not a number, there is no non-empty record.txt, or
     * parsing fails. getPublishTasks deletes the folder in each of those cases.
     */
    private BasePublishTask readPublishTask(File file) {
        BasePublishTask basePublishTask = null;
        try {
            long creatTime = Long.parseLong(file.getName());
            File[] children = file.listFiles();
            for (int j = 0; children != null && j < children.length; j++) {
                File child = children[j];
                if (child.exists() && child.getName().endsWith(getRecordFile(creatTime).getName())) {
                    String recordData = readRecord(creatTime);
                    if (!TextUtils.isEmpty(recordData)) {
                        PublishFeedParam mPublishFeedParam = GsonUtil.getInstance().fromJson(recordData, PublishFeedParam.class);
                        if (mPublishFeedParam != null) {
                            basePublishTask = mPublishFeedParam.createTask();
                            //重设一遍创建时间戳
                            basePublishTask.createTime = creatTime;
                        }
                        break;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basePublishTask;
    }

    //是否有300MB以上的可用空间
    public boolean hasEnoughStorage() {
        L.i(TAG, "检查内存大小");
        File sdcard = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(sdcard.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long blockCountLong = statFs.getBlockCountLong();
        long totalBytes = blockSizeLong * blockCountLong;
        long sdCardAvailableSize = statFs.getAvailableBlocksLong() * blockSizeLong;
        boolean result = false;
        long size;
        // Converts bytes to KB and then MB, and reports success only for more than 300 MB. For
        // example, 524288000 available bytes gives 512000 KB, then 500 MB, so the result is true.
        // Under 1 MB it is always false.
        if (sdCardAvailableSize < 1024) {
            size = sdCardAvailableSize;
        } else {
            size = sdCardAvailableSize / 1024;
            if (size >= 1024) {
                size = size / 1024;
                result = size > 300;
            }
        }
        L.i(TAG, "检查内存大小 size = " + size);
        L.i(TAG, "检查内存大小 总量 = " + formatFileSize(totalBytes) + " 剩余 = " + formatFileSize(sdCardAvailableSize));
        return result;
    }

    public List<BasePublishTask> getPublishTasks() {
        List<BasePublishTask> publishFeedParams = new ArrayList<>();
        // The order of tasks follows listFiles, which does not sort by timestamp.
        File[] files = getFeedTaskDir().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            File file = files[i];
            BasePublishTask basePublishTask = readPublishTask(file);
            if (basePublishTask != null) {
                publishFeedParams.add(basePublishTask);
            } else {
                //数据读取错误时删除
                FileUtils.deleteDirectory(file.getAbsolutePath());
            }
        }
        return publishFeedParams;
    }

    public void deleteTaskDir(long creatTime) {
        // getTaskDir creates the folder first if it is absent, and it is then deleted straight
        // away.
        FileUtils.deleteDirectory(getTaskDir(creatTime).getAbsolutePath());
    }

    /**
     * Deletes a task folder of the given user, for when the current user is already cleared.
     */
    public void deleteTaskDir(long uid, long creatTime) {
        FileUtils.deleteDirectory(getFeedTaskDir().getParent() + File.separator + uid + File.separator + creatTime);
    }

}
