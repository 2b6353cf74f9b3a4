/*
 * Saves the beauty and filter choices as ints in SPUtil, under keys made of the current user's uid
 * plus a suffix, so each account keeps its own values. With uid 0, reads return 0 and writes are
 * skipped.
 */
package com.fenvador.zhiboapp.videolive.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.SPUtil

/**
 * @description 美颜 、滤镜数据保存
 */
object VideoLiveBeautyFilterManager {
    //获取滤镜的值
    fun getFilter(): Int {
        return if (UserManager.userInfo.uid == 0L) {
            0
        } else {
            // The key is the uid followed by the suffix. For example, uid 1001 gives "1001Filter",
            // and an unset key reads as 0.
            SPUtil.getInt("${UserManager.userInfo.uid}Filter", 0)
        }
    }

    //保存滤镜
    fun setFilter(position: Int) {
        if (UserManager.userInfo.uid == 0L)
            return
        SPUtil.putInt("${UserManager.userInfo.uid}Filter", position)
    }

    //获取美颜的值
    fun getBeautyMakeup(): Int {
        return if (UserManager.userInfo.uid == 0L) {
            0
        } else {
            SPUtil.getInt("${UserManager.userInfo.uid}BeautyMakeup", 0)
        }
    }

    //保存美颜
    fun setBeautyMakeup(position: Int) {
        if (UserManager.userInfo.uid == 0L)
            return
        SPUtil.putInt("${UserManager.userInfo.uid}BeautyMakeup", position)
    }

    //获取int类型数据
    fun getIntValue(key: String): Int {
        return if (UserManager.userInfo.uid == 0L) {
            0
        } else {
            // Unlike the two fixed getters, an unset key gives -1 here, while uid 0 still gives 0.
            SPUtil.getInt("${UserManager.userInfo.uid}$key", -1)
        }
    }

    //保存int类型数据
    fun putIntValue(key: String, value: Int) {
        if (UserManager.userInfo.uid == 0L)
            return
        SPUtil.putInt("${UserManager.userInfo.uid}$key", value)
    }
}
