/*
 * Wraps android.util.Base64 so callers need no flags. Both directions use NO_WRAP, so encoded
 * output is a single line with no trailing newline.
 */
package com.obvadex.renren.android.lib.base.utils;

/**
 * Standard Base64 (RFC 4648 alphabet, padded, no line breaks).
 */
public class Base64 {

    private Base64() {
    }

    /**
     * @return the Base64 text of data as ASCII bytes
     */
    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    /**
     * @return the bytes that the Base64 text stands for
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
