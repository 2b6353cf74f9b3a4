package com.obvadex.renren.android.lib.base.beans;

/**
 * Reply data of a request whose success is all that counts.
 */
public class CommonResultBean {
}
