package com.meltavex.networkdetection.Utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类主要用于对相关的Log记录和读取等操作
 */
public class DetectLogUtil {
	/**
	 * Log records go into a detect_log folder under the external cache when storage is mounted,
	 * otherwise under the internal cache. Each record is appended to detectlog.tmp and ended with
	 * '#'. readLogJson splits the file on '#' and wraps every record that parses as a JSON object
	 * into one JSONArray string. buildJsonLog adds a new object to that array.
	 */
	private static final String DIR_NAME = "detect_log";
	private static final String SEPARATOR = "#";
	private static final String FILE_NAME = "detectlog.tmp";

	public static void flush(Context context) {
			String logDir = getLogDir(context);
			if (logDir == null) {
				return;
			}
			FileUtils.flushFile(logDir, FILE_NAME);
	}

	/**
	 * 使用JSONArray管理检测日志
	 * @param json
	 */
	public static String buildJsonLog(Context context, String json) {
		JSONArray array = null;
		// When the file exists but readLogJson yields "", array stays null and "" is returned,
		// without the new object. If the new json fails to parse here, the array still holds the
		// old records.
		if (hasLogFile(context)) {
			String oldJson = readLogJson(context);
			if (!TextUtils.isEmpty(oldJson)) {
				try {
					array = new JSONArray(oldJson);
					array.put(new JSONObject(json));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			try {
				array = new JSONArray();
				array.put(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (array != null && array.length() >= 1) {
			return array.toString();
		}
		return "";
	}

	/**
	 * 返回存储日志文件的目录
	 * 
	 * @param context
	 * @return
	 */
	private static String getLogDir(Context context) {
		File fileLog = null;
		File externalDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			externalDir = context.getExternalCacheDir();
		}
		File interDir = context.getCacheDir();
		if (externalDir != null) {
			fileLog = externalDir;
		} else if (interDir != null) {
			fileLog = interDir;
		}

		// The path ends with a separator, so callers append FILE_NAME directly.
		return fileLog == null ? null : (fileLog + File.separator + DIR_NAME + File.separator);
	}

	/**
	 * 读取日志内容
	 * @param context
	 * @return
	 */
	public static String readLogJson(Context context) {
		String dirPath = getLogDir(context);
		if (dirPath == null) {
			return "";
		} else {
			String path = dirPath + FILE_NAME;
			String str = "";
			FileInputStream inputStream = null;
			StringBuilder sb = new StringBuilder();
			if (hasLogFile(context)) {
				File target = new File(path);
				try {
					inputStream = new FileInputStream(target);
					InputStreamReader reader = new InputStreamReader(inputStream);
					BufferedReader bufferedReader = new BufferedReader(reader);
					while ((str = bufferedReader.readLine()) != null) {
						sb.append(str);
					}
					bufferedReader.close();
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// split drops trailing empty strings, so "{a}#{b}#" yields two records. An empty
				// file gives [""], which fails to parse, is skipped, and leads to the "" return.
				String[] logs = sb.toString().split(SEPARATOR);
				if (logs.length >= 1) {
					JSONArray array = new JSONArray();
					for (String log : logs) {
						try {
							array.put(new JSONObject(log));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					if (array.length() >= 1) {
						return array.toString();
					}
				}
			}
			return "";
		}
	}

	private static boolean hasLogFile(Context context) {
		String logDir = getLogDir(context);
		if (logDir == null) {
			return false;
		}

		return FileUtils.fileExists(logDir + FILE_NAME);
	}

	/**
	 * 添加一条日志记录到日志文件
	 * 
	 * @param context
	 * @param newLog
	 */
	public static void appendLog(Context context, String newLog) {
		// The separator ends every record, which is what readLogJson splits on.
		String record = newLog + SEPARATOR;
		String dirPath = getLogDir(context);
		if (dirPath == null) {
			return;
		}

		// 必须确保该目录可用
		if (!FileUtils.dirExists(dirPath)) {
			FileUtils.makeDirs(dirPath);
		}

		FileOutputStream outputStream = null;
		String path = dirPath + FILE_NAME;
		try {
			File target = new File(path);
			// Append mode, so earlier records are kept.
			outputStream = new FileOutputStream(target, true);
			outputStream.write(record.getBytes());
			outputStream.flush();
			outputStream.close();
			// Cleared after a successful close so the finally block does not close the stream
			// again.
			outputStream = null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
