/*
 * Encodes bytes into a 64-symbol text form and decodes that text back, using ENCODE_TABLE for
 * output symbols and DECODE_TABLE, filled once in the static block, to map each symbol back to its
 * 6-bit value. Encoding packs each 3 input bytes into 4 symbols and pads a short final group with
 * the byte 61. Decoding first drops every byte that has no table entry, except 61, then sizes the
 * output from the padding at the end and unpacks each 4-symbol group into 3 bytes, handling the
 * last group on its own. The two String-based encoders delegate to the Base64 class in the parent
 * package.
 */
package com.fenvador.zhiboapp.utils;

import java.io.UnsupportedEncodingException;

public class Base64 {
    private static final String CHARSET = "UTF-8";
    /**
     * Indexed by a 6-bit value from 0 to 63 and read by encodeBytes; its entries must stay the
     * exact inverse of what the static block writes into DECODE_TABLE.
     */
    private static final byte[] ENCODE_TABLE = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    /**
     * Maps byte values 0 to 127 to their 6-bit value, or to -1 when the byte is not a symbol; 61
     * stays -1 here and is accepted only through isValidChar.
     */
    private static final byte[] DECODE_TABLE = new byte[128];

    static {
        // Every entry starts at -1 so that isValidChar rejects any byte that the three ranges and
        // two single entries below leave unset.
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // Codes 65 to 90 take values 0 to 25, 97 to 122 take 26 to 51, and 48 to 57 take 52 to 61,
        // which is the same order as ENCODE_TABLE.
        for (int i = 65; i <= 90; i++) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 97; i <= 122; i++) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);
        }
        for (int i = 48; i <= 57; i++) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
    }

    /**
     * Returns null for null input or when UTF-8 is unsupported; otherwise the UTF-8 bytes go to
     * the parent package's Base64.encode, and its output is returned as is.
     */
    public static byte[] encodeStringToBytes(String str) {
        byte[] result;
        if (str == null) {
            return null;
        }
        try {
            result = com.fenvador.zhiboapp.Base64.encode(str.getBytes(CHARSET));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Reads the parent package's encodeToText result as UTF-8 to build the String; null input
     * gives null.
     */
    public static String encodeToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] encoded = com.fenvador.zhiboapp.Base64.encodeToText(bytes);
        String str = null;
        try {
            str = new String(encoded, CHARSET);
            return str;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * After removeInvalidChars the text must hold whole 4-symbol groups and at least 2 characters,
     * or charAt throws; null input throws NullPointerException. Padding is only recognised at the
     * end, because the size and the tail branch look only at the last two characters.
     */
    public static byte[] decodeStringToBytes(String str) {
        String cleaned = removeInvalidChars(str);
        // The output size comes from the padding: 8 cleaned characters ending in two pads give
        // (8/4 - 1) * 3 + 1 = 4 bytes, one pad gives 5 and no pad gives 6.
        byte[] result = cleaned.charAt(cleaned.length() + -2) == '=' ? new byte[((((cleaned.length() / 4) - 1) * 3) + 1)] : cleaned.charAt(cleaned.length() + -1) == '=' ? new byte[((((cleaned.length() / 4) - 1) * 3) + 2)] : new byte[((cleaned.length() / 4) * 3)];
        int outPos = 0;
        // Stops before the last group, even an unpadded one, so the loop never reads a pad; the
        // branch after the loop writes the final 1 to 3 bytes at the end of result.
        for (int inPos = 0; inPos < cleaned.length() - 4; inPos += 4) {
            byte d0 = DECODE_TABLE[cleaned.charAt(inPos)];
            byte d1 = DECODE_TABLE[cleaned.charAt(inPos + 1)];
            byte d2 = DECODE_TABLE[cleaned.charAt(inPos + 2)];
            byte d3 = DECODE_TABLE[cleaned.charAt(inPos + 3)];
            // Each symbol carries 6 bits. The first byte is all 6 bits of d0 plus the top 2 of d1,
            // the second is the low 4 of d1 plus the top 4 of d2, and the third is the low 2 of d2
            // plus all of d3; the cast drops the higher bits.
            result[outPos] = (byte) (d1 >> 4 | (d0 << 2));
            result[outPos + 1] = (byte) (d2 >> 2 | (d1 << 4));
            result[outPos + 2] = (byte) (d3 | (d2 << 6));
            outPos += 3;
        }
        // Two pads leave one real byte in the last group, one pad leaves two, and no pad leaves a
        // full three.
        if (cleaned.charAt(cleaned.length() - 2) == '=') {
            byte d0 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 4)];
            byte d1 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 3)];
            result[result.length - 1] = (byte) (d1 >> 4 | (d0 << 2));
        } else if (cleaned.charAt(cleaned.length() - 1) == '=') {
            byte d0 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 4)];
            byte d1 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 3)];
            byte d2 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 2)];
            result[result.length - 2] = (byte) (d1 >> 4 | (d0 << 2));
            result[result.length - 1] = (byte) (d2 >> 2 | (d1 << 4));
        } else {
            byte d0 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 4)];
            byte d1 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 3)];
            byte d2 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 2)];
            byte d3 = DECODE_TABLE[cleaned.charAt(cleaned.length() - 1)];
            result[result.length - 3] = (byte) (d1 >> 4 | (d0 << 2));
            result[result.length - 2] = (byte) (d2 >> 2 | (d1 << 4));
            result[result.length - 1] = (byte) (d3 | (d2 << 6));
        }
        return result;
    }

    /**
     * Follows the same steps as decodeStringToBytes on a byte array, with 61 as the pad. The
     * parameter is reassigned to hold the output before any write, so the caller's array is never
     * written.
     */
    public static byte[] decodeToBytes(byte[] bytes) {
        byte[] cleaned = removeInvalidBytes(bytes);
        if (cleaned[cleaned.length - 2] == 61) {
            bytes = new byte[(((cleaned.length / 4) - 1) * 3) + 1];
        } else if (cleaned[cleaned.length - 1] == 61) {
            bytes = new byte[(((cleaned.length / 4) - 1) * 3) + 2];
        } else {
            bytes = new byte[((cleaned.length / 4) * 3)];
        }
        int outPos = 0;
        for (int inPos = 0; inPos < cleaned.length - 4; inPos += 4) {
            byte d0 = DECODE_TABLE[cleaned[inPos]];
            byte d1 = DECODE_TABLE[cleaned[inPos + 1]];
            byte d2 = DECODE_TABLE[cleaned[inPos + 2]];
            byte d3 = DECODE_TABLE[cleaned[inPos + 3]];
            bytes[outPos] = (byte) (d1 >> 4 | (d0 << 2));
            bytes[outPos + 1] = (byte) (d2 >> 2 | (d1 << 4));
            bytes[outPos + 2] = (byte) (d3 | (d2 << 6));
            outPos += 3;
        }
        if (cleaned[cleaned.length - 2] == 61) {
            byte d0 = DECODE_TABLE[cleaned[cleaned.length - 4]];
            byte d1 = DECODE_TABLE[cleaned[cleaned.length - 3]];
            bytes[bytes.length - 1] = (byte) (d1 >> 4 | (d0 << 2));
        } else if (cleaned[cleaned.length - 1] == 61) {
            byte d0 = DECODE_TABLE[cleaned[cleaned.length - 4]];
            byte d1 = DECODE_TABLE[cleaned[cleaned.length - 3]];
            byte d2 = DECODE_TABLE[cleaned[cleaned.length - 2]];
            bytes[bytes.length - 2] = (byte) (d1 >> 4 | (d0 << 2));
            bytes[bytes.length - 1] = (byte) (d2 >> 2 | (d1 << 4));
        } else {
            byte d0 = DECODE_TABLE[cleaned[cleaned.length - 4]];
            byte d1 = DECODE_TABLE[cleaned[cleaned.length - 3]];
            byte d2 = DECODE_TABLE[cleaned[cleaned.length - 2]];
            byte d3 = DECODE_TABLE[cleaned[cleaned.length - 1]];
            bytes[bytes.length - 3] = (byte) (d1 >> 4 | (d0 << 2));
            bytes[bytes.length - 2] = (byte) (d2 >> 2 | (d1 << 4));
            bytes[bytes.length - 1] = (byte) (d3 | (d2 << 6));
        }
        return bytes;
    }

    /**
     * Copies the accepted bytes, in order, into a buffer as long as the input, then trims it to
     * the count kept. An empty or fully rejected input gives an empty array, and decodeToBytes
     * then throws when it reads index length - 2.
     */
    private static byte[] removeInvalidBytes(byte[] bytes) {
        byte[] buffer = new byte[bytes.length];
        int count = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (isValidChar(bytes[i])) {
                buffer[count] = bytes[i];
                count++;
            }
        }
        byte[] result = new byte[count];
        System.arraycopy(buffer, 0, result, 0, count);
        return result;
    }

    /**
     * Keeps, in order, every char that isValidChar accepts after the cast to byte.
     */
    private static String removeInvalidChars(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isValidChar((byte) str.charAt(i))) {
                stringBuffer.append(str.charAt(i));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The output holds 4 symbols for each started 3-byte group: 4 input bytes leave remainder 1
     * and give (4/3 + 1) * 4 = 8 symbols, the last two being 61 pads. Null input throws.
     */
    public static byte[] encodeBytes(byte[] bytes) {
        byte[] out;
        int remainder = bytes.length % 3;
        if (remainder == 0) {
            out = new byte[((bytes.length * 4) / 3)];
        } else {
            out = new byte[(((bytes.length / 3) + 1) * 4)];
        }
        int fullLength = bytes.length - remainder;
        int inPos = 0;
        int outPos = 0;
        while (inPos < fullLength) {
            // Masks each byte with 255 so that negative bytes do not sign-extend, then packs the
            // three into 24 bits that split into four 6-bit table indexes.
            int triple = ((bytes[inPos] & 255) << 16) | ((bytes[inPos + 1] & 255) << 8) | (bytes[inPos + 2] & 255);
            out[outPos] = ENCODE_TABLE[(triple >>> 18) & 63];
            out[outPos + 1] = ENCODE_TABLE[(triple >>> 12) & 63];
            out[outPos + 2] = ENCODE_TABLE[(triple >>> 6) & 63];
            out[outPos + 3] = ENCODE_TABLE[triple & 63];
            inPos += 3;
            outPos += 4;
        }
        if (remainder == 1) {
            // A lone final byte is shifted left 4 to fill 12 bits, which gives two symbols
            // followed by two pads.
            int rest = ((bytes[bytes.length - 1] & 255) << 4) | 0;
            out[out.length - 4] = ENCODE_TABLE[(rest >>> 6) & 63];
            out[out.length - 3] = ENCODE_TABLE[rest & 63];
            out[out.length - 2] = 61;
            out[out.length - 1] = 61;
        } else if (remainder == 2) {
            // Two final bytes fill 18 bits after the shifts of 10 and 2, which gives three symbols
            // followed by one pad.
            int rest = (((bytes[bytes.length - 2] & 255) << 10) | ((bytes[bytes.length - 1] & 255) << 2)) | 0;
            out[out.length - 4] = ENCODE_TABLE[(rest >>> 12) & 63];
            out[out.length - 3] = ENCODE_TABLE[(rest >>> 6) & 63];
            out[out.length - 2] = ENCODE_TABLE[rest & 63];
            out[out.length - 1] = 61;
        }
        return out;
    }

    /**
     * 61 passes as the pad; any other byte needs a table entry, and the b >= 0 test keeps negative
     * bytes from indexing the table.
     */
    private static boolean isValidChar(byte b) {
        if (b != 61) {
            return b >= 0 && b < 128 && DECODE_TABLE[b] != -1;
        }
        return true;
    }
}
