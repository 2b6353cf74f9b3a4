/*
 * Holds the logger and JSON parser for the whole network layer. Both stay null until initialize
 * runs, and CommonOkHttpClient skips its logging while netLog is null.
 */
package com.meltavex.net

import com.meltavex.net.utils.IJsonParser
import com.meltavex.net.utils.INetLog

object ObvaDexNetWorkManager {
    var netLog: INetLog? = null
    var jsonParser: IJsonParser? = null
    val instance: ObvaDexNetWorkManager
        get() = this

    /**
     * @param netLog 网路请求LOG 打印
     * @param jsonParser 网络请求返回json转业务beans
     */
    fun initialize(netLog: INetLog, jsonParser: IJsonParser) {
        ObvaDexNetWorkManager.netLog = netLog
        ObvaDexNetWorkManager.jsonParser = jsonParser
    }
}
