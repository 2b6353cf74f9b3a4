/*
 * Reads and writes simple values in the private "config" SharedPreferences file. Each method needs
 * a non-null context and otherwise throws NullPointerException at its context!! line. The plain
 * getters fall back to an empty string, 0, 0.0f or false when the key is missing.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.content.Context
import android.content.SharedPreferences

object SoftLinearLayoutSPUtils {
    /**
     * 存储sp
     */
    fun putValue(context: Context?, key: String?, value: Any?) {
        // Only String, Boolean, Int, Long and Float are stored; any other type, including null,
        // writes nothing, though commit still runs.
        context!!
        val editor = getPreferences(context).edit()
        if (value is String) {
            editor.putString(key, value)
        } else if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        }
        // commit writes synchronously on the calling thread, and its result is discarded.
        editor.commit()
    }

    /**
     * 获取 SharedPreferences
     */
    fun getPreferences(context: Context): SharedPreferences {
        // Every method opens this same file, so all callers share one key space.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE)
    }


    /**
     * 获取sp
     */
    fun getString(context: Context?, key: String?): String? {
        context!!
        // Reading a key that was stored under another type throws ClassCastException from
        // SharedPreferences.
        return getPreferences(context).getString(key, "")
    }

    fun getStringOrDefault(context: Context?, key: String?, defaultValue: String?): String? {
        context!!
        return getPreferences(context).getString(key, defaultValue)
    }

    fun getInt(context: Context?, key: String?): Int {
        context!!
        return getPreferences(context).getInt(key, 0)
    }

    fun getIntOrDefault(context: Context?, key: String?, defaultValue: Int): Int {
        context!!
        return getPreferences(context).getInt(key, defaultValue)
    }

    fun getLong(context: Context?, key: String?): Long {
        context!!
        return getPreferences(context).getLong(key, 0)
    }

    /**
     * The Int default is widened to Long, so 5 becomes 5L.
     */
    fun getLongOrDefault(context: Context?, key: String?, defaultValue: Int): Long {
        context!!
        return getPreferences(context).getLong(key, defaultValue.toLong())
    }

    /**
     * The Int default is converted to Float, so 5 becomes 5.0f.
     */
    fun getFloatOrDefault(context: Context?, key: String?, defaultValue: Int): Float {
        context!!
        return getPreferences(context).getFloat(key, defaultValue.toFloat())
    }

    fun getFloat(context: Context?, key: String?): Float {
        context!!
        return getPreferences(context).getFloat(key, 0.0f)
    }

    fun getBoolean(context: Context?, key: String?): Boolean {
        context!!
        return getPreferences(context).getBoolean(key, false)
    }

    fun getBooleanOrDefault(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        context!!
        return getPreferences(context).getBoolean(key, defaultValue)
    }
}
