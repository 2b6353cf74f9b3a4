/*
 * Holds integer and string codes, with DesktopList grouping five more string codes. Each
 * constant's value repeats the number in its name, except ADD_FRIENDS_FROM_OTHERS_RECENT_VISITOR,
 * which is 596.
 */
package com.fenvador.zhiboapp.utils;

public class Htf {

    public static final int ADD_FRIENDS_FROM_OTHERS_RECENT_VISITOR = 596;

    /**
     * These codes are Strings, so they are compared with equals and cannot be mixed with the int
     * codes without conversion.
     */
    public static class DesktopList {
        public static final String DESKTOP_CODE_10116 = "10116";

        public static final String DESKTOP_CODE_10120 = "10120";

        public static final String DESKTOP_CODE_10121 = "10121";

        public static final String DESKTOP_CODE_10128 = "10128";

        public static final String DESKTOP_CODE_10127 = "10127";
    }

    public static final int EVENT_CODE_383 = 383;

    public static final int EVENT_CODE_390 = 390;

    public static final int EVENT_CODE_391 = 391;

    public static final int EVENT_CODE_410 = 410;

    public static final int EVENT_CODE_411 = 411;

    /**
     * Has the same value as EVENT_CODE_390, just as EVENT_CODE_391_ALT matches EVENT_CODE_391. The
     * two members of a pair cannot both label cases in one switch, because Java rejects duplicate
     * case labels.
     */
    public static final int EVENT_CODE_390_ALT = 390;

    public static final int EVENT_CODE_391_ALT = 391;

    public static final int EVENT_CODE_393 = 393;

    public static final int EVENT_CODE_394 = 394;

    public static final int EVENT_CODE_400 = 400;

    public static final int EVENT_CODE_401 = 401;

    public static final int EVENT_CODE_403 = 403;

    public static final int EVENT_CODE_404 = 404;

    /**
     * Zero is also Java's default int value, so an int field that was never set compares equal to
     * this code.
     */
    public static final int EVENT_CODE_0 = 0;

    public static final int EVENT_CODE_424 = 424;

    public static final int EVENT_CODE_432 = 432;

    public static final int EVENT_CODE_525 = 525;

    public static final int EVENT_CODE_583 = 583;

    public static final int EVENT_CODE_593 = 593;

    public static final int EVENT_CODE_10100 = 10100;

    public static final int EVENT_CODE_620 = 620;

    public static final int EVENT_CODE_622 = 622;

    public static final int EVENT_CODE_10103 = 10103;

    public static final int EVENT_CODE_10105 = 10105;

    public static final int EVENT_CODE_10107 = 10107;

    public static final int EVENT_CODE_10108 = 10108;

    /**
     * Some codes here, such as this one, are Strings rather than ints, so any check against them
     * must use the matching type.
     */
    public static final String EVENT_CODE_610 = "610";

    public static final String EVENT_CODE_10359 = "10359";

    public static final int EVENT_CODE_10130 = 10130;

    public static final String EVENT_CODE_12001 = "12001";

    public static final int EVENT_CODE_10109 = 10109;

    public static final int EVENT_CODE_10110 = 10110;

    public static final int EVENT_CODE_10402 = 10402;

    public static final int EVENT_CODE_611 = 611;

    public static final String EVENT_CODE_10912 = "10912";

    public static final String EVENT_CODE_10916 = "10916";

}
