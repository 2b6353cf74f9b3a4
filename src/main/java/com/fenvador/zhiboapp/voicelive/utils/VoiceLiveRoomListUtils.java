/*
 * Splits a list into consecutive pages of at most pageSize items, each copied into its own
 * ArrayList. The page count is the size divided by pageSize, rounded up: 7 items with pageSize 3
 * give pages [0,3), [3,6) and [6,7). An empty list yields no pages, and a null list or a
 * non-positive pageSize throws.
 */
package com.fenvador.zhiboapp.voicelive.utils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Objects;

public class VoiceLiveRoomListUtils {

    public static <T> ArrayList<ArrayList<T>> partition(ArrayList<T> list, int pageSize) {
        Objects.requireNonNull(list, "List is null.");
        if (pageSize <= 0) {
            throw new IllegalArgumentException();
        }
        ArrayList<ArrayList<T>> destList = Lists.newArrayList();
        int totalValue = Lists.reverse(list).size();
        //值小于pageSize, 就一块。
        int createListSize;
        if (totalValue % pageSize == 0) {
            createListSize = totalValue / pageSize;
        } else {
            createListSize = totalValue / pageSize + 1;
        }
        for (int i = 0; i < createListSize; i++) {
            ArrayList<T> innerDestList = new ArrayList<>();
            int fromIndex = i * pageSize;
            int toIndex = (i + 1) * pageSize;
            if (toIndex > totalValue) {
                toIndex = totalValue;
            }
            innerDestList.addAll(list.subList(fromIndex, toIndex));
            destList.add(innerDestList);
        }
        return destList;
    }
}
