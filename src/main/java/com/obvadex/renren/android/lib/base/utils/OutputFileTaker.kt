/*
 * Holds one mutable, nullable File reference, which starts as null.
 */
package com.obvadex.renren.android.lib.base.utils

import java.io.File

internal class OutputFileTaker(var file: File? = null) {
}
