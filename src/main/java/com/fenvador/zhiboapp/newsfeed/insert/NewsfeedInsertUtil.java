/*
 * Plain static flags, false until set, shared by every caller without synchronisation.
 */
package com.fenvador.zhiboapp.newsfeed.insert;

/**
 * Flags of the feed's inserted entries: whether the client reports itself in developer mode, and
 * whether an insert is pending (cleared on logout).
 */
public class NewsfeedInsertUtil {
    public static boolean devMode;
    public static boolean insertFlag;
}
