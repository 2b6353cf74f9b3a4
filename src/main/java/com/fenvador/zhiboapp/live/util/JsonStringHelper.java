/*
 * Turns a null string into an empty one and passes others through unchanged.
 */
package com.fenvador.zhiboapp.live.util;

public class JsonStringHelper {

    public static String nullToEmpty(String val) {
        if (val == null) {
            return "";
        } else {
            return val;
        }
    }
}
