/*
 * Encrypts a password with an RSA public key fetched from the server. getRSAPwd calls
 * LoginNetUtils.getEncryptKey; on a usable response it stores the key bean, builds the key from
 * its hex modulus and exponent, encrypts the UTF-8 bytes of the password and reports the hex
 * ciphertext to the caller's listener.
 */
package com.fenvador.zhiboapp.login.utils

import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.beans.RSAEncryptBean
import com.meltavex.net.listeners.CommonResponseListener

import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec

import javax.crypto.Cipher

import okhttp3.internal.and

object LoginRSAUtils {

    //包括公钥modulus与exponent
    var rsaEncryptBean: RSAEncryptBean? = null

    /**
     * 使用修改模指数加密
     */
    private fun encryptRsa(password: String, n: String, e: String): String {
        val cipher = Cipher.getInstance("RSA")
        val pubKey = buildPublicKey(n, e)
        // If building the key fails, the cipher stays uninitialised, doFinal throws, and the
        // caller receives an empty string.
        pubKey?.let {
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
        }
        try {
            val result = cipher.doFinal(password.toByteArray())
            return toHex(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * 回调加密结果
     */
    private fun respondEncrypted(pwd: String, successOb: RSAEncryptBean,
                                 commonResponseListener: CommonResponseListener<*>) {
        commonResponseListener.onSuccess(null, encryptRsa(pwd, successOb.n, successOb.e))
    }

    /**
     * 获取到key
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun buildPublicKey(n: String, e: String): RSAPublicKey? {
        val keyFactory = KeyFactory.getInstance("RSA")
        // n and e must be hexadecimal strings, since both are parsed with radix 16.
        val publicKeySpec = RSAPublicKeySpec(BigInteger(n, 16), BigInteger(e, 16))
        var publicKey: RSAPublicKey? = null
        try {
            publicKey = keyFactory.generatePublic(publicKeySpec) as RSAPublicKey
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return publicKey
    }

    /**
     * 返回数据格式，写入16进制字符串
     */
    private fun toHex(bytes: ByteArray): String {
        val result = StringBuilder()
        for (aByte in bytes) {
            // Adding 0x100 forces three hex digits, and dropping the first leaves two: byte -1
            // gives 255 + 256 = 511, "1ff", "ff"; byte 5 gives 261, "105", "05".
            result.append(Integer.toString((aByte and 0xff) + 0x100, 16).substring(1))
        }
        return result.toString()
    }

    /**
     * 获取公钥后加密
     */
    fun getRSAPwd(pwd: String, commonResponseListener: CommonResponseListener<*>) {
        LoginNetUtils.getEncryptKey(object : CommonResponseListener<RSAEncryptBean>() {
            override fun onSuccess(successOb: RSAEncryptBean?, result: String) {
                // Encryption runs only when ResponseUtils reports no error; otherwise the caller's
                // listener gets a failure message.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    rsaEncryptBean = successOb
                    successOb!!.let {
                        this@LoginRSAUtils.respondEncrypted(pwd, it, commonResponseListener)
                    }
                } else {
                    commonResponseListener.onFailure("获取失败")
                }
            }

            override fun onFailure(failureObj: Any?) {
                commonResponseListener.onFailure(failureObj)
            }
        })
    }
}
