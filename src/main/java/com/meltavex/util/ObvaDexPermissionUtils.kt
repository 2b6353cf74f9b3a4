/*
 * Requests and checks runtime permissions. Requests are sent only on API 23 and later, where the
 * runtime permission calls exist.
 */
package com.meltavex.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.Fragment

fun requestPermissions(activity: Activity, requestCode: Int, vararg permissions: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


        activity.requestPermissions(permissions, requestCode)
    }
}

fun requestFragmentPermissions(
    fragment: Fragment,
    requestCode: Int,
    vararg permissions: String
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

        fragment.requestPermissions(permissions, requestCode)
    }
}

internal fun hasPermission(context: Context?, permission: String): Boolean {
    // Below API 23 every permission counts as granted. From API 23 on, a null context counts as
    // not granted.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
