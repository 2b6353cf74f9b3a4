/*
 * Item view-type contract; TYPE_ADD marks the fixed add tile that stays put.
 */
package com.meltavex.mobile.android.feed.interfaces;

public interface ItemType {

    int TYPE_ADD = 1;

    int getItemType();

}
