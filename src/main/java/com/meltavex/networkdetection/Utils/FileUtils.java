/*
 * Thin java.io.File checks for the detection log's paths, where a null path gives false instead of
 * an exception.
 */
package com.meltavex.networkdetection.Utils;

import java.io.File;

/**
 * File helpers of the detection log.
 */
public class FileUtils {

	public static boolean fileExists(String path) {
		return path != null && new File(path).isFile();
	}

	public static boolean dirExists(String path) {
		return path != null && new File(path).isDirectory();
	}

	public static boolean makeDirs(String path) {
		// mkdirs returns false when the directory already exists, so false here does not mean the
		// path is absent.
		return path != null && new File(path).mkdirs();
	}

	/**
	 * Empties the log: the file dir + name is removed.
	 */
	public static void flushFile(String dir, String name) {
		File file = new File(dir, name);
		if (file.exists()) {
			file.delete();
		}
	}
}
