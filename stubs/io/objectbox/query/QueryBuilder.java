// Stand-in for ObjectBox's io.objectbox.query.QueryBuilder: collects the conditions and the order
// that the app's ObjectBox helper gives, and builds a Query over the box's stored objects.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<QueryCondition<T>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> where(QueryCondition<T> condition) {
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return where(values -> {
            Object stored = values.get(property.id);
            return stored instanceof String && (order == StringOrder.CASE_INSENSITIVE
                    ? value.equalsIgnoreCase((String) stored) : value.equals(stored));
        });
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property.equal(value));
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        QueryCondition<T> equal = property.equal(value);
        return where(values -> !equal.matches(values));
    }

    /** Orders the results by the property, greatest first; objects without a value come last. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Map<Integer, Object>> desc = (a, b) -> {
            Comparable x = (Comparable) a.get(property.id);
            Comparable y = (Comparable) b.get(property.id);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            return y.compareTo(x);
        };
        order = order == null ? desc : order.thenComparing(desc);
        return this;
    }

    public Query<T> build() {
        // The builder stays usable after build() in this stub, since the conditions list is copied
        // and nothing is closed, unlike ObjectBox, whose build() closes the builder so that later
        // calls throw IllegalStateException.
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}
