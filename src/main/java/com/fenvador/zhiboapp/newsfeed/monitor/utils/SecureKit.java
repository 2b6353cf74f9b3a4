/*
 * Cryptographic and encoding helpers: HMAC-MD5, MD5 digests with hex output, RSA encryption under
 * a public key taken from an X.509 certificate, DES-CBC with a fixed IV, a hand-written Base64
 * codec and a random alphanumeric key generator. buildSignature chains several of them: it XORs
 * three key strings, Base64-encodes the result, prefixes a timestamp and DES-encrypts that under a
 * key derived from the same timestamp. Most methods return null, or "" for buildSignature, instead
 * of throwing; desEncrypt and hmacMd5 instead pass exceptions to the caller.
 */
package com.fenvador.zhiboapp.newsfeed.monitor.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureKit {
    static final String RSA_TRANSFORMATION = "RSA/None/PKCS1Padding";
    static final String DES_TRANSFORMATION = "DES/CBC/PKCS5Padding";

    /**
     * Largest plaintext per RSA block under PKCS#1 v1.5 padding with a 1024-bit key (128-byte
     * modulus minus 11 padding bytes).
     */
    private static final int RSA_MAX_ENCRYPT_BLOCK = 117;
    private static final int RANDOM_KEY_LENGTH = 16;
    private static final byte[] DES_IV = {
            -71, -85, -40, 66, 102, 69, -13, 19
    };

    /**
     * Returns null if either argument is null; otherwise the 16-byte HMAC-MD5 of data under key.
     */
    public static byte[] hmacMd5(byte[] data, byte[] key) throws Exception {
        if(data != null && key != null) {
            SecretKey secretKey = new SecretKeySpec(key, "HmacMD5");
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac.doFinal(data);
        } else {
            return null;
        }
    }

    /**
     * Expects the bytes of an X.509 certificate, not a bare key, and returns its public key, or
     * null when parsing fails.
     */
    public static PublicKey parsePublicKey(byte[] pubKeyStr) {
        PublicKey pubKey = null;

        try {
            CertificateFactory factory = CertificateFactory.getInstance("X509");
            Certificate c = factory.generateCertificate(new ByteArrayInputStream(pubKeyStr));
            pubKey = c.getPublicKey();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return pubKey;
    }

    /**
     * Encrypts in chunks and concatenates the ciphertext blocks. Null arguments, an unparsable
     * certificate or any cipher error all give null.
     */
    public static byte[] rsaEncrypt(byte[] plainBytes, byte[] pubKeyStr) {
        if(plainBytes != null && pubKeyStr != null) {
            PublicKey pubKey = parsePublicKey(pubKeyStr);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] result;
            try {
                Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                cipher.init(1, pubKey);
                int inputLen = plainBytes.length;
                int offset = 0;

                byte[] cache;
                // encrypt in blocks of at most 117 bytes
                for(int i = 0; inputLen - offset > 0; offset = 117 * ++i) {
                    // For a 300-byte input, offsets run 0, 117, 234, so the chunks are 117, 117
                    // and 66 bytes, each encrypted separately.
                    if(inputLen - offset > 117) {
                        cache = cipher.doFinal(plainBytes, offset, 117);
                    } else {
                        cache = cipher.doFinal(plainBytes, offset, inputLen - offset);
                    }

                    bos.write(cache, 0, cache.length);
                }

                result = bos.toByteArray();
            } catch (Exception ex) {
                result = null;
            } finally {
                try {
                    bos.close();
                } catch (IOException ignored) {
                    ;
                }

            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Uses the platform default charset to turn the text into bytes before decoding.
     */
    public static final byte[] base64DecodeString(String s) {
        return s == null?null:base64Decode(s.getBytes());
    }

    /**
     * Decodes standard-alphabet Base64. It overwrites the input array in place with 6-bit values,
     * so a caller's array is changed. Input length must be a multiple of 4; an empty array throws.
     */
    public static final byte[] base64Decode(byte[] bs) {
        int len = bs.length;

        int bdl;
        // Counts back over trailing '=' so that bdl becomes the length without padding.
        for(bdl = len; bs[bdl - 1] == '='; --bdl) {
            ;
        }

        // Each 4 characters carry one byte less than their count, so subtracting len/4 gives the
        // output size. For "TWE=": 4 - 1 padding = 3, minus 4/4 gives 2 bytes.
        bdl -= bs.length / 4;
        byte[] data = new byte[bdl];

        int j;
        // Maps '=' to 0, '/' to 63, '+' to 62, digits to 52–61, lowercase to 26–51 and uppercase
        // to 0–25.
        for(j = 0; j < bs.length; ++j) {
            if(bs[j] == 61) {
                bs[j] = 0;
            } else if(bs[j] == 47) {
                bs[j] = 63;
            } else if(bs[j] == 43) {
                bs[j] = 62;
            } else if(bs[j] >= 48 && bs[j] <= 57) {
                bs[j] = (byte)(bs[j] + 4);
            } else if(bs[j] >= 97 && bs[j] <= 122) {
                bs[j] = (byte)(bs[j] - 71);
            } else if(bs[j] >= 65 && bs[j] <= 90) {
                bs[j] = (byte)(bs[j] - 65);
            }
        }

        j = 0;

        int k;
        // Handles each full group of 4 characters giving 3 bytes; the checks below write up to two
        // trailing bytes from a padded final group.
        for(k = 0; k < bdl - 2; k += 3) {
            data[k] = (byte)(bs[j] << 2 & 255 | bs[j + 1] >>> 4 & 3);
            data[k + 1] = (byte)(bs[j + 1] << 4 & 255 | bs[j + 2] >>> 2 & 15);
            data[k + 2] = (byte)(bs[j + 2] << 6 & 255 | bs[j + 3] & 63);
            j += 4;
        }

        if(k < bdl) {
            data[k] = (byte)(bs[j] << 2 & 255 | bs[j + 1] >>> 4 & 3);
        }

        ++k;
        if(k < bdl) {
            data[k] = (byte)(bs[j + 1] << 4 & 255 | bs[j + 2] >>> 2 & 15);
        }

        return data;
    }

    /**
     * Encodes to standard Base64 with '=' padding; null gives null and an empty array gives "".
     */
    public static final String base64Encode(byte[] s) {
        if(s == null) {
            return null;
        } else {
            // Two extra zero bytes let the loop read data[i+1] and data[i+2] past the end of the
            // last partial group.
            byte[] data = new byte[s.length + 2];
            System.arraycopy(s, 0, data, 0, s.length);
            byte[] ret = new byte[data.length / 3 * 4];

            int i;
            int j;
            for(i = 0; i < s.length; i += 3) {
                j = data[i] >>> 2 & 63;
                ret[i / 3 * 4] = (byte)j;
                j = data[i + 1] >>> 4 & 15 | data[i] << 4 & 63;
                ret[i / 3 * 4 + 1] = (byte)j;
                j = data[i + 2] >>> 6 & 3 | data[i + 1] << 2 & 63;
                ret[i / 3 * 4 + 2] = (byte)j;
                j = data[i + 2] & 63;
                ret[i / 3 * 4 + 3] = (byte)j;
            }

            // Turns 6-bit values into characters: 0–25 to 'A'–'Z', 26–51 to 'a'–'z', 52–61 to
            // '0'–'9', 62 to '+', 63 to '/'.
            for(i = 0; i < ret.length; ++i) {
                if(ret[i] < 26) {
                    ret[i] += (byte)65;
                } else if(ret[i] < 52) {
                    j = ret[i] & 255;
                    ret[i] = (byte)(j + 97 - 26);
                } else if(ret[i] < 62) {
                    j = ret[i] & 255;
                    ret[i] = (byte)(j + 48 - 52);
                } else if(ret[i] < 63) {
                    ret[i] = 43;
                } else {
                    ret[i] = 47;
                }
            }

            // Overwrites the characters produced only from the zero fill with '='. For 4 input
            // bytes ret has 8 characters and 4*4/3 is 5, so positions 7 and 6 become "==".
            for(i = ret.length - 1; i > s.length * 4 / 3; --i) {
                ret[i] = 61;
            }

            return new String(ret);
        }
    }

    /**
     * Builds 16 characters, each randomly a letter (upper or lower case, equally likely) or a
     * digit. The bytes are long enough for DESKeySpec, which uses the first 8.
     */
    public static byte[] generateRandomKey() {
        Random rad = new SecureRandom();
        String result = "";

        for(int i = 0; i < RANDOM_KEY_LENGTH; ++i) {
            String charOrNum = rad.nextInt(2) % 2 == 0?"char":"num";
            if("char".equalsIgnoreCase(charOrNum)) {
                int choice = rad.nextInt(2) % 2 == 0?65:97;
                result = result + (char)(choice + rad.nextInt(26));
            } else if("num".equalsIgnoreCase(charOrNum)) {
                result = result + String.valueOf(rad.nextInt(10));
            }
        }

        return result.getBytes();
    }

    /**
     * DES-CBC encryption (mode 1) with PKCS5 padding and the fixed DES_IV. A null argument gives
     * null; a key shorter than 8 bytes or a cipher failure throws to the caller.
     */
    public static byte[] desEncrypt(byte[] data, byte[] key) throws Exception {
        if(data != null && key != null) {
            DESKeySpec dks = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            IvParameterSpec iv = new IvParameterSpec(DES_IV);
            Cipher cipher = Cipher.getInstance(DES_TRANSFORMATION);
            cipher.init(1, secretKey, iv);
            byte[] encryData = cipher.doFinal(data);
            return encryData;
        } else {
            return null;
        }
    }

    /**
     * Decrypts (mode 2) with the same key handling and IV as desEncrypt. A wrong key or corrupt
     * data is printed and gives null rather than throwing.
     */
    public static byte[] desDecrypt(byte[] data, byte[] key) {
        if(data != null && key != null) {
            byte[] plainText = null;

            try {
                DESKeySpec keySpec = new DESKeySpec(key);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey secretKey = keyFactory.generateSecret(keySpec);
                IvParameterSpec iv = new IvParameterSpec(DES_IV);
                Cipher cipher = Cipher.getInstance(DES_TRANSFORMATION);
                cipher.init(2, secretKey, iv);
                plainText = cipher.doFinal(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return plainText;
        } else {
            return null;
        }
    }

    /**
     * key2 must be at least as long as key1, and key1 at least as long as key3, or xorBytes throws
     * ArrayIndexOutOfBoundsException before the try block. Example: with timestamp 1000 the DES
     * input is the bytes of "1000" plus the Base64 text, and the DES key is desKey + "1000", of
     * which only the first 8 bytes are used. Any failure in the DES step gives "".
     */
    public static String buildSignature(String key1, String key2, String key3, String desKey, long timestamp) {
        byte[] xorResult1 = xorBytes(key1.getBytes(), key2.getBytes());
        String base64result1 = base64Encode(xorBytes(key3.getBytes(), xorResult1));
        String xorResult2 = timestamp + base64result1;
        String signature = base64Encode(xorResult2.getBytes());
        String keyString = desKey + timestamp;
        byte[] desKeyData = keyString.getBytes();

        try {
            // Decoding the just-encoded signature recovers the bytes of timestamp + base64result1,
            // which are what gets encrypted.
            byte[] e = base64DecodeString(signature);
            e = desEncrypt(e, desKeyData);
            signature = base64Encode(e);
        } catch (Exception e) {
            e.printStackTrace();
            signature = "";
        }
        return signature;
    }

    /**
     * Writes each digest byte as two lowercase hex digits, high nibble first; masking with 15
     * removes sign extension. A 16-byte MD5 gives 32 characters.
     */
    private static String toHexDigest(MessageDigest messageDigest) {
        StringBuilder di = new StringBuilder();
        byte[] md5bytes = messageDigest.digest();

        for(byte b : md5bytes) {
            di.append(Integer.toHexString(b >> 4 & 15));
            di.append(Integer.toHexString(b & 15));
        }

        return di.toString();
    }

    /**
     * Hashes the default-charset bytes of data; a null string throws, and only an unavailable MD5
     * algorithm returns null.
     */
    public static String md5Hex(String data) {

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data.getBytes());
            return toHexDigest(digest);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the raw 16-byte MD5, or null when the algorithm is unavailable.
     */
    public static byte[] md5Digest(byte[] data) {

        byte[] digest = null;

        try {
            digest = MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return digest;
    }

    /**
     * The result has bytes1's length; bytes2 must be at least that long, and extra bytes in bytes2
     * are ignored.
     */
    private static byte[] xorBytes(byte[] bytes1, byte[] bytes2) {
        byte[] result = new byte[bytes1.length];

        for(int i = 0; i < bytes1.length; ++i) {
            result[i] = (byte)(bytes1[i] ^ bytes2[i]);
        }

        return result;
    }
}
