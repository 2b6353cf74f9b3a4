/*
 * Declares a final class with no members.
 */
package com.meltavex.mobile.android.feed.publish;

public final class PublishUtils {
}
