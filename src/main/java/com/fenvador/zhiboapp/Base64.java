/*
 * Both methods pass the bytes to the same library encode call, so encode and encodeToText return
 * identical results; the private constructor blocks instances.
 */
package com.fenvador.zhiboapp;

/**
 * Base64 encoding of bytes to Base64 text bytes, which com.fenvador.zhiboapp.utils.Base64 hands on to.
 */
public class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return com.obvadex.renren.android.lib.base.utils.Base64.encode(data);
    }

    public static byte[] encodeToText(byte[] data) {
        return com.obvadex.renren.android.lib.base.utils.Base64.encode(data);
    }
}
