/*
 * Names a set of integer error codes; each constant's value is the number in its name, so the
 * names add nothing beyond the value.
 */
package com.fenvador.zhiboapp.utils;

public class ErrorCode {

    public static final int ERROR_CODE_4 = 4;

    public static final int ERROR_CODE_102 = 102;

    public static final int ERROR_CODE_20701 = 20701;

    public static final int ERROR_CODE_20105 = 20105;

    public static final int ERROR_CODE_20003 = 20003;

    public static final int ERROR_CODE_200 = 200;

    public static final int ERROR_CODE_20401 = 20401;

}
