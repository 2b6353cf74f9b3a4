/*
 * Converts seat data between TXSeatInfo objects and a flat string map of room attributes, storing
 * each seat as Gson JSON under "seat" plus its index. toAttributeMap and toSeatAttribute build
 * maps for writing, and parseSeatInfoList turns such a map back into an ordered list. The writing
 * and reading sides stay aligned only through the shared keys in Define.
 */
package com.fenvador.zhiboapp.voicelive.rtc.base

import android.text.TextUtils
import com.google.gson.Gson

/**
 * IM 协议
 *
 */
object IMProtocol {
    object Define {
        const val VERSION_KEY = "version"
        const val VERSION_VALUE = "1.0"

        // 房间信息
        const val ROOM_INFO_KEY = "roomInfo"

        // 麦位信息，键为 SEAT_KEY + 麦位序号
        const val SEAT_KEY = "seat"

        const val ATTR_VERSION_KEY = "version"
        const val ATTR_VERSION_VALUE = "1.0"

        //////////////////////
        //// 命令字段
        //////////////////////
        const val ACTION_KEY = "action"

        //////////
        //// 错误码
        //////////

        const val CODE_0 = 0

        const val CODE_200 = 200

        const val CODE_301 = 301

        const val CODE_10056 = 10056
    }

    /**
     * Adds the version entry and one JSON entry per seat keyed by list position, so three seats
     * yield the keys version, seat0, seat1 and seat2.
     */
    fun toAttributeMap(list: List<TXSeatInfo>): HashMap<String, String> {
        val gson = Gson()
        val attrMap = HashMap<String, String>()
        // 1、版本
        attrMap[Define.ATTR_VERSION_KEY] = Define.ATTR_VERSION_VALUE
        // 2、麦位信息
        val size = list.size
        for (index in 0 until size) {
            val seatInfo = list[index]
            val json: String? = gson.toJson(seatInfo, TXSeatInfo::class.java)
            attrMap[Define.SEAT_KEY + index] = json!!
        }
        return attrMap
    }

    /**
     * Only indexes 0 to 8 produce an entry; any other index returns an empty map.
     */
    fun toSeatAttribute(index: Int, seatInfo: TXSeatInfo?): HashMap<String, String> {
        val gson = Gson()
        val json: String? = gson.toJson(seatInfo, TXSeatInfo::class.java)
        val attrMap = HashMap<String, String>()
        if (index >= 0 && index < 9) {
            attrMap[Define.SEAT_KEY + index] = json!!
        }
        return attrMap
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //                    解析数据
    //
    /////////////////////////////////////////////////////////////////////////
    fun parseSeatInfoList(attributeDict: Map<String, String?>): ArrayList<TXSeatInfo> {
        val gson = Gson()
        val seatInfoList = ArrayList<TXSeatInfo>()
        // 解析跟坑位相关的属性
        val size = attributeDict.keys.mapNotNull {
            // Keys whose text after "seat" is not an integer are dropped. With no seat keys the
            // fold stays at -1, so size is 0 and the list comes back empty.
            if (it.startsWith(Define.SEAT_KEY)) it.substring(Define.SEAT_KEY.length).toIntOrNull() else null
        }.fold(-1) { acc, i -> maxOf(acc, i) } + 1
        // The loop runs up to the highest seat number among the keys, skipping non-seat keys such
        // as "version". For example, {version, seat0, seat1} probes seat0 and seat1 and returns two
        // seats.
        for (index in 0 until size) {
            val value = attributeDict[Define.SEAT_KEY + index]
            // A missing or empty value becomes a default seat, so {seat0, seat2} still yields
            // three entries with seat1 as the default, which keeps list positions equal to seat
            // numbers.
            val seatInfo: TXSeatInfo = if (TextUtils.isEmpty(value)) {
                TXSeatInfo()
            } else {
                try {
                    gson.fromJson(value, TXSeatInfo::class.java)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    TXSeatInfo()
                }
            }
            seatInfoList.add(seatInfo)
        }
        return seatInfoList
    }
}
