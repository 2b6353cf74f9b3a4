/*
 * Stores the logged-in user as a LoginCommonBean: it is Java-serialized, Base64-encoded to text
 * and kept through SPUtil under Constants.USER_INFO. putUserManager writes it, and getUserInfo
 * reads and deserializes it afresh on every call. userInfo and isLogin both go through
 * getUserInfo. clearUserInfo blanks the stored string, which getUserInfo then treats as no user.
 */
package com.obvadex.renren.android.lib.base.managers

import android.text.TextUtils

import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.utils.Base64
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.net.beans.LoginCommonBean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object UserManager {
    /**
     * This flag lives only in memory and is not saved. clearUserInfo resets it.
     */
    var isPlayer = false


    /**
     * 清除用户的全部信息
     */
    fun clearUserInfo() {
        SPUtil.putString(Constants.USER_INFO, "")
        isPlayer = false
    }

    /**
     * 登陆后保存用户信息
     */
    fun putUserManager(userInfoCommon: LoginCommonBean?) {
        var out: ObjectOutputStream? = null
        val byteArray: ByteArray
        var base64: String
        try {
            val bos = ByteArrayOutputStream()
            out = ObjectOutputStream(bos)
            // A null argument is also written. Reading it back fails in getUserInfo and yields a
            // default bean.
            out.writeObject(userInfoCommon)
            byteArray = bos.toByteArray()
            val encode = Base64.encode(byteArray)
            base64 = String(encode, Charsets.UTF_8)
            SPUtil.putString(Constants.USER_INFO, base64)
        } catch (e: IOException) {
            // On IOException nothing is written, so the previously stored user stays.
            e.printStackTrace()
        }
    }

    /**
     * 返回userInfo
     */
    fun getUserInfo(): LoginCommonBean {
        val stringBase = SPUtil.getString(Constants.USER_INFO, "")
        var bean = LoginCommonBean()
        // A missing or blank entry returns a fresh default bean without decoding.
        if (TextUtils.isEmpty(stringBase)) {
            return bean
        }
        try {
            val bais = ByteArrayInputStream(
                Base64.decode(
                    stringBase
                )
            )
            val `is` = ObjectInputStream(bais)
            // A stored null fails the non-null Any assignment and throws. The catch below then
            // returns the default bean.
            val obj: Any = `is`.readObject()
            bean = obj as LoginCommonBean
        } catch (e: Exception) {
            // Any decode, deserialization or cast failure falls back to the default bean instead
            // of throwing.
            e.printStackTrace()
        }
        return bean
    }

    /**
     * The stored user, as getUserInfo() gives it, for property-style callers.
     */
    @get:JvmName("userInfo")
    val userInfo: LoginCommonBean
        get() = getUserInfo()

    /**
     * 判断用户是否登陆，通过判断session_key 是否为空
     *
     * @return
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(getUserInfo().session_key)

    /** isLogin for the callers that ask it as a call. */
    fun isLogin(): Boolean = isLogin
}
