/*
 * Computes MD5 digests of text or of a file's bytes and writes them as lower-case hex. Both paths
 * share newDigest and toHex, and any failure to read the input gives an empty string instead of an
 * exception.
 */
package com.fenvador.zhiboapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class Md5 {

    private Md5() {
    }

    /**
     * @return the MD5 of the text's UTF-8 bytes, or "" for null
     */
    public static String toMD5(String text) {
        if (text == null) {
            return "";
        }
        // A new digest is made for each call, since a MessageDigest keeps state between updates.
        MessageDigest digest = newDigest();
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * @return the MD5 of the file's content, or "" when it can't be read
     */
    public static String fileMd5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = newDigest();
        // The file is read in 8192-byte chunks, so large files are hashed without loading them
        // whole. An IOException partway through returns "", the same as an unreadable file.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this path is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first, and the mask drops sign extension.
            // For example, byte 0xA3 (-93) gives (-93 >> 4) & 0xf = 10, which is 'a', then 3,
            // which is '3', so "a3".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
