/*
 * Holds integer codes for voice live room push message types as compile-time constants, so they
 * can serve as when branch labels.
 */
package com.fenvador.zhiboapp.voicelive.utils

/**
 * description：语音直播间推流消息类型枚举类
 */
class VoiceLiveRoomMessageTypeUtils {

    companion object {
        const val MSG_TYPE_201 = 201
        const val MSG_TYPE_202 = 202
        const val MSG_TYPE_203: Int = 203
        /**
         * Equal to MSG_TYPE_203, so both names match the same messages. In a when that lists both,
         * only the earlier branch is reached.
         */
        const val MSG_TYPE_203_ALT = 203
        const val MSG_TYPE_204 = 204
        const val MSG_TYPE_205 = 205
        const val MSG_TYPE_206 = 206
        const val MSG_TYPE_207 = 207
        const val MSG_TYPE_208 = 208
        const val MSG_TYPE_210 = 210
        const val MSG_TYPE_211 = 211
        const val MSG_TYPE_212 = 212
        const val MSG_TYPE_213 = 213
        const val MSG_TYPE_214 = 214
        const val MSG_TYPE_215 = 215
        const val MSG_TYPE_216 = 216
        const val MSG_TYPE_217 = 217
        const val MSG_TYPE_218 = 218
        const val MSG_TYPE_219 = 219
        const val MSG_TYPE_220 = 220
        const val MSG_TYPE_221 = 221
        const val MSG_TYPE_222 = 222
        const val MSG_TYPE_223 = 223
        const val MSG_TYPE_224 = 224
        const val MSG_TYPE_225 = 225
        const val MSG_TYPE_226 = 226
        /**
         * Declaration order is not numeric here, and no constant exists for 209.
         */
        const val MSG_TYPE_245: Int = 245
        const val MSG_TYPE_246: Int = 246
        const val MSG_TYPE_257: Int = 257
        const val MSG_TYPE_258: Int = 258
        const val MSG_TYPE_247: Int = 247
        const val MSG_TYPE_248: Int = 248
        const val MSG_TYPE_263: Int = 263
        const val MSG_TYPE_267: Int = 267
        const val MSG_TYPE_1024: Int = 1024

    }
}
