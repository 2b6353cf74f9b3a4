/*
 * Holds the JSON key "imageLevel" as a shared constant.
 */
package com.fenvador.zhiboapp.live.util;

public class CommonJsonHelper {

    public static final String IMAGE_LEVEL = "imageLevel";
}
