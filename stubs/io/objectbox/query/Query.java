// Stand-in for ObjectBox's io.objectbox.query.Query: each find() reads the box's current objects
// and returns those that meet every condition, in the query's order (else by id).
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, List<QueryCondition<T>> conditions, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    public List<T> find() {
        List<Map<Integer, Object>> found = new ArrayList<>();
        for (Map<Integer, Object> row : box.rows()) {
            boolean matches = true;
            for (QueryCondition<T> condition : conditions) {
                matches = matches && condition.matches(row);
            }
            if (matches) {
                found.add(row);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return box.entities(found);
    }

    /**
     * Does nothing here; ObjectBox's close frees the query's native resources.
     */
    public void close() {
    }
}
