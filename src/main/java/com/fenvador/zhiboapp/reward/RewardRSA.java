/*
 * Encrypts a short text with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5
 * padding, and returns the cipher text as single-line Base64.
 */
package com.fenvador.zhiboapp.reward;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the payment password before it is sent to the server.
 */
public class RewardRSA {

    /**
     * @param data      plain text (nonce followed by the password)
     * @param publicKey X.509 public key, Base64
     * @return the cipher text in Base64, or null when encryption fails
     */
    public static String encrypt(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 limits the input to the key's byte length minus 11. Longer UTF-8 text,
            // where each Chinese character takes 3 bytes, makes doFinal throw, and the method then
            // returns null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
