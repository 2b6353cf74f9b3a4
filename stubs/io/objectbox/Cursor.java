// Stand-in for ObjectBox's io.objectbox.Cursor, the base of the generated *Cursor classes. Their
// put() hands the object's property values over in one or more collect calls (a property id of 0
// marks an empty slot; flag 1 opens the object, flag 2 completes it); on completion the values are
// stored in the BoxStore, which answers the object's id.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * ObjectBox's collect methods are native and write through the cursor handle, but these ignore the
 * cursor argument. They gather the values in pending until the call flagged complete, then hand
 * them all to BoxStore.store in one step.
 */
public abstract class Cursor<T> {
    /** Flag of the first collect call of an object. */
    protected static final int PUT_FLAG_FIRST = 1;
    /** Flag of the last collect call of an object. */
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> pending = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    private void value(int propertyId, Object value) {
        if (propertyId != 0) {
            pending.put(propertyId, value);
        }
    }

    private long finish(long keyId, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return keyId;
        }
        Map<Integer, Object> values = pending;
        pending = new HashMap<>();
        return boxStore.store(entityInfo, keyId, values);
    }

    protected long collect400000(long cursor, long keyId, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            pending = new HashMap<>();
        }
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idStr4, valueStr4);
        return finish(keyId, flags);
    }

    protected long collect313311(long cursor, long keyId, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idInt1, int valueInt1,
                                 int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            pending = new HashMap<>();
        }
        value(idStr1, valueStr1);
        value(idStr2, valueStr2);
        value(idStr3, valueStr3);
        value(idBA1, valueBA1);
        value(idLong1, valueLong1);
        value(idLong2, valueLong2);
        value(idLong3, valueLong3);
        value(idInt1, (long) valueInt1);
        value(idInt2, (long) valueInt2);
        value(idInt3, (long) valueInt3);
        value(idFloat1, (double) valueFloat1);
        value(idDouble1, valueDouble1);
        return finish(keyId, flags);
    }
}
