/*
 * Encodes and decodes Base64 with its own lookup tables; the static block builds DECODE_TABLE
 * before any method runs. encode turns every 3 input bytes into 4 table bytes and pads the tail
 * with byte 61. decode and decodeIgnoringInvalid first drop every byte or char that isBase64Byte
 * rejects. They then size the output from the padding at the end, decode every full group except
 * the last, and decode the last group separately according to how many pad bytes it has. The
 * String wrappers convert through UTF-8 and return null for null input.
 */
package com.meltavex.networkdetection.Utils;

import java.io.UnsupportedEncodingException;

public class Base64 {
    private static final byte[] ENCODE_TABLE = new byte[] { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };
    /**
     * Indexed by byte value 0–127; holds the 6-bit value for that byte, or -1 when the byte is not
     * part of the alphabet, which isBase64Byte relies on.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final String CHARSET_NAME = "UTF-8";

    static {
        // Everything starts as invalid, then three ranges and two single bytes are mapped to
        // values 0–63.
        for (int i = 0; i < 128; ++i) {
            Base64.DECODE_TABLE[i] = -1;
        }
        for (int i = 65; i <= 90; ++i) {
            Base64.DECODE_TABLE[i] = (byte)(i - 65);
        }
        for (int i = 97; i <= 122; ++i) {
            Base64.DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }
        for (int i = 48; i <= 57; ++i) {
            Base64.DECODE_TABLE[i] = (byte)(i - 48 + 52);
        }
        Base64.DECODE_TABLE[43] = 62;
        Base64.DECODE_TABLE[47] = 63;
    }


    /**
     * Returns null for null input; otherwise the string's UTF-8 bytes go through decode.
     */
    public static byte[] decodeString(final String src) {
        if (src == null) {
            return null;
        }
        try {
            return decode(src.getBytes(CHARSET_NAME));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String encodeToString(final byte[] src) {
        if (src == null) {
            return null;
        }
        final byte[] data = encode(src);
        try {
            return new String(data, CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Output length is 4 * ceil(n / 3). For example n = 5 gives left = 2 and (5/3 + 1) * 4 = 8
     * bytes: one full group from the loop, then the case 2 tail. The input must not be null;
     * encodeToString checks that.
     */
    public static byte[] encode(final byte[] in) {
        final int left = in.length % 3;
        byte[] out;
        if (left == 0) {
            out = new byte[in.length * 4 / 3];
        }
        else {
            out = new byte[(in.length / 3 + 1) * 4];
        }
        final int max = in.length - left;
        int i = 0;
        int j = 0;
        // Each group of three bytes gives four indices: the top 6 bits of the first byte; its low
        // 2 bits with the top 4 of the second; the second's low 4 with the top 2 of the third; the
        // third's low 6.
        while (i < max) {
            final int in2 = in[i] & 0xFF;
            final int in3 = in[i + 1] & 0xFF;
            final int in4 = in[i + 2] & 0xFF;
            out[j] = Base64.ENCODE_TABLE[(in2 >>> 2 & 0x3F)];
            out[j + 1] = Base64.ENCODE_TABLE[(in2 << 4) & 0x3F | in3 >>> 4];
            out[j + 2] = Base64.ENCODE_TABLE[(in3 << 2 & 0x3F) | in4 >>> 6];
            out[j + 3] = Base64.ENCODE_TABLE[in4 & 0x3F];
            i += 3;
            j += 4;
        }
        // One leftover byte gives two table bytes and two 61 pad bytes. Two leftover bytes give
        // three table bytes and one pad byte.
        switch (left) {
            case 1: {
                final int in2 = in[in.length - 1] & 0xFF;
                out[out.length - 4] = Base64.ENCODE_TABLE[in2 >>> 2 & 0x3F];
                out[out.length - 3] = Base64.ENCODE_TABLE[in2 << 4 & 0x3F];
                out[out.length - 2] = 61;
                out[out.length - 1] = 61;
                break;
            }
            case 2: {
                final int in2 = in[in.length - 2] & 0xFF;
                final int in3 = in[in.length - 1] & 0xFF;
                out[out.length - 4] = Base64.ENCODE_TABLE[in2 >>> 2 & 0x3F];
                out[out.length - 3] = Base64.ENCODE_TABLE[(in2 << 4) & 0x3F | in3 >>> 4];
                out[out.length - 2] = Base64.ENCODE_TABLE[in3 << 2 & 0x3F];
                out[out.length - 1] = 61;
                break;
            }
            default: {
                break;
            }
        }
        return out;
    }

    public static byte[] decodeIgnoringInvalid(final String in1) {
        final String in2 = stripInvalidChars(in1);
        byte[] out;
        // A pad at the second-to-last position means two pads, so the last group yields one byte.
        // For example, 8 chars ending in two pads give (8/4 - 1) * 3 + 1 = 4 bytes.
        if (in2.charAt(in2.length() - 2) == '=') {
            out = new byte[(in2.length() / 4 - 1) * 3 + 1];
        }
        else if (in2.charAt(in2.length() - 1) == '=') {
            out = new byte[(in2.length() / 4 - 1) * 3 + 2];
        }
        else {
            out = new byte[in2.length() / 4 * 3];
        }
        int i = 0;
        int oi = 0;
        // Stops before the final four chars, which are decoded below according to their padding.
        while (i < in2.length() - 4) {
            final byte a = Base64.DECODE_TABLE[in2.charAt(i)];
            final byte b = Base64.DECODE_TABLE[in2.charAt(i + 1)];
            final byte c = Base64.DECODE_TABLE[in2.charAt(i + 2)];
            final byte d = Base64.DECODE_TABLE[in2.charAt(i + 3)];
            out[oi] = (byte)(a << 2 | b >> 4);
            out[oi + 1] = (byte)(b << 4 | c >> 2);
            out[oi + 2] = (byte)(c << 6 | d);
            i += 4;
            oi += 3;
        }
        // The pad chars are never looked up in the table; only the chars before them are decoded.
        if (in2.charAt(in2.length() - 2) == '=') {
            final byte a2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 4)];
            final byte b2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 3)];
            out[out.length - 1] = (byte)(a2 << 2 | b2 >> 4);
        }
        else if (in2.charAt(in2.length() - 1) == '=') {
            final byte a2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 4)];
            final byte b2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 3)];
            final byte c2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 2)];
            out[out.length - 2] = (byte)(a2 << 2 | b2 >> 4);
            out[out.length - 1] = (byte)(b2 << 4 | c2 >> 2);
        }
        else {
            final byte a2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 4)];
            final byte b2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 3)];
            final byte c2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 2)];
            final byte d2 = Base64.DECODE_TABLE[in2.charAt(in2.length() - 1)];
            out[out.length - 3] = (byte)(a2 << 2 | b2 >> 4);
            out[out.length - 2] = (byte)(b2 << 4 | c2 >> 2);
            out[out.length - 1] = (byte)(c2 << 6 | d2);
        }
        return out;
    }

    /**
     * Chars at 128 or above are dropped before the cast to byte, so a wide char cannot wrap onto a
     * valid table index.
     */
    private static String stripInvalidChars(final String in) {
        final StringBuffer out = new StringBuffer();
        for (int sz = in.length(), i = 0; i < sz; ++i) {
            final char chr = in.charAt(i);
            if (chr < 128 && isBase64Byte((byte)chr)) {
                out.append(in.charAt(i));
            }
        }
        return out.toString();
    }

    /**
     * Copies accepted bytes into a scratch buffer of the full length, then trims it to the count
     * kept.
     */
    private static byte[] stripInvalidBytes(final byte[] in) {
        final byte[] tmp = new byte[in.length];
        int outLen = 0;
        for (int i = 0; i < in.length; ++i) {
            final byte current = in[i];
            if (isBase64Byte(current)) {
                tmp[outLen] = current;
                ++outLen;
            }
        }
        final byte[] out = new byte[outLen];
        System.arraycopy(tmp, 0, out, 0, outLen);
        return out;
    }

    /**
     * Same steps as decodeIgnoringInvalid, but on bytes; padding is detected by comparing with 61.
     */
    public static byte[] decode(final byte[] in1) {
        final byte[] in2 = stripInvalidBytes(in1);
        byte[] out;
        if (in2[in2.length - 2] == 61) {
            out = new byte[(in2.length / 4 - 1) * 3 + 1];
        }
        else if (in2[in2.length - 1] == 61) {
            out = new byte[(in2.length / 4 - 1) * 3 + 2];
        }
        else {
            out = new byte[in2.length / 4 * 3];
        }
        int i = 0;
        int oi = 0;
        while (i < in2.length - 4) {
            final byte a = Base64.DECODE_TABLE[in2[i]];
            final byte b = Base64.DECODE_TABLE[in2[i + 1]];
            final byte c = Base64.DECODE_TABLE[in2[i + 2]];
            final byte d = Base64.DECODE_TABLE[in2[i + 3]];
            out[oi] = (byte)(a << 2 | b >> 4);
            out[oi + 1] = (byte)(b << 4 | c >> 2);
            out[oi + 2] = (byte)(c << 6 | d);
            i += 4;
            oi += 3;
        }
        if (in2[in2.length - 2] == 61) {
            final byte a2 = Base64.DECODE_TABLE[in2[in2.length - 4]];
            final byte b2 = Base64.DECODE_TABLE[in2[in2.length - 3]];
            out[out.length - 1] = (byte)(a2 << 2 | b2 >> 4);
        }
        else if (in2[in2.length - 1] == 61) {
            final byte a2 = Base64.DECODE_TABLE[in2[in2.length - 4]];
            final byte b2 = Base64.DECODE_TABLE[in2[in2.length - 3]];
            final byte c2 = Base64.DECODE_TABLE[in2[in2.length - 2]];
            out[out.length - 2] = (byte)(a2 << 2 | b2 >> 4);
            out[out.length - 1] = (byte)(b2 << 4 | c2 >> 2);
        }
        else {
            final byte a2 = Base64.DECODE_TABLE[in2[in2.length - 4]];
            final byte b2 = Base64.DECODE_TABLE[in2[in2.length - 3]];
            final byte c2 = Base64.DECODE_TABLE[in2[in2.length - 2]];
            final byte d2 = Base64.DECODE_TABLE[in2[in2.length - 1]];
            out[out.length - 3] = (byte)(a2 << 2 | b2 >> 4);
            out[out.length - 2] = (byte)(b2 << 4 | c2 >> 2);
            out[out.length - 1] = (byte)(c2 << 6 | d2);
        }
        return out;
    }

    /**
     * The pad byte 61 is accepted even though its table entry is -1. Negative bytes are rejected
     * before they could be used as an array index.
     */
    private static boolean isBase64Byte(final byte octect) {
        if (octect == 61) {
            return true;
        }
        if (octect < 0 || octect >= 128) {
            return false;
        }
        if (Base64.DECODE_TABLE[octect] == -1) {
            return false;
        }
        return true;
    }
}
