/*
 * Describes one display entry: its id, an image address, a display type, a target address, a start
 * and end timestamp window, a theme, a client type and a version.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

/**
 * No field is nullable, so every value must be supplied when an instance is built.
 */
@Keep
data class InitDisplayDataInfoBean(
        /**
         * 主键
         */
        val id: Int,
        /**
         * 动态图地址
         */
        val picUrl: String,
        /**
         * 展示的类型
         */
        val displayType: Int,
        /**
         * 跳转地址
         */
        val displayGoto: String,
        /**
         * 展示开始时间(时间戳)
         */
        val startTime: Long,
        /**
         * 展示结束时间(时间戳)
         */
        val endTime: Long,
        /**
         * 动态图更换时主题
         */
        val theme: String,
        val clientType: Int,
        /**
         * 动态图版本
         */
        val version: Int
)
