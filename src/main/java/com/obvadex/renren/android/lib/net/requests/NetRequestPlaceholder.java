/*
 * Final class with no members, so it declares nothing and cannot be subclassed.
 */
package com.obvadex.renren.android.lib.net.requests;

public final class NetRequestPlaceholder {

}
