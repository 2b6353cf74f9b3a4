// Stand-in for ObjectBox's io.objectbox.Box: puts, removes, lists and queries the objects of one
// entity in the stand-in BoxStore. A put runs through the entity's generated cursor.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Inserts the object (id 0) or overwrites the one with its id; returns the id, which the cursor also sets on it. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), 0, store);
            return cursor.put(entity);
        }
    }

    public boolean remove(T entity) {
        return store.remove(entityInfo, entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        store.removeAll(entityInfo);
    }

    public List<T> getAll() {
        return entities(store.rows(entityInfo));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this).where(condition);
    }

    /** The stored values of each object, in id order. */
    public List<Map<Integer, Object>> rows() {
        return store.rows(entityInfo);
    }

    public List<T> entities(List<Map<Integer, Object>> rows) {
        List<T> list = new ArrayList<>();
        for (Map<Integer, Object> row : rows) {
            list.add(store.toEntity(entityInfo, row));
        }
        return list;
    }
}
