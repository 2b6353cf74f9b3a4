package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.meltavex.util.ObvaDexAppInfoUtilsKt;

/**
 *  存储文件工具类
 */
public class SPUtil {
	/**
	 * Computed on class load, so the module helper must hold a context before SPUtil is first
	 * touched.
	 */
	private static final String SP_NAME = "BaseObvaDex" + ObvaDexAppInfoUtilsKt.getAppInfoSuffix(ObvaDexBaseModuleHelper.instance().getContext());
	/**
	 * Created lazily by each getter and setter; contains() reads the file directly and does not
	 * use this cache.
	 */
	private static SharedPreferences sp;

	/**
	 * 是否包含指定key
	 *
	 * @param key key名称
	 * @return true 包含
	 */
	public static boolean contains(String key) {
		return ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).contains(key);
	}

	/**
	 * 获取boolean值
	 *
	 * @param key          key名称
	 * @param defaultValue 默认值
	 * @return 值
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp.getBoolean(key, defaultValue);
	}

	/**
	 * 获取float值
	 *
	 * @param key          key名称
	 * @param defaultValue 默认值
	 * @return 值
	 */
	public static float getFloat(String key, float defaultValue) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp.getFloat(key, defaultValue);
	}

	/**
	 * 获取int值
	 *
	 * @param key          key名称
	 * @param defaultValue 默认值
	 * @return 值
	 */
	public static int getInt(String key, int defaultValue) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp.getInt(key, defaultValue);
	}

	/**
	 * 获取long值
	 *
	 * @param key          key名称
	 * @param defaultValue 默认值
	 * @return 值
	 */
	public static long getLong(String key, long defaultValue) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp.getLong(key, defaultValue);
	}

	/**
	 * 获取SPValue
	 *
	 * @param key          key名称
	 * @param defaultValue 默认值
	 * @return 值
	 */
	public static String getString(String key, String defaultValue) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp.getString(key, defaultValue);
	}

	/**
	 * 保存布尔变量到本地，只保存一份
	 *
	 * @param key   key
	 * @param value value
	 */
	public static void putBoolean(String key, boolean value) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		// apply() writes asynchronously, so a read in a new process right after may still see the
		// old value.
		sp.edit().putBoolean(key, value).apply();
	}

	/**
	 * 保存Int变量到本地，只保存一份
	 *
	 * @param key   key
	 * @param value value
	 */
	public static void putInt(String key, int value) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		sp.edit().putInt(key, value).apply();
	}

	/**
	 * 保存String变量到本地，只保存一份
	 *
	 * @param key   key
	 * @param value value
	 */
	public static void putString(String key, String value) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		sp.edit().putString(key, value).apply();
	}

	/**
	 * 保存long变量到本地，只保存一份
	 *
	 * @param key   key
	 * @param value value
	 */
	public static void putlong(String key, long value) {
		if (sp == null) {
			sp = ObvaDexBaseModuleHelper.instance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}

		sp.edit().putLong(key, value).apply();
	}

	public static void setHotpalyerId(int palyerId) {
		putInt("palyerId", palyerId);
	}

	public static void setHotRoomId(long roomId) {
		putlong("roomId", roomId);
	}


}
