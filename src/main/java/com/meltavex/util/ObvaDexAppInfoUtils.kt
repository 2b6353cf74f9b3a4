/*
 * Reads the running app's package name, and the version name or code of any installed package
 * through PackageManager. Lookup failures are printed and turned into fallback values instead of
 * being thrown.
 */
package com.meltavex.util

import android.content.Context

internal fun getAppPackageName(context: Context): String? {
    return context.packageName
}

/**
 * A null context returns an empty string, and a null packageName leaves the result empty. A lookup
 * failure, such as a package that is not installed, returns null.
 */
internal fun getVersionName(context: Context?, packageName: String?): String? {
    if (context == null) {
        return ""
    }
    var versionName: String? = ""
    try {
        val pm = context.packageManager
        if (packageName != null) {
            versionName = pm.getPackageInfo(packageName, 0)?.versionName
        }
    } catch (e: Exception) {
        e.printStackTrace()
        versionName = null
    }

    return versionName
}

internal fun getVersionCode(context: Context, packageName: String?): Int {
    var versionCode = 0
    try {
        val pm = context.packageManager
        if (packageName != null) {
            versionCode = pm.getPackageInfo(packageName, 0)?.versionCode ?: 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return versionCode
}

/**
 * Suffix that keeps this app's preference files apart from another app's: its package name.
 */
fun getAppInfoSuffix(context: Context?): String = context?.packageName ?: ""
