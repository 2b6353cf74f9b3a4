/*
 * Redirects the queue-style insert calls to the head, so take and poll, which read the head,
 * return the latest item.
 */
package com.meltavex.newnet.deque;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * A work queue that hands out the newest task first: what is offered goes to the head, and the
 * executor takes from the head.
 */
public class LIFOLinkedBlockingDeque<E> extends LinkedBlockingDeque<E> {

    @Override
    public boolean offer(E e) {
        return offerFirst(e);
    }

    @Override
    public boolean add(E e) {
        // addFirst throws IllegalStateException on a full deque, so true is the only value that
        // can come back.
        addFirst(e);
        return true;
    }

    @Override
    public void put(E e) throws InterruptedException {
        putFirst(e);
    }
}
