/*
 * Splits path strings at their last slash. Thin wrappers over java.io.File turn empty paths and
 * exceptions into false.
 */
package com.meltavex.util

import java.io.File

/**
 * With no slash the name is empty, not the whole path: "a.txt" gives "", and "/d/a.txt" gives
 * "a.txt".
 */
internal fun getFileName(filePath: String): String {
    var fileName = ""
    var index = filePath.lastIndexOf("/")
    val maxIndex = filePath.length
    if (index != -1) {
        fileName = filePath.substring(index + 1, maxIndex)
    }
    return fileName
}

/**
 * Keeps the trailing slash and needs a dot somewhere in the path: "/d/a.txt" gives "/d/", but
 * "/d/a" gives "".
 */
fun getFileDirectory(filePath: String): String {
    var directory = ""
    var index = filePath.lastIndexOf("/")
    val maxIndex = filePath.lastIndexOf(".")
    if (index != -1 && maxIndex != -1) {
        directory = filePath.substring(0, index + 1)
    }
    return directory
}

fun deleteFile(filePath: String): Boolean {
    if (filePath.isEmpty()) {
        return false
    }

    var result = false
    try {
        val file = File(filePath)
        result = file.delete()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

fun fileExists(path: String): Boolean {
    if (path.isEmpty()) {
        return false
    }
    var result = false
    try {
        val file = File(path)
        result = file.exists()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}
