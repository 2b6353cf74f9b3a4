/*
 * Collects event parameters into a map keyed by argument position, falling back to the current
 * user's uid when no arguments are given.
 */
package com.obvadex.renren.android.lib.base.utils

import com.obvadex.renren.android.lib.base.managers.UserManager

object UMUtils {

    fun onEvent(eventName: String, vararg params: Any?) {
        val paramMap = mutableMapOf<String, Any>()
        if (params.isNotEmpty()) {
            // Null arguments are skipped, so keys can have gaps: ("a", null, "c") gives "0" and
            // "2".
            params.forEachIndexed { index: Int, any: Any? ->
                any?.apply {
                    paramMap.put(index.toString(), this)
                }
            }
        } else {
            paramMap.put(
                "userID",
                UserManager.getUserInfo().uid
            )
        }
    }

}
