/*
 * Adapts Gson to the networking library's JSON parser interface, creating a fresh Gson instance
 * for every parse and serialize call.
 */
package com.obvadex.renren.android.lib.base.utils

import com.google.gson.Gson
import com.meltavex.net.utils.IJsonParser
import java.lang.reflect.Type

class NetJsonParser : IJsonParser {
    override fun <T> parseJson(json: String?, typeOfT: Type?): T? {
        return Gson().fromJson<T>(json, typeOfT)
    }

    override fun toJson(src: Any?): String? {
        return Gson().toJson(src)
    }
}
