// Stand-in for ObjectBox's io.objectbox.Property: one property of an entity, as the generated
// Entity_ classes declare it, and the query conditions that the app builds from it.
package io.objectbox;

import io.objectbox.query.QueryCondition;

public class Property<T> {
    public final EntityInfo<T> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name,
                    boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    /** Objects whose value of this property equals value, case sensitive. */
    public QueryCondition<T> equal(String value) {
        return values -> value.equals(values.get(id));
    }

    public QueryCondition<T> equal(long value) {
        return values -> values.get(id) instanceof Number && ((Number) values.get(id)).longValue() == value;
    }
}
