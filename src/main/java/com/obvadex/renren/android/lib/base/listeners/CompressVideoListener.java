/*
 * Single-method listener that is handed an integer result code on completion.
 */
package com.obvadex.renren.android.lib.base.listeners;

public interface CompressVideoListener {
    void complete(int resultCode);
}
