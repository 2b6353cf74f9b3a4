/*
 * Contract for converting objects to JSON text and back, by reflected type.
 */
package com.meltavex.net.utils

import java.lang.reflect.Type

interface IJsonParser {
    fun toJson(src: Any?): String?

    fun <T> parseJson(json: String?, typeOfT: Type?): T?
}
