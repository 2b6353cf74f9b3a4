/*
 * Recovers a live stream's RTMP address and key from two Base64 ciphertexts in two AES stages, and
 * throttles calls with a shared timestamp. decrypt first decrypts encryptKey with a key derived
 * from type and sTime, then combines the recovered text with them to derive the key for
 * encryptString; decryptAndSplit splits the result. Both rate-limit methods read and reset
 * lastCheckTime, so a pass through one also starts the window for the other.
 */
package com.fenvador.zhiboapp.live;

import com.fenvador.zhiboapp.newsfeed.monitor.utils.SecureKit;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class LiveVideoUtils {
    public static final int typeNone = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    private static final String charsetName = "UTF-8";
    private static final String algorithm = "AES";
    private static final String transformation = algorithm + "/ECB/PKCS5Padding";
    private static final int keyLength = 16;
    public static final long throttleInterval = 1000 * 5;
    private static long lastCheckTime;

    public static final String[] unsupportedDeviceModels = {
            "Lenovo A6800",
            "SM-N900",
            "M356",
            "SCH-I959",
            "LA2-SN",
            "LA2-S",
            "Coolpad 8702D",
            "M355",
            "Lenovo A3900",
            "M353",
    };

    /**
     * The plaintext must be exactly two parts joined by "_". "url_k" gives ["url", "k"], while
     * "a_b_c", "url_" (split drops trailing empties) or an empty failed decrypt all give two empty
     * strings.
     */
    public static String[] decryptAndSplit(int type, long sTime, String encryptString, String encryptKey) {
        String rtmpData = decrypt(type, sTime, encryptString, encryptKey);
        String[] rtmpDataArray = rtmpData.split("_");
        String rtmpUrl = "";
        String key = "";
        if (rtmpDataArray.length == 2) {
            rtmpUrl = rtmpDataArray[0];
            key = rtmpDataArray[1];
        }
        return new String[]{rtmpUrl, key};
    }

    public static String decrypt(int type, long sTime, String encryptString, String encryptKey) {
        // The numbers are joined as decimal text: type 2 and sTime 12345 give the seed "212345".
        String typeTimeKey = type + "" + sTime;
        byte[] seed = typeTimeKey.getBytes();
        byte[] key = deriveKey(seed);

        String result = "";
        // A cipher failure in either stage leaves result as "", so callers get an empty string
        // rather than an exception.
        try {
            // 创建Cipher实例
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec sk = new SecretKeySpec(key, algorithm);
            cipher.init(Cipher.DECRYPT_MODE, sk);
            byte[] plain = cipher.doFinal(SecureKit.base64DecodeString(encryptKey));
            String keySeed = new String(plain, StandardCharsets.UTF_8);

            // The second seed puts the decrypted text between type and sTime, so the second stage
            // depends on the first one succeeding.
            String rtmpSeedString = type + keySeed + sTime;
            byte[] rtmpSeed = rtmpSeedString.getBytes();
            byte[] rtmpKey = deriveKey(rtmpSeed);

            sk = new SecretKeySpec(rtmpKey, algorithm);
            cipher.init(Cipher.DECRYPT_MODE, sk);
            byte[] rtmpPlain = cipher.doFinal(SecureKit.base64DecodeString(encryptString));
            result = new String(rtmpPlain, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException ignore) {
        }
        return result;
    }

    private static byte[] deriveKey(byte[] seedData) {
        byte[] digest = SecureKit.md5Digest(seedData);
        byte[] rawKey = new byte[keyLength]; // 创建128位的密钥
        // A keyLength of 16 gives a 128-bit AES key. The digest must be at least 16 bytes, or
        // arraycopy throws.
        System.arraycopy(digest, 0, rawKey, 0, keyLength); // 取前16字节作为密钥
        return rawKey;
    }

    public synchronized static boolean isRateLimited() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Only a pass updates lastCheckTime, so blocked calls do not extend the window: calls at
        // 10000, 10600 and 11000 ms pass, block and pass.
        if (now - lastCheckTime < 1000) {
            return true;
        }

        lastCheckTime = now;
        return false;
    }

    // publish_rate 为间隔秒数
    public synchronized static boolean isRateLimitedWithin(double publish_rate) {
        long now = android.os.SystemClock.elapsedRealtime();
        // With publish_rate 0.5 the window is 500 ms. Because lastCheckTime starts at 0, the first
        // call passes once elapsedRealtime exceeds the window.
        if (now - lastCheckTime < (1000 * publish_rate)) {
            return true;
        }

        lastCheckTime = now;
        return false;
    }
}
