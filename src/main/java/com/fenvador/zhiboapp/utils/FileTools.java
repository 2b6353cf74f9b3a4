/*
 * Offers file helpers: turning a path into a Uri, checking free external space, creating a fresh
 * empty file, deleting a path recursively, and reading a stream fully into memory. getStoragePath
 * returns null until getInstance has run, because getInstance fills the static storage paths from
 * the given context on its first call.
 */
package com.fenvador.zhiboapp.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.fenvador.zhiboapp.base.RenRenApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public class FileTools {

	private static String externalDirPath;
	private static String cacheDirPath;
	private static FileTools instance;

	/**
	 * Returns true whenever delete throws nothing, even if the file was not removed.
	 */
	private boolean deleteFile(File file) {
		try {
			file.delete();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 将文件路径转换为Uri，路径为空时返回null
	 *
	 * @param path 文件路径
	 * @return Uri
	 */
	public static Uri toUri(String path) {
		// A null or empty path gives null. Below Android N a plain file Uri is returned; from N
		// on, a FileProvider content Uri under the app's authority is returned, and the path must
		// lie in a directory that this provider exposes.
		if (!TextUtils.isEmpty(path)) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
				return  Uri.fromFile(new File(path));
			}else{
				return FileProvider.getUriForFile(RenRenApplication.getContext(), "com.fenvador.zhiboapp.FileProvider"
						, new File(path));
			}
		}
		return null;
	}

	public static FileTools getInstance(Context context) {
		// Paths are chosen only on the first call. If external storage was not mounted at that
		// moment, the cache directory is used from then on, even after storage appears.
		if (externalDirPath == null) {
			String state = Environment.getExternalStorageState();
			cacheDirPath = context.getCacheDir().getAbsolutePath();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				externalDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			} else {
				externalDirPath = cacheDirPath;
			}
		}
		if (instance == null) {
			instance = new FileTools();
		}
		return instance;
	}

	public static boolean hasSpaceAvailable() {
		return hasAvailableSpaceMb(200);
	}

	/**
	 * The argument is compared with free space in kilobytes: 4096-byte blocks with 1000 free give
	 * 4000 KB, which exceeds the 200 that hasSpaceAvailable passes. Unmounted storage or any
	 * exception gives false.
	 */
	public static boolean hasAvailableSpaceMb(int sizeKB) {
		boolean result = false;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory().getPath();
				StatFs statfs = new StatFs(path);

				long blockSize = statfs.getBlockSizeLong();
				// 空闲的Block数
				long availableBlocks = statfs.getAvailableBlocksLong();

				long realFreeKB = blockSize * availableBlocks / 1024L;
				if (realFreeKB > sizeKB) {
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Creates any missing parent directories, then deletes whatever already sits at the path, file
	 * or directory, and then creates an empty file. Returns null if there is no parent, the
	 * deletion fails, or creation throws.
	 */
	public File createFile(String path) {
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir == null) {
			return null;
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		if (deleteRecursively(path)) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				return null;
			}
		} else {
			return null;
		}
		return file;
	}

	public String getStoragePath() {
		return externalDirPath;
	}

	/**
	 * A missing path counts as deleted. Children are deleted first and their results ignored, so
	 * the final delete of the directory returns false if any child remained; running out of memory
	 * while listing also gives false.
	 */
	public boolean deleteRecursively(String filePath) {
		if (filePath == null) {
			return false;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			return true;
		}

		if (file.isFile()) {
			return file.delete();
		} else if (file.isDirectory()) {
			try {
				File[] filelist = file.listFiles();
				if (filelist == null || filelist.length == 0) {
					return file.delete();
				}
				for (File f : filelist) {
					deleteRecursively(f.getAbsolutePath());
				}
				return file.delete();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}

		return false;
	}

	/**
	 * Closes the stream in every case, including when read throws; null gives null.
	 */
	public byte[] readStreamToBytes(InputStream is) throws IOException {
		if (is == null) {
			return null;
		}
		ByteArrayBuffer baf = new ByteArrayBuffer(4096);
		try {
			int length;
			byte[] buf = new byte[4096];
			while ((length = is.read(buf)) != -1) {
				baf.append(buf, 0, length);
			}
		} finally {
			is.close();
		}
		return baf.toByteArray();
	}

}
