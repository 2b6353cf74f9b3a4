package com.meltavex.net.exceptions

/**
 *  Net working exception
 * @param errorCode error code
 * @param errorMsg error message
 */
class NetWorkException(val errorCode: Int, val errorMsg: Any?) : Exception()
