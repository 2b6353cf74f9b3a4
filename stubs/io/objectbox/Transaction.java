// Stand-in for ObjectBox's io.objectbox.Transaction: the write transaction a cursor runs in. The
// stand-in store applies each put at once, under the store's lock.
package io.objectbox;

public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
