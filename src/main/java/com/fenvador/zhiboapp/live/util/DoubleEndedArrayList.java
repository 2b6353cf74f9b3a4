/*
 * Keeps a sequence that grows at both ends using two array lists: head items are appended to front
 * and read backwards, and tail items are appended to back. A logical index i below front.size()
 * sits at front position front.size()-1-i, and the rest sit at back position i-front.size().
 * Mutators and lookups lock the instance, but size, frontSize and backSize do not.
 */
package com.fenvador.zhiboapp.live.util;

import java.util.ArrayList;
import java.util.Collections;

public class DoubleEndedArrayList<T> {
    
    private ArrayList<T> front;
    private ArrayList<T> back;
    private String className = DoubleEndedArrayList.class.getName();

    public DoubleEndedArrayList() {
        front = new ArrayList<T>();
        back = new ArrayList<T>();
    }

    public static void main(String[] args) {
        DoubleEndedArrayList<Integer> doubleList = new DoubleEndedArrayList<>();

        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            values.add(i);
        }
        printList(values);
        doubleList.addAllToBack(values, false);
        System.out.println(doubleList.size());

        doubleList.printAll();
    }

    public static void printList(ArrayList<Integer> list) {
        for (int i = 0; i < list.size(); i++) {
            System.out.print("\u3010" + i + " : " + list.get(i) + "\u3011");
        }
        System.out.println();
    }

    /**
     * Returns list.size()-1, the logical index of the last slot in the new head block, and -1 for
     * an empty list. With desc, the caller's list is reversed in place first, so the head then
     * reads in the list's own order.
     */
    public int addAllToFront(ArrayList<T> list, boolean desc) {
        int offset = list.size() - 1;
        if (desc) {
            reverse(list);
        }
        synchronized (this) {
            front.addAll(list);
            return offset;
        }
    }

    /**
     * Returns the size before adding, which is the logical index of the first new tail item. With
     * desc, the caller's list is reversed in place.
     */
    public int addAllToBack(ArrayList<T> list, boolean desc) {
        int offset = size();
        if (desc) {
            reverse(list);
        }
        synchronized (this) {
            back.addAll(list);
            return offset;
        }
    }

    public synchronized void addToFront(T item) {
        front.add(item);
    }

    public synchronized void addToBack(T item) {
        back.add(item);
    }

    public synchronized void clear() {
        front.clear();
        back.clear();
    }

    public synchronized T get(int index) {
        if (index < 0 || index > size() - 1) {
            throw new IndexOutOfBoundsException(index + ">" + (size() - 1));
        }
        // With front [a,b,c] and back [d,e] the order is c,b,a,d,e, so get(1) reads front position
        // 1 and get(3) reads back position 0.
        if (index >= front.size()) {
            return back.get(index - front.size());
        } else {
            return front.get(front.size() - 1 - index);
        }
    }
    
    /**
     * Maps a raw position to a logical index: front position p becomes front.size()-1-p, and back
     * position p becomes front.size()+p, so with a front of 3, back position 1 is index 4.
     * Negative input gives 0 or front.size()-1, and an empty list gives -1.
     */
    public synchronized int toRawIndex(int index, boolean isFrontIndex) {
        if (size() == 0) {
            return -1;
        }
        if (isFrontIndex) {
            if (index > front.size() - 1) {
                throw new IndexOutOfBoundsException(index + ">" + (front.size() - 1));
            } else if (index <= -1) {
                return 0;
            } else {
                return front.size() - 1 - index;
            }
        } else {
            if (index > size() - 1) {
                throw new IndexOutOfBoundsException(index + ">" + (size() - 1));
            } else if (index <= -1) {
                return front.size() - 1;
            } else {
                return front.size() + index;
            }
        }
    }

    /**
     * Inverse of the front mapping, returning -1 outside the head part.
     */
    public synchronized int toFrontPosition(int index) {
        if (index < 0 || index >= front.size()) {
            return -1;
        } else {
            return front.size() - 1 - index;
        }
    }

    public int frontSize() {
        return front.size();
    }

    /**
     * Returns -1 for head indexes and those past the end.
     */
    public synchronized int toBackPosition(int index) {
        if (index < 0 || index >= size() || index < front.size()) {
            return -1;
        } else {
            return index - front.size();
        }
    }

    public int backSize() {
        return back.size();
    }

    public void printAll() {
        for (int i = 0; i < size(); i++) {
            System.out.print("【" + i + " : " + get(i) + "】");
        }
        System.out.println();
    }

    public synchronized void removeAt(int index) {
        if (index < 0 || index > size() - 1) {
            throw new IndexOutOfBoundsException(index + "越界");
        }
        if (index >= front.size()) {
            back.remove(index - front.size());
        } else {
            front.remove(front.size() - 1 - index);
        }
    }

    public void reverse(ArrayList<T> list) {
        Collections.reverse(list);
    }

    public int size() {
        return front.size() + back.size();
    }
}
